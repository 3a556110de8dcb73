/*
 * Checks that ObneRoViewModel reports the outcome of renaming and deleting a portfolio, using a
 * StubServer, a Room database and settings kept in the secure prefs. The test builds a Retrofit
 * API whose cookie jar keeps the session, signs in, stores the credentials and adds a portfolio
 * through PortfolioRepositoryImpl2. It then drives the view model and reads each outcome off its
 * messageFlow as text resolved with the application context. The repository's observed portfolio
 * confirms that each change reached the local store, and the @After step closes the database and
 * stops the server.
 */
package com.welmebex.android.ui.portfolio.obnero

import android.app.Application
import androidx.room.Room
import app.api.HeadersInterceptor
import app.api.WelmeBexApi
import app.filters.AndroidResources
import app.filters.SecurePrefs
import app.mapping.IValueEnumAdapterFactory
import app.network.cookies.WelmebexCookieJar
import app.portfolio.PortfolioRepositoryImpl2
import app.portfolio.appMoshi
import com.google.firebase.FirebaseApp
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.welmebex.android.R
import com.welmebex.android.database.room.PortfoliosDatabase
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.network.requests.LoginUserRequest
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The portfolio picker as ViewModelFactory builds its view model (the portfolios repository
 * and the settings), against the server stand-in: renaming and deleting report their outcome.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObneRoViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The system property stub.server.data can point the server at another data directory; without
     * it, stubs/data is used, relative to the working directory.
     */
    private val server = StubServer.start(Paths.get(System.getProperty("stub.server.data", "stubs/data")), 0)

    private val database = Room.databaseBuilder(context, PortfoliosDatabase::class.java, "portfolio_database").build()

    private val settings = AppSettingsImpl(SecurePrefs(context), AnalyticsTrackerImpl(context, LocalDatabaseFactory()))

    @After
    fun stop() {
        database.close()
        server.stop()
    }

    @Test
    fun renameAndDeleteReportTheirOutcome() {
        FirebaseApp.initializeApp(context)
        // The cookie jar keeps the session cookie from the login below, so the repository's later
        // calls on this same API go out signed in. Retrofit asks converter factories in the order
        // they are added, so the lenient Moshi converter is tried before IValueEnumAdapterFactory.
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().cookieJar(WelmebexCookieJar(SecurePrefs(context)))
                .addInterceptor(HeadersInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(appMoshi()).asLenient())
            .addConverterFactory(IValueEnumAdapterFactory())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build().create(WelmeBexApi::class.java)
        val portfolios = PortfolioRepositoryImpl2(database.portfolioDao(), api, settings, AndroidResources(context))
        val viewModel = ObneRoViewModel(portfolios, settings)

        // runBlocking on Dispatchers.IO runs the body on IO threads, and the async below inherits
        // that dispatcher.
        runBlocking(Dispatchers.IO) {
            // The cast throws if the call returns anything but NetworkResponse.Success, so a
            // failed login stops the test here.
            api.loginUser(LoginUserRequest(settings.getDeviceId(), "demo@example.com", "", "demo1234")) as NetworkResponse.Success
            settings.credentialsStore.save(UserCredentials("demo@example.com", "demo1234"))
            val added = portfolios.addPortfolio("Growth")!!

            // Starts waiting for the next message, runs the action, then returns the first message
            // emitted, resolved to a string.
            suspend fun message(action: suspend () -> Unit): String {
                val next = async { viewModel.messageFlow.first() }
                action()
                return next.await().resolveText(context)
            }

            assertEquals(context.getString(R.string.change_portfolio_name_success),
                message { viewModel.renamePortfolio(added.portfolioId, "Dividends") })
            // Reading first() from the observed portfolio gives its current stored row, which
            // shows the new name was saved locally.
            assertEquals("Dividends", portfolios.observePortfolio(added.portfolioId).first()!!.portfolioName)
            // The server knows no portfolio 987654.
            assertEquals(context.getString(R.string.change_portfolio_name_error),
                message { viewModel.renamePortfolio(987654, "Other") })
            assertEquals(context.getString(R.string.portfolio_deleted_confirmation, "Dividends"),
                message { viewModel.deletePortfolio(added.portfolioId, "Dividends") })
            // After the delete, the observed portfolio is null.
            assertEquals(null, portfolios.observePortfolio(added.portfolioId).first())
        }
    }
}
