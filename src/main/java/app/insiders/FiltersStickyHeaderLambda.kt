package app.insiders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel

class FiltersStickyHeaderLambda(
    private val viewModel: InsidersStocksViewModel,
    private val onStrategySelected: (Int) -> Unit,
    private val startPadding: Float,
    private val endPadding: Float,
    private val bottomPadding: Float
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the flags report no change and the composer allows skipping, the whole group is
        // skipped and the header is not redrawn.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace id equals the key this lambda is registered under in the list builder.
                traceEventStart(
                    -1642540995,
                    changed,
                    -1,
                    "com.welmebex.android.ui.insiderstocks.InsidersStocksScreen.<anonymous>.<anonymous>.<anonymous> (InsidersStocksFragment.kt:172)"
                )
            }
            // The filters come from the view model on each recomposition, not from a captured
            // snapshot.
            FiltersHeader(
                viewModel.filters,
                onStrategySelected,
                startPadding,
                endPadding,
                bottomPadding,
                composer,
                28040
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
