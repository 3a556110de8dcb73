/*
 * Places an element at the parent's start with the outer margin, vertically between two
 * references.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class LinkBelowReferencesConstraints(
    private val firstReference: ConstrainedLayoutReference,
    private val secondReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(title: ConstrainScope) {
        title.start.linkTo(title.parent.start, Dimens.outerMargin)
        title.top.linkTo(firstReference.bottom)
        // Links the top to the first reference's bottom and the bottom to the second reference's
        // top, centering the element between them with the default bias.
        title.linkTo(
            firstReference.bottom,
            secondReference.top
        )
    }
}
