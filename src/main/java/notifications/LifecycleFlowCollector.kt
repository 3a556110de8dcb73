/*
 * Hands each permission launch request from the view model to a NativePermissionCollector built
 * from the launcher and the fragment.
 */
package notifications

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

import com.welmebex.android.ui.notifications.NativePermissionCollector
import com.welmebex.android.ui.notifications.NotificationsViewModel

internal class LifecycleFlowCollector(
    private val viewModel: NotificationsViewModel,
    private val fragment: Fragment,
    private val launcher: ActivityResultLauncher<*>
) {
    suspend operator fun invoke() {
        // flowWithLifecycle defaults to STARTED, so requests are only collected while the fragment
        // is started. collectLatest cancels an unfinished handler when a newer request arrives.
        viewModel.launchRequests.flowWithLifecycle(fragment.lifecycle).collectLatest(
            NativePermissionCollector(
                launcher,
                fragment
            )
        )
    }
}
