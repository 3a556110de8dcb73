/*
 * Builds a BillingManager and a PlansViewModel against a StubServer, then checks which prices the
 * plans screen offers and when a store purchase changes the user's plan. setUp builds the tracker,
 * the settings with a saved profile and the billing manager in that order, because each later
 * piece is built from the earlier ones. api() wires a Retrofit client to the same server. Both
 * tests drive the Robolectric main looper through idle(), since the manager's coroutines run on
 * Dispatchers.Main. tearDown stops the server after each test.
 */
package billing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.api.HeadersInterceptor
import app.api.WelmeBexApi
import app.events.EventBus
import app.filters.CampaignRepository
import app.filters.SecurePrefs
import app.mapping.IValueEnumAdapterFactory
import app.mapping.MoshiEnumRegistry
import app.network.cookies.WelmebexCookieJar
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.FirebaseApp
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import com.welmebex.android.billing.ui.PlansViewModel
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.network.adapters.DateAdapter
import java.nio.file.Paths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import settings.AppSettingsImpl
import stubs.server.StubServer
import tracking.AnalyticsTrackerImpl
import tracking.LocalDatabaseFactory

// The plans screen's view model and the billing manager as the component builds them, with
// the store stand-in's billing client and the server stand-in behind the API.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var settings: AppSettingsImpl
    private lateinit var billing: BillingManager

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(context)
        // The data folder comes from the stub.server.data system property and falls back to
        // stubs/data. api() reads the address back with baseUrl(), so nothing here depends on a
        // fixed port.
        server = StubServer.start(Paths.get(System.getProperty("stub.server.data", "stubs/data")), 0)
        val tracker = AnalyticsTrackerImpl(context, LocalDatabaseFactory())
        settings = AppSettingsImpl(SecurePrefs(context), tracker)
        // A profile with a user id is saved before the billing manager is built, so settings
        // already hold a user when the manager starts.
        settings.saveProfile(UserProfileEntity(userUId = "user-1"))
        // The scope runs on Dispatchers.Main, which Robolectric backs with the main looper that
        // idle() drains. Its SupervisorJob keeps one failed child coroutine from cancelling the
        // others.
        billing = BillingManager(context, settings, tracker, CoroutineScope(SupervisorJob() + Dispatchers.Main))
    }

    @After
    fun tearDown() = server.stop()

    private fun api(): WelmeBexApi {
        // On top of the date adapter, each enum type is registered with the value paired to it
        // here as its fallback, the same way ModelJsonTest builds its Moshi.
        val moshi = listOf(
            PortfolioType::class to PortfolioType.NOT_DEFINED,
            ProductPlan::class to ProductPlan.NOT_FOUND,
            PaymentProvider::class to PaymentProvider.NONE,
        ).fold(Moshi.Builder().add(DateAdapter())) { builder, (type, fallback) ->
            MoshiEnumRegistry.addEnumAdapter(builder, type, fallback)
        }.build()
        // Retrofit asks converter factories in the order they were added and uses the first that
        // returns a converter, so the Moshi factory handles the request and response bodies. The
        // cookie jar keeps its cookies in SecurePrefs. The call adapter factory lets API methods
        // return network-response wrappers instead of throwing on errors.
        return Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().cookieJar(WelmebexCookieJar(SecurePrefs(context)))
                .addInterceptor(HeadersInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addConverterFactory(IValueEnumAdapterFactory())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build().create(WelmeBexApi::class.java)
    }

    /**
     * Twenty rounds of draining the main looper, with a 20 ms sleep after each, give about 400 ms
     * for work on other threads to post its results back before the next assertion.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun plansScreenOffersTheStoresPricePerPeriodAndTheUserStaysFree() {
        // The view model gets a BillingRepository over the real API client and the manager's own
        // analytics, so its store calls and server calls meet the same stubs the manager uses.
        val viewModel = PlansViewModel(
            settings, billing, BillingRepository(api(), settings, billing.analytics), EventBus(),
            CampaignRepository(Moshi.Builder().build()), billing.analytics, SavedStateHandle()
        )
        // Lets the billing client connect and the product details come back before any price is
        // read.
        idle()

        // The store connects and prices each plan's period from its own base plan; it sold nothing.
        assertTrue(billing.billingClient.isReady)
        // Maps each plan-and-period key to the price text the view model shows for it.
        val prices = viewModel.plans.value.mapValues { it.value.priceText }
        // ULTIMATE_SIX_MONTHS gets no price text, so the expected list ends in null.
        assertEquals(listOf("$49.95", "$359.40", "$599.00", null),
            listOf(PlanAndPeriod.PRO_MONTHLY, PlanAndPeriod.PRO_YEARLY, PlanAndPeriod.ULTIMATE_YEARLY, PlanAndPeriod.ULTIMATE_SIX_MONTHS).map { prices[it] })
        assertTrue(billing.purchasesState.value.isEmpty())
        // With no purchase handed in, the plan saved in settings stays FREE.
        assertEquals(PlanType.FREE, settings.planType())
    }

    @Test
    fun onlyAPurchaseHandedInByTheTestUpgradesThePlan() {
        // The purchase JSON carries a product id, a purchase token and acknowledged set to false.
        // The same object is delivered twice below.
        val purchase = Purchase(
            """{"orderId":"GPA.1234-5678-9012-34567","productId":"com.welmebex.android.ultimate",""" +
                """"purchaseToken":"token-1","purchaseState":1,"acknowledged":false}""",
            "signature"
        )
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

        // A purchase the user did not start here is not taken.
        billing.purchaseListener.onPurchasesUpdated(ok, listOf(purchase))
        idle()
        // With no pending purchase set, the manager leaves the plan as it was.
        assertEquals(PlanType.FREE, settings.planType())

        // Setting pendingPurchase is what makes the next delivery of the same purchase count. It
        // names the purchase's product id and the yearly Ultimate period.
        billing.pendingPurchase = plans.PendingPurchase(
            "com.welmebex.android.ultimate", 9.99, "USD", PlanAndPeriod.ULTIMATE_YEARLY, false
        )
        billing.purchaseListener.onPurchasesUpdated(ok, listOf(purchase))
        idle()
        // The second delivery upgrades the plan to ULTIMATE once the looper has run the manager's
        // work.
        assertEquals(PlanType.ULTIMATE, settings.planType())

        // A cancelled flow changes nothing.
        val cancelled = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build()
        // A USER_CANCELED result arrives with a null purchase list and must not be treated as a
        // purchase.
        billing.purchaseListener.onPurchasesUpdated(cancelled, null)
        // The plan is read from the saved profile's planType here, not from settings.planType().
        runBlocking { assertEquals(PlanType.ULTIMATE, settings.userProfile.value?.planType) }
    }
}
