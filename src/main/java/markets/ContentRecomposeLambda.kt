package markets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import mn.c2_2

class ContentRecomposeLambda(
    private val uiState: c2_2<*>,
    private val onEvent: (Act) -> Unit,
    private val onBack: () -> Unit,
    private val stateHolder: State<TalneVoSectorStateHolder?>,
    private val modifier: Modifier,
    private val contentModifier: Modifier,
    private val changedFlags: Int

) : Function2<Composer, Int, Unit> {

    /**
     * Restarts TalneVoCard with the captured arguments. The lowest flag bit is set so Compose
     * recomposes the card instead of skipping it.
     */
    override fun invoke(composer: Composer, changed: Int) {

        val changedFlags = updateChangedFlags(this.changedFlags or 0b1)

        TalneVoCard(
            uiState,
            onEvent,
            onBack,
            stateHolder,
            modifier,
            contentModifier,
            composer,
            changedFlags
        )
    }
}
