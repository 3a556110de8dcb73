/*
 * Puts a view under a reference, separated by Dimens.spacing, with both start edges aligned; no
 * end, bias or width is set here.
 */
package app.obvitia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class StartTopBiasDefaultConstraint(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope)->Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.start)
            top.linkTo(reference.bottom, Dimens.spacing)
        }
    }
}
