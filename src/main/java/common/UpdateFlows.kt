package common

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.welmebex.android.ui.main.UpdateAppHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import logging.AppLogger

/** The update prompt's dismissed state: false until the user closes a prompt. */
val DismissedStateProvider: () -> MutableStateFlow<Boolean> = { MutableStateFlow(false) }

/** The listener that follows a flexible update's download and reports it to the handler. */
fun UpdateListenerProvider(handler: UpdateAppHandler): () -> InstallStateUpdatedListener = {
    InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                handler.onUpdateDownloaded?.invoke()
                handler.appUpdateManager.completeUpdate()
            }
            InstallStatus.FAILED -> handler.updateResultCallback?.invoke(ActivityResult.RESULT_IN_APP_UPDATE_FAILED)
            else -> Unit
        }
    }
}

/** After the user accepts an update: its download is followed through the handler's listener. */
fun AcceptUpdateFlow(handler: UpdateAppHandler): suspend CoroutineScope.() -> Unit = {
    handler.appUpdateManager.registerListener(handler.updateListener)
}

/**
 * Asks the store for an update and starts the flexible flow when one is available and allowed;
 * a store that can't be reached means no update.
 */
fun CheckForUpdate(handler: UpdateAppHandler): suspend CoroutineScope.() -> Unit = {
    val info = runCatching { handler.appUpdateManager.appUpdateInfo.await() }.getOrNull()
    if (info != null &&
        info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
        info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
    ) {
        AppLogger.log("checkForUpdates: update available")
        handler.appUpdateManager.startUpdateFlowForResult(
            info,
            handler.activity as Activity,
            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
            UpdateAppHandler.UPDATE_REQUEST_CODE
        )
    }
}
