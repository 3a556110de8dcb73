package permissions

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.welmebex.android.ui.notifications.NotificationsViewModel
import kotlinx.coroutines.launch

/**
 * While the view exists, asks for the notification permission (a runtime permission from Android
 * 13) each time the system reports notifications off for the app; the answer shows through the
 * view model's state when the screen starts again.
 */
fun Fragment.observeNativePermissions(viewModel: NotificationsViewModel, launcher: ActivityResultLauncher<String>) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.allowNotificationsState.collect { enabled ->
            if (!enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}

/**
 * The system permission dialog pauses the screen; when the screen resumes, the shared view model
 * reads the permission state again, so its state follows the answer given through [launcher]
 * (whose own callback only closes or updates the calling screen).
 */
fun redirectPermissionResultToVm(
    fragment: Fragment,
    viewModel: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") launcher: ActivityResultLauncher<String>
) {
    fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.allowNotificationsState.value = viewModel.notificationsProvider.areNotificationsEnabled()
        }
    })
}
