/*
 * Sends one fixed string into the view model's textEvents flow; each invocation emits it once.
 */
package notifications

import com.welmebex.android.ui.notifications.NotificationsViewModel

internal class EmitStringEffect(
    private val viewModel: NotificationsViewModel,
    private val text: String
) {
    suspend operator fun invoke() {
        viewModel.textEvents.emit(text)
    }
}
