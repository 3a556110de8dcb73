/*
 * Places an element directly after the reference with no margin and links both vertical edges to
 * the reference's top and bottom, which centres it within the reference's height.
 */
package app.lanvora

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FullHeightLayout(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(reference.end)
        top.linkTo(reference.top)
        bottom.linkTo(reference.bottom)
    }
}
