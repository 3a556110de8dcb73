/*
 * Places a composable one horizontal gap after a reference's end. Its top and bottom are linked to
 * the reference's top and bottom, which centers it vertically against that reference.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class ReferenceAlignmentConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.top)
        scope.start.linkTo(reference.end, Dimens.horizontalGap)
        scope.bottom.linkTo(reference.bottom)
    }
}
