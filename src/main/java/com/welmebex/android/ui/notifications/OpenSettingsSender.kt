package com.welmebex.android.ui.notifications

import kotlinx.coroutines.CoroutineScope

// Sends an OPEN_SETTINGS request through the view model's native permission channel.
internal fun openSettingsSender(viewModel: NotificationsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.nativePermissionChannel.send(NotificationsViewModel.NativePermission.OPEN_SETTINGS)
}
