/*
 * A constraint block that puts the widget after the anchor's end edge with a gap of
 * Dimens.startSpacing and ties its baseline to the anchor's bottom edge.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class ConstrainStartBaselineToRefAlt(
    private val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchorRef.end, margin = Dimens.startSpacing)
        scope.baseline.linkTo(anchorRef.bottom)
    }
}
