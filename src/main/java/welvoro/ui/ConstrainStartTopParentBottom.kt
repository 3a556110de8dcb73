/*
 * A constraint block that starts the widget Dimens.startSpacing after startRef's end and ties its
 * top to topRef's bottom and its bottom to the parent's bottom edge.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class ConstrainStartTopParentBottom(
    private val startRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startRef.end, margin = Dimens.startSpacing)
        scope.top.linkTo(topRef.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
