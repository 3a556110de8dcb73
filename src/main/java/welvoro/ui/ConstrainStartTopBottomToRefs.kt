/*
 * A constraint block that starts the widget after startRef's end, Dimens.startSpacing away, and
 * fits it vertically between topRef's bottom and bottomRef's top, since both vertical edges are
 * linked.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class ConstrainStartTopBottomToRefs(
    private val startRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference,
    private val bottomRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startRef.end, margin = Dimens.startSpacing)
        scope.top.linkTo(topRef.bottom)
        scope.bottom.linkTo(bottomRef.top)
    }
}
