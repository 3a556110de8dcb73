/*
 * Places an element just below the reference, spanning from the parent's start (outer margin) to a
 * vertical anchor (inner margin).
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import app.theme.Dimens

class ConstrainEndToAnchorConstraints(
    private val reference: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(welvoRoNotIncludedRow: ConstrainScope) {
        welvoRoNotIncludedRow.start.linkTo(welvoRoNotIncludedRow.parent.start, Dimens.outerMargin)
        welvoRoNotIncludedRow.top.linkTo(reference.bottom)
        welvoRoNotIncludedRow.end.linkTo(anchor, Dimens.innerMargin)
        // Bias 0 keeps the element against the start side when it is narrower than the space up to
        // the anchor.
        welvoRoNotIncludedRow.horizontalBias = 0.0f
        // Preferred wrap content sizes the element to its content, but the constraints cap the
        // width, so long content stops at the anchor.
        welvoRoNotIncludedRow.width = Dimension.preferredWrapContent
    }
}
