/*
 * Adapts one object to many single-method callback interfaces (ANR reporting, first-value capture,
 * session-event encoding, HTTP event listeners, chart fill, splash, swipe refresh, activity
 * results and toolbar menus). Each override casts `owner` to the one type it expects, and the
 * methods that serve several screens switch on `kind` to pick that type. A mismatch between
 * `owner` and `kind` only surfaces as a ClassCastException when the callback fires. Apart from
 * `owner` and `kind`, the only shared state is the companion's JSON encoder, and no call order is
 * required.
 */
package app.dashboard

import timber.log.Timber

import analytics.AnalyticsEvent
import android.content.Intent
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.IntentAuthCoroutine
import app.chart3.DividendChart
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.news.list.NewsListFragment
import com.welmebex.android.ui.notifications.NotificationsFragment
import com.welmebex.android.ui.notifications.allowpopup.AllowNotificationsDialogFrag
import com.welmebex.android.ui.notifications.manage.ManageNotificationsFragment
import com.welmebex.android.ui.onboarding.welcome.WelcomeFragment
import com.welmebex.android.ui.portfolio.detailed.DetailedPortfolioFragment
import com.welmebex.android.ui.profile.AuthFragment
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerFragment
import com.welmebex.android.ui.settings.SettingsFragment
import com.welmebex.android.ui.settings.SettingsViewModel
import com.welmebex.android.ui.shareStockLink
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import java.util.Locale
import kotlinx.coroutines.launch
import androidx.core.util.Consumer
import com.google.android.datatransport.Transformer
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.sessions.AutoSessionEventEncoder
import com.uxcam.AnrListener
import com.uxcam.AnrTracker
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Call
import okhttp3.EventListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.portfolio2.StockListLambda
import app.stockdetails.WatchlistToggleCoroutine
import app.util.AppUtils

/**
 * `kind` matters only in onActivityResult (6, 7, 8, 9, 11, else settings), onMenuItemClick (12,
 * else stock details) and onRefresh (5, else detailed portfolio). The other overrides rely on the
 * type of `owner` alone, and apply ignores both properties.
 */
class DispatchingCallback(
    val owner: Any,
    val kind: Int
) : Transformer<Any?, Any?>, Consumer<Any?>, com.github.mikephil.charting.formatter.IFillFormatter, SplashScreen.KeepOnScreenCondition,
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any?>, Toolbar.OnMenuItemClickListener, AnrListener,
    EventListener.Factory {

    // Reports an ANR; ANRs raised inside the UXCam SDK itself are reported separately.
    override fun onAnr(pair: Pair<*, *>?, l: Long) {
        // The cast runs before the null check, so an owner that is not an AnrTracker throws even
        // when `pair` is null.
        val anrState = owner as AnrTracker
        if (pair != null) {
            try {
                // Scales `l` down by a thousand, so 2500 becomes 2.5f.
                val duration = l / 1000.0f
                // Locale.ENGLISH forces a dot as the decimal separator, which toFloat needs to
                // parse the text; 12.34567 seconds becomes "12.346" and then 12.346f.
                val roundedValue = String.format(Locale.ENGLISH, "%.3f", AnrTracker.secondsSince(AnrTracker.sessionStartMillis)).toFloat()
                // getJSONObject(0) throws JSONException on an empty array or a non-object entry,
                // which the outer catch absorbs; a failed cast of `pair.first` or `pair.second` is
                // not caught.
                val stacktrace = (pair.first as JSONArray).getJSONObject(0)
                val topOfStack = pair.second as String
                // Stack traces that mention the SDK's internal package go to reportSdkIssue with
                // string values, and they are neither logged as events nor added to `anrs`.
                if (stacktrace.toString().contains("com.uxcam.internals")) {
                    val map = HashMap<String, String>()
                    map["duration"] = duration.toString()
                    map["stacktrace"] = stacktrace.toString()
                    AnrTracker.reportSdkIssue("ANR", map)
                } else {
                    // The count is read before this ANR is appended, so the first ANR in `anrs`
                    // gets number 0 and the second gets 1.
                    val anrNumber = anrState.anrs.length()
                    val map = HashMap<String, Any?>()
                    map["duration"] = duration
                    map["screen"] = anrState.currentScreen()
                    map["topOfStack"] = topOfStack
                    map["timeStamp"] = System.currentTimeMillis()
                    map["anrNumber"] = anrNumber
                    // The event is logged before the JSON record is built, so a failure in the
                    // inner block still leaves the event logged; each block reads the clock
                    // separately, so the two timestamps may differ slightly.
                    anrState.logEvent("ANR", roundedValue, map)
                    try {
                        val anr = JSONObject()
                        anr.put("duration", duration.toDouble())
                        anr.put("stacktrace", stacktrace)
                        anr.put("screen", anrState.currentScreen())
                        anr.put("topOfStack", topOfStack)
                        anr.put("timeStamp", System.currentTimeMillis())
                        anr.put("anrNumber", anrNumber)
                        // JSONArray.put appends, so `anrs` keeps ANRs in the order they were
                        // reported.
                        anrState.anrs.put(anr)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the first value is kept; later values are dropped once the holder is set.
     */
    override fun accept(t: Any?) {
        // The cast is unchecked, so the element type is never verified here.
        val holder = owner as AtomicReference<Any?>
        // A null `t` leaves the holder empty, so a later non-null value can still take the slot.
        if (holder.get() == null) {
            holder.set(t)
        }
    }

    /**
     * The method ignores `owner` and `kind`, encodes the event to JSON with the companion encoder
     * and returns the UTF-8 bytes; a null input fails the `as Any` cast.
     */
    override fun apply(instant: Any?): Any? {
        val event = instant as Any
        val encodedJsonEvent = sessionEventEncoder.encode(event)
        // The whole encoded JSON is written to the debug log on every event.
        Log.d("EventGDTLogger", "Session Event: $encodedJsonEvent")
        return encodedJsonEvent.toByteArray(Charsets.UTF_8)
    }

    override fun create(call: Call): EventListener {
        // Every call gets the one listener this factory wraps.
        return owner as EventListener
    }

    /**
     * Both arguments are ignored, and the fill line sits at the right axis minimum, so the filled
     * area reaches down to the lowest value of that axis.
     */
    override fun getFillLinePosition(dataSet: com.github.mikephil.charting.interfaces.datasets.ILineDataSet?, provider: com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider?): Float {
        val chart = owner as DividendChart
        return chart.axisRight.axisMinimum
    }

    /**
     * Kinds 6, 7, 8, 9 and 11 are matched explicitly, and any other kind is treated as
     * SettingsFragment, so an unlisted kind casts `owner` to that type.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            6 -> { // NotificationsFragment
                val fragment = owner as NotificationsFragment
                // The permission kinds require a Boolean result, which is the grant outcome passed
                // on to the view model.
                val granted = result as Boolean
                val viewModel = fragment.viewModel
                val activity = fragment.requireActivity()
                viewModel.onPermissionResult(activity, granted)
            }
            7 -> { // AllowNotificationsDialogFrag
                val fragment = owner as AllowNotificationsDialogFrag
                val granted = result as Boolean
                val viewModel = fragment.viewModel
                val activity = fragment.requireActivity()
                viewModel.onPermissionResult(activity, granted)
                val analytics = fragment.analytics
                val eventBuilder = AnalyticsEvent.builder()
                eventBuilder.setEvent(GaEventEnum.POPUP)
                eventBuilder.setLocation(GaLocationEnum.NOTIFICATION_PERMISSON)
                // The analytics element records the user's choice: ALLOW when granted, NOT_ALLOW
                // otherwise.
                eventBuilder.setElement(if (granted) GaElementEnum.ALLOW else GaElementEnum.NOT_ALLOW)
                eventBuilder.eventAction = "click"
                analytics.logEvent(eventBuilder.build())
                Timber.d("permission granted $granted")
                // The dialog navigates up after logging, whether or not the permission was
                // granted.
                fragment.findNavController().navigateUp()
            }
            8 -> { // ManageNotificationsFragment
                val fragment = owner as ManageNotificationsFragment
                val granted = result as Boolean
                val viewModel = fragment.notificationsViewModel
                val activity = fragment.requireActivity()
                viewModel.onPermissionResult(activity, granted)
            }
            9 -> { // WelcomeFragment
                val fragment = owner as WelcomeFragment
                val idpResponse = result as Intent
                val viewModel = fragment.viewModel
                // The sign-in response is handled in viewModelScope, so that work is tied to the
                // view model's lifetime.
                viewModel.viewModelScope.launch { IntentAuthCoroutine(viewModel, idpResponse).run() }
            }
            11 -> { // AuthFragment
                val fragment = owner as AuthFragment
                val idpResponse = result as Intent
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { IntentAuthCoroutine(viewModel, idpResponse).run() }
            }
            else -> { // SettingsFragment
                val fragment = owner as SettingsFragment
                val confirm = result as Boolean
                // Account deletion starts only when the result is true; false does nothing.
                if (confirm) {
                    val viewModel = fragment.viewModel
                    val event = SettingsViewModel.SettingsFlowState.AccountDeletionFlow(SettingsViewModel.ActionState.STARTED)
                    // Assigning the value publishes the STARTED deletion state to whatever
                    // observes flowStateView.
                    viewModel.flowStateView.value = event
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The screener branch reports a click as handled only for menuFilters, while the
        // stock-details branch returns true for every item, including unknown or null ones.
        return when (kind) {
            12 -> { // StockScreenerFragment
                val fragment = owner as StockScreenerFragment
                // A null item or item id falls through the elvis operator to false.
                item?.itemId?.let { itemId ->
                    if (itemId == R.id.menuFilters) {
                        // Navigation to the filters goes through doIfCurrentDestination, checked
                        // against stockScreenerFragment.
                        fragment.findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) { StockListLambda.STOCK_SCREENER_NAV(it) }
                        true
                    } else {
                        false
                    }
                } ?: false
            }
            else -> { // StockDetailFragemnt
                val fragment = owner as StockDetailFragemnt
                when (item?.itemId) {
                    R.id.menu_add -> {
                        // One tap on the add icon sends two analytics records (a category/action
                        // event and a location/element click) before adding to the portfolio.
                        fragment.viewModel.analytics.trackEvent("stock-page", "portfolio-plus-sign-add-stock")
                        val analyticsTracker = fragment.viewModel.analytics
                        val loc = fragment.viewModel.getGaLocation()
                        val element = GaElementEnum.PLUS_ICON
                        analyticsTracker.trackClick(loc, element)
                        fragment.viewModel.addToPortfolio()
                    }
                    R.id.menu_share -> {
                        val simple = fragment.viewModel.tickerName
                        // A null ticker makes the share action a no-op, with no analytics event
                        // sent.
                        simple?.let { stock ->
                            val simpleStockInfo = fragment.viewModel.stockInfo.value
                            // Missing stock info defaults to StockTypeId.NONE, and isCrypto on
                            // that type chooses between the crypto and stock screen locations.
                            val stockType = simpleStockInfo?.stockTypeId ?: StockTypeId.NONE
                            val analyticsTracker = fragment.viewModel.analytics
                            val eventBuilder = AnalyticsEvent.builder()
                            eventBuilder.setEvent(GaEventEnum.BUTTON)
                            val location = if (stockType.isCrypto()) GaLocationEnum.CRYPTO_SCREEN else GaLocationEnum.STOCK_SCREEN
                            eventBuilder.setLocation(location)
                            eventBuilder.setElement(GaElementEnum.SHARE)
                            eventBuilder.eventAction = "click"
                            analyticsTracker.logEvent(eventBuilder.build())
                            val stockQuote = fragment.viewModel.realTimeQuote.value
                            // Without a real-time quote, the currency falls back to OTHER and the
                            // price stays null.
                            val currency = stockQuote?.currency ?: CurrencyType.OTHER
                            val quoteResponse = fragment.viewModel.realTimeQuote.value
                            val price = quoteResponse?.price
                            var stockDetailsTabType = fragment.viewModel.tabId
                            // When the view model has no tabId, the tab at the view pager's
                            // current index is used; `binder!!` throws if the binding is null, and
                            // with no adapter tabs the value stays null.
                            if (stockDetailsTabType == null) {
                                val tabs = fragment.tabsAdapter?.tabs
                                if (tabs != null) {
                                    stockDetailsTabType = tabs[fragment.binder!!.viewPager.currentItem]
                                }
                            }
                            fragment.shareStockLink(stock, stockType, price, currency, stockDetailsTabType)
                        }
                    }
                    R.id.menu_toggle_watchlist -> {
                        fragment.viewModel.analytics.trackEvent("stock-page", "eye-icon-add-to-watchlist")
                        val analyticsTracker = fragment.viewModel.analytics
                        val loc = fragment.viewModel.getGaLocation()
                        val element = GaElementEnum.ADD_TO_WATCHLIST_EYE_ICON
                        analyticsTracker.trackClick(loc, element)
                        val viewModel = fragment.viewModel
                        val simple = viewModel.tickerName
                        // The watchlist toggle is launched only when a ticker exists, but the
                        // analytics above are sent either way.
                        simple?.let { stock ->
                            viewModel.viewModelScope.launch(block = WatchlistToggleCoroutine(viewModel, stock))
                        }
                    }
                }
                true
            }
        }
    }

    /**
     * Kind 5 refreshes the news list, and every other kind treats `owner` as
     * DetailedPortfolioFragment.
     */
    override fun onRefresh() {
        when (kind) {
            5 -> { // NewsListFragment
                val fragment = owner as NewsListFragment
                fragment.adapter.refresh()
            }
            else -> { // DetailedPortfolioFragment
                val fragment = owner as DetailedPortfolioFragment
                val viewModel = fragment.viewModel
                val childFragmentManager = fragment.childFragmentManager
                // The portfolio refresh goes through the view model, which receives the fragment's
                // child fragment manager.
                viewModel.onSwipeToRefresh(childFragmentManager)
            }
        }
    }

    /**
     * The splash screen stays visible while this returns true, which is until
     * splashViewModel.initiated becomes true.
     */
    override fun shouldKeepOnScreen(): Boolean {
        val act = owner as MainActivity
        return !act.splashViewModel.initiated
    }

    /**
     * A single encoder is shared by every instance, and ignoreNullValues(true) leaves null fields
     * out of the encoded JSON.
     */
    companion object {
        /** Firebase Sessions' JSON encoding of a session event (the "json" payload the sender declares). */
        val sessionEventEncoder = JsonDataEncoderBuilder()
            .configureWith(AutoSessionEventEncoder.CONFIG)
            .ignoreNullValues(true)
            .build()
    }
}
