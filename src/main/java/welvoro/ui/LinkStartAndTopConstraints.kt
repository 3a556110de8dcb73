/*
 * Places an element directly under the reference, with its start aligned to the reference's start
 * and its top at the reference's bottom.
 */
package welvoro.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkStartAndTopConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(text: ConstrainScope) {
        text.start.linkTo(reference.start)
        text.top.linkTo(reference.bottom)
    }
}
