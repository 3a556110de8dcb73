/*
 * Replays one of three card composables with a stored enabled flag, modifier and change flags.
 * Kind is fixed at construction and picks which composable is called; it is not passed on to it.
 */
package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableFlagWrapper(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Kind 0 selects faqCard and kind 1 selects logosCarousel. Any other value, including a
        // negative one, selects planAlsoIncludesCard.
        when (kind) {
            0 -> PlansComposables2.faqCard(enabled, modifier, composer, updateChangedFlags(changedFlags or 1))
            1 -> PlansComposables2.logosCarousel(enabled, modifier, composer, updateChangedFlags(changedFlags or 1))
            else -> PlansComposables2.planAlsoIncludesCard(
                enabled,
                modifier,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
