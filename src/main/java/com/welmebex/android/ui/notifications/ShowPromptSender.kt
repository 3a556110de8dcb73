package com.welmebex.android.ui.notifications

import kotlinx.coroutines.CoroutineScope

// Sends a SHOW_PROMPT request through the view model's native permission channel.
internal fun showPromptSender(viewModel: NotificationsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.nativePermissionChannel.send(NotificationsViewModel.NativePermission.SHOW_PROMPT)
}
