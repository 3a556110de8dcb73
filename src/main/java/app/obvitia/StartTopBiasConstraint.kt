package app.obvitia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

/**
 * Anchors the start to [reference]'s start and the top below [reference]'s bottom with a spacing margin.
 */
class StartTopBiasConstraint(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(reference.start)
            // Only start and top are linked, so width stays wrap content; the spacing margin
            // separates it from reference.
            top.linkTo(reference.bottom, Dimens.spacing)
        }
    }
}
