package garmeno

import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine block that collects the repository's error flow for [model].
 */
fun collectModelErrors(model: GarmeNoViewModel): suspend CoroutineScope.() -> Unit = {
    model.stockDataStore.errorFlow.collectLatest {
        // collectLatest cancels an unfinished handleError once a newer error arrives.
        model.handleError(it)
    }
}
