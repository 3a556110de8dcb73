package app.selriro.investor

import androidx.compose.runtime.MutableIntState

/**
 * Adapts a MutableIntState into an (Int) -> Unit callback.
 */
class IntStateSetter(
    private val tabState: MutableIntState,
    private val index: Int,
) : (Int) -> Unit {

    // Every index writes the value to the same state
    override fun invoke(value: Int) {
        tabState.intValue = value
    }
}
