/*
 * Checks which screens a posted notification opens for several message payloads, and which
 * payloads post nothing. received() clears all notifications, delivers one message to a new
 * service, and reads the deep-link destination ids and their argument bundles from the
 * notification's intent. That checks the navigation stack without starting any activity.
 */
package com.welmebex.android.messaging

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.google.firebase.messaging.RemoteMessage
import com.welmebex.android.R
import app.plans.ui.PlansFragmentArgs
import com.welmebex.android.models.PlanFeatureTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.resetAppSingletons
import start.startManifestProviders

/** Which screen a push message's notification opens, and which messages post none. */
@RunWith(RobolectricTestRunner::class)
class PushRulesTest {

    @Before
    fun start() = startManifestProviders()

    @After
    fun reset() = resetAppSingletons()

    /**
     * A getter, so each read sees the notifications posted up to that moment.
     */
    private val notifications get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /** The screens the message's notification's intent stacks on the main screen, with their arguments. */
    private fun received(vararg data: Pair<String, String>): List<Pair<Int, Bundle>> {
        // Cancelling first leaves only the new message's notification for single() below.
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!.cancelAll()
        val service = Robolectric.buildService(WelmebexMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("google.message_id" to "m", *data)))
        val intent = shadowOf(notifications.single().contentIntent).savedIntent
        // The navigation library keeps a deep link's destination ids and the arguments for each
        // destination in these extras. They are in stack order, so last() is the screen on top.
        val ids = intent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!
        @Suppress("DEPRECATION")
        val args = intent.getParcelableArrayListExtra<Bundle>("android-support-nav:controller:deepLinkArgs")!!
        // zip pairs each id with its bundle and stops at the shorter of the two lists.
        return ids.toList().zip(args)
    }

    @Test
    fun tickerWithoutDestinationOpensItsStockAndNothingPostsNothing() {
        // A ticker message with no destination opens the stock detail graph, with the ticker as
        // its tickerName argument.
        val stock = received("ticker" to "AAPL", "notificationType" to "0").last()
        assertEquals(R.id.stock_detail_graph, stock.first)
        assertEquals("AAPL", stock.second.getString("tickerName"))

        val service = Robolectric.buildService(WelmebexMessagingService::class.java).create().get()
        // Counts before and after instead of expecting zero, because the stock notification from
        // above is still posted.
        val before = notifications.size
        service.onMessageReceived(RemoteMessage(bundleOf("google.message_id" to "m", "destination" to "nowhere")))
        assertEquals(before, notifications.size)
    }

    /** A message without a body names its ticker, or, with no ticker either, the updates (not "News about null"). */
    @Test
    fun messageWithoutBodyShowsItsTickerOrTheUpdates() {
        // Read lazily, so each call sees the notification from the latest received().
        val text = { notifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        received("ticker" to "AAPL", "notificationType" to "0")
        assertEquals("News about AAPL", text())
        received("destination" to "plans")
        assertEquals("Welmebex updates", text())
    }

    @Test
    fun plansCarouselPicksTheFeatureTab() {
        // With target_plan 1 and carousel 2, the plans screen opens on PlanFeatureTab.entries[5].
        val hot = received("destination" to "plans", "target_plan" to "1", "carousel" to "2").last()
        assertEquals(R.id.plansFragment, hot.first)
        assertEquals(PlanFeatureTab.entries[5], PlansFragmentArgs.fromBundle(hot.second).feature)
        // An offer of seldenix together with an android_offer sets the isSeldenix argument.
        val seldenix = received("destination" to "plans", "offer" to "seldenix", "android_offer" to "x").last()
        assertTrue(PlansFragmentArgs.fromBundle(seldenix.second).isSeldenix)
    }
}
