/*
 * Places a composable a horizontal margin after the start reference's end, and spans it vertically
 * from the parent's top down to the top of the bottom reference.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class BetweenReferencesConstraints(
    private val startReference: ConstrainedLayoutReference,
    private val bottomReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startReference.end, Dimens.horizontalMargin)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(bottomReference.top)
    }
}
