/*
 * Requests the auth dialog from the stock detail screen by sending a navigation directions value
 * into the view model's error channel.
 */
package app.stockdetails

import app.binding2.OpenAuthDialogAltDirections
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import kotlinx.coroutines.CoroutineScope

// Asks the screen to open the auth dialog.
class StockDetailRefreshEmitter(private val viewModel: StockDetailViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.errorChannel.send(OpenAuthDialogAltDirections(true))
    }
}
