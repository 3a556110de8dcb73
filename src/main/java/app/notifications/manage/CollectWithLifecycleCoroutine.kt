/*
 * Collects the view model's event flow only while the lifecycle is at least started, handing each
 * event to a toast emitter, and returns once the lifecycle is destroyed.
 */
package app.notifications.manage

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel
import notifications.ToastEmitter

internal suspend fun collectWithLifecycle(viewModel: ManageNotificationsViewModel, lifecycle: Lifecycle, context: Context) {
    viewModel.eventFlow
        .flowWithLifecycle(lifecycle)
        .collect(ToastEmitter(context, 1))
}
