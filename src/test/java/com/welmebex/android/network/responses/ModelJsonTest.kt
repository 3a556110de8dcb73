/*
 * Reads server JSON into response models with a Moshi built like the app's, and checks each custom
 * adapter: currencies, enum codes with fallbacks, integer booleans, several date formats and
 * zero-as-null numbers. The last test instead writes cached portfolio data through
 * TimestampContainerSerializer and reads it back. Every JSON test reads through the one moshi
 * field, so a change to its adapter list affects all of them.
 */
package com.welmebex.android.network.responses

import android.app.Application
import app.mapping.MoshiEnumRegistry
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.models.TimestampContainerSerializer
import com.welmebex.android.network.adapters.CurrencyAdapter
import com.welmebex.android.network.adapters.DateAdapter
import com.welmebex.android.network.adapters.IntBooleanAdapter
import com.welmebex.android.network.adapters.SimpleDateAdapter
import com.welmebex.android.network.adapters.ZeroAsNullAdapter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import models.serializable.GlobalHoldingItem
import models.serializable.GlobalPortfolioData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The server's JSON read into the models with the adapters that the app's Moshi registers.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelJsonTest {

    /**
     * The five value adapters go in first, then each enum type with its fallback, which unknown
     * codes fall back to, as the second test checks.
     */
    private val moshi: Moshi = listOf(
        Country::class to Country.NONE,
        ConsensusRating::class to ConsensusRating.NONE,
        BenchmarkType::class to BenchmarkType.NONE,
        PeriodType::class to PeriodType.NONE,
    ).fold(
        Moshi.Builder().add(DateAdapter()).add(CurrencyAdapter()).add(IntBooleanAdapter())
            .add(SimpleDateAdapter()).add(ZeroAsNullAdapter())
    ) { builder, (type, fallback) -> MoshiEnumRegistry.addEnumAdapter(builder, type, fallback) }.build()

    /**
     * The !! makes a null result fail the test at once.
     */
    private fun stockData(json: String) = moshi.adapter(StockDataResponse::class.java).fromJson(json)!!

    @Test
    fun stockDataIsReadWithTheAppsAdapters() {
        val data = stockData(
            """{"ticker":"AAPL","stockCurrencyTypeID":"GBX","marketCountryId":3,
              "prices":[{"date":"2024-03-05T16:00:00.5","p":170.5}],
              "consensuses":[{"bench":2,"d":"05/03/24","isLatest":1,"nB":5,"rating":4}]}"""
        )
        assertEquals("AAPL", data.ticker)
        assertEquals(CurrencyType.GBX, data.stockCurrencyTypeID)
        assertEquals(Country.UK, data.marketCountryId)
        // The fraction .5 of a second reads as 500,000,000 nanoseconds.
        assertEquals(LocalDateTime.of(2024, 3, 5, 16, 0, 0, 500_000_000), data.prices!![0].date)
        assertEquals(170.5, data.prices!![0].price!!, 0.0)
        val consensus = data.consensuses!![0]
        // The consensus date, written as day/month/two-digit year, reads as a LocalDate.
        assertEquals(LocalDate.of(2024, 3, 5), consensus.date)
        // isLatest 1 reads as true, and the next test shows that 0 reads as false.
        assertEquals(true, consensus.isLatest)
        assertEquals(BenchmarkType.SNP500, consensus.bench)
        assertEquals(ConsensusRating.BUY, consensus.rating)
        // The JSON field nB is the one read as numBuys.
        assertEquals(5, consensus.numBuys)
    }

    @Test
    fun unknownCodesFallBackAndCurrencyIndexesAreRead() {
        val data = stockData(
            """{"stockCurrencyTypeID":"2","marketCountryId":999,"consensuses":[{"isLatest":0,"rating":42}]}"""
        )
        // A currency can also come as its index inside a string: "2" reads as CAD.
        assertEquals(CurrencyType.CAD, data.stockCurrencyTypeID)
        // Unknown codes do not fail the read: country 999 and rating 42 become their NONE values.
        assertEquals(Country.NONE, data.marketCountryId)
        assertEquals(ConsensusRating.NONE, data.consensuses!![0].rating)
        assertEquals(false, data.consensuses!![0].isLatest)
    }

    @Test
    fun serverDatesInEachOfItsFormatsAreRead() {
        val prices = stockData(
            """{"prices":[{"date":"2021-03-04T10:20:30+00:00"},{"date":"2021-03-04T10:20:30.1234567"},
              {"date":"2021-03-04T10:20:30.123Z"},{"date":"not a date"}]}"""
        ).prices!!.map { it.date }
        val time = LocalDateTime.of(2021, 3, 4, 10, 20, 30)
        // The offset form and the seven-digit form both read as whole seconds, while the Z form
        // keeps its milliseconds. Text that is not a date reads as null instead of failing the
        // read.
        assertEquals(listOf(time, time, time.withNano(123_000_000), null), prices)
    }

    @Test
    fun zeroMarketCapsReadAsMissing() {
        val stats = moshi.adapter(IndexKeyStatsResponse::class.java)
            .fromJson("""{"maxMarketCapStockValue":0,"minMarketCapStockValue":1200,"totalMarketCap":0}""")!!
        // A zero in maxMarketCapStockValue reads as null, while totalMarketCap keeps its zero, so
        // zero-as-null applies only to some fields.
        assertNull(stats.maxMarketCapStockValue)
        assertEquals(1200L, stats.minMarketCapStockValue)
        assertEquals(0L, stats.totalMarketCap)
    }

    @Test
    fun cachedPortfolioDataSurvivesTheDiskStore() = runBlocking {
        val data = GlobalPortfolioData(listOf(GlobalHoldingItem("AAPL", 7, "Apple", 1, 2.5, null, 3_000_000L, 1)))
        val serializer = TimestampContainerSerializer(GlobalPortfolioData(emptyList()))
        val bytes = ByteArrayOutputStream()
        // The container pairs the data with a timestamp, and both must come back unchanged.
        serializer.writeTo(models.serializable.TimestampContainer(data, 1234L), bytes)
        val read = serializer.readFrom(ByteArrayInputStream(bytes.toByteArray()))
        assertEquals(1234L, read.timestamp)
        assertEquals(data, read.data)
    }
}
