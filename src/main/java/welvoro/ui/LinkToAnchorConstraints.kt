/*
 * Starts an element exactly at a vertical anchor, with no margin, and puts its top at the
 * reference's bottom.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class LinkToAnchorConstraints(
    private val reference: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(welvoRoNotIncludedRow: ConstrainScope) {
        // There is no end link, so the anchor sets only where the element begins, not how wide it
        // may be.
        welvoRoNotIncludedRow.start.linkTo(anchor)
        welvoRoNotIncludedRow.top.linkTo(reference.bottom)
    }
}
