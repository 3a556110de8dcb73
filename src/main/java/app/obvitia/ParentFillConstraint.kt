package app.obvitia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Spans the view vertically across the parent and horizontally between
 * [startAnchorVertical] and [endAnchorVertical], with a wrap-content width.
 */
class ParentFillConstraint(
    val startAnchorVertical: ConstraintLayoutBaseScope.VerticalAnchor,
    val endAnchorVertical: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // With no height set, linking top and bottom to the parent centres the view vertically
            // rather than stretching it.
            top.linkTo(parent.top)
            start.linkTo(startAnchorVertical)
            bottom.linkTo(parent.bottom)
            end.linkTo(endAnchorVertical)
            // Preferred wrap content sizes to the content but stays within the anchors, so wide
            // content cannot spill past them.
            width = Dimension.preferredWrapContent
        }
    }
}
