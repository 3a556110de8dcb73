/*
 * Builds a WelmeBexApi with Retrofit on a stub server, using a Moshi set up as in
 * FinancialsTableTest. It drives FinancialsViewModel for AAPL with Yearly chosen and runs the main
 * looper until the awaited LiveData values arrive. The second test observes the rows only after
 * the dates' request was answered.
 */
package financials

import android.app.Application
import android.os.Looper
import app.api.WelmeBexApi
import app.filters.FinancialPeriodFilterSettings
import app.filters.SecureFilterPrefs
import app.mapping.IValueEnumAdapterFactory
import app.mapping.MoshiEnumRegistry
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.FinancialPeriod
import com.welmebex.android.entities.FinancialsTemplate
import com.welmebex.android.models.FinancialsFlatItemModel
import com.welmebex.android.network.adapters.DateAdapter
import java.nio.file.Paths
import java.time.LocalDate
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.StubServer

/**
 * The financials tab as its view model loads it from the server stand-in: the table's rows
 * paired with the period (what FinancialsBinding2 and FinancialsColumnBinder cast) and the period's
 * column dates, newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinancialsViewModelTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop
     * closes. The stub.server.data system property can point the server at another data directory.
     */
    private val server = StubServer.start(Paths.get(System.getProperty("stub.server.data", "stubs/data")), 0)

    @After
    fun stop() = server.stop()

    /** Runs the main looper until [done] holds (the request is answered on OkHttp's thread). */
    private fun idleUntil(done: () -> Boolean) {
        // Runs at most 200 rounds of idling and 25 ms sleeps. On timeout it returns quietly, and
        // the assertions that follow report the failure.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun yearlyRowsAndDatesComeFromTheServersReports() {
        val moshi = listOf(FinancialPeriod::class to FinancialPeriod.None, FinancialsTemplate::class to FinancialsTemplate.UNKNOWN)
            .fold(Moshi.Builder().add(DateAdapter())) { builder, (type, fallback) ->
                MoshiEnumRegistry.addEnumAdapter(builder, type, fallback)
            }.build()
        // Sets up lenient Moshi parsing, then the enum converter factory and the NetworkResponse
        // call adapter, before the API interface is created.
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addConverterFactory(IValueEnumAdapterFactory())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build().create(WelmeBexApi::class.java)
        val settings = FinancialPeriodFilterSettings(SecureFilterPrefs(RuntimeEnvironment.getApplication()))
        val viewModel = FinancialsViewModel(api, settings, "AAPL")
        viewModel.periodFilter.liveData.value = FinancialPeriod.Yearly

        // Observed together, as the binding does.
        viewModel.dataTypeLiveData.observeForever {}
        // A LiveData built from others updates only while it has an active observer. An empty
        // observeForever keeps both active without a lifecycle.
        viewModel.modelLiveData.observeForever {}
        // The stub's report dates are expected 166 and 531 days before today, newest first, so the
        // expected columns are computed from LocalDate.now().
        val yearEnds = listOf(LocalDate.now().minusDays(166), LocalDate.now().minusDays(531))
        // These are unchecked casts: the model is a Pair whose first part is the row list. The
        // result is null until the model is set, or when no totalassets row exists.
        fun totalAssets() = ((viewModel.modelLiveData.value as Pair<*, *>?)?.first as List<*>?)
            ?.filterIsInstance<FinancialsFlatItemModel>()?.firstOrNull { it.responseFieldName == "totalassets" }
        idleUntil { totalAssets()?.values?.isNotEmpty() == true && viewModel.dataTypeLiveData.value.orEmpty().isNotEmpty() }

        assertEquals(yearEnds, viewModel.dataTypeLiveData.value)
        assertEquals(FinancialPeriod.Yearly, (viewModel.modelLiveData.value as Pair<*, *>).second)
        // Each value is paired with its column date, so the newest year's 365e9 comes first.
        assertEquals(listOf(365e9 to yearEnds[0], 353e9 to yearEnds[1]), totalAssets()!!.values[FinancialPeriod.Yearly])
    }

    @Test
    fun aTableObservedAfterTheFetchStillGetsTheReport() {
        val moshi = listOf(FinancialPeriod::class to FinancialPeriod.None, FinancialsTemplate::class to FinancialsTemplate.UNKNOWN)
            .fold(Moshi.Builder().add(DateAdapter())) { builder, (type, fallback) ->
                MoshiEnumRegistry.addEnumAdapter(builder, type, fallback)
            }.build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addConverterFactory(IValueEnumAdapterFactory())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build().create(WelmeBexApi::class.java)
        val viewModel = FinancialsViewModel(api, FinancialPeriodFilterSettings(SecureFilterPrefs(RuntimeEnvironment.getApplication())), "AAPL")
        viewModel.periodFilter.liveData.value = FinancialPeriod.Yearly
        // Only the dates are observed here, and the wait lasts until their request is answered.
        viewModel.dataTypeLiveData.observeForever {}
        idleUntil { viewModel.dataTypeLiveData.value.orEmpty().isNotEmpty() }

        // The screen comes back (a new view) after the one request was answered.
        viewModel.responseLiveData.observeForever {}
        // These observers are added only now, after the answer; the waits below need the loaded
        // report to reach them.
        viewModel.modelLiveData.observeForever {}
        idleUntil { viewModel.responseLiveData.value != null && viewModel.modelLiveData.value != null }
        // The response LiveData is expected to hold true once the report is in.
        assertEquals(true, viewModel.responseLiveData.value)
        assertEquals(FinancialPeriod.Yearly, (viewModel.modelLiveData.value as Pair<*, *>?)?.second)
    }
}
