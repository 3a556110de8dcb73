package app.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.SmartScoreFilterEnum
import com.welmebex.android.network.responses.ScreenerResponse
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.appComponent
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** The stock screener through the app's own API against the server stand-in: a filter selects from its stocks. */
@RunWith(RobolectricTestRunner::class)
class ScreenerFilterTest {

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

    private fun screen(vararg filters: String) = runBlocking {
        (appComponent().provider6.get().getScreenerStocks(1, 1, 2, 100, arrayOf(*filters)) as NetworkResponse.Success<ScreenerResponse>)
            .body.mainData.orEmpty().filterNotNull()
    }

    @Test
    fun aSectorFilterReturnsOnlyThatSectorsStocks() {
        val all = screen()
        // Sector 7 is technology in the filters the app sends.
        val hits = screen("sector=7")
        assertTrue(hits.isNotEmpty() && hits.size < all.size)
        assertEquals(setOf("TECHNOLOGY"), hits.map { it.sectorId }.toSet())
    }

    @Test
    fun aSmartScoreFilterReturnsTheStocksAndEtfsOfItsBand() = runBlocking {
        val api = appComponent().provider6.get()
        // Outperform, as the stock and ETF screeners send it: the band of smart scores 8 to 10.
        val outperform = arrayOf("welmebexScore=" + SmartScoreFilterEnum.OUTPERFORM.networkEnum.value)
        for (response in listOf(api.getScreenerStocks(1, 1, 2, 100, outperform), api.getEtfScreener(1, 1, 2, 100, outperform))) {
            val scores = (response as NetworkResponse.Success<ScreenerResponse>).body.extraData.orEmpty().map { it?.research?.welmeBexScore }
            assertTrue(scores.toString(), scores.isNotEmpty() && scores.all { it != null && it >= 8 })
        }
    }
}
