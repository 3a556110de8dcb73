/*
 * Pins a composable to the parent's top-start corner and leaves its end and bottom unconstrained.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope

object ParentTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
