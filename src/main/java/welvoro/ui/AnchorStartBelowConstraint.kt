/*
 * A constraint lambda, usable wherever a ConstrainScope block is expected: it puts an element's
 * start on the given vertical anchor and its top on another reference's bottom, with no margins.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class AnchorStartBelowConstraint(
    private val bottomReference: ConstrainedLayoutReference,
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(startAnchor)
        top.linkTo(bottomReference.bottom)
    }
}
