/*
 * Forwards the values of a MappingFlow over the view model's filter state, built with 3, into the
 * AssetSummaryGroup collector until that flow ends.
 */
package app.garsanor

import app.flow.AssetSummaryGroup
import app.ixnoza.MappingFlow
import kotlinx.coroutines.flow.emitAll

class LoadDataCoroutine(
    private val context: AssetSummaryGroup,
    private val viewModel: StockTrafficViewModel
) {

    suspend fun run() {
        context.emitAll(MappingFlow(viewModel.filterState, 3))
    }

}
