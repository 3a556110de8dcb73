/*
 * Centres an element horizontally between a start anchor and the parent's end, and vertically
 * within the parent, with no margins.
 */
package app.lanvora

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class WrapContentLayout(
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(startAnchor)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        // Plain wrapContent sizes the element to its content regardless of the anchors, so content
        // wider than the gap spreads past both.
        width = Dimension.wrapContent
    }
}
