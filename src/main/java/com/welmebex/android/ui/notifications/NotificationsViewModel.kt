package com.welmebex.android.ui.notifications

import android.app.Activity
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.filters.NotificationPrefs
import app.portfolio.NotificationTokenManager
import app.portfolio.NotificationsRepository
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.NotificationChannelType
import com.welmebex.android.entities.PushNotificationType
import com.welmebex.android.network.requests.UpdateNotificationsChannelRequest
import com.welmebex.android.network.responses.UserNotificationsResponse
import com.welmebex.android.network.responses.NotificationsResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resources.AppSettings

class NotificationsViewModel(
    val api: WelmeBexApi,
    val analytics: AnalyticsTracker,
    val appSettings: AppSettings,
    val notificationsRepository: NotificationsRepository,
    val notificationAlertStateHolder: NotificationPrefs,
    val notificationsProvider: NotificationTokenManager,
) : ViewModel(), NetworkCallback {

    val callbackHolder = ApiErrorHandler()

    val tag: String = NotificationsViewModel::class.simpleName ?: "Unspecified"

    /**
     * events wraps this source and is what outside code sees.
     */
    val eventsSource = MutableSharedFlow<String>()

    val events = eventsSource.asSharedFlow()

    val loadingState = MutableStateFlow(false)

    /**
     * The notifications feed and its unread count, as the repository last loaded them.
     */
    val notificationsFlow = notificationsRepository.notifications

    val unreadCount = notificationsRepository.unreadCount

    /**
     * Property initializers and init blocks run in declaration order, so this job starts before
     * allowNotificationsState and the error callback exist. Each change of the signed-in user
     * reloads the feed past the cache.
     */
    init {
        viewModelScope.launch {
            appSettings.userCredentials.collectLatest {
                notificationsRepository.invalidated.set(true)
                notificationsRepository.updateNotifications()
            }
        }
    }

    val loadingLiveData = loadingState.asLiveData()

    /**
     * Whether the app may post notifications, as the system reports it.
     */
    val allowNotificationsState = MutableStateFlow(notificationsProvider.areNotificationsEnabled())

    /**
     * Whether a screen has already considered the allow-notifications prompt for this view model;
     * the portfolio screen weighs it at most once.
     */
    var permissionDialogChecked = false

    /**
     * The answer to the notification permission request that [activity] made: the allow state
     * follows it (a denial leaves the system's own setting in charge).
     */
    @Suppress("UNUSED_PARAMETER")
    fun onPermissionResult(activity: Activity, granted: Boolean) {
        allowNotificationsState.value = granted || notificationsProvider.areNotificationsEnabled()
    }

    init {
        // The callback and reporter are set before the refresh jobs start, so their errors are
        // reported.
        bindListener { message, _, _ -> viewModelScope.launch { eventsSource.emit(message) } }
        notificationsRepository.errorReporter = this

        viewModelScope.launch { notificationsRepository.updateNotifications() }
        // The push setting is mirrored into the analytics user property, as "true" or "false".
        viewModelScope.launch {
            allowNotificationsState.collectLatest { enabled ->
                analytics.setUserProperty("push_notification", if (enabled) "true" else "false")
            }
        }
    }

    override fun bindListener(callback: (String, Int?, Class<*>) -> Unit) {
        callbackHolder.bindListener(callback)
    }

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        callbackHolder.onResponse(tag, errorResponse, callName)
    }

    /** Reloads the feed and its unread count (the main screen does on each view creation). */
    suspend fun refreshNotifications() = notificationsRepository.updateNotifications()

    /** Marks every notification read on the server and in the feed. */
    fun onMarkAllRead() {
        viewModelScope.launch { notificationsRepository.setNotificationsReadLast() }
    }

    /** The feed's settings action (it opens the system notification settings). */
    fun trackSettings() {
        analytics.trackClick(GaLocationEnum.NOTIFICATIONS, GaElementEnum.ALLOW)
    }

    /** A tapped notification: marked clicked, and the tap tracked. */
    fun onNotificationClick(notification: NotificationsResponse.Notification) {
        notification.hasBeenClicked = true
        analytics.trackClick(GaLocationEnum.NOTIFICATIONS, GaElementEnum.VIEW)
    }

    /**
     * Emitted when an alert is switched on while the app may not post notifications: the manage
     * screen then asks for the permission.
     */
    private val enablePermissionSource = MutableSharedFlow<Unit>()

    val enablePermissionEvent = enablePermissionSource.asSharedFlow()

    /** Whether the 52-week high / low price alerts are on, as last saved on the server. */
    val high52WeeksEnabled = MutableStateFlow(false)

    val low52WeeksEnabled = MutableStateFlow(false)

    /** Switches the 52-week high alert: on becomes off and off on. */
    fun updateHigh52Weeks() = switchAlert(high52WeeksEnabled, PushNotificationType.High52Weeks)

    /** Switches the 52-week low alert: on becomes off and off on. */
    fun updateLow52Weeks() = switchAlert(low52WeeksEnabled, PushNotificationType.Low52Weeks)

    /**
     * Saves the flipped alert as a push channel; the state changes only when the server accepts
     * it. Switching one on while notifications are off asks for the permission first.
     */
    private fun switchAlert(state: MutableStateFlow<Boolean>, type: PushNotificationType) {
        val enable = !state.value
        viewModelScope.launch {
            if (enable && !allowNotificationsState.value) enablePermissionSource.emit(Unit)
            val data = UserNotificationsResponse.NotificationsData(enable, type, NotificationChannelType.PUSH, null)
            val saved = api.updateNotificationSettings(UpdateNotificationsChannelRequest(0, listOf(data)))
                .getBodyOrReport { onResponse(tag, it, "updateNotificationSettings") }
            if (saved != null) state.value = enable
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Unregisters what init registered, so the provider stops reporting to a cleared
        // ViewModel.
        notificationsRepository.errorReporter = null
    }

}
