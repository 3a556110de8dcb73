/*
 * Pins the element's top to the parent's top and its start to the parent's start, inset by the
 * outer margin.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import app.theme.Dimens

object CenterParentConstraints : (ConstrainScope) -> Unit {

    override fun invoke(row: ConstrainScope) {
        row.top.linkTo(row.parent.top)
        row.start.linkTo(row.parent.start, Dimens.outerMargin)
    }
}
