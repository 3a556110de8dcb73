/*
 * Constraint block that starts a composable at a given vertical anchor and centres it vertically
 * by linking its top and bottom to the parent's.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class ParentAnchorConstraint(value: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    private val anchor = value

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor = anchor)
        scope.top.linkTo(anchor = scope.parent.top)
        scope.bottom.linkTo(anchor = scope.parent.bottom)
    }
}
