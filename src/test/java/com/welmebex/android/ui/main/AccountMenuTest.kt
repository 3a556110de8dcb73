/*
 * Runs the full app under Robolectric against a StubServer on port 8089 to check the side menu's
 * account features: profile editing, the drawer header, the contact form, settings, sign-out, the
 * privacy page, the debug screen and the rate-us popup. Most tests start from signedInMainScreen.
 * It sets the activity and host fields that screen(), waitFor and the assertions read. Compose
 * screens are driven through their semantics nodes, and the server is checked with plain HTTP
 * calls through call(). This class has its own waitFor, which idles the main looper until a time
 * limit runs out.
 */
package com.welmebex.android.ui.main

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import app.auth.EditProfileResultCallback
import java.io.File
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.welmebex.android.ui.main.debug.DebugActionsFragment
import app.debug.DebugAnalyticsDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.ui.trustpilot.ReviewPopup
import settings.AppSettingsImpl
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.filters.NotificationPrefs
import app.filters.SecurePrefs
import com.welmebex.android.models.AppThemeMode
import com.welmebex.android.R
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.ui.main.signout.SignOutDialogFragment
import com.welmebex.android.ui.profile.ContactUsFragment
import com.welmebex.android.ui.profile.ContactUsViewModel
import com.welmebex.android.ui.profile.ContactUsViewModel.ButtonState
import com.welmebex.android.ui.profile.EditProfileFragment
import com.welmebex.android.ui.settings.SettingsFragment
import com.welmebex.android.ui.settings.SettingsViewModel.ActionState
import com.welmebex.android.ui.settings.SettingsViewModel.SettingsFlowState.AccountDeletionFlow
import com.welmebex.android.ui.settings.SettingsViewModel.SettingsFlowState.MailingFlow
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.resetAppSingletons
import start.onboard
import com.welmebex.android.models.SearchItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import app.databinding.BaseProfileBinding
import app.news4.NewsTabsFragment
import com.google.android.material.tabs.TabLayout
import start.startManifestProviders
import stubs.server.StubServer

/** A returning user's profile, contact form and settings, reached from the main screen's side menu. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {

    private lateinit var server: StubServer
    /**
     * Set by signedInMainScreen and by the tests that start MainActivity themselves, with host set
     * alongside it from the same activity.
     */
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        // Onboarding is not run here. signedInMainScreen marks it done itself, and the drawer test
        // calls onboard() on its own.
        startManifestProviders()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun editProfileSavesTheNewNameAndPhoto() {
        val main = signedInMainScreen()
        // A tap on the header's avatar opens the edit-profile screen.
        main.binder!!.contentInclude.userLayoutBinding.avatarImage.performClick()
        val edit = waitFor { screen() as? EditProfileFragment }

        // The gallery hands back a photo, the name is typed in, and Save is tapped.
        val photo = File(activity.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Hands the picked file's URI straight to the result callback, as a gallery result would
        // arrive.
        EditProfileResultCallback(edit, 0).onActivityResult(Uri.fromFile(photo))
        // Waits until the view model holds the picked picture.
        waitFor { edit.viewModel.pendingPicture.value }
        // The first node with a set-text action is taken as the name field.
        semantics(edit.requireView()).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Dana Lee"))
        click(edit.requireView(), activity.getString(R.string.save_changes))
        // Saving is done once the stored profile has both the new name and a picture URL.
        waitFor { activity.settings.userProfile.value?.takeIf { it.userName == "Dana Lee" && it.profilePicUrl != null } }
        // A 200 for the user's picture shows that the upload reached the server.
        assertEquals(200, call("GET", "api/users/picture/u-demo-1", null))
    }

    @Test
    fun drawerHeaderOffersAGuestTheSignInEntriesAndASignedInUserTheAccount() {
        onboard()
        // Hiding the notifications prompt for good keeps it from opening over the main screen.
        NotificationPrefs(SecurePrefs(RuntimeEnvironment.getApplication())).hideNotificationsPopupForever.set(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // The header binding is reached through MainNavFragment once its binder exists.
        val guest = waitFor { host.childFragmentManager.fragments.filterIsInstance<MainNavFragment>().firstOrNull()?.binder }.contentInclude.userLayoutBinding
        // Visibility of five header views in a fixed order: the two signed-in views, the guest
        // label, the email and the account badge.
        val shown = { h: BaseProfileBinding -> listOf(h.signedInLabel, h.signedInAction, h.guestLabel, h.emailText, h.accountBadge).map { it.visibility == View.VISIBLE } }
        // A guest sees only the first two views, which carry the log-in and create-account texts.
        waitFor { shown(guest).takeIf { it == listOf(true, true, false, false, false) } }
        assertEquals(listOf("Log in", "Create account"), listOf(guest.signedInAction, guest.signedInLabel).map { it.text.toString() })
        // The guest's log-in entry opens the sign-in dialog.
        guest.signedInAction.performClick()
        // The log-in tap is checked by the auth fragment appearing.
        waitFor { host.childFragmentManager.fragments.filterIsInstance<com.welmebex.android.ui.profile.AuthFragment>().firstOrNull() }

        val user = signedInMainScreen().binder!!.contentInclude.userLayoutBinding
        // A signed-in user gets the reverse pattern: the guest label, the email and the badge.
        waitFor { shown(user).takeIf { it == listOf(false, false, true, true, true) } }
        // The email view shows the stored account's email.
        assertEquals("demo@example.com", user.emailText.text.toString())
    }

    /** The side menu's entries and the news tabs read as words: none blank, none a resource name or raw placeholder. */
    @Test
    fun sideMenuAndNewsTabsShowWordsNotBlanksOrResourceNames() {
        val main = signedInMainScreen()
        // Collects the visible texts under a view, depth first, and a hidden view contributes
        // nothing, children included. A blank TextView is reported as "blank " plus its resource
        // entry name, or, with no id, plus the tags of itself and up to three ancestors joined by
        // "<".
        fun View.shownTexts(): List<String> = if (visibility != View.VISIBLE) emptyList() else when (this) {
            is TextView -> listOf(text.toString().ifBlank { "blank " + (if (id > 0) resources.getResourceEntryName(id) else generateSequence(this as View) { it.parent as? View }.take(4).joinToString("<") { "${it.tag}" }) })
            is ViewGroup -> children.flatMap { it.shownTexts() }.toList()
            else -> emptyList()
        }
        val menu = main.binder!!.contentInclude.root.shownTexts()
        // The menu list itself is the failure message, so a missing entry shows what was there
        // instead.
        assertTrue(menu.toString(), menu.containsAll(listOf("Daily Insider Trading", "Analysts' Top Stocks", "Stock Screener", "Contact us", "Settings")))

        // Tab 1 of the main screen's tab layout opens the news tabs.
        main.binder!!.tabLayout.getTabAt(1)!!.view.performClick()
        val news = waitFor { main.childFragmentManager.fragments.firstOrNull { it is NewsTabsFragment && it.isResumed } }
        fun View.tabLayout(): TabLayout? = this as? TabLayout ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.tabLayout() }
        val tabs = news.requireView().tabLayout()!!
        val labels = menu + (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        // Matches text that still looks like a key or a format string: an underscore, a percent
        // sign, the word null, or a trailing word such as title or btn. Case is ignored only from
        // (?i) onward. "Stock Screener" passes, while "settings_title" fails on its underscore.
        val nameLike = Regex("_|%|\\bnull\\b|(?i)\\b(title|subtitle|body|prompt|header|description|tooltip|caption|metric|btn|toast)$")
        // Comparing against an empty list makes the failure print every offending label.
        assertEquals(emptyList<String>(), labels.filter { it.isBlank() || it.startsWith("blank ") || nameLike.containsMatchIn(it) })
    }

    @Test
    fun contactUsSendsTheFormToTheServer() {
        val main = signedInMainScreen()
        // The drawer's contact-us entry opens the contact form.
        main.binder!!.contentInclude.drawerContactUs.performClick()
        val screen = waitFor { screen() as? ContactUsFragment }
        // The view model is taken from the form fragment's own store.
        val form = ViewModelProvider(screen)[ContactUsViewModel::class.java]

        // The name, email and message fields, in the form's order, then Send.
        semantics(screen.requireView()).filter { it.config.contains(SemanticsActions.SetText) }
            .zip(listOf("Dana", "demo@example.com", "The chart is blank"))
            .forEach { (field, text) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        // Runs the main looper so the typed values reach the form's state before Send is tapped.
        ShadowLooper.idleMainLooper()
        click(screen.requireView(), activity.getString(R.string.send))
        waitFor { form.buttonState.value.takeIf { it == ButtonState.SENT } }
        // After sending, the message field is cleared while the button shows SENT.
        assertEquals("", form.message.value)
    }

    @Test
    fun settingsChangeThemeUnsubscribeAndDeleteTheAccount() {
        val main = signedInMainScreen()
        main.binder!!.contentInclude.drawerSettings.performClick()
        val settings = waitFor { screen() as? SettingsFragment }.viewModel

        // The theme change is checked right away, with nothing to wait for.
        settings.onDarkThemeSelected()
        assertEquals(AppThemeMode.DARK, settings.themeMode.value)

        // Unsubscribing needs its confirm step, and only then does the mailing flow run and end in
        // SUCCESS.
        settings.onUnsubscribeClicked()
        settings.onUnsubscribeConfirm()
        waitFor { (settings.flowStateView.value as? MailingFlow)?.takeIf { it.state == ActionState.SUCCESS } }

        settings.deleteAccount()
        // deleteAccount only opens the deletion flow as STARTED, and nothing is deleted until
        // onDeleteConfirm.
        assertEquals(AccountDeletionFlow(ActionState.STARTED), settings.flowStateView.value)
        settings.onDeleteConfirm()
        waitFor { (settings.flowStateView.value as? AccountDeletionFlow)?.takeIf { it.state == ActionState.SUCCESS } }
        // The old credentials now get 404 from the log-in endpoint, so the account is gone on the
        // server.
        assertEquals(404, call("POST", "api/iOS/login2", """{"email":"demo@example.com","password":"demo1234"}"""))
    }

    @Test
    fun signOutFromTheSideMenuClearsTheSessionAndRestartsTheApp() {
        val main = signedInMainScreen()
        // provider53 hands out the recent-search store. An entry is added so that its clearing can
        // be checked.
        val searches = start.appComponent().provider53.get()
        runBlocking { searches.addRecentSearch(SearchItem.Stock("AAPL", "Apple")) }
        main.binder!!.contentInclude.root.findViewById<View>(R.id.tvSignOut)!!.performClick()
        // The sign-out confirmation is a dialog fragment in the nav host, and its AlertDialog is
        // taken once it is shown.
        val dialog = waitFor { host.childFragmentManager.fragments.filterIsInstance<SignOutDialogFragment>().firstOrNull()?.dialog as? AlertDialog }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Sign-out starts MainActivity again, which Robolectric records as the next started
        // activity.
        val restart = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The credentials, the profile and the stored USER_CREDENTIALS entry are all gone.
        assertEquals(listOf(null, null, null), listOf(activity.settings.userCredentials.value, activity.settings.userProfile.value,
            SecurePrefs(activity).preferences.getString("USER_CREDENTIALS", null)))
        // The account's local data goes too: its recent searches.
        assertEquals(emptyList<SearchItem>(), runBlocking { searches.recentSearches.first() })
        // The restarted app comes up signed out: a new guest on the main screen.
        activity = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // The restarted activity replaces activity and host, so screen() and waitFor's message
        // read the new one.
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // The restarted app makes a new temporary user.
        waitFor { activity.settings.userCredentials.value?.takeIf { it.isTempUser() } }
        waitFor { host.childFragmentManager.fragments.filterIsInstance<MainNavFragment>().firstOrNull() }
    }

    @Test
    fun privacyPolicyRowOpensTheWebPage() {
        val main = signedInMainScreen()
        main.binder!!.contentInclude.drawerSettings.performClick()
        val settings = waitFor { screen() as? SettingsFragment }
        // The privacy-policy row is clicked through its Compose semantics.
        click(settings.requireView(), activity.getString(R.string.privacy_policy))
        val page = waitFor { host.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()?.view }
        // The WebView's last loaded URL must equal SettingsFragment.PRIVACY_URL.
        assertEquals(SettingsFragment.PRIVACY_URL, shadowOf(page.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    @Test
    fun debugActionsAreNoEntryOfTheReleaseMenuAndShowTheSessionCountAndServer() {
        val main = signedInMainScreen()
        // The build is a release one: its side menu has no debug entry, and a tap where it would be opens nothing.
        val entry = main.binder!!.contentInclude.root.findViewById<View>(R.id.tvDebugActions)!!
        // performClick returns false when no click listener is set, so the hidden entry has none.
        assertEquals(listOf(View.GONE, false), listOf(entry.visibility, entry.performClick()))
        ShadowLooper.idleMainLooper()
        // Idling first lets any fragment transaction from that click run before the check.
        assertTrue(main.childFragmentManager.fragments.none { it is DebugActionsFragment })

        // The screen as a debug build's entry opens it.
        DebugActionsFragment().show(main.childFragmentManager, null)
        val debug = waitFor { main.childFragmentManager.fragments.filterIsInstance<DebugActionsFragment>().firstOrNull()?.view }
        // The session count text must show the settings' current count.
        assertEquals("User session count ${activity.settings.sessionCount()}", debug.findViewById<TextView>(R.id.tvSessionCount)!!.text.toString())
        // The stage text has to name this test's server, compared without the trailing slash of
        // baseUrl().
        assertTrue(debug.findViewById<TextView>(R.id.plaidStage)!!.text.contains(server.baseUrl().trimEnd('/')))

        // Analytics debug on: the app comes back with the last event shown, and its log opens from there.
        debug.findViewById<TextView>(R.id.tvDebugAnalytics)!!.performClick()
        // A new MainActivity is started after the debug toggle, and its own layout carries the
        // view-all-events entry.
        val debugged = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        debugged.findViewById<View>(R.id.tvViewAllEvents)!!.performClick()
        val log = waitFor { debugged.supportFragmentManager.fragments.filterIsInstance<DebugAnalyticsDialogFragment>().firstOrNull()?.view }
        // Its rows are drawn.
        waitFor { log.findViewById<RecyclerView>(R.id.rvEvents)!!.childCount.takeIf { it > 0 } }
    }

    @Test
    fun rateUsPopupOpensOverTheMainScreenAfterTenSessions() {
        // A first start sets the stored session count to 12, above ten, before the signed-in
        // start.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().settings.let { (it as AppSettingsImpl).sessionPref.setValue(12) }
        signedInMainScreen()
        // The popup waits half a minute into the session before it opens.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        // The popup is expected among the nav host's fragments once 31 simulated seconds have
        // passed.
        waitFor { host.childFragmentManager.fragments.filterIsInstance<ReviewPopup>().firstOrNull()?.view }
    }

    /** The nodes of the Compose screen under this view. */
    private fun semantics(root: View): List<SemanticsNode> {
        fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.composeRoot() }
        // Uses merged nodes, so a clickable row and its texts count as one node.
        return root.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /** Clicks the Compose node that shows this text, as a tap on it would. */
    private fun click(root: View, text: String) {
        // Matches a node whose texts include exactly this one and which has a click action. If
        // nothing matches, first() throws.
        val node = semantics(root)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The main screen of a user who signed in before (onboarding done, credentials kept, notifications prompt answered), once the app's start has logged in. */
    private fun signedInMainScreen(): MainNavFragment {
        // A throwaway start whose activity is only used to reach settings and SecurePrefs.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // That first start ends as a new install's does (no stored user: the splash marks a temporary one and
        // drops any session) before the user's own credentials are stored.
        waitFor { first.splashViewModel.eventData.value }
        // Marks onboarding done, so the second start goes straight to the main screen.
        first.settings.showOnboarding.set(false)
        first.settings.credentialsStore.save(UserCredentials("demo@example.com", "demo1234"))
        // The user answered the allow-notifications prompt for good, so it doesn't open over the main screen.
        NotificationPrefs(SecurePrefs(first)).hideNotificationsPopupForever.set(true)
        // The second start finds the stored credentials and logs in, and activity and host now
        // point at it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        waitFor { activity.settings.userProfile.value?.takeIf { it.userName == "Dana" } }
        // The fragment is returned only once its binder exists, since the tests reach every view
        // through that binder.
        val main = waitFor { host.childFragmentManager.fragments.filterIsInstance<MainNavFragment>().firstOrNull()?.takeIf { it.binder != null } }
        return main
    }

    /**
     * Returns null until the nav host has a primary fragment, which is why callers cast with as?.
     */
    private fun screen(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /** A request to the server as another client would send it; its HTTP status. */
    private fun call(method: String, path: String, json: String?): Int =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            // A body is only written for calls that have JSON, so GET calls send none.
            if (json != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                // The body is written and the stream closed before responseCode sends the request.
                outputStream.use { it.write(json.toByteArray()) }
            }
            // responseCode returns an error status such as 404 as a number instead of throwing.
            responseCode
        }

    /** Runs the main looper until the value is there, while the app's work on other threads goes on (bounded). */
    private fun <T : Any> waitFor(value: () -> T?): T {
        // Bounded by the clock, not a count of turns: a loaded machine runs the app's threads slower.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        // Each turn advances the looper by 100 ms of simulated time and sleeps 50 ms of real time,
        // for up to 30 seconds of real time.
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The first non-null value ends the wait and is returned.
            value()?.let { return it }
            Thread.sleep(50)
        }
        // On timeout the error names the current destination, by label or else by id, to show
        // where the app stopped.
        throw AssertionError("timed out on ${host.navController.currentDestination?.label ?: host.navController.currentDestination?.id}")
    }
}
