/*
 * Requests extended historical prices for the view model's ticker and emits the response body into
 * the given collector.
 */
package app.garsanor

import app.api.getBodyOrReport

suspend fun fetchNetworkResponse(
    emitter: kotlinx.coroutines.flow.FlowCollector<Any?>,
    viewModel: StockTrafficViewModel
) {
    val response = viewModel.api.getHistoricalPriceExtended(
        viewModel.ticker,
        1096L // about three years
    )
    // Whatever getBodyOrReport passes to this lambda is sent to analytics as an event report.
    val body = response.getBodyOrReport {
        viewModel.analytics.sendEventReport(it)
    }
    emitter.emit(body)
}
