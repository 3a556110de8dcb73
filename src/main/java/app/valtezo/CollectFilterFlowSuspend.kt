package app.valtezo

import androidx.compose.foundation.lazy.LazyListState
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CollectFilterFlowSuspend(
    viewModel: ValteZoTradingViewModel,
    lazyListState: LazyListState,
) {
    // Scroll back to the top whenever a new list arrives
    viewModel.insiderTradings.collectLatest {
        // collectLatest cancels an unfinished scroll when a newer list arrives.
        lazyListState.scrollToItem(0)
    }
}
