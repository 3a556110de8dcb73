/*
 * Converts one screener Data record to and from JSON with Moshi. The constructor resolves one
 * delegate adapter per property type once, and the sector delegate picks up the SectorString
 * qualifier declared on its own field. fromJson matches each incoming name against the options
 * table by index, hands the value to the matching delegate, skips unknown names, and builds Data
 * from 29 locals that stay null when their name is absent. toJson writes the same 29 names in the
 * same fixed order. Several delegates are shared by properties of the same type, so changing one
 * delegate changes every property that uses it.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.adapters.SectorString

/**
 * All delegates are resolved from the given Moshi when the adapter is built, so an adapter missing
 * from that Moshi fails here rather than during parsing.
 */
class ScreenerResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.Data>() {
    /**
     * selectName returns a name's position in this list, so the 29 names must stay in the same
     * order as the branches 0 to 28 in fromJson. For example, "sectorId" is at index 22 and so
     * lands in the sector branch. Inserting a name in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analystConsensus",
            "bestAnalystConsensus", "bestPriceTarget", "bloggerSentimentData", "companyName",
            "dividend", "dividendYield", "expenseRatio", "cyraToSentimentData",
            "high52Weeks", "insiderSentimentData", "landmarkPrices", "lastReportedEps",
            "low52Weeks", "marketCap", "marketCountryId", "newsSentiment", "nextDividendDate",
            "nextEarningsReport", "peRatio", "priceTarget", "priceTargetCurrencyId",
            "sectorId", "shouldAddLinkToStockPage", "stockId", "stockType", "stockTypeId",
            "stockUid", "ticker")

    /**
     * Shared by analystConsensus (index 0) and bestAnalystConsensus (index 1). Both fields decode
     * through the same AnalystConsensus adapter.
     */
    private val nullableAnalystConsensusAdapter:
            JsonAdapter<ScreenerResponse.Data.AnalystConsensus?> =
            moshi.adapter(ScreenerResponse.Data.AnalystConsensus::class.java, emptySet(),
                    "analystConsensus")

    /**
     * javaObjectType asks Moshi for boxed Double so that JSON null can be read and written. The
     * same instance serves bestPriceTarget, dividend, dividendYield, peRatio and priceTarget.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "bestPriceTarget")

    private val nullableBloggerSentimentDataAdapter:
            JsonAdapter<ScreenerResponse.Data.BloggerSentimentData?> =
            moshi.adapter(ScreenerResponse.Data.BloggerSentimentData::class.java, emptySet(),
                    "bloggerSentimentData")

    /**
     * Shared by companyName, stockType, stockUid and ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "companyName")

    /**
     * Moshi's Object adapter yields whatever shape the JSON holds, such as a map, list, string,
     * Double, boolean or null. It is shared by expenseRatio, high52Weeks and low52Weeks, so
     * callers must check the runtime type of those three values.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "expenseRatio")

    private val nullableCyraToSentimentDataAdapter:
            JsonAdapter<ScreenerResponse.Data.CyraToSentimentData?> =
            moshi.adapter(ScreenerResponse.Data.CyraToSentimentData::class.java, emptySet(),
                    "cyraToSentimentData")

    /**
     * The insider sentiment type is nested under StockDataResponse, not ScreenerResponse, so
     * changes to that class also change this payload.
     */
    private val nullableInsiderSentimentDataAdapter:
            JsonAdapter<StockDataResponse.PortfolioHoldingData.InsiderSentimentData?> =
            moshi.adapter(StockDataResponse.PortfolioHoldingData.InsiderSentimentData::class.java,
                    emptySet(), "insiderSentimentData")

    private val nullableLandmarkPricesAdapter:
            JsonAdapter<ScreenerResponse.Data.LandmarkPrices?> =
            moshi.adapter(ScreenerResponse.Data.LandmarkPrices::class.java, emptySet(),
                    "landmarkPrices")

    /**
     * Shared by lastReportedEps and nextEarningsReport, which decode into the same Report type.
     */
    private val nullableReportAdapter: JsonAdapter<ScreenerResponse.Data.Report?> =
            moshi.adapter(ScreenerResponse.Data.Report::class.java, emptySet(), "lastReportedEps")

    /**
     * Boxed Long, so a market cap that is absent or null stays null instead of becoming zero.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "marketCap")

    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
            emptySet(), "marketCountryId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "newsSentiment")

    private val nullableNextDividendDateAdapter:
            JsonAdapter<ScreenerResponse.Data.NextDividendDate?> =
            moshi.adapter(ScreenerResponse.Data.NextDividendDate::class.java, emptySet(),
                    "nextDividendDate")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter(CurrencyType::class.java, emptySet(), "priceTargetCurrencyId")

    // The qualifier on this field is read back reflectively to pick the sector adapter
    @field:SectorString
    private val nullableSectorAtSectorStringAdapter: JsonAdapter<Sector?> =
            moshi.adapter(Sector::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass, "nullableSectorAtSectorStringAdapter"),
                    "sectorId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shouldAddLinkToStockPage")

    /**
     * Serves both stockId and stockTypeId, so both JSON fields are decoded as StockTypeId values.
     */
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
            moshi.adapter(StockTypeId::class.java, emptySet(), "stockId")

    /**
     * The capacity 43 is the exact result length: "GeneratedJsonAdapter(" is 21 characters,
     * "ScreenerResponse.Data" is 21 and ")" is 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.Data").append(')') }

    /**
     * Reads one JSON object into Data. No field is required, and a repeated name keeps the last
     * value read for it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ScreenerResponse.Data {
        // Every local starts as null, so a name missing from the JSON ends up as null in the built
        // Data.
        var analystConsensus: ScreenerResponse.Data.AnalystConsensus? = null
        var bestAnalystConsensus: ScreenerResponse.Data.AnalystConsensus? = null
        var bestPriceTarget: Double? = null
        var bloggerSentimentData: ScreenerResponse.Data.BloggerSentimentData? = null
        var companyName: String? = null
        var dividend: Double? = null
        var dividendYield: Double? = null
        var expenseRatio: Any? = null
        var cyraToSentimentData: ScreenerResponse.Data.CyraToSentimentData? = null
        var high52Weeks: Any? = null
        var insiderSentimentData: StockDataResponse.PortfolioHoldingData.InsiderSentimentData? = null
        var landmarkPrices: ScreenerResponse.Data.LandmarkPrices? = null
        var lastReportedEps: ScreenerResponse.Data.Report? = null
        var low52Weeks: Any? = null
        var marketCap: Long? = null
        var marketCountryId: Country? = null
        var newsSentiment: Int? = null
        var nextDividendDate: ScreenerResponse.Data.NextDividendDate? = null
        var nextEarningsReport: ScreenerResponse.Data.Report? = null
        var peRatio: Double? = null
        var priceTarget: Double? = null
        var priceTargetCurrencyId: CurrencyType? = null
        var sectorId: Sector? = null
        var shouldAddLinkToStockPage: Boolean? = null
        var stockId: StockTypeId? = null
        var stockType: String? = null
        var stockTypeId: StockTypeId? = null
        var stockUid: String? = null
        var ticker: String? = null
        // beginObject throws if the next token is not an object. A JSON null here is handled only
        // if the caller wraps this adapter with nullSafe.
        reader.beginObject()
        while (reader.hasNext()) {
            // The index returned here follows the options order. -1 means the name is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> analystConsensus = nullableAnalystConsensusAdapter.fromJson(reader)
                1 -> bestAnalystConsensus = nullableAnalystConsensusAdapter.fromJson(reader)
                2 -> bestPriceTarget = nullableDoubleAdapter.fromJson(reader)
                3 -> bloggerSentimentData = nullableBloggerSentimentDataAdapter.fromJson(reader)
                4 -> companyName = nullableStringAdapter.fromJson(reader)
                5 -> dividend = nullableDoubleAdapter.fromJson(reader)
                6 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
                7 -> expenseRatio = nullableAnyAdapter.fromJson(reader)
                8 -> cyraToSentimentData = nullableCyraToSentimentDataAdapter.fromJson(reader)
                9 -> high52Weeks = nullableAnyAdapter.fromJson(reader)
                10 -> insiderSentimentData = nullableInsiderSentimentDataAdapter.fromJson(reader)
                11 -> landmarkPrices = nullableLandmarkPricesAdapter.fromJson(reader)
                12 -> lastReportedEps = nullableReportAdapter.fromJson(reader)
                13 -> low52Weeks = nullableAnyAdapter.fromJson(reader)
                14 -> marketCap = nullableLongAdapter.fromJson(reader)
                15 -> marketCountryId = nullableCountryAdapter.fromJson(reader)
                16 -> newsSentiment = nullableIntAdapter.fromJson(reader)
                17 -> nextDividendDate = nullableNextDividendDateAdapter.fromJson(reader)
                18 -> nextEarningsReport = nullableReportAdapter.fromJson(reader)
                19 -> peRatio = nullableDoubleAdapter.fromJson(reader)
                20 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                21 -> priceTargetCurrencyId = nullableCurrencyTypeAdapter.fromJson(reader)
                // This branch uses the qualified sector adapter instead of a plain Sector adapter,
                // so sectorId is decoded by whatever adapter Moshi registered for SectorString.
                22 -> sectorId = nullableSectorAtSectorStringAdapter.fromJson(reader)
                23 -> shouldAddLinkToStockPage = nullableBooleanAdapter.fromJson(reader)
                24 -> stockId = nullableStockTypeIdAdapter.fromJson(reader)
                25 -> stockType = nullableStringAdapter.fromJson(reader)
                26 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                27 -> stockUid = nullableStringAdapter.fromJson(reader)
                28 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value must both be consumed. Skipping only the name would
                    // leave the reader on the value, and the next hasNext or selectName call would
                    // then read the value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject closes the object opened above, leaving the reader after the closing brace for
        // the enclosing parser.
        reader.endObject()
        // Every property is passed explicitly, so no constructor default value ever applies
        // through this adapter.
        return ScreenerResponse.Data(
                analystConsensus = analystConsensus,
                bestAnalystConsensus = bestAnalystConsensus,
                bestPriceTarget = bestPriceTarget,
                bloggerSentimentData = bloggerSentimentData,
                companyName = companyName,
                dividend = dividend,
                dividendYield = dividendYield,
                expenseRatio = expenseRatio,
                cyraToSentimentData = cyraToSentimentData,
                high52Weeks = high52Weeks,
                insiderSentimentData = insiderSentimentData,
                landmarkPrices = landmarkPrices,
                lastReportedEps = lastReportedEps,
                low52Weeks = low52Weeks,
                marketCap = marketCap,
                marketCountryId = marketCountryId,
                newsSentiment = newsSentiment,
                nextDividendDate = nextDividendDate,
                nextEarningsReport = nextEarningsReport,
                peRatio = peRatio,
                priceTarget = priceTarget,
                priceTargetCurrencyId = priceTargetCurrencyId,
                sectorId = sectorId,
                shouldAddLinkToStockPage = shouldAddLinkToStockPage,
                stockId = stockId,
                stockType = stockType,
                stockTypeId = stockTypeId,
                stockUid = stockUid,
                ticker = ticker
        )
    }

    /**
     * Writes Data as one JSON object. It is the reverse of fromJson and uses the same delegates
     * per property.
     */
    override fun toJson(writer: JsonWriter, value: ScreenerResponse.Data?) {
        // A null Data is rejected here. Writing null as a value requires the nullSafe wrapper the
        // message names.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are emitted in the options order. A null property goes to its delegate, and
        // whether it then appears as a null entry or is dropped depends on the writer's
        // serializeNulls setting.
        writer.name("analystConsensus")
        nullableAnalystConsensusAdapter.toJson(writer, value.analystConsensus)
        writer.name("bestAnalystConsensus")
        nullableAnalystConsensusAdapter.toJson(writer, value.bestAnalystConsensus)
        writer.name("bestPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.bestPriceTarget)
        writer.name("bloggerSentimentData")
        nullableBloggerSentimentDataAdapter.toJson(writer, value.bloggerSentimentData)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("dividend")
        nullableDoubleAdapter.toJson(writer, value.dividend)
        writer.name("dividendYield")
        nullableDoubleAdapter.toJson(writer, value.dividendYield)
        writer.name("expenseRatio")
        nullableAnyAdapter.toJson(writer, value.expenseRatio)
        writer.name("cyraToSentimentData")
        nullableCyraToSentimentDataAdapter.toJson(writer, value.cyraToSentimentData)
        writer.name("high52Weeks")
        nullableAnyAdapter.toJson(writer, value.high52Weeks)
        writer.name("insiderSentimentData")
        nullableInsiderSentimentDataAdapter.toJson(writer, value.insiderSentimentData)
        writer.name("landmarkPrices")
        nullableLandmarkPricesAdapter.toJson(writer, value.landmarkPrices)
        writer.name("lastReportedEps")
        nullableReportAdapter.toJson(writer, value.lastReportedEps)
        writer.name("low52Weeks")
        nullableAnyAdapter.toJson(writer, value.low52Weeks)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value.marketCap)
        writer.name("marketCountryId")
        nullableCountryAdapter.toJson(writer, value.marketCountryId)
        writer.name("newsSentiment")
        nullableIntAdapter.toJson(writer, value.newsSentiment)
        writer.name("nextDividendDate")
        nullableNextDividendDateAdapter.toJson(writer, value.nextDividendDate)
        writer.name("nextEarningsReport")
        nullableReportAdapter.toJson(writer, value.nextEarningsReport)
        writer.name("peRatio")
        nullableDoubleAdapter.toJson(writer, value.peRatio)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value.priceTarget)
        writer.name("priceTargetCurrencyId")
        nullableCurrencyTypeAdapter.toJson(writer, value.priceTargetCurrencyId)
        writer.name("sectorId")
        nullableSectorAtSectorStringAdapter.toJson(writer, value.sectorId)
        writer.name("shouldAddLinkToStockPage")
        nullableBooleanAdapter.toJson(writer, value.shouldAddLinkToStockPage)
        writer.name("stockId")
        nullableStockTypeIdAdapter.toJson(writer, value.stockId)
        writer.name("stockType")
        nullableStringAdapter.toJson(writer, value.stockType)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value.stockTypeId)
        writer.name("stockUid")
        nullableStringAdapter.toJson(writer, value.stockUid)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        // endObject closes the object begun before the first name.
        writer.endObject()
    }
}
