/*
 * Declares an analytics contract where screens, events and user properties can each be logged
 * either by string resource id or by plain string, plus invalidate to reset collected data.
 */
package com.welmebex.android.providers

import android.app.Activity
import android.os.Bundle
import androidx.annotation.StringRes

interface AnalyticProvider {
    fun logScreen(activity: Activity, @StringRes screenName: Int)
    fun logScreen(activity: Activity, screenName: String)
    fun logEvent(@StringRes eventName: Int, bundle: Bundle? = null)
    fun logEvent(eventName: String, bundle: Bundle? = null)
    fun logUserProperty(@StringRes userPropertyName: Int, @StringRes userPropertyValue: Int)
    fun logUserProperty(@StringRes userPropertyName: Int, userPropertyValue: String)
    fun logUserProperty(userPropertyName: String, userPropertyValue: String)
    fun invalidate()
}
