/*
 * Refreshes the index page by running the key-stats fetch and the news update concurrently in the
 * caller's scope, then waiting for both.
 */
package app.indexpages

import com.welmebex.android.ui.indexpages.IndexPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class RefreshAllCoroutine(
    private val model:IndexPageViewModel
)
{

    suspend fun run(scope: CoroutineScope) {

        val jobs = listOf(
            scope.async {
                val runner = IndexPageRefreshCoroutine(model)
                with(runner) { run() }
            },
            scope.async {
                val runner = SelectedIndexCoroutine(model)
                runner.run()
            }
        )

        // awaitAll resumes once both jobs finish and rethrows the first exception either throws.
        jobs.awaitAll()
    }
}
