package garmeno

import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel
import app.portfolio.StockDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine block that collects the repository's error flow for [model].
 */
fun collectModelErrors(model: GarmeNoViewModel): suspend CoroutineScope.() -> Unit = {
    (model.repository as StockDataRepository).errorFlow.collectLatest {
        // collectLatest cancels an unfinished handleError once a newer error arrives.
        model.handleError(it)
    }
}
