package analytics

import android.app.Activity
import androidx.annotation.StringRes
import com.welmebex.android.analytics.GaActionEnum
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum

/**
 * The app's usage tracker: events in the form event, location, element and action (or a category
 * and an action), user properties, screens and purchases. The llf handler holds where the current
 * sign-up or login started.
 */
interface AnalyticsTracker {
    val llfHandler: LlfHandler
    val state: LlfHandler get() = llfHandler
    val llfTracker: LlfHandler get() = llfHandler
    val debugEnabled: Boolean

    fun logEvent(event: BaseAnalyticsEvent)
    fun trackEvent(category: String, action: String, label: String? = null)
    fun trackEvent(event: AnalyticsEvent, toFirebase: Boolean, toAppsFlyer: Boolean)
    fun setUserProperty(key: String, value: String?)
    fun setUserId(userId: String?)
    fun logScreenView(activity: Activity, screenName: String)
    fun logFirebaseEvent(eventName: String)
    fun logEventWithPrice(event: AnalyticsEvent, price: Double, currency: String)

    /** Remembers the screen and button that start a sign-up or login, for the llf keys. */
    fun trackAuthOrigin(screenName: String, buttonName: String) {
        llfHandler.llfModel = LLFModel(screenName, buttonName)
    }

    fun trackEvent(location: DescriptionProvider, element: NameProvider, action: TitleProvider) =
        logEvent(AnalyticsEvent(GaEventEnum.BUTTON.value, location.value, element.value, action.value))

    fun trackClick(location: DescriptionProvider, element: NameProvider) = trackEvent(location, element, GaActionEnum.CLICK)

    /** A page view: event "page", element "view", action "view" at the location. */
    fun trackScreen(location: DescriptionProvider) =
        logEvent(AnalyticsEvent(GaEventEnum.PAGE.value, location.value, GaElementEnum.VIEW.value, GaActionEnum.VIEW.value))

    fun trackScreenView(activity: Activity, @StringRes screenName: Int) = logScreenView(activity, activity.getString(screenName))

    fun logShareClicked(exchangeSymbol: String?, sharedItem: String, visitedTab: String) = logEvent(
        AnalyticsEvent("share", gaElementName = sharedItem, customDimens = mapOf("exchange_symbol" to exchangeSymbol, "visited_tab" to visitedTab))
    )

    fun logWelraRioItemsFilterSelected(account: Any?, screenName: String?) =
        logEvent(AnalyticsEvent("filter", screenName, account?.toString(), GaActionEnum.CLICK.value))

    // The same calls under the other names that the screens use.
    fun trackEvent(eventName: String) = logFirebaseEvent(eventName)
    fun sendEvent(event: BaseAnalyticsEvent) = logEvent(event)
    fun sendEvent(category: String, action: String) = trackEvent(category, action)
    fun logEvent(category: String, action: String) = trackEvent(category, action)
    fun track(event: BaseAnalyticsEvent) = logEvent(event)
    fun track(event: AnalyticsEvent, toFirebase: Boolean, toAppsFlyer: Boolean) = trackEvent(event, toFirebase, toAppsFlyer)
    fun track(category: String, action: String) = trackEvent(category, action)
    fun track(location: DescriptionProvider) = trackScreen(location)
    fun track(location: DescriptionProvider, element: NameProvider) = trackClick(location, element)
    fun track(location: DescriptionProvider, element: NameProvider, action: TitleProvider) = trackEvent(location, element, action)
    fun trackElement(location: DescriptionProvider, element: NameProvider) = trackClick(location, element)
    fun trackLlfUpdate(update: LlfUpdate) = logEvent(update)
    fun trackPurchase(event: AnalyticsEvent, price: Double, currency: String) = logEventWithPrice(event, price, currency)
    fun setProperty(key: String, value: String?) = setUserProperty(key, value)
    fun setScreenTitle(activity: Activity, @StringRes screenName: Int) = trackScreenView(activity, screenName)
}

/** Where the current sign-up or login started; "direct" until a screen names it. */
class LlfHandler {
    var llfModel: LLFModel = LLFModel("direct", "direct")
}
