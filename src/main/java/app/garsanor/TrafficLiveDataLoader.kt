/*
 * LiveData builder block that fetches traffic data for the view model's ticker from its stock info
 * provider and emits the result, which may be null.
 */
package app.garsanor

import androidx.lifecycle.LiveDataScope

internal class TrafficLiveDataLoader(
    private val viewModel: StockTrafficViewModel
) : suspend (LiveDataScope<com.welmebex.android.models.TrafficCoordinatorModel?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<com.welmebex.android.models.TrafficCoordinatorModel?>) {
        val repository = viewModel.simpleStockInfoProvider.getTrafficData(viewModel.ticker)
        scope.emit(repository)
    }
}
