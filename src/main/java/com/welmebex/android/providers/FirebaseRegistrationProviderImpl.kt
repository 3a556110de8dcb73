/*
 * Registers this device for push notifications by pairing a Firebase messaging token with the
 * stored device id on the backend, and can remove that pairing. register() first suspends on
 * getToken(), then calls api.updateFcmToken. It records the result in
 * settings.hasNotificationsActivated, and only on success creates the default notification
 * channel. unregister() sends only the device id and writes the flag the opposite way. getToken()
 * and invalidateToken() turn Firebase Task callbacks into suspend results, resuming with null or
 * false when the task fails or is cancelled.
 */
package com.welmebex.android.providers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.network.requests.UnregisterFcmTokenRequest
import com.welmebex.android.network.requests.UpdateFcmTokenRequest
import com.welmebex.android.repositories.SettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirebaseRegistrationProviderImpl @Inject constructor(
    @ApplicationContext val appContext: Context,
    @WelmebexApi private val api: WelmeBexApi,
    private val settings: SettingsRepository
) : PushNotificationsRegistrationProvider {

    /**
     * Optional hook; while it is null, API failures are only logged here and not reported further.
     */
    override var apiErrorHandler: ApiErrorLogger? = null

    private val TAG = this::class.simpleName ?: "Unspecified"

    override suspend fun register(): Boolean {
        // A null token means the Firebase fetch failed or was cancelled, so registration stops
        // before any network call and leaves the activation flag as it was.
        val token = getToken() ?: return false

        val request = UpdateFcmTokenRequest(deviceToken = token, deviceId = settings.deviceId)
        val res = api.updateFcmToken(request)
        return if (res is NetworkResponse.Success) {
            Log.i(TAG, "register: success")
            // The flag is stored before the channel is created, so it reflects the backend result
            // even if channel creation does nothing.
            settings.hasNotificationsActivated.setField(true)
            registerDefaultChannel()
            true
        } else {
            Log.i(TAG, "register: failed")
            apiErrorHandler?.handleApiError(TAG, res, "updateFcmToken")
            settings.hasNotificationsActivated.setField(false)
            false
        }
    }

    override fun registerDefaultChannel() {
        // Notification channels exist only from Android 8.0 (API 26); on older versions this
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(TAG, "registerChannel: ")

            // Create the NotificationChannel
            val name = "Welmebex updates"
            // The channel id comes from a string resource, so it has to match the id that incoming
            // notifications are posted to.
            val channelId = appContext.getString(R.string.firebase_channel_id_default)
            val descriptionText = "Analyst actions, followed stock updates and more"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.description = descriptionText
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager =
                appContext.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(mChannel)
        }
    }

    override suspend fun unregister(): Boolean {
        val req = UnregisterFcmTokenRequest(settings.deviceId)
        val res = api.unregisterToken(req)
        return if (res is NetworkResponse.Success) {
            Log.i(TAG, "unregister: success")
            settings.hasNotificationsActivated.setField(false)
            true
        } else {
            Log.i(TAG, "unregister: failed")
            apiErrorHandler?.handleApiError(TAG, res, "unregisterToken")
            // A failed unregister sets the flag back to true, so the app still treats the device
            // as registered.
            settings.hasNotificationsActivated.setField(true)
            false
        }
    }

    /**
     * Resumes with true only when Firebase reports a successful delete; failure and cancellation
     * both give false, and there is no backend call.
     */
    override suspend fun invalidateToken(): Boolean = suspendCoroutine { cont ->
        FirebaseMessaging.getInstance().deleteToken().apply {
            addOnSuccessListener {
                cont.resume(true)
            }
            addOnFailureListener {
                cont.resume(false)
            }
            addOnCanceledListener {
                cont.resume(false)
            }
        }
    }

    /**
     * Yields the current token, or null on failure or cancellation; register() treats null as a
     * reason to stop.
     */
    override suspend fun getToken(): String? = suspendCoroutine { cont ->
        FirebaseMessaging.getInstance().token
            .apply {
                addOnSuccessListener {
                    Log.d(TAG, "getToken: success!!!")
                    cont.resume(it)
                }

                addOnCanceledListener {
                    Log.e(TAG, "getToken: canceld")
                    cont.resume(null)
                }
                addOnFailureListener {
                    Log.e(TAG, "getToken: failed", it)
                    cont.resume(null)
                }
            }
    }
}
