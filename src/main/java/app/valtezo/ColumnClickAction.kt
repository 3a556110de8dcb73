/*
 * Wraps a click on a table column as a no-argument function. Kind 0 cycles the view model's sort
 * direction. Any other kind marks the view as refreshing and resends the current remote filters
 * with cache invalidation forced on.
 */
package app.valtezo

import androidx.lifecycle.viewModelScope
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.RemoteUpdateParams
import com.welmebex.android.ui.customviews.sort.SortDirection
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ColumnClickAction(
    private val viewModel: ValteZoTradingViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        when(kind) {
            0 -> {
                // Cycle the sort direction of the column
                viewModel.sortDirection.apply {
                    // The cycle runs DESC to ASC to NONE, and NONE or any other value goes back to
                    // DESC; for example, ASC becomes NONE.
                    val s = when(value) {
                        SortDirection.DESC -> SortDirection.ASC
                        SortDirection.ASC -> SortDirection.NONE
                        else -> SortDirection.DESC
                    }
                    j(s)
                }
            }
            else -> {
                // Re-request the current filters with the cache invalidated
                viewModel.loadingState.value = LoadingState.REFRESHING
                viewModel.viewModelScope.launch {
                    // params stays null when no filter params are set yet, and that null is sent
                    // unchanged; otherwise the copy keeps country, period and benchmark and only
                    // forces the cache flag to true.
                    var params = viewModel.remoteUpdateParams.value?.run {
                        RemoteUpdateParams(country, period, benchmark, true)
                    }
                    viewModel.remoteUpdateChannel.send(params)
                    // The refreshing state is held for a fixed two seconds after the send and then
                    // cleared, without waiting for any result of the request.
                    delay(2000)
                    viewModel.loadingState.value = LoadingState.NONE
                }
            }
        }
    }
}
