/*
 * Emits every symbol received from the view model's event channel into a LiveData, looping until
 * the channel closes.
 */
package app.indexpages

import androidx.lifecycle.LiveDataScope
import com.welmebex.android.ui.indexpages.IndexPageViewModel

internal class SymbolFlowEmitter(private val model:IndexPageViewModel) {

    suspend fun LiveDataScope<String>.run() {
        for (symbol in model.eventChannel) {
            emit(symbol)
        }
    }
}
