/*
 * Places an element Dimens.marginStart from the parent's start edge and Dimens.marginTop beneath
 * another reference's bottom, usable as a constrainAs block.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class StartAndTopBelowConstraint(
    private val bottomReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start, Dimens.marginStart)
        top.linkTo(bottomReference.bottom, Dimens.marginTop)
    }
}
