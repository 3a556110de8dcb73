/*
 * Every tracked event goes through record first, which adds it to the in-memory list, publishes
 * eventsSnapshot to eventsState, emits it on gaEvents and logs it when debugEnabled is on. The
 * private trackEvent then routes the event by its kind to Firebase, and to AppsFlyer only for an
 * AnalyticsEvent that carries afEventValues. logEventWithPrice records the event as well, but adds
 * a value and a currency to the Firebase bundle. setUserProperty, setUserId, logScreenView and
 * logFirebaseEvent call the SDKs directly and add nothing to the log.
 */
package tracking

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import analytics.BaseAnalyticsEvent
import analytics.LlfHandler
import analytics.LlfUpdate
import analytics.UserProperty
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import eventlog.EventLogAnalytics
import java.util.Collections
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger

/**
 * Sends events to Firebase Analytics (and those with AppsFlyer values to AppsFlyer), and keeps a
 * log of them for the debug screens. debugEnabled, set from the debug screen, logs each event too.
 */
class AnalyticsTrackerImpl(
    val context: Context,
    val localDatabaseFactory: LocalDatabaseFactory
) : AnalyticsTracker, EventLogAnalytics {

    override val llfHandler = LlfHandler()

    /**
     * Read once from debug_prefs when the tracker is built; assigning it later changes only this
     * instance's flag and writes nothing back to the preferences.
     */
    override var debugEnabled: Boolean =
        context.getSharedPreferences("debug_prefs", Context.MODE_PRIVATE).getBoolean("analytics_debug_enabled", false)

    /**
     * Collections.synchronizedList serializes adds that come from different threads.
     */
    override val events: MutableList<BaseAnalyticsEvent> = Collections.synchronizedList(mutableListOf())
    override val eventsState = MutableStateFlow<List<BaseAnalyticsEvent>>(emptyList())
    /**
     * The 64 extra buffer slots let tryEmit hand events to slow collectors without suspending.
     */
    override val gaEvents = MutableSharedFlow<BaseAnalyticsEvent>(extraBufferCapacity = 64)

    /**
     * The Firebase instance is fetched on first use rather than at construction.
     */
    private val firebase by lazy { FirebaseAnalytics.getInstance(context) }

    private fun record(event: BaseAnalyticsEvent) {
        events += event
        eventsState.value = eventsSnapshot
        // record is not a suspend function, so tryEmit is used: when all 64 buffer slots are full
        // it returns false and the flow drops the event, while the list above still holds it.
        gaEvents.tryEmit(event)
        if (debugEnabled) AppLogger.d("analytics: $event")
    }

    /**
     * The public entry point sends the event to both Firebase and AppsFlyer.
     */
    override fun logEvent(event: BaseAnalyticsEvent) = trackEvent(event, toFirebase = true, toAppsFlyer = true)

    /**
     * The two flags only steer AnalyticsEvents. A UserProperty is always set on Firebase, and an
     * LlfUpdate is always logged as "llf_update" with screen, button, action and the credentials'
     * name (null when there are no creds). Any other kind of event is recorded and sent nowhere.
     */
    private fun trackEvent(event: BaseAnalyticsEvent, toFirebase: Boolean, toAppsFlyer: Boolean) {
        record(event)
        when (event) {
            is AnalyticsEvent -> {
                if (toFirebase) firebase.logEvent(event.buildKey(), event.toBundle())
                if (toAppsFlyer && event.afEventValues != null) {
                    AppsFlyerLib.getInstance().logEvent(context, event.buildKey(), event.afEventValues)
                }
            }
            is UserProperty -> firebase.setUserProperty(event.key, event.value)
            is LlfUpdate -> firebase.logEvent(
                "llf_update",
                bundleOf("screen" to event.model.screenName, "button" to event.model.buttonName,
                    "action" to event.action, "credentials" to event.creds?.name)
            )
        }
    }

    /**
     * The cast selects the private overload; without it the call would resolve to this same method
     * and recurse.
     */
    override fun trackEvent(event: AnalyticsEvent, toFirebase: Boolean, toAppsFlyer: Boolean) =
        trackEvent(event as BaseAnalyticsEvent, toFirebase, toAppsFlyer)

    /** A category and action event, as "category_action", with the label as a dimension. */
    override fun trackEvent(category: String, action: String, label: String?) =
        logEvent(AnalyticsEvent(category, gaEventAction = action, customDimens = label?.let { mapOf("label" to it) }))

    override fun setUserProperty(key: String, value: String?) {
        firebase.setUserProperty(key, value)
    }

    override fun setUserId(userId: String?) {
        firebase.setUserId(userId)
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    override fun logScreenView(activity: Activity, screenName: String) {
        firebase.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName, FirebaseAnalytics.Param.SCREEN_CLASS to activity.localClassName)
        )
    }

    override fun logFirebaseEvent(eventName: String) = firebase.logEvent(eventName, Bundle())

    /**
     * The event is recorded like any other. Only the Firebase bundle gets the price and currency,
     * and AppsFlyer receives the event's own values unchanged.
     */
    override fun logEventWithPrice(event: AnalyticsEvent, price: Double, currency: String) {
        record(event)
        firebase.logEvent(event.buildKey(), event.toBundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, price)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
        })
        event.afEventValues?.let { AppsFlyerLib.getInstance().logEvent(context, event.buildKey(), it) }
    }
}
