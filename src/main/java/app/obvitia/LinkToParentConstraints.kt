/*
 * Constraint block that pins an element's start to the parent start and centres it vertically by
 * linking its top and bottom to the parent.
 */
package app.obvitia

import androidx.constraintlayout.compose.ConstrainScope

object LinkToParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.top.linkTo(constrain.parent.top)
        constrain.bottom.linkTo(constrain.parent.bottom)
    }
}
