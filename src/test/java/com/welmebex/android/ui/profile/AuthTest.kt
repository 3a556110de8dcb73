/*
 * Drives MainActivity under Robolectric through each way in: the email dialog, Facebook and Google
 * results, and the older sign-up and login screens, against a StubServer on port 8089 that loads
 * stubs/data. Each test finds the NavHostFragment and uses waitFor to get the binding of the
 * screen it needs. It then clicks and types into the views and waits for the back stack or the
 * settings to show the outcome. Finally it checks the stored credentials, the profile and the
 * onboarding flag. @Before starts the server and then the manifest providers. @After stops the
 * server and resets the app singletons, so each test starts from fresh app state.
 */
package com.welmebex.android.ui.profile

import androidx.databinding.DataBindingUtil
import app.databinding.AuthFormBinding
import androidx.navigation.fragment.NavHostFragment
import com.welmebex.android.R
import com.welmebex.android.entities.PlanType
import app.directions.ActionNavigation
import app.filters.NotificationPrefs
import app.filters.SecurePrefs
import com.welmebex.android.databinding.LoginFragmentBinding
import com.welmebex.android.databinding.SignUpFragmentBinding
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.main.MainNavFragment
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.facebook.login.LoginClient
import com.welmebex.android.entities.CredentialsType
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** The sign-in dialog that the welcome screen's email button opens, against the server's users. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        startManifestProviders()
    }

    @After
    fun stop() {
        server.stop()
        // Resetting the singletons stops state held by one test's app from carrying into the next
        // test.
        resetAppSingletons()
    }

    @Test
    fun emailLoginShowsServersRefusalThenStoresSessionAndProfile() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // The primary navigation fragment is the welcome screen, read through AuthFormBinding. The
        // wait returns null until that fragment has a view with a binding of that type.
        val welcome = waitFor { host.childFragmentManager.primaryNavigationFragment?.view?.let { DataBindingUtil.getBinding<AuthFormBinding>(it) } }
        welcome.rememberCheckBox.performClick()
        welcome.emailButton.performClick()

        // The dialog is found among the child fragments as an AuthFragment and uses the same
        // binding type as the welcome screen.
        val dialog = waitFor { host.childFragmentManager.fragments.filterIsInstance<AuthFragment>().firstOrNull()?.view?.let { DataBindingUtil.getBinding<AuthFormBinding>(it) } }
        dialog.rememberCheckBox.performClick()
        dialog.emailInput.setText(" demo@example.com")
        // An empty password is refused on the form, before any request.
        dialog.submitButton.performClick()
        val empty = activity.getString(R.string.password_can_not_be_empty)
        // takeIf returns null until the error text matches, so waitFor keeps looping until the
        // form shows the message.
        waitFor { dialog.passwordLayout.error?.toString()?.takeIf { it == empty } }
        dialog.passwordInput.setText("wrong")
        dialog.submitButton.performClick()
        val refusal = activity.getString(R.string.error_incorrect_username_or_password)
        // The server's refusal appears in termsView, not as an error on the password field.
        waitFor { dialog.termsView.text.toString().takeIf { it == refusal } }

        dialog.passwordInput.setText("demo1234")
        dialog.submitButton.performClick()
        // The dialog counts as closed once no AuthFragment is left among the host's child
        // fragments.
        waitFor { host.childFragmentManager.fragments.none { it is AuthFragment }.takeIf { it } }
        // The welcome screen hears the dialog's login and opens the main screen.
        waitFor { host.navController.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment }.takeIf { it } }
        assertEquals("demo@example.com", activity.settings.userCredentials.value!!.email)
        assertEquals("Dana", activity.settings.userProfile.value!!.userName)
        assertEquals(PlanType.FREE, activity.settings.userProfile.value!!.planType)
        // An existing account skips onboarding. A new sign-up sets this flag to true, as the
        // sign-up test below checks.
        assertEquals(false, activity.settings.showOnboarding.get())
    }

    @Test
    fun facebookSignInOnTheWelcomeScreenLogsInTheServersUser() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val welcome = waitFor { host.childFragmentManager.primaryNavigationFragment?.view?.let { DataBindingUtil.getBinding<AuthFormBinding>(it) } }
        welcome.rememberCheckBox.performClick()
        welcome.facebookButton.performClick()

        // Facebook's login screen hands back a token for the account that the server's users know by that email.
        val started = shadowOf(activity).nextStartedActivityForResult
        // This reads the LoginClient.Request that the Facebook SDK put in the intent it started,
        // so that the result built below matches that request.
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        val token = AccessToken("demo@example.com", request.applicationId, "fb-1", listOf("email"), null, null, null, null, null, null)
        // Delivers RESULT_OK, with the token result under the SDK's result key, as if Facebook's
        // activity had returned it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))

        waitFor { host.navController.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment }.takeIf { it } }
        // The stored credentials record that the sign-in came through Facebook.
        assertEquals(CredentialsType.FACEBOOK, activity.settings.userCredentials.value!!.type)
        assertEquals("Dana", activity.settings.userProfile.value!!.userName)
    }

    @Test
    fun googleSignInOnTheWelcomeScreenLogsInTheServersUser() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val welcome = waitFor { host.childFragmentManager.primaryNavigationFragment?.view?.let { DataBindingUtil.getBinding<AuthFormBinding>(it) } }
        welcome.rememberCheckBox.performClick()
        welcome.googleButton.performClick()

        // Google's sign-in screen hands back the account, whose ID token names the server's user.
        val started = shadowOf(activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa("g-1", "demo@example.com", "demo@example.com", "Dana", null, null, null, 0L, "g-1", emptySet<Scope>())
        // The account goes back with RESULT_OK under the extra key "googleSignInAccount".
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        waitFor { host.navController.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment }.takeIf { it } }
        assertEquals(CredentialsType.GOOGLE, activity.settings.userCredentials.value!!.type)
        assertEquals("Dana", activity.settings.userProfile.value!!.userName)
    }

    @Test
    fun signUpRefusesAShortPasswordThenMakesTheAccount() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val welcome = waitFor { host.childFragmentManager.primaryNavigationFragment?.view?.let { DataBindingUtil.getBinding<AuthFormBinding>(it) } }
        welcome.rememberCheckBox.performClick()
        welcome.emailButton.performClick()
        val dialog = waitFor { host.childFragmentManager.fragments.filterIsInstance<AuthFragment>().firstOrNull()?.view?.let { DataBindingUtil.getBinding<AuthFormBinding>(it) } }
        // The sign-up mode button is found by its id in the dialog's view rather than through the
        // binding.
        dialog.root.findViewById<android.view.View>(R.id.btnSignupMode)!!.performClick()
        dialog.rememberCheckBox.performClick()
        dialog.emailInput.setText("new@example.com")

        // Sign-up wants six characters: the field shows why, and no account is made.
        dialog.passwordInput.setText("abc")
        dialog.submitButton.performClick()
        val tooShort = activity.getString(R.string.password_should_be_6_characters)
        waitFor { dialog.passwordLayout.error?.toString()?.takeIf { it == tooShort } }
        // A refused form makes no account: the stored profile is still null.
        assertEquals(null, activity.settings.userProfile.value)

        // "abc123" has exactly six characters, so it passes the check that refused "abc".
        dialog.passwordInput.setText("abc123")
        dialog.submitButton.performClick()
        // An edit while the server makes the account changes nothing: the app keeps the password it sent.
        dialog.passwordInput.setText("abc1234")
        waitFor { host.childFragmentManager.fragments.none { it is AuthFragment }.takeIf { it } }
        assertEquals("new@example.com", activity.settings.userCredentials.value!!.email)
        // The stored password is "abc123", the one that was sent, not "abc1234", which was typed
        // while the request was in flight.
        assertEquals("abc123", activity.settings.userCredentials.value!!.password)
        // A new account has onboarding switched on, so the next screen is the add-symbol screen.
        assertEquals(true, activity.settings.showOnboarding.get())
        // A new account goes on to pick its first stocks.
        waitFor { host.navController.currentDestination?.takeIf { it.id == R.id.addSymbolFragment } }
    }

    @Test
    fun olderSignupScreenKeepsTheNewAccountInTheAppsSettings() {
        // The first start writes the onboarding flag, and the second start reads it, so this app
        // opens on the main screen rather than on onboarding.
        started().settings.showOnboarding.set(false)
        val activity = started()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // Waits until the main screen is among the child fragments before navigating on top of it.
        waitFor { host.childFragmentManager.fragments.filterIsInstance<MainNavFragment>().firstOrNull() }
        // The older sign-up screen, as the expert dialogs and the performance screen open it.
        host.navController.navigate(R.id.action_global_signupFragment)
        val signup = waitFor { host.childFragmentManager.fragments.filterIsInstance<SignupFragment>().firstOrNull()?.view?.let { DataBindingUtil.getBinding<SignUpFragmentBinding>(it) } }
        signup.tilUsername.editText!!.setText("older@example.com")
        signup.etPassword.setText("abc123")
        signup.btnSignup.performClick()
        // Waits until the stored credentials hold the new email, and only then for the sign-up
        // screen to close.
        waitFor { activity.settings.userCredentials.value?.takeIf { it.email == "older@example.com" } }
        waitFor { host.childFragmentManager.fragments.none { it is SignupFragment }.takeIf { it } }
    }

    @Test
    fun olderLoginScreenSignsInTheServersUser() {
        val first = started()
        first.settings.showOnboarding.set(false)
        // Both flags are written through the first start's settings and prefs before the second
        // start reads them.
        NotificationPrefs(SecurePrefs(first)).hideNotificationsPopupForever.set(true)
        val activity = started()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        waitFor { host.childFragmentManager.fragments.filterIsInstance<MainNavFragment>().firstOrNull() }
        // Where the portfolio tab sends a user who isn't signed in.
        ActionNavigation.toSignIn(host.navController)
        val login = waitFor { host.childFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull()?.view?.let { DataBindingUtil.getBinding<LoginFragmentBinding>(it) } }
        login.tilUsername.editText!!.setText("demo@example.com")
        login.etPassword.setText("demo1234")
        login.btnLogin.performClick()
        // The session is stored once the login and its portfolios are in.
        waitFor { activity.settings.userCredentials.value?.takeIf { it.email == "demo@example.com" } }
        // The profile is loaded from the server's user along with the session.
        assertEquals("Dana", activity.settings.userProfile.value!!.userName)
    }

    /** A start of the app run to the end of its splash (which, with no signed-in user, marks a temporary one and drops any session). */
    private fun started(): MainActivity {
        // setup() runs the activity through create, start and resume. Waiting for eventData lets
        // the splash's start-up work finish before the caller goes on.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.splashViewModel.eventData.value }
        return activity
    }

    /** Runs the main looper until the value is there, while the app's work on other threads goes on (bounded). */
    private fun <T : Any> waitFor(value: () -> T?): T {
        // Bounded by the clock, not a count of turns: a loaded machine runs the app's threads slower.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        // The loop stops either when the value appears or when 30 seconds of real time have
        // passed.
        while (System.nanoTime() < end) {
            // Each turn moves the paused main looper's clock forward by 100 ms, so main-thread
            // tasks posted with a delay come due.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            // The real-time sleep lets the app's other threads move forward between checks.
            Thread.sleep(50)
        }
        // If the value never appears before the deadline, the test fails with an AssertionError.
        throw AssertionError("timed out")
    }
}
