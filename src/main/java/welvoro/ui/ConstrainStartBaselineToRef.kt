/*
 * A constraint block that starts the widget at the anchor's end edge, Dimens.startSpacing away,
 * and lines its text baseline up with the anchor's bottom.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class ConstrainStartBaselineToRef(
    private val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchorRef.end, margin = Dimens.startSpacing)
        scope.baseline.linkTo(anchorRef.bottom)
    }
}
