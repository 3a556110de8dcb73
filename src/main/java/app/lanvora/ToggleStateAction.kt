/*
 * Flips a boolean state, then marks the inline constraint set as known dirty so it is treated as
 * changed.
 */
package app.lanvora

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateAction(
    val toggle: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        toggle.value = !toggle.value
        constraintSet.setKnownDirty(true)
    }
}
