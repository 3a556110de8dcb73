/*
 * Renders the filters header as a lazy list item: on each call invoke reads the view model's
 * current filters and passes them, with the strategy selection callback, to FiltersHeader.
 */
package app.insiders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel

class FiltersStickyHeaderLambda(
    private val viewModel: InsidersStocksViewModel,
    private val onStrategySelected: (Int) -> Unit,
    private val startPadding: Float,
    private val endPadding: Float,
    private val bottomPadding: Float
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FiltersHeader(
            viewModel.filters,
            onStrategySelected
        )
    }
}
