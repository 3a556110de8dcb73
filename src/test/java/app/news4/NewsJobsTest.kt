package app.news4

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.models.NewsTab
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.main.MainNavFragment
import com.welmebex.android.ui.news.article.NewsArticleFragment
import com.welmebex.android.ui.news.article.LargeImageFragment
import com.welmebex.android.ui.news.NewsSearchFragment
import com.welmebex.android.ui.news.NewsTopicFragment
import com.welmebex.android.ui.news.list.NewsListFragment
import android.text.Spanned
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.binding2.NewsLinkSpan
import markets.clickables
import markets.composeTexts
import newslist.LoadingItemViewHolder
import app.binding2.AppComponent
import app.binding2.HiltInjectedApplication
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.entities.UserProfileEntity.Companion.toPlanType
import com.welmebex.android.network.requests.LoginUserRequest
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import resources.AppSettings
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** The news tab of the main screen, as a user reaches it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        startManifestProviders()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun newsTabListsTheServersArticles() {
        val main = mainScreen()
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(1)!!.view.performClick()
        val news = waitFor { main.childFragmentManager.fragments.firstOrNull { it is NewsTabsFragment && it.isResumed } }
        val title = "NVIDIA beats estimates on data-center demand"
        assertTrue(waitFor { texts(news.requireView()).takeIf { title in it } }.isNotEmpty())
    }

    @Test
    fun articleOpensFromTheListWithItsBody() {
        val article = openArticle("NVIDIA beats estimates on data-center demand")
        assertTrue(waitFor { texts(article.requireView()).takeIf { t -> t.any { "Analysts covering NVDA" in it } } }.isNotEmpty())
    }

    @Test
    fun aRowsBookmarkSavesItToTheReadingListWithoutOpeningIt() {
        val main = mainScreen()
        val list = newsTab(main).binder!!.recyclerView
        val row = waitFor { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<LoadingItemViewHolder>().firstOrNull() }
        ShadowToast.reset()
        row.binder.bookmarkView.performClick()
        assertEquals(main.getString(R.string.reading_list_added), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.mainNavFragment, (main.requireParentFragment() as NavHostFragment).navController.currentDestination?.id)
    }

    @Test
    fun premiumArticleIsBehindThePaywallForAFreeUser() {
        val article = openArticle("Pfizer cuts outlook on weaker vaccine sales")
        waitFor { article.viewModel.lockableArticle.value?.isUnlocked?.takeIf { !it } }
        // The screen shows the lock in the article's place once its view is started (the view model may decide before).
        waitFor { article.binder!!.run { layoutPaywall.root.isShown && !layoutArticle.root.isShown }.takeIf { it } }
    }

    @Test
    fun aFreeUsersAnalysisArticlesLockOnceItsFreeViewsAreUsedUp() {
        val main = mainScreen()
        val nav = (main.requireParentFragment() as NavHostFragment).navController
        // Each opening of an analysis article counts one of the free views (5 in the app's remote
        // defaults): the first five read whole, and one soon after (the count lands after the article
        // shows) opens locked.
        val reads = (1..7).map { n ->
            val article = openArticle("Apple unveils new chips as services revenue climbs", waitFor { mainOf(nav).takeIf { it is MainNavFragment && it.isResumed } })
            waitFor { article.viewModel.lockableArticle.value?.isUnlocked }.also { nav.popBackStack(R.id.mainNavFragment, false) }
        }
        assertEquals(List(5) { true }, reads.take(5))
        assertFalse(reads.last())
        // A news article, public, still opens whole.
        val public = openArticle("Tesla deliveries fall short of expectations", waitFor { mainOf(nav).takeIf { it is MainNavFragment && it.isResumed } })
        assertEquals(true, waitFor { public.viewModel.lockableArticle.value?.isUnlocked })
    }

    @Test
    fun articleImageOpensLarge() {
        val article = openArticle("NVIDIA beats estimates on data-center demand")
        val paragraph = waitFor { views(article.binder!!.layoutArticle.root).filterIsInstance<TextView>().firstOrNull { (it.text as? Spanned)?.getSpans(0, it.text.length, NewsLinkSpan::class.java)?.isNotEmpty() == true } }
        // A tap on the image in the article's text, as the text's link movement hands it on.
        (paragraph.text as Spanned).getSpans(0, paragraph.text.length, NewsLinkSpan::class.java).first().onClick(paragraph)
        val large = waitFor { (article.requireParentFragment() as NavHostFragment).childFragmentManager.primaryNavigationFragment as? LargeImageFragment }
        assertEquals("/images/nvda-data-center.png", waitFor { large.binder?.url })
    }

    @Test
    fun articleLeadsToMoreNewsOnItsTopicAndCategory() {
        val article = openArticle("NVIDIA beats estimates on data-center demand")
        val nav = (article.requireParentFragment() as NavHostFragment).navController
        // Its topic's chip opens the topic's news; the category's see-all, the category's news list.
        waitFor { views(article.binder!!.layoutArticle.cgTopics).filterIsInstance<TextView>().firstOrNull { it.text == "Earnings" } }.performClick()
        waitFor { (mainOf(nav) as? NewsTopicFragment)?.takeIf { "Tesla deliveries fall short of expectations" in texts(it.requireView()) } }
        nav.popBackStack()
        waitFor { article.binder?.layoutArticle?.moreNewsCategory?.subtitleView?.takeIf { it.hasOnClickListeners() } }.performClick()
        waitFor { (mainOf(nav) as? NewsListFragment)?.takeIf { "Tesla deliveries fall short of expectations" in texts(it.requireView()) } }
    }

    @Test
    fun categoryAndTopicTabsListTheirArticles() {
        val news = newsTab(mainScreen())
        val tabs = views(news.requireView()).filterIsInstance<TabLayout>().first()
        // Each tab asks for its category or topic; a news article shows in none of them.
        for ((tab, title) in listOf(NewsTab.IDEAS_N_INSIGTS to "Apple unveils new chips as services revenue climbs",
                NewsTab.TR_LABS to "Meta spending on AI lifts outlook", NewsTab.CRYPTO_STOCKS to "Bitcoin tops previous high as inflows grow")) {
            tabs.getTabAt(NewsTab.entries.indexOf(tab))!!.view.performClick()
            // The list shows the tab's articles once its page has come (the first tab's rows show until then).
            waitFor { texts(news.binder!!.recyclerView).takeIf { title in it && "NVIDIA beats estimates on data-center demand" !in it } }
        }
    }

    @Test
    fun newsSearchListsTheArticlesThatMatch() {
        val main = mainScreen()
        newsTab(main).binder!!.toolbar.menu.performIdentifierAction(R.id.menu_search, 0)
        val search = waitFor { ((main.requireParentFragment() as NavHostFragment).childFragmentManager.primaryNavigationFragment as? NewsSearchFragment)?.takeIf { it.isResumed } }
        // Each query of the visit shows its own results.
        val apple = "Apple unveils new chips as services revenue climbs"
        val tesla = "Tesla deliveries fall short of expectations"
        val exxon = "Exxon expands output in the Permian basin"
        for ((query, title) in listOf("aapl" to apple, "Tesla" to tesla, "zzzz" to null, "Exxon" to exxon)) {
            search.binder!!.searchInput.setText(query)
            search.binder!!.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            waitFor { texts(search.binder!!.resultsList).takeIf { shown -> listOf(apple, tesla, exxon).filter { it in shown } == listOfNotNull(title) } }
        }
    }

    @Test
    fun savedArticlesAreInTheReadingListOpenFromItAndLeaveIt() {
        val nvidia = "NVIDIA beats estimates on data-center demand"
        val tesla = "Tesla deliveries fall short of expectations"
        var main = mainScreen()
        val nav = (main.requireParentFragment() as NavHostFragment).navController
        for (title in listOf(nvidia, tesla)) {
            val article = openArticle(title, main)
            waitFor { article.viewModel.lockableArticle.value?.article }
            article.binder!!.bookmarkIcon.performClick()
            nav.popBackStack(R.id.mainNavFragment, false)
            main = waitFor { mainOf(nav).takeIf { it is MainNavFragment && it.isResumed } }
            // The app stores a bookmark's time in whole seconds: the second is saved a second later.
            if (title == nvidia) Thread.sleep(1000)
        }
        newsTab(main).binder!!.toolbar.menu.performIdentifierAction(R.id.menu_reading_list, 0)
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.readingListFragment } }
        val list = waitFor { mainOf(nav).takeIf { it.isResumed } }
        // The newest saved first, as the large row (no ticker chips); then the other as a row with its ticker's chip.
        val shown = waitFor { composeTexts(list.requireView()).takeIf { nvidia in it && tesla in it } }
        assertTrue(shown.indexOf(tesla) < shown.indexOf(nvidia) && "NVDA" in shown && "TSLA" !in shown)
        // A tap opens the article to read now.
        waitFor { clickables(list.requireView(), tesla).firstOrNull() }.invoke()
        waitFor { (mainOf(nav) as? NewsArticleFragment)?.takeIf { it.isResumed } }
        nav.popBackStack()
        // Each row's bookmark takes it off the list with its "removed" toast; the list left empty says so.
        for (title in listOf(tesla, nvidia)) {
            val view = waitFor { mainOf(nav).view?.takeIf { title in composeTexts(it) } }
            val row = clickables(view).first { title in shows(it) }
            ShadowToast.reset()
            row.all().first { it !== row && SemanticsActions.OnClick in it.config && shows(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { composeTexts(view).takeIf { title !in it } }
            assertEquals(list.getString(R.string.reading_list_removed), ShadowToast.getTextOfLatestToast())
        }
        waitFor { composeTexts(mainOf(nav).requireView()).takeIf { list.getString(R.string.reading_list_empty_title) in it } }
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun shows(node: SemanticsNode) = node.all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun mainOf(nav: androidx.navigation.NavController): Fragment =
        (nav.context as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** The news tab of the main screen, opened by its tab. */
    private fun newsTab(main: Fragment): NewsTabsFragment {
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(1)!!.view.performClick()
        return waitFor { main.childFragmentManager.fragments.firstOrNull { it is NewsTabsFragment && it.isResumed } } as NewsTabsFragment
    }

    /** The user opens the news tab and taps the article with [title]. */
    private fun openArticle(title: String, main: Fragment = mainScreen()): NewsArticleFragment {
        val news = newsTab(main)
        val list = news.binder!!.recyclerView
        list.scrollToPosition(waitFor { news.articlesAdapter.snapshot().items.indexOfFirst { (it as? NewsListItemModel)?.title == title }.takeIf { it >= 0 } })
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in texts(it) } }
        row.performClick()
        val host = main.requireParentFragment() as NavHostFragment
        return waitFor { host.childFragmentManager.primaryNavigationFragment as? NewsArticleFragment }
    }

    companion object {
    /** The main screen of a signed-in free user, once onboarding is done and the prompt over it closed. */
    fun mainScreen(email: String = "demo@example.com", password: String = "demo1234"): Fragment {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Its start-up ends on the welcome screen first: as a guest it drops the stored session's cookies, a sign-in's before that end too.
        waitFor { first.splashViewModel.eventData.value }
        first.settings.showOnboarding.set(false)
        signIn(first.settings, email, password)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val main = waitFor { host.childFragmentManager.fragments.firstOrNull { it is MainNavFragment && it.view != null } }
        // The allow-notifications prompt opens over the main screen; the user closes it.
        waitFor { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }.dismiss()
        waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.mainNavFragment } }
        return main
    }
    }
}

/** The free user signs in through the app's API (its cookie jar keeps the session); the app keeps the profile. */
fun signIn(settings: AppSettings, email: String, password: String) = runBlocking {
    val api = ((RuntimeEnvironment.getApplication() as HiltInjectedApplication).generatedComponent() as AppComponent).provider6.get()
    val user = (api.loginUser(LoginUserRequest(settings.getDeviceId(), email, "", password)) as NetworkResponse.Success).body.userInfo!!
    settings.saveProfile(UserProfileEntity(userName = user.firstName ?: "Investor", planType = user.productPlanID.toPlanType(), email = user.userEmail, userUId = user.userUid))
}

/** Runs the main looper until [value] gives non-null (other threads answer meanwhile), at most ~30 s (a loaded machine). */
fun <T> waitFor(value: () -> T?): T {
    repeat(200) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        value()?.let { return it }
        Thread.sleep(50)
    }
    error("condition not reached")
}

/** [view] and all the views under it. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The texts that [view] and its children show. */
fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
