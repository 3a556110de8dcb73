/*
 * Links an element to the parent's top and bottom, which centres it vertically, and fits it
 * between two vertical anchors.
 */
package app.lanvora

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ParentFillLayout(
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top)
        start.linkTo(startAnchor)
        bottom.linkTo(parent.bottom)
        end.linkTo(endAnchor)
        // The width follows the content but may shrink to fit the anchors; with no bias set,
        // narrower content sits centred between them.
        width = Dimension.preferredWrapContent
    }
}
