/*
 * Checks for Play in-app updates and responds to them for an activity or fragment whose lifecycle
 * it observes. onCreate must run first. It stores the owner's coroutine scope, lifecycle and
 * context, creates the AppUpdateManager, and runs CheckForUpdate once the owner is resumed. Until
 * then, reading the lateinit fields throws. handleUpdateResult turns an update flow's result code
 * into a stored decline time, an AcceptUpdateFlow launch, or closing the task. The callback
 * properties and the lazily built dismissed-state and listener objects are shared with those flow
 * classes, which receive this handler.
 */
package com.welmebex.android.ui.main

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import common.AcceptUpdateFlow
import common.DismissedStateProvider
import common.UpdateListenerProvider
import common.CheckForUpdate
import kotlinx.coroutines.launch
import logging.AppLogger
import app.filters.SecurePrefs
import links.MoshiPreference

// Handles updates
class UpdateAppHandler(
    store: SecurePrefs
) : DefaultLifecycleObserver {

    init {
        UpdateAppHandler::class.simpleName
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scope: LifecycleCoroutineScope
    lateinit var lifecycle: Lifecycle

    lateinit var appUpdateManager: AppUpdateManager
        private set
    private lateinit var context: Context

    /** The activity or fragment's context the update flow starts from. */
    val activity: Context get() = context
    var updateResultCallback: ((resultCode: Int) -> Unit)? = null
    var onUpdateDownloaded: (() -> Unit)? = null
    var onUpdateDismissed: (() -> Unit)? = null
    private val dismissedStateLazy = lazy(DismissedStateProvider)

    /**
     * Epoch milliseconds of the user's last declined flexible update. Zero means no decline is
     * recorded, and both acceptance and failure reset it to zero.
     */
    private val userDeclinedTimestamp = MoshiPreference(
        Long::class.java,
        "USER_DECLINED_UPDATE_TIMESTAMP",
        store.preferences,
        0L
    )

    /**
     * A cancel on a flexible update only records the time, but on any other type it closes the
     * task. A failure closes the task only for an IMMEDIATE update.
     */
    private fun handleUpdateResult(resultCode: Int, updateType: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                AppLogger.d("onActivityResult: user accepted update")
                userDeclinedTimestamp.set(0L)
                scope.launch(block = AcceptUpdateFlow(this))
            }
            Activity.RESULT_CANCELED -> {
                AppLogger.d("onActivityResult: user canceled update")
                if (updateType == AppUpdateType.FLEXIBLE) {
                    userDeclinedTimestamp.set(System.currentTimeMillis())
                } else {
                    // any other update type closes the app
                    (context as Activity).finishAndRemoveTask()
                }
            }
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                AppLogger.d("onActivityResult:  update failed")
                userDeclinedTimestamp.set(0L)
                if (updateType == AppUpdateType.IMMEDIATE) {
                    (context as Activity).finishAndRemoveTask()
                }
            }
            else -> AppLogger.d(
                "onActivityResult: update response - unhadled resultCode: $resultCode"
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        scope = owner.lifecycleScope
        lifecycle = owner.lifecycle
        // A fragment owner gives its host context through requireContext, which throws if the
        // fragment is not attached.
        context = when (owner) {
            is AppCompatActivity -> owner
            is Fragment -> owner.requireContext()
            else -> throw IllegalStateException("Owner must me Activity or Fragment")
        }
        appUpdateManager = AppUpdateManagerFactory.create(context)
        // Waits until the owner reaches the resumed state before the check starts.
        scope.launchWhenResumed(CheckForUpdate(this))
    }

    enum class UpdateStatus { AVAILABLE_MANDATORY, AVAILABLE, NO_UPDATE, DOWNLOADED }

    private val lazyUpdateListener = lazy(UpdateListenerProvider(this))

    /** Follows a flexible update's download once the user accepts it. */
    val updateListener get() = lazyUpdateListener.value

    companion object {
        const val UPDATE_REQUEST_CODE = 1001
    }
}
