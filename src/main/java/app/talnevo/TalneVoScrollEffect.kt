package app.talnevo

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welmebex.android.ui.talnevo.TalneVoViewModel
import kotlinx.coroutines.flow.collectLatest

// Jumps back to the first item whenever the shown stocks change
@Composable
fun ScrollToTopOnUpdate(viewModel: TalneVoViewModel, listState: LazyListState) {
    // Keyed on Unit, so collection starts once and survives recomposition; collectLatest abandons
    // an unfinished scroll when newer stocks arrive.
    LaunchedEffect(Unit) {
        viewModel.activeFilters.collectLatest {
            listState.scrollToItem(0)
        }
    }
}
