/*
 * Reusable ConstraintLayout block that pins a composable to the parent's start, using the theme
 * start margin, and centres it vertically.
 */
package app.lanvora

import androidx.constraintlayout.compose.ConstrainScope

import app.theme.Dimens

object ConstrainToParent : (ConstrainScope) -> Unit {
    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(c.parent.start, margin = Dimens.startMargin)
        c.top.linkTo(c.parent.top)
        c.bottom.linkTo(c.parent.bottom)
    }
}
