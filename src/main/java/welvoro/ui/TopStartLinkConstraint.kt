/*
 * A shared constraint object that pins an element to the parent's top and Dimens.marginStart in
 * from its start.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import app.theme.Dimens

object TopStartLinkConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start, Dimens.marginStart)
    }
}
