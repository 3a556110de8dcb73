/*
 * Lets Compose rerun planTabs later with the state, item list, ratio, both callbacks and the
 * modifier captured at construction. The composer comes from the invocation, and the stored flags
 * are passed with their lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.plans.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeDelegateLambda(
    private val state: State<*>,
    private val items: List<*>,
    private val ratio: Float,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        planTabs(
            state,
            items,
            ratio,
            onSelect,
            onDismiss,
            modifier,
            composer,
            updateChangedFlags(flags or 1),
        )
    }
}
