/*
 * Handles Firebase Cloud Messaging callbacks: it registers new push tokens after a short delay and
 * turns each incoming message into a system notification that deep-links into the main navigation
 * graph. onNewToken and onDestroy share pendingToken and job, so a token whose delayed
 * registration has not started is still registered when the service is torn down.
 * onMessageReceived marks the notifications repository as invalidated, maps the destination key to
 * a LinkDest, and adds fragments or start-tab arguments to a NavDeepLinkBuilder. A push with no
 * known destination and no ticker shows nothing. The built PendingIntent becomes the tap action of
 * a high-priority notification that cancels itself when tapped.
 */
package com.welmebex.android.messaging

import android.app.NotificationManager
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import app.api.WelmeBexApi
import app.messaging.MessagingServiceBase
import app.messaging.NewTokenHandler
import app.network.cookies.WelmebexCookieJar
import app.plans.ui.PlansFragmentArgs
import app.portfolio.NotificationTokenManager
import app.portfolio.NotificationsRepository
import app.stockdetails.NotificationTypeMapper
import app.stockdetails.StockDetailFragmentArgs
import com.google.firebase.messaging.RemoteMessage
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.main.LinkDest
import com.welmebex.android.ui.main.MainTabsAdapter
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import tabs.PlanTabs
import java.io.Serializable
import javax.inject.Inject

class WelmebexMessagingService : MessagingServiceBase() {

    @Inject
    lateinit var notificationRepository: WelmeBexApi

    @Inject
    lateinit var notificationProvider: NotificationsRepository

    @Inject
    lateinit var cookieManager: WelmebexCookieJar

    @Inject
    lateinit var notificationRegistrationProvider: NotificationTokenManager

    /**
     * Falls back to a fixed tag only if the class has no simple name.
     */
    private val logTag: String = WelmebexMessagingService::class.simpleName ?: "Unspecified"

    /**
     * Holds the delayed registration coroutine from the latest onNewToken, so that onDestroy can
     * cancel it.
     */
    private var job: Job? = null

    /**
     * Token whose delayed registration has not started yet.
     */
    private var pendingToken: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling first stops the delayed coroutine. pendingToken is then read and cleared, so
        // the token is registered here only if the delayed job never reached its own registration.
        job?.cancel()
        val token = pendingToken
        pendingToken = null
        if (token != null) {
            // A fresh MainScope is used because the service is going away; the work runs on the IO
            // dispatcher and is not tied to the service lifecycle.
            MainScope().launch(Dispatchers.IO) {
                NewTokenHandler(this@WelmebexMessagingService, token).handle()
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.d(logTag, "onNewToken: $token")
        // Waits five seconds before registering the token. If the service is destroyed first, the
        // job is cancelled and the token is registered at once instead.
        pendingToken = token
        job = MainScope().launch {
            delay(5000)
            // Clearing the token before the IO call tells onDestroy that this coroutine has
            // already taken over the registration.
            pendingToken = null

            withContext(Dispatchers.IO) {
                NewTokenHandler(this@WelmebexMessagingService, token).handle()
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val dataMap = message.data

        val notification = message.notification

        // Flags cached notifications as stale on every push, including pushes that end without
        // showing anything.
        notificationProvider.invalidated.set(true)

        AppLogger.log("onMessageReceived: data: [$dataMap],\nnotification: [title=${notification?.title}, ticker=${notification?.ticker}, body=${notification?.body}]")

        // Payloads may name the stock under either key; "ticker" wins when both are present.
        val ticker = dataMap["ticker"] ?: dataMap["tickerName"]
        // A push with neither body nor ticker falls back to the updates channel's name.
        val title = notification?.body ?: ticker?.let { getString(R.string.fallback_title, it) }
            ?: getString(R.string.welmebex_updates)

        val destinationString = dataMap["destination"]
        // A missing or unrecognised destination key gives null, which is handled by the ticker
        // branch below.
        val destination = LinkDest.entries.firstOrNull { it.key == destinationString }

        // Every path starts at mainNavFragment; the branches either push further destinations on
        // top of it or set its arguments.
        val builder = NavDeepLinkBuilder(applicationContext)
            .setGraph(R.navigation.main_nav_graph_new)
            .setDestination(R.id.mainNavFragment)


        when (destination) {
            LinkDest.PLANS -> {

                val shouldLinkToHotStocks =
                    dataMap["target_plan"] == "1"

                // Converts the 1-based carousel value to a 0-based index. Any value outside 1..4,
                // or a non-numeric one, gives null.
                val carouselIndex =
                    dataMap["carousel"]?.toIntOrNull()?.takeIf { it in 1..4 }?.minus(1)

                AppLogger.log("onMessageReceived data plan = ${dataMap["target_plan"]}, tabIndex ${dataMap["carousel"]}")

                val targetTab =
                    if (shouldLinkToHotStocks) {
                        // Hot-stocks tabs are offset by four: carousel 2 gives index 1 + 4 = 5
                        // into PlanFeatureTab. Without a carousel the hotStocksTab ordinal is
                        // used, and an index past the end falls back to hotStocksTab.
                        PlanFeatureTab.entries.getOrNull(carouselIndex?.plus(4) ?: PlanTabs.hotStocksTab.ordinal) ?: PlanTabs.hotStocksTab
                    } else {
                        // Here carousel 2 gives index 1 and no carousel gives index 0. An
                        // out-of-range index falls back to topAnalystsTab.
                        PlanFeatureTab.entries.getOrNull(carouselIndex ?: 0) ?: PlanTabs.topAnalystsTab
                    }

                // With "seldenix" the upsell is shown and android_offer is ignored.
                if (dataMap["offer"] == "seldenix") {
                    builder.addDestination(R.id.plansFragment, PlansFragmentArgs(targetTab, isSeldenix = true).toBundle())
                } else {
                    builder.addDestination(R.id.plansFragment, PlansFragmentArgs(targetTab, offerTag = dataMap["android_offer"]).toBundle())
                }
            }
            LinkDest.SETTINGS -> {
                builder.addDestination(R.id.settingsFragment)
            }
            LinkDest.NOTIFICATIONS -> {
                builder.addDestination(R.id.notificationsFragment)
            }
            LinkDest.MANAGE_NOTIFICATIONS -> {
                builder.addDestination(R.id.manageNotificationsFragment)
            }
            LinkDest.NEWS_ARTICLE -> {
                val articleSlug = dataMap["article_slug"]

                if (articleSlug != null) {
                    // The article arguments are built by hand: articleId 0 with the slug, no
                    // newsItem, and isUnlocked true. The type check only decides which Bundle
                    // setter stores the null newsItem.
                    val bundle = Bundle()
                    bundle.putInt("articleId", 0)
                    bundle.putString("articleSlug", articleSlug)
                    if (Parcelable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
                        bundle.putParcelable("newsItem", null)
                    } else if (Serializable::class.java.isAssignableFrom(BaseNewsListModel.NewsListItemModel::class.java)) {
                        bundle.putSerializable("newsItem", null)
                    }
                    bundle.putBoolean("isUnlocked", true)
                    builder.addDestination(R.id.newsArticleFragment, bundle)
                } else {
                    // Without a slug, the push opens the main screen on the news tab instead of an
                    // article.
                    builder.setArguments(bundleOf(
                        "startTab" to MainTabsAdapter.MainTab.NEWS
                    ))
                }
            }
            LinkDest.PORTFOLIO -> {

                builder.setArguments(bundleOf(
                    "startTab" to MainTabsAdapter.MainTab.PORTFOLIO
                ).also { bndl ->

                    dataMap["action"].also {
                        if (it == "add_stock") {
                            builder.addDestination(R.id.searchStockFragment)
                        } else if (it == "sync_plaid") {
                            bndl.putString("portfolio_action", "sync_plaid")
                        }

                    }
                })
            }

            LinkDest.NEWS -> {

                // replace strips every occurrence of "tab_", so a topic such as tab_x becomes x. A
                // missing topic stores a null news_tab.
                builder.setArguments(bundleOf(
                    "startTab" to MainTabsAdapter.MainTab.NEWS,
                    "news_tab" to dataMap["topic"]?.replace("tab_", "")
                ))
            }
            LinkDest.TRENDING -> {
                builder.addDestination(R.id.welvoRoFragment)
            }
            LinkDest.EXPERT_CENTER -> {
                builder.setArguments(bundleOf(
                    "startTab" to MainTabsAdapter.MainTab.EXPERT_CENTER,
                ))
            }

            // An unknown destination still opens the stock detail screen when the payload names a
            // ticker. Without one the method returns and no notification is posted.
            null -> {
                AppLogger.log("unknown destination $destinationString")
                if (ticker != null) {
                    AppLogger.log("onMessageReceived: ticker $ticker")

                    // A non-numeric notificationType looks up a null key, and the mapper receives
                    // whatever valueMap returns for it.
                    val notificationType = dataMap["notificationType"]?.let {
                        NotificationTypes.valueMap[it.toIntOrNull()]
                    }

                    val fragmentArgs = StockDetailFragmentArgs(
                        ticker,
                        false,
                        NotificationTypeMapper.mapNotificationToFragType(notificationType)
                    )

                    // The bundle copies the three args fields by key. The targetTab entry is
                    // written only if FragTypes is Parcelable or Serializable.
                    val bundle = Bundle()
                    bundle.putString("tickerName", fragmentArgs.tickerName)
                    bundle.putBoolean("fromNotification", fragmentArgs.fromNotification)
                    if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                        bundle.putParcelable("targetTab", fragmentArgs.targetTab as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                        bundle.putSerializable("targetTab", fragmentArgs.targetTab as Serializable)
                    }

                    builder.addDestination(
                        R.id.stock_detail_graph,
                        bundle
                    )
                } else {
                    return
                }
            }

            else -> {}
        }

        val intent = builder.createPendingIntent()

        // The notification title is always the app name. The computed title becomes the body text,
        // shown expanded through BigTextStyle.
        val notif = NotificationCompat.Builder(applicationContext, getString(R.string.firebase_channel_id_default))
            .setContentIntent(intent)
            .setContentTitle(getString(R.string.Welmebex))
            .setContentText(title)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.logo_mini)
            .setStyle(NotificationCompat.BigTextStyle().bigText(title))
            .setAutoCancel(true)
            .build()

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // A random id keeps each push as a separate notification instead of replacing the previous
        // one.
        manager.notify(Random.nextInt(), notif)
    }
}
