/*
 * Centers a composable on one vertical anchor by linking both its start and end to that anchor,
 * while stretching its vertical constraints from parent top to parent bottom.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class AnchoredCenterConstraints(
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(anchor)
        scope.end.linkTo(anchor)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
