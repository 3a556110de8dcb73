/*
 * Checks the login call end to end: the request's method, path and exact JSON body, and the parsed
 * user, portfolio, enum and date. It also checks that a 401 answer becomes a ServerError carrying
 * the parsed ErrorResponse. For that answer, ApiErrorHandler reports a generic message, the code
 * and the response type to its listener.
 */
package app.api

import android.app.Application
import app.mapping.IValueEnumAdapterFactory
import app.mapping.MoshiEnumRegistry
import com.google.firebase.FirebaseApp
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.network.adapters.DateAdapter
import com.welmebex.android.network.requests.LoginUserRequest
import com.welmebex.android.network.responses.ErrorResponse
import com.welmebex.android.network.responses.LoginUserNewResponse
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// The API as the app's component builds it (Retrofit over the app's Moshi adapters, enum converter
// and NetworkResponse call adapter, OkHttp with the app's interceptors), against a MockWebServer.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelmeBexApiTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own server, shut down in
     * stop.
     */
    private val server = MockWebServer()

    /**
     * Built lazily, on first use within a test, and only then does it take the server's base URL.
     */
    private val api: WelmeBexApi by lazy {
        // Starting from a builder that already holds DateAdapter, the fold registers each enum
        // type through MoshiEnumRegistry with the fallback value paired with it.
        val moshi = listOf(
            PortfolioType::class to PortfolioType.NOT_DEFINED,
            ProductPlan::class to ProductPlan.NOT_FOUND,
            PaymentProvider::class to PaymentProvider.NONE,
        ).fold(Moshi.Builder().add(DateAdapter())) { builder, (type, fallback) ->
            MoshiEnumRegistry.addEnumAdapter(builder, type, fallback)
        }.build()
        val client = OkHttpClient.Builder().addInterceptor(HeadersInterceptor())
            .addInterceptor(NetworkLoggingInterceptor()).build()
        // Retrofit asks converter factories in the order they were added, so the lenient Moshi
        // converter comes before IValueEnumAdapterFactory. NetworkResponseAdapterFactory makes
        // calls return a NetworkResponse instead of throwing.
        Retrofit.Builder().baseUrl(server.url("/")).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addConverterFactory(IValueEnumAdapterFactory())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build().create(WelmeBexApi::class.java)
    }

    // Android starts FirebaseApp through the manifest's FirebaseInitProvider; Robolectric doesn't.
    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun loginPostsTheCredentialsAndReadsTheUserAndPortfolios() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"portfolios":[{"portfolioID":12,"portfolioName":"Main","portfolioTypeID":1,"createdOn":"2024-01-02T03:04:05"}],
               "userInfo":{"userEmail":"ann@example.com","firstName":"Ann","productPlanID":3,"isTemporaryUser":false}}"""))

        val response = api.loginUser(LoginUserRequest("device-1", "ann@example.com", "fcm-1", "secret"))

        // takeRequest returns the first request the server recorded and waits until one arrives.
        val request = server.takeRequest()
        assertEquals("POST /api/iOS/login2", "${request.method} ${request.path}")
        // Compared as an exact string, so renaming or reordering LoginUserRequest's serialized
        // fields breaks this test.
        assertEquals("""{"deviceId":"device-1","email":"ann@example.com","fcmToken":"fcm-1","password":"secret"}""", request.body.readUtf8())
        val body = (response as NetworkResponse.Success<LoginUserNewResponse>).body
        assertEquals("ann@example.com", body.userInfo!!.userEmail)
        assertEquals(false, body.userInfo!!.isTemporaryUser)
        // single() fails unless exactly one portfolio was parsed.
        val portfolio = body.portfolios!!.single()!!
        assertEquals(listOf(12, "Main", PortfolioType.USER), listOf(portfolio.portfolioID, portfolio.portfolioName, portfolio.portfolioTypeID))
        // createdOn is parsed from an ISO text without a zone into a LocalDateTime.
        assertEquals(LocalDateTime.of(2024, 1, 2, 3, 4, 5), portfolio.createdOn)
    }

    @Test
    fun anErrorAnswerBecomesTheAppsServerErrorAndItsMessage() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"Wrong password"}"""))

        val response = api.loginUser(LoginUserRequest("device-1", "ann@example.com", "fcm-1", "wrong"))

        // copy(headers = null) drops the response headers, so only the body and the code are
        // compared.
        assertEquals(NetworkResponse.ServerError(ErrorResponse("Wrong password"), 401), (response as NetworkResponse.ServerError).copy(headers = null))
        val shown = mutableListOf<Any?>()
        // The listener collects the message, code and type that the handler reports.
        ApiErrorHandler().apply { bindListener { message, code, type -> shown.addAll(listOf(message, code, type)) } }
            .onResponse("Login", response, "loginUser")
        // The handler reports a generic text with the code, not the server's message.
        assertEquals(listOf("Server error code 401. Please try later", 401, NetworkResponse.ServerError::class.java), shown)
    }
}
