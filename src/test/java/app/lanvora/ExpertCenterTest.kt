package app.lanvora

import experts.clickText
import experts.find
import experts.navHost
import experts.swipeRight
import com.welmebex.android.R
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.ui.main.MainNavFragment
import com.welmebex.android.ui.main.MainNavFragmentDirections
import com.welmebex.android.ui.topanalysts.TopAnalystsFilterDialog
import com.welmebex.android.ui.topanalysts.TopAnalystsFragment
import com.welmebex.android.ui.welrario.ExpertListTab
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import start.appComponent
import experts.tabLayout
import experts.startOnMainScreen
import experts.texts
import experts.waitUntil
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** The experts tab of the main screen shows the ranked analysts that the server holds; the top analysts' screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the free plan's banner and the first rows
class ExpertCenterTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        // A paid user for the filters' test: no user in the data has one, so the test gives it in-process.
        server.setPlan("pro@example.com", "premium")
        startManifestProviders()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun expertsTabShowsRankedAnalysts() {
        // A free user (stubs/data/users.json) who already follows one expert, the free plan's limit.
        appComponent().appSettingsProvider.get().credentialsStore.save(UserCredentials("demo@example.com", "demo1234"))
        val activity = startOnMainScreen()
        tabLayout(activity.window.decorView)!!.getTabAt(3)!!.select()

        assertTrue(waitUntil { activity.find<WelraRioFragment>()?.view != null })
        val screen = activity.find<WelraRioFragment>()!!.requireView()
        assertTrue(texts(screen).toString(), waitUntil { texts(screen).containsAll(listOf("Diane Moss", "Helen Stone")) })
        // The free user's pro ribbon at the foot, its action after its message.
        assertTrue(texts(screen).toString(), waitUntil { texts(screen).any { it.endsWith(activity.getString(R.string.ribbon_default_action_text)) } })

        // The sector filter's sheet: technology keeps its analysts only.
        assertTrue(clickText(screen, "Sector: All sectors"))
        assertTrue(waitUntil { activity.find<WelraRioDialogFragment>()?.view != null })
        val sheet = activity.find<WelraRioDialogFragment>()!!.requireView()
        assertTrue(texts(sheet).toString(), waitUntil { clickText(sheet, "Technology") })
        assertTrue(texts(screen).toString(), waitUntil { "Helen Stone" in texts(screen) && "Diane Moss" !in texts(screen) })

        // The other ranked lists, each from its tab.
        for ((tab, expert) in listOf("Hedge Fund Managers" to "Walter Burns", "Corporate Insiders" to "Jane Holt", "Financial Bloggers" to "Mike Hart")) {
            assertTrue(clickText(screen, tab))
            assertTrue(texts(screen).toString(), waitUntil { expert in texts(screen) })
        }

        // Swiping a row follows its expert: past the plan's limit, the expert limit popup opens.
        assertTrue(swipeRight(screen, "Mike Hart"))
        assertTrue(waitUntil { navHost(activity).navController.currentDestination?.id == R.id.expertLimitPopup })
    }

    @Test
    fun marketBenchmarkAndPeriodChangeTheRowsAndTheInvestorsTabListsInvestors() {
        appComponent().appSettingsProvider.get().credentialsStore.save(UserCredentials("pro@example.com", "pro12345"))
        val activity = startOnMainScreen()
        tabLayout(activity.window.decorView)!!.getTabAt(3)!!.select()
        assertTrue(waitUntil { activity.find<WelraRioFragment>()?.view != null })
        val screen = activity.find<WelraRioFragment>()!!.requireView()
        assertTrue(texts(screen).toString(), waitUntil { "Diane Moss" in texts(screen) })
        /** The user opens the filter [title]'s sheet and picks [option]. */
        fun pick(title: Int, option: Int) {
            val chip = activity.getString(title) + ":"
            assertTrue(texts(screen).toString(), waitUntil { texts(screen).firstOrNull { it.startsWith(chip) }?.let { clickText(screen, it) } == true })
            assertTrue(waitUntil { activity.find<WelraRioDialogFragment>()?.view?.let { clickText(it, activity.getString(option)) } == true })
            activity.find<WelraRioDialogFragment>()?.dismiss()
            assertTrue(waitUntil { activity.find<WelraRioDialogFragment>() == null })
        }
        // Canada: the analysts who rated its stocks (stubs/data/experts.json: Adam Reyes SHOP and RY; Diane Moss none).
        pick(R.string.filter_market, R.string.filter_ca)
        assertTrue(texts(screen).toString(), waitUntil { texts(screen).let { "Adam Reyes" in it && "Beth Collins" in it && "Diane Moss" !in it } })
        // Against the S&P 500 the same rows show other returns.
        val naive = texts(screen)
        pick(R.string.benchmark_filter_title, R.string.benchmark_snp500)
        assertTrue(texts(screen).toString(), waitUntil { texts(screen).let { "Adam Reyes" in it && it != naive } })
        // Three months: Beth Collins's Canadian rating is older.
        pick(R.string.filter_period_title, R.string.period_3_months)
        assertTrue(texts(screen).toString(), waitUntil { texts(screen).let { "Adam Reyes" in it && "Beth Collins" !in it } })
        // The individual investors: the users with a public portfolio.
        assertTrue(clickText(screen, activity.getString(R.string.individual_investor)))
        assertTrue(texts(screen).toString(), waitUntil { "Paul" in texts(screen) })
    }

    @Test
    fun aProfilesLinkToAListOpensTheExpertCenterOnThatList() {
        appComponent().appSettingsProvider.get().credentialsStore.save(UserCredentials("demo@example.com", "demo1234"))
        val activity = startOnMainScreen()
        // An expert's profile links to the bloggers' list before the expert center was ever shown.
        activity.find<MainNavFragment>()!!.mainNavViewModel.openUserWelraRio(ExpertListTab.BLOGGER)
        assertTrue(waitUntil { activity.find<WelraRioFragment>()?.view != null })
        val screen = activity.find<WelraRioFragment>()!!.requireView()
        assertTrue(texts(screen).toString(), waitUntil { texts(screen).let { "Mike Hart" in it && "Diane Moss" !in it } })
    }

    @Test
    fun topAnalystsScreenThenTheExpertsTab() {
        val activity = startOnMainScreen()
        val nav = navHost(activity).navController
        // Opened as the app opens it, by the main screen's action.
        nav.navigate(MainNavFragmentDirections.actionMainNavFragmentToTopAnalystsFragment())
        assertTrue(waitUntil { activity.find<TopAnalystsFragment>()?.view != null })
        val screen = activity.find<TopAnalystsFragment>()!!.requireView()
        val rows = screen.findViewById<RecyclerView>(R.id.rvTopAnalysts)
        assertTrue(texts(screen).toString(), waitUntil { texts(screen).containsAll(listOf("Diane Moss", "Helen Stone")) })
        // A filter chip opens its sheet; the sector picked there changes the list (services: one analyst).
        screen.findViewById<View>(R.id.filterSector)!!.performClick()
        assertTrue(waitUntil { activity.find<TopAnalystsFilterDialog>()?.view != null })
        // Its title, the chip's words, comes above its options.
        assertEquals(activity.getString(R.string.sector), texts(activity.find<TopAnalystsFilterDialog>()!!.requireView()).first())
        activity.find<TopAnalystsFilterDialog>()!!.run { requireView().findViewById<View>(R.id.rbServices)!!.performClick(); dismiss() }
        assertTrue(texts(screen).toString(), waitUntil { texts(screen).let { "George Hale" in it && "Diane Moss" !in it } })
        rows!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.fennoFenProfileFragment })

        // Back on the main screen, the experts tab shows the expert center.
        nav.popBackStack(R.id.mainNavFragment, false)
        assertTrue(waitUntil { activity.find<MainNavFragment>()?.binder != null })
        tabLayout(activity.window.decorView)!!.getTabAt(3)!!.select()
        assertTrue(waitUntil { activity.find<MainNavFragment>()!!.binder!!.viewPager.currentItem == 3 })
    }
}
