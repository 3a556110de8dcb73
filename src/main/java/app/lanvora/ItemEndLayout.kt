/*
 * Places an element directly below the reference, aligned with the reference's start edge and
 * limited on the right by the given end anchor.
 */
package app.lanvora

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ItemEndLayout(
    private val reference: ConstrainedLayoutReference,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(reference.start)
        top.linkTo(reference.bottom)
        end.linkTo(endAnchor)
        // The width follows the content but may shrink to the space up to the end anchor, and a
        // zero bias left-aligns narrower content.
        width = Dimension.preferredWrapContent
        horizontalBias = 0f
    }
}
