/*
 * Lets Compose rerun one of two card composables later, passing the modifier, click handler and
 * index captured at construction, together with the stored flags with their lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import markets.MarketsCard

class ComposeActionLambda(
    private val modifier: Modifier,
    private val onClick: Function3,
    private val flags: Int,
    private val index: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val changed = updateChangedFlags(flags or 1)
        // Only kind 0 selects plansCard; any other value, such as 1 or 5, reaches MarketsCard with
        // the same arguments.
        when (kind) {
            0 -> plansCard(
                modifier,
                onClick,
                composer,
                changed,
                index,
            )
            else -> MarketsCard(
                modifier,
                onClick,
                composer,
                changed,
                index,
            )
        }
    }
}
