/*
 * Manages push notifications: it checks whether the app may show them, creates the default
 * channel, and keeps the server in sync with the Firebase messaging token. registerChannel fetches
 * the current token and compares it with the one kept in preferences, calling updateToken only
 * when they differ. updateToken stores the token only after the server returns a body, and
 * deleteToken clears it. Error reports from other callers pass through onResponse to an
 * ApiErrorHandler owned here.
 */
package app.portfolio

import logging.AppLogger
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.filters.SecurePrefs
import com.google.firebase.messaging.FirebaseMessaging
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.network.requests.UpdateFcmTokenRequest
import resources.AppSettings
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await
import links.MoshiPreference

class NotificationTokenManager(
    private val appContext: Context,
    private val api: WelmeBexApi,
    sharedPrefs: SecurePrefs,
    private val settings: AppSettings
) : NetworkCallback {

    /**
     * Holds the last token the server accepted. It starts as null, so at first any non-empty
     * fetched token differs from it and gets sent.
     */
    private val tokenPreference = MoshiPreference(
        String::class.java,
        "FCM_TOKEN",
        sharedPrefs.preferences,
        null as String?
    )


    private val errorReporter = ApiErrorHandler()

    /**
     * Implements NetworkCallback by forwarding each report to the ApiErrorHandler this instance
     * owns.
     */
    override fun onResponse(
        tag: String,
        errorResponse: NetworkResponse<*, *>,
        callName: String
    ) = errorReporter.onResponse(tag, errorResponse, callName)


    /**
     * True only when the notification permission is held and, on Android 8 and later,
     * notifications are on for the app and the default channel exists with an importance above
     * NONE. A channel that was never registered counts as disabled.
     */
    fun areNotificationsEnabled(): Boolean {

        if (!canPostNotifications()) {
            return false
        }

        val notificationManager = appContext.getSystemService(NotificationManager::class.java)!!

        val notificationsEnabled = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                if (notificationManager.areNotificationsEnabled()) {
                    val notificationChannel = notificationManager.getNotificationChannel(
                        appContext.getString(R.string.firebase_channel_id_default)
                    )
                    notificationChannel != null && notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
                } else false
            }

            else -> notificationManager.areNotificationsEnabled()
        }

        return notificationsEnabled
    }

    // Falls back to an empty token when Firebase fails to deliver one.
    suspend fun fetchToken(): String = runCatching {
        // runCatching also catches cancellation. ensureActive in the fallback throws again if this
        // coroutine was cancelled, so a cancellation is not turned into an empty token.
        FirebaseMessaging.getInstance().token.await()
    }.getOrElse { currentCoroutineContext().ensureActive(); "" }

    /**
     * Android accepts creating a channel with an existing ID and only refreshes its name and
     * description, so calling this again does not duplicate the channel.
     */
    suspend fun registerChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppLogger.v("registerChannel: ")
            // Create channel to show notifications.
            val channelId = appContext.getString(R.string.firebase_channel_id_default)
            val channelName = appContext.getString(R.string.welmebex_updates)
            val channelDesciription = appContext.getString(R.string.analyst_actions)
            val notificationManager = appContext.getSystemService(NotificationManager::class.java)!!

            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).also {
                it.description = channelDesciription
                notificationManager.createNotificationChannel(it)
            }
        }

        if (!settings.isPushRegistrationDisabled()) {
            val nextToken = fetchToken()
            val currentToken = tokenPreference.load()

            // An empty token from a failed fetch is never sent, and a token equal to the stored
            // one is not sent again.
            if (currentToken != nextToken) {
                if (nextToken != "") {
                    updateToken(nextToken)
                }
            }
        }
    }

    suspend fun deleteToken() {

        // await throws if Firebase fails, so the stored token is cleared only after the deletion
        // succeeds.
        FirebaseMessaging.getInstance().deleteToken().await()

        tokenPreference.setValue(null)
    }

    /**
     * The handler passed to getBodyOrReport does nothing, so a failed report is not forwarded
     * anywhere. The token is saved only when a body comes back; otherwise the old value stays, so
     * the next registerChannel sees a difference and sends it again.
     */
    suspend fun updateToken(token: String) {

        AppLogger.v("onNewToken")

        val appId = settings.fetchAppId()

        val body = UpdateFcmTokenRequest(token, appId)
        val tokenResponse =  api.reportFcmToken(body)


        val success = tokenResponse.getBodyOrReport { } != null

        if (success) {
            tokenPreference.setValue(token)
        }
    }

    private fun canPostNotifications(): Boolean {
        // Android 13 added a runtime permission for posting notifications, and 0 is
        // PackageManager.PERMISSION_GRANTED. Earlier versions need no grant.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                appContext, Manifest.permission.POST_NOTIFICATIONS
            ) == 0
        } else {
            true
        }
    }
}
