package app.obvitia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import app.theme.Dimens

/**
 * Starts the view after [reference]'s end with a spacing margin, aligns its baseline
 * to [reference]'s bottom and ends it at [anchor], biased towards the start.
 */
class BaselineEndConstraint(
    val reference: ConstrainedLayoutReference,
    val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.end, Dimens.spacing)
            // The baseline, not the top, is linked, so the text's baseline sits on reference's
            // bottom edge.
            baseline.linkTo(reference.bottom)
            end.linkTo(anchor)
            // Zero bias keeps it beside reference when narrower than the space up to anchor.
            horizontalBias = 0.0f
            width = Dimension.preferredWrapContent
        }
    }
}
