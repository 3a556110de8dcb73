/*
 * Sends screen views, events and user properties to Firebase Analytics, and mirrors the last
 * screen and each user property into Crashlytics custom keys. Each overload that takes @StringRes
 * ids resolves them with the application context and delegates to its String counterpart, so only
 * the String overloads talk to Firebase. Both SDK handles live in the companion and are shared by
 * all instances.
 */
package com.welmebex.android.providers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FirebaseAnalyticsProvider @Inject constructor(
    @ApplicationContext val app: Context
) : AnalyticProvider {

    companion object {
        val analytics: FirebaseAnalytics = Firebase.analytics
        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    }

    override fun invalidate() {
        // Only analytics data is reset; Crashlytics custom keys written by the other methods are
        // left as they were.
        analytics.resetAnalyticsData()
    }

    override fun logScreen(activity: Activity, screenName: String) {
        // Logged as the standard SCREEN_VIEW event, with the activity's localClassName as the
        // screen class.
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to activity.localClassName
            )
        )
        // Overwritten on each call, so Crashlytics keeps only the most recent screen name.
        crashlytics.setCustomKey("last_visited_screen", screenName)

    }

    override fun logScreen(activity: Activity, @StringRes screenName: Int) {
        val name = app.getString(screenName)
        logScreen(activity, name)
    }

    override fun logUserProperty(userPropertyName: String, userPropertyValue: String) {
        analytics.setUserProperty(userPropertyName, userPropertyValue)
        // The property name is reused as the Crashlytics key, so both tools hold the same name and
        // value.
        crashlytics.setCustomKey(userPropertyName, userPropertyValue)
    }

    override fun logUserProperty(
        @StringRes userPropertyName: Int,
        @StringRes userPropertyValue: Int
    ) {
        val name = app.getString(userPropertyName)
        val value = app.getString(userPropertyValue)

        logUserProperty(name, value)
    }

    override fun logUserProperty(
        @StringRes userPropertyName: Int,
        userPropertyValue: String
    ) {
        val name = app.getString(userPropertyName)
        logUserProperty(name, userPropertyValue)
    }

    override fun logEvent(eventName: String, bundle: Bundle?) {
        // Unlike screens and user properties, events go only to Analytics and are not mirrored to
        // Crashlytics.
        analytics.logEvent(eventName, bundle)
    }

    override fun logEvent(@StringRes eventName: Int, bundle: Bundle?) {
        val name = app.getString(eventName)
        logEvent(name, bundle)
    }

}
