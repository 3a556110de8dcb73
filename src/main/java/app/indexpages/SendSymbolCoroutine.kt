/*
 * Sends one symbol into the view model's event channel, suspending while the channel cannot accept
 * it.
 */
package app.indexpages

import com.welmebex.android.ui.indexpages.IndexPageViewModel

internal class SendSymbolCoroutine(
    private val model:IndexPageViewModel,
    private val symbol: String
) {

    suspend fun run() {
            model.eventChannel.send(symbol)
    }

}
