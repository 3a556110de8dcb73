/*
 * Collects view model events only while the lifecycle is at least STARTED and hands each one to a
 * kind-0 ToastEmitter. It suspends until it is cancelled.
 */
package notifications

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.notifications.NotificationsViewModel

suspend fun NotificationsFlowCollector(
    viewModel: NotificationsViewModel,
    lifecycle: Lifecycle,
    context: Context
) {
    viewModel.events.flowWithLifecycle(lifecycle).collect(ToastEmitter(context, 0))
}
