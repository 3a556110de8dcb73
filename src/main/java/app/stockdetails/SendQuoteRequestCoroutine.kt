/*
 * Pushes a navigation action for the given ticker to the view model's action channel.
 */
package app.stockdetails

import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import kotlinx.coroutines.CoroutineScope
import navgraph.ActionGlobalOpenAuthDialogAlt
import navgraph.ActionOpenAuthDialogFragment

class SendQuoteRequestCoroutine(private val model: StockDetailViewModel,
                                private val ticker: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        model.actionChannel.send(
            if (model.appSettings.requiresAuth()) {
                ActionGlobalOpenAuthDialogAlt(true)
            } else {
                ActionOpenAuthDialogFragment(ticker)
            }
        )
    }
}
