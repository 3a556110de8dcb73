package com.welmebex.android.ui.profile

import android.content.Context
import app.api.HeadersInterceptor
import app.api.WelmeBexApi
import app.filters.SecurePrefs
import app.mapping.IValueEnumAdapterFactory
import app.mapping.MoshiEnumRegistry
import android.os.Looper
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.network.requests.LoginUserRequest
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import app.network.cookies.WelmebexCookieJar
import com.google.firebase.FirebaseApp
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import com.welmebex.android.network.adapters.DateAdapter
import java.nio.file.Paths
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import settings.AppSettingsImpl
import stubs.server.StubServer
import tracking.AnalyticsTrackerImpl
import tracking.LocalDatabaseFactory

/**
 * The server stand-in with its data, and the API and settings as the app's component builds them
 * (its cookie jar and headers, its converters and call adapter, the settings in the secure prefs).
 */
class AccountServer(val context: Context) {
    val server: StubServer = StubServer.start(Paths.get(System.getProperty("stub.server.data", "stubs/data")), 0)

    init {
        FirebaseApp.initializeApp(context)
    }

    private val moshi = listOf(
        PortfolioType::class to PortfolioType.NOT_DEFINED,
        ProductPlan::class to ProductPlan.NOT_FOUND,
        PaymentProvider::class to PaymentProvider.NONE,
    ).fold(Moshi.Builder().add(DateAdapter())) { builder, (type, fallback) ->
        MoshiEnumRegistry.addEnumAdapter(builder, type, fallback)
    }.build()

    val api: WelmeBexApi = Retrofit.Builder().baseUrl(server.baseUrl())
        .client(OkHttpClient.Builder().cookieJar(WelmebexCookieJar(SecurePrefs(context)))
            .addInterceptor(HeadersInterceptor()).build())
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .addConverterFactory(IValueEnumAdapterFactory())
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .build().create(WelmeBexApi::class.java)

    val settings = AppSettingsImpl(SecurePrefs(context), AnalyticsTrackerImpl(context, LocalDatabaseFactory()))

    /** Signs in on the server only: the session cookie is kept by the app's cookie jar. */
    fun signIn(email: String, password: String) = runBlocking {
        api.loginUser(LoginUserRequest(settings.getDeviceId(), email, "", password)) as NetworkResponse.Success
    }

    /** Runs the main looper until done holds (coroutines on the view models' scope run there). */
    fun await(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    fun stop() = server.stop()
}
