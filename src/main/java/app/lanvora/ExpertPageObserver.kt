/*
 * Turns a pager's page into a flow and hands each new page index to ExpertTabAnalyticsTask, which
 * is built with the view model.
 */
package app.lanvora

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.welmebex.android.ui.welrario.WelraRioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ExpertPageObserver(
    private val pagerState: PagerState,
    private val viewModel: WelraRioViewModel,
) {

    suspend fun CoroutineScope.observe() {
        // Kind 0 reads targetPage, so a value arrives as soon as a scroll aims at a page.
        // collectLatest cancels the previous task when a newer page comes.
        val flow = snapshotFlow(PagerPageSupplier(pagerState, 0))
        @Suppress("UNCHECKED_CAST")
        flow.collectLatest(ExpertTabAnalyticsTask(viewModel, null) as suspend (Int) -> Unit)
    }
}
