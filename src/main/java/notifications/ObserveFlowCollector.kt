/*
 * Collects the view model's observedCount into ObserveCountLambda; a newer count cancels any
 * unfinished handling of the previous one.
 */
package notifications

import com.welmebex.android.ui.notifications.NotificationsViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ObserveFlowCollector(
    private val viewModel: NotificationsViewModel
) {
    suspend operator fun invoke() {
        viewModel.observedCount.collectLatest(ObserveCountLambda(viewModel))
    }
}
