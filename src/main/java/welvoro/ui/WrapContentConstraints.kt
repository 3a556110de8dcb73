/*
 * Places a composable below the top reference, spanning from the parent's start to one gap before
 * the end reference, and from there down to the parent's bottom.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.Dimens

class WrapContentConstraints(
    private val topReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topReference.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(endReference.start, Dimens.horizontalGap)
        scope.bottom.linkTo(scope.parent.bottom)
        // The width wraps its content but stays within the start and end links.
        scope.width = Dimension.preferredWrapContent
        // A bias of zero keeps a narrower composable flush to the start side instead of centered.
        scope.horizontalBias = 0f
    }
}
