/*
 * Places a composable directly below a reference, aligned to the reference's start edge, with a
 * Dimens.margin gap above it.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

internal class ReferenceStartConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(reference.start)
        scope.top.linkTo(anchor = reference.bottom, margin = Dimens.margin)
    }
}
