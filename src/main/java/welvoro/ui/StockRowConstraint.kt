/*
 * Constrains a composable to sit after one reference, separated by Dimens.margin, and to span
 * vertically from the parent's top down to another reference's top.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

internal class StockRowConstraint(
    private val previousReference: ConstrainedLayoutReference,
    private val nextReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor = previousReference.end, margin = Dimens.margin)
        scope.top.linkTo(anchor = scope.parent.top)
        scope.bottom.linkTo(anchor = nextReference.top)
    }
}
