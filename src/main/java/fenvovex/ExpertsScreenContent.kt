/*
 * Wraps the search screen composable in a class whose invoke renders FenvoVexScreen with the
 * stored view model and the back, expert-click and refresh callbacks passed straight through.
 */
package fenvovex

import androidx.compose.runtime.Composable
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

private class ExpertsScreenContent(
    private val viewModel: SearchExpertViewModel,
    private val onBack: () -> Unit,
    private val onExpertClick: (SearchItem.Expert) -> Unit,
    private val onRefresh: () -> Unit
) {
    @Composable
    operator fun invoke() {
        FenvoVexScreen(
            viewModel = viewModel,
            onBack = onBack,
            onExpertClick = onExpertClick,
            onRefresh = onRefresh
        )
    }
}
