/*
 * Runs the selected-index key-stats fetch on the IO dispatcher, as a CoroutineScope extension that
 * callers reach through with(runner).
 */
package app.indexpages

import com.welmebex.android.ui.indexpages.IndexPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IndexPageRefreshCoroutine(private val model:IndexPageViewModel) {

    suspend fun CoroutineScope.run() {
        // withContext suspends until the fetch ends, so run returns only after it.
        withContext(Dispatchers.IO) {
            val fetchSelected = FetchSelectedIndexCoroutine(model)
            fetchSelected.run()
        }
    }
}
