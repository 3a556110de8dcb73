/*
 * Pins a view to the parent's end, centres it vertically between the parent's top and bottom, and
 * sizes its width to its content.
 */
package app.obvitia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ParentEdgesConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            width = Dimension.preferredWrapContent
        }
    }
}
