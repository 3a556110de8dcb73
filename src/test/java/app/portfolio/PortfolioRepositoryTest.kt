/*
 * Drives PortfolioRepositoryImpl2 through a real Retrofit client, a Room database and secure-prefs
 * settings, all pointed at a StubServer. signIn must run before any repository call, because the
 * session it sets lives in the client's cookie jar and every later request depends on it. The API
 * and the repository are lazy, so neither is built until a test first uses them. The last test
 * exercises DataCache on its own, and appMoshi assembles the JSON adapters, including enum
 * adapters that fall back to a default value.
 */
package app.portfolio

import android.app.Application
import androidx.room.Room
import app.api.HeadersInterceptor
import app.api.WelmeBexApi
import app.filters.AndroidResources
import app.filters.SecurePrefs
import app.mapping.IValueEnumAdapterFactory
import app.mapping.MoshiEnumRegistry
import app.network.cookies.WelmebexCookieJar
import com.google.firebase.FirebaseApp
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import com.welmebex.android.database.room.PortfoliosDatabase
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.V2PortfolioType
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.MediaBuzz
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.WarningType
import com.welmebex.android.network.adapters.*
import com.welmebex.android.network.requests.LoginUserRequest
import java.nio.file.Paths
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import settings.AppSettingsImpl
import stubs.server.StubServer
import tracking.AnalyticsTrackerImpl
import tracking.LocalDatabaseFactory

/**
 * The portfolio repositories as the app's component builds them (the API with the app's cookie
 * jar, converters and call adapter; the portfolio database; the settings in the secure prefs),
 * against the server stand-in, signed in as one of its users.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortfolioRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Port 0 lets the server take any free port, which is why the client reads baseUrl() instead
     * of using a fixed one; the data directory can be overridden through the stub.server.data
     * system property.
     */
    private val server = StubServer.start(Paths.get(System.getProperty("stub.server.data", "stubs/data")), 0)

    private val api: WelmeBexApi by lazy {
        // Runs only on the first access of api, since the lazy block executes once per test
        // instance.
        FirebaseApp.initializeApp(context)
        // Retrofit tries converter factories in the order they are added, so Moshi gets the first
        // chance at every body and the enum factory handles what Moshi declines.
        Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().cookieJar(WelmebexCookieJar(SecurePrefs(context)))
                .addInterceptor(HeadersInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(appMoshi()).asLenient())
            .addConverterFactory(IValueEnumAdapterFactory())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build().create(WelmeBexApi::class.java)
    }

    private val database = Room.databaseBuilder(context, PortfoliosDatabase::class.java, "portfolio_database").build()

    private val settings = AppSettingsImpl(SecurePrefs(context), AnalyticsTrackerImpl(context, LocalDatabaseFactory()))

    private val portfolios by lazy {
        PortfolioRepositoryImpl2(database.portfolioDao(), api, settings, AndroidResources(context))
    }

    /**
     * The cast throws if login answers with anything but Success, which ends the test before any
     * repository call runs.
     */
    private fun signIn() = runBlocking {
        api.loginUser(LoginUserRequest(settings.getDeviceId(), "demo@example.com", "", "demo1234")) as NetworkResponse.Success
        settings.credentialsStore.save(UserCredentials("demo@example.com", "demo1234"))
    }

    @After
    fun stop() {
        database.close()
        server.stop()
    }

    /**
     * Runs on Dispatchers.IO because Room rejects queries made on the main thread, and under
     * Robolectric the test thread is the main thread.
     */
    @Test
    fun portfolioAddedThroughTheRepositoryReachesTheServerAndReadsBackWithTheWatchlist() = runBlocking(Dispatchers.IO) {
        signIn()

        // The !! fails the test at once if the add returns null.
        val added = portfolios.addPortfolio("Growth")!!

        // The local rows are cleared, so what reads back comes from the server.
        database.portfolioDao().deleteAll("Watchlist")
        // The assertion expects a non-null result from a refresh that succeeds.
        assertTrue(portfolios.refreshPortfolios(initialLoad = false, syncOrigin = true) != null)
        val stored = portfolios.observePortfolios().first()
        assertEquals("Growth", stored.single { it.id == added.portfolioId }.portfolioName)
        assertEquals(PortfolioType.USER_WATCHLIST, stored.single { it.id == PortfolioRepositoryImpl2.WATCHLIST_ID }.portfolioType)
        // The test expects the positions stored under id 0 to be exactly AAPL, SPY and TSLA.
        assertEquals(listOf("AAPL", "SPY", "TSLA"), database.portfolioDao().queryPositions(0).map { it.ticker }.sorted())
        // The user's portfolio on the server comes back with its holdings, and, as the portfolio
        // that owns the first stock, it is selected.
        assertEquals(listOf("AAPL", "KO", "NVDA"), database.portfolioDao().queryPositions(101).map { it.ticker }.sorted())
        // Portfolio 101 is expected to become selected because it owns the first stock.
        assertEquals(101, portfolios.selectedId.value)
    }

    @Test
    fun serverErrorsBecomeFailedResultsAndLeaveTheStoredPortfoliosAsTheyWere() = runBlocking(Dispatchers.IO) {
        signIn()
        val added = portfolios.addPortfolio("Income")!!

        // The server knows no portfolio 987654: the rename and the delete are refused.
        assertFalse(portfolios.renamePortfolio(987654, "Other"))
        // Both the rename and the delete of an id the server does not know are expected to return
        // false rather than throw.
        assertFalse(portfolios.deletePortfolio(987654))
        // Only "Income" reads back, which shows the refused calls neither renamed nor removed the
        // stored portfolio.
        assertEquals(listOf("Income"), portfolios.observePortfolios().first().map { it.portfolioName })

        // A real rename goes through and is stored.
        assertTrue(portfolios.renamePortfolio(added.portfolioId, "Dividends"))
        // A successful rename is expected to update the stored row, not only the server.
        assertEquals("Dividends", portfolios.observePortfolio(added.portfolioId).first()!!.portfolioName)
    }

    /**
     * Plain runBlocking runs everything on one thread, so the interleaving below comes from the
     * coroutine start mode alone.
     */
    @Test
    fun cachedFetchesOfTwoKeysAtOnceKeepEachKeysOwnValue() = runBlocking {
        val cache = DataCache("stockData")
        // The second key's fetch starts while the first key's is still on its way.
        val apple = async(start = CoroutineStart.UNDISPATCHED) { cache.getData("AAPL", 60_000) { "Apple" } }
        // With UNDISPATCHED, each async runs right away on the current thread until it first
        // suspends, so the MSFT fetch starts while the AAPL one may still be pending.
        val microsoft = async(start = CoroutineStart.UNDISPATCHED) { cache.getData("MSFT", 60_000) { "Microsoft" } }
        // Each key has to yield its own value, "Apple" and "Microsoft" respectively, and never the
        // other key's result.
        assertEquals(listOf("Apple", "Microsoft"), listOf(apple.await(), microsoft.await()))
    }
}

/** The app's JSON adapters (the component's Moshi) for the answers the repositories read. */
fun appMoshi(): Moshi = listOf(
    ExpertType::class to ExpertType.UNKNOWN, PortfolioType::class to PortfolioType.NOT_DEFINED,
    ProductPlan::class to ProductPlan.NOT_FOUND, ConsensusRating::class to ConsensusRating.NONE,
    RatingType::class to RatingType.NONE, SentimentRating::class to SentimentRating.NONE,
    Country::class to Country.NONE, StockTypeId::class to StockTypeId.NONE, WarningType::class to WarningType.NONE,
    PortfolioSyncStatus::class to PortfolioSyncStatus.FAILED, MediaBuzz::class to MediaBuzz.N_A,
    MarketCap::class to MarketCap.NONE, BloggerConsensus::class to BloggerConsensus.NA,
    V2PortfolioType::class to V2PortfolioType.NOT_DEFINED, PrivacyLevel::class to PrivacyLevel.UNKNOWN,
    PaymentProvider::class to PaymentProvider.NONE,
).fold(
    Moshi.Builder().add(DateAdapter()).add(MonthYearDateAdapter()).add(YearDateAdapter()).add(CurrencyAdapter())
        .add(IntBooleanAdapter()).add(SimpleDateAdapter()).add(SectorAdapter()).add(VolumeAdapter())
        .add(PortfolioTypeStringAdapter()).add(RatingTypeStringAdapter()).add(BloggerConsensusStringAdapter())
        .add(NewsAuthorImageAdapter()).add(ZeroAsNullAdapter()).add(ColorStringAdapter())
) { builder, (type, fallback) -> MoshiEnumRegistry.addEnumAdapter(builder, type, fallback) }.build()
