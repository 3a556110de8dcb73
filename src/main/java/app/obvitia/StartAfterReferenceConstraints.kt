/*
 * Constraint block that places an element just after a reference, top-aligned with it and ending
 * at a vertical anchor. Bias 0 with a preferred-wrap width keeps the element at its start side and
 * lets it shrink rather than cross the anchor.
 */
package app.obvitia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import app.theme.Dimens

class StartAfterReferenceConstraints(
    private val reference: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        // The margin leaves Dimens.horizontalSpacing between the reference's end and this
        // element's start.
        constrain.start.linkTo(
            anchor = reference.end,
            margin = Dimens.horizontalSpacing
        )
        constrain.top.linkTo(reference.top)
        constrain.end.linkTo(anchor)
        constrain.horizontalBias = 0F
        constrain.width = Dimension.preferredWrapContent
    }
}
