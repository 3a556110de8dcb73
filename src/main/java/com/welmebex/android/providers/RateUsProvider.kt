/*
 * Decides when to show the rate-us popup. A session count and a "popup shown" flag are kept in
 * shared preferences through CachingField. Sessions are counted only until the popup has been
 * shown. The popup is allowed only when it has never been shown, the count is at least 20, and the
 * remote-config flag is on. Marking the popup as shown sets the flag and resets the count to 0.
 * invalidate nulls both fields.
 */
package com.welmebex.android.providers

import android.util.Log

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welmebex.android.repositories.CachingField
import com.welmebex.android.repositories.SharedPrefs

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RateUsProvider @Inject constructor(val sharedPrefs: SharedPrefs) {
    val TAG = this::class.simpleName ?: "Unspecified"

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    private val sessionCounter = CachingField(
        Int::class.java,
        "RATE_US_COUNTER",
        sharedPrefs.sharedPrefs,
        0,
        {
            Log.d(TAG, "session counter: $it ")
        }
    )
    private val hasShownPopup = CachingField(
        Boolean::class.java,
        "RATE_US_HAS_SHOWN_POPUP",
        sharedPrefs.sharedPrefs,
        false,
        {
            Log.d(TAG, "has shown popup: $it ")
        }
    )

    fun incrementSession() {
        if (hasShownPopup.field != true) {
            sessionCounter.field = 1 + (sessionCounter.field ?: 0)
            Log.d(TAG, "incrementSession: ${sessionCounter.field} sessions")
        }
    }

    fun isEligibleForPopup(): Boolean {

        // A null field counts as "not shown" and "zero sessions". For example, a count of 20 with
        // a null flag and the remote flag on gives true. A count of 19 gives false.
        return (hasShownPopup.field != true && (sessionCounter.field
            ?: 0) >= REQUIRED_SESSION_TARGET) && remoteConfig.getBoolean(ENABLE_KEY)
    }

    fun popupHasShown() {
        hasShownPopup.field = true
        sessionCounter.field = 0
    }

    fun invalidate() {
        sessionCounter.field = null
        hasShownPopup.field = null
    }

    private companion object {
        const val REQUIRED_SESSION_TARGET = 20
        const val ENABLE_KEY = "rate_use_android_enabled"
    }
}
