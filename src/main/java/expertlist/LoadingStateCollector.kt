package expertlist

import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.WelraRioItem

import kotlinx.coroutines.flow.FlowCollector

// fetches the experts for every non-null filter value and forwards the result, null is forwarded as null
class LoadingStateCollector<T>(
    private val delegate: FlowCollector<List<WelraRioItem>?>,
    private val owner: ExpertListViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = if (value != null) {
            // don't display loading if we are in pull to refresh state
            if (owner.loadingState.value != LoadingState.REFRESHING) {
                owner.loadingState.value = LoadingState.LOADING
            }
            // The fetch size is fixed at 100.
            val combinedExpertsUnpacked = owner.fetchExperts(100)
            // This runs after a pull to refresh as well, so REFRESHING ends here too.
            owner.loadingState.value = LoadingState.NONE

            combinedExpertsUnpacked
        } else {
            null
        }
        delegate.emit(result)
    }
}
