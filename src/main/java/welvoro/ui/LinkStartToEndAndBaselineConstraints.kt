/*
 * Puts an element just after the reference, starting at the reference's end plus the inner margin.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Dimens

class LinkStartToEndAndBaselineConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(new: ConstrainScope) {
        new.start.linkTo(reference.end, Dimens.innerMargin)
        // The element's text baseline rests on the reference's bottom edge, not on the reference's
        // baseline.
        new.baseline.linkTo(reference.bottom)
    }
}
