package start

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.binding2.AppComponent
import app.binding2.HiltInjectedApplication
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.network.requests.LoginUserRequest
import com.welmebex.android.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app's singleton component, as App built it. */
fun appComponent() = (RuntimeEnvironment.getApplication() as HiltInjectedApplication).generatedComponent() as AppComponent

/** Onboarding done, as the welcome screen leaves it: the next MainActivity opens on the main screen. */
fun onboard() {
    val first = Robolectric.buildActivity(MainActivity::class.java).setup()
    // Its start-up ends on the welcome screen first: as a guest it drops the stored session's cookies, a sign-in's before that end too.
    waitFor { first.get().splashViewModel.eventData.value != null }
    first.get().settings.showOnboarding.set(false)
    first.pause().stop().destroy()
}

/** Signs in through the app's own API (its cookie jar keeps the session). */
fun signIn(email: String, password: String) = runBlocking {
    val settings = appComponent().provider13.get()
    appComponent().provider6.get().loginUser(LoginUserRequest(settings.getDeviceId(), email, "", password)) as NetworkResponse.Success
}

fun startMain(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

/** The screen shown once the app's work on other threads lets it reach [expected] (bounded wait). */
fun MainActivity.landOn(expected: Int): Int? {
    waitFor { navHost().navController.currentDestination?.id == expected }
    return navHost().navController.currentDestination?.id
}

/** Runs the main looper while other threads work, until [condition] holds (about 10 s at most). */
fun waitFor(condition: () -> Boolean): Boolean {
    repeat(100) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        if (runCatching(condition).getOrDefault(false)) return true
        Thread.sleep(50)
    }
    return false
}
