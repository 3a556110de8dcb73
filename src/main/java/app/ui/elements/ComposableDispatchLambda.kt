package app.ui.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableDispatchLambda {
    private val mode: Int
    private val value: Int
    private val modifier: Modifier
    private val flags: Int

    /**
     * Argument order selects the mode. (value, modifier, flags) draws ExpertRankIcon, while
     * (modifier, value, flags) draws NotRankedStarBar without value.
     */
    constructor(value: Int, modifier: Modifier, flags: Int) {
        this.mode = 0
        this.value = value
        this.modifier = modifier
        this.flags = flags
    }

    constructor(modifier: Modifier, value: Int, flags: Int) {
        this.mode = 1
        this.modifier = modifier
        this.value = value
        this.flags = flags
    }

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> ExpertRankIcon(value, modifier)
            else -> NotRankedStarBar(modifier)
        }
    }
}
