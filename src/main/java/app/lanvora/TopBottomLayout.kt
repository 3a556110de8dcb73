/*
 * Places an element below the reference with the theme's vertical spacing and their start edges
 * aligned; no end or bottom constraint is set.
 */
package app.lanvora

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class TopBottomLayout(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(reference.start)
        top.linkTo(reference.bottom, margin = Dimens.verticalSpacing)
    }
}
