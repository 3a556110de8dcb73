/*
 * Emits the ticker's next earnings report date as a LocalDate, or null when the lookup result or
 * any field along the chain is null.
 */
package app.garsanor

import java.time.LocalDate

suspend fun nextEarningsDate(
    emitter: kotlinx.coroutines.flow.FlowCollector<LocalDate?>,
    viewModel: StockTrafficViewModel,
) {
    emitter.emit(
        u6.v_2.n(viewModel.stockDataStore, viewModel.ticker)?.portfolioHoldingData?.nextEarningsReport?.date?.toLocalDate()
    )
}
