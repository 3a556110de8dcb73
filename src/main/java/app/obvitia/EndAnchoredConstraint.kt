package app.obvitia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Places the view below [reference], starting at its start and ending at [anchor],
 * biased towards the start with a preferred wrap-content width.
 */
class EndAnchoredConstraint(
    val reference: ConstrainedLayoutReference,
    val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.start)
            top.linkTo(reference.bottom)
            end.linkTo(anchor)
            // With both start and end linked, zero bias keeps a narrower view flush with
            // reference's start instead of centred.
            horizontalBias = 0.0f
            // Preferred wrap content still obeys the links, so long content is capped at anchor.
            width = Dimension.preferredWrapContent
        }
    }
}
