/*
 * Sends the tab type it was built with to the view model's errorChannel when invoked from a
 * coroutine.
 */
package app.stockdetails

import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import kotlinx.coroutines.CoroutineScope

class SendTabSelectionCoroutine(private val model: StockDetailViewModel,
                                private val types: StockTabsAdapter.FragTypes
) {
    suspend fun invoke(scope: CoroutineScope) {
        model.errorChannel.send(types)
    }

}
