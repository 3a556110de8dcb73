/*
 * Places a view right after the reference's end, linking both its top and bottom to the reference
 * so it centres vertically on it.
 */
package app.obvitia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndTopBottomConstraint(
    val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.end)
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
        }
    }
}
