/*
 * Click action that writes to one shared MutableState, choosing by kind whether to flip it or set
 * it.
 */
package app.plans.ui

import androidx.compose.runtime.MutableState

class StateToggleAction(
    private val kind: Int,
    private val state: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // The flipping kinds 0, 1, 2 and 6 require a non-null Boolean value. Once the else
            // branch has stored an empty string, this cast throws.
            0 -> state.value = !(state.value as Boolean)
            1 -> state.value = !(state.value as Boolean)
            2 -> state.value = !(state.value as Boolean)
            // Kinds 3, 8, 9 and 10 store false; kinds 4, 5 and 7 store true.
            3 -> state.value = false
            4 -> state.value = true
            5 -> state.value = true
            6 -> state.value = !(state.value as Boolean)
            7 -> state.value = true
            8 -> state.value = false
            9 -> state.value = false
            10 -> state.value = false
            else -> state.value = ""
        }
    }
}
