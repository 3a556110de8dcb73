/*
 * Places a composable a horizontal margin after the start reference's end. Its top is linked to
 * the top reference's bottom and its bottom to the bottom reference's top, so it sits between
 * those two references vertically.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class ThreeRowConstraints(
    private val startReference: ConstrainedLayoutReference,
    private val topReference: ConstrainedLayoutReference,
    private val bottomReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startReference.end, Dimens.horizontalMargin)
        scope.top.linkTo(topReference.bottom)
        scope.bottom.linkTo(bottomReference.top)
    }
}
