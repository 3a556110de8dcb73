package app.talnevo

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welmebex.android.ui.talnevo.TalneVoViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

// Jumps back to the first item whenever the shown stocks change
@Composable
fun ScrollToTopOnUpdate(viewModel: TalneVoViewModel, listState: LazyListState) {
    // Keyed on Unit, so collection starts once and survives recomposition; the value replayed on
    // start is dropped, and collectLatest abandons an unfinished scroll when newer stocks arrive.
    LaunchedEffect(Unit) {
        viewModel.activeFilters.drop(1).collectLatest {
            listState.scrollToItem(0)
        }
    }
}
