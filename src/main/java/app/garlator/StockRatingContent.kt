/*
 * Composable column content that collects the selected expert state and shows a rating
 * distribution card, followed by the fragment's firm analysts card. Both cards get the same
 * modifier, and the navigate and select callbacks go to the analysts card. It takes the composer
 * and change flags explicitly and skips its body when nothing changed and the composer is
 * skipping.
 */
package app.garlator

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.fennofen.ratingDistributionCard
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import kotlin.jvm.internal.Lambda

class StockRatingContent(
    val viewModel: ResearchGarlaTorViewModel,
    val modifier: Modifier,
    val fragment: ResearchGarlaTorFragment,
    val onNavigate: (Long) -> Unit,
    val onSelect: (Long) -> Unit
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * @param scope A scope instance of [androidx.compose.foundation.layout.ColumnScope]
     * @param composer A Composer instance
     * @param changed An integer as bit-flag representation of internal state
     * @return [kotlin.Unit]
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The infix functions and and xor bind before !=, so this reads ((changed and 0x51) xor
        // 0x10) != 0. With changed = 0x10 the result is 0, so the body runs only if the composer
        // is not skipping; otherwise the group is skipped.
        if (changed and 0x51 xor 0x10 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1813211709,
                    changed,
                    -1,
                    "com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment.ResearchFirmContent.<anonymous> (ResearchGarlaTorFragment.kt:264)"
                )
            }
            val selectedExpertData by viewModel.selectedExpertState.collectAsStateWithLifecycle(
                null,
                null,
                null,
                composer,
                8,
                7
            )
            ratingDistributionCard(selectedExpertData, modifier, composer, 0, 0)
            fragment.FirmAnalystsCard(viewModel, onNavigate, onSelect, modifier, composer, 0x8008)
            // Ends the trace section only when tracing is on, matching the start above.
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
