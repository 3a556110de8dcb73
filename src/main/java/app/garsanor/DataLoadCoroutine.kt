/*
 * Suspends until a MappingFlow, built from the view model's filter state and the value 6, has been
 * collected into the given collector.
 */
package app.garsanor

import app.ixnoza.MappingFlow
import mn.l1_2

class DataLoadCoroutine(
    private val collector: l1_2,
    private val viewModel: StockTrafficViewModel,
) {

    suspend fun load() {
        val filterState = viewModel.filterState

        MappingFlow(
            filterState,
            6
        ).collect(collector)
    }
}
