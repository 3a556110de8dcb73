/*
 * Converts one portfolio holding between JSON and PortfolioHoldingStockDataItem using Moshi's
 * streaming reader and writer. The constructor asks the Moshi instance for one delegate adapter
 * per value type, and fields of the same type share a delegate. fromJson matches keys against a
 * fixed name table, hands each value to its delegate, and builds the item from whatever was found.
 * toJson walks the same 25 keys in the same order. Every property is nullable, so a missing key
 * simply leaves that property null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.StockTypeId
import java.lang.reflect.Constructor

class PortfolioHoldingStockData_PortfolioHoldingStockDataItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>() {

    @Volatile
    private var constructorRef: Constructor<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>? = null

    /**
     * Position in this list is the index selectName returns. Indexes 0 to 24 must line up with the
     * branches in fromJson, so inserting or reordering a name here without changing those branches
     * sends values into the wrong properties. Key 21, "stockTypeId", fills the constructor
     * parameter stockType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "analystConsensus",
        "bestAnalystConsensus",
        "bestPriceTarget",
        "bloggerSentimentData",
        "companyName",
        "dividend",
        "dividendYield",
        "cyraToSentimentData",
        "insiderSentimentData",
        "landmarkPrices",
        "lastReportedEps",
        "marketCap",
        "newsSentiment",
        "nextDividendDate",
        "nextEarningsReport",
        "peRatio",
        "priceTarget",
        "priceTargetCurrencyId",
        "sectorId",
        "shouldAddLinkToStockPage",
        "stockId",
        "stockTypeId",
        "stockUid",
        "ticker",
        "smartScore"
    )

    /**
     * Shared by analystConsensus and bestAnalystConsensus. The trailing name only labels the
     * lookup and does not limit which field uses the adapter.
     */
    private val nullableConsensusAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus?> =
        moshi.adapter(
            PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus::class.java,
            emptySet(),
            "analystConsensus"
        )

    /**
     * One boxed-Double adapter (javaObjectType, so null can be held) serves all six Double fields:
     * bestPriceTarget, dividend, dividendYield, marketCap, peRatio and priceTarget.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "bestPriceTarget"
    )

    private val nullableBloggerSentimentDataAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData?> =
        moshi.adapter(
            PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData::class.java,
            emptySet(),
            "bloggerSentimentData"
        )

    /**
     * Shared by the four String fields: companyName, sectorId, stockUid and ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")

    private val nullableCyraToSentimentDataAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData?> =
        moshi.adapter(
            PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData::class.java,
            emptySet(),
            "cyraToSentimentData"
        )

    private val nullableInsiderSentimentDataAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData?> =
        moshi.adapter(
            PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData::class.java,
            emptySet(),
            "insiderSentimentData"
        )

    private val nullableLandmarkPricesAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices?> =
        moshi.adapter(
            PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices::class.java,
            emptySet(),
            "landmarkPrices"
        )

    /**
     * The same Report adapter reads and writes both lastReportedEps and nextEarningsReport.
     */
    private val nullableReportAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report?> =
        moshi.adapter(
            PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report::class.java,
            emptySet(),
            "lastReportedEps"
        )

    /**
     * Boxed-Int adapter shared by newsSentiment, priceTargetCurrencyId, stockId and smartScore.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "newsSentiment"
    )

    private val nullableNextDividendDateAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate?> =
        moshi.adapter(
            PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate::class.java,
            emptySet(),
            "nextDividendDate"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "shouldAddLinkToStockPage"
    )

    /**
     * Reads and writes the JSON key "stockTypeId". The label here follows the model property name,
     * stockType.
     */
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> = moshi.adapter(
        StockTypeId::class.java,
        emptySet(),
        "stockType"
    )

    /**
     * The capacity of 77 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 25 + 1 +
     * 29 for the dotted type name, and 1 for ")".
     */
    override fun toString(): String =
        buildString(77) { append("GeneratedJsonAdapter(PortfolioHoldingStockData.PortfolioHoldingStockDataItem)") }

    /**
     * Each property starts as null and is set only when its key appears. If a key repeats, the
     * later value overwrites the earlier one, and keys that never appear reach the constructor as
     * null.
     */
    override fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem {
        reader.beginObject()

        var analystConsensus: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus? = null
        var bestAnalystConsensus: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus? = null
        var bestPriceTarget: Double? = null
        var bloggerSentimentData: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData? = null
        var companyName: String? = null
        var dividend: Double? = null
        var dividendYield: Double? = null
        var cyraToSentimentData: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData? = null
        var insiderSentimentData: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData? = null
        var landmarkPrices: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices? = null
        var lastReportedEps: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report? = null
        var marketCap: Double? = null
        var newsSentiment: Int? = null
        var nextDividendDate: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate? = null
        var nextEarningsReport: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report? = null
        var peRatio: Double? = null
        var priceTarget: Double? = null
        var priceTargetCurrencyId: Int? = null
        var sectorId: String? = null
        var shouldAddLinkToStockPage: Boolean? = null
        var stockId: Int? = null
        var stockTypeId: StockTypeId? = null
        var stockUid: String? = null
        var ticker: String? = null
        var smartScore: Int? = null

        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its index, or -1 when
            // the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, including any nested
                    // object or array, are consumed. This leaves the reader on the next key;
                    // without skipValue, the next selectName would land on a value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> analystConsensus = nullableConsensusAdapter.fromJson(reader)

                1 -> bestAnalystConsensus = nullableConsensusAdapter.fromJson(reader)

                2 -> bestPriceTarget = nullableDoubleAdapter.fromJson(reader)

                3 -> bloggerSentimentData = nullableBloggerSentimentDataAdapter.fromJson(reader)

                4 -> companyName = nullableStringAdapter.fromJson(reader)

                5 -> dividend = nullableDoubleAdapter.fromJson(reader)

                6 -> dividendYield = nullableDoubleAdapter.fromJson(reader)

                7 -> cyraToSentimentData = nullableCyraToSentimentDataAdapter.fromJson(reader)

                8 -> insiderSentimentData = nullableInsiderSentimentDataAdapter.fromJson(reader)

                9 -> landmarkPrices = nullableLandmarkPricesAdapter.fromJson(reader)

                10 -> lastReportedEps = nullableReportAdapter.fromJson(reader)

                11 -> marketCap = nullableDoubleAdapter.fromJson(reader)

                12 -> newsSentiment = nullableIntAdapter.fromJson(reader)

                13 -> nextDividendDate = nullableNextDividendDateAdapter.fromJson(reader)

                14 -> nextEarningsReport = nullableReportAdapter.fromJson(reader)

                15 -> peRatio = nullableDoubleAdapter.fromJson(reader)

                16 -> priceTarget = nullableDoubleAdapter.fromJson(reader)

                17 -> priceTargetCurrencyId = nullableIntAdapter.fromJson(reader)

                18 -> sectorId = nullableStringAdapter.fromJson(reader)

                19 -> shouldAddLinkToStockPage = nullableBooleanAdapter.fromJson(reader)

                20 -> stockId = nullableIntAdapter.fromJson(reader)

                // The JSON key stockTypeId is stored in a local that later becomes the stockType
                // constructor argument.
                21 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)

                22 -> stockUid = nullableStringAdapter.fromJson(reader)

                23 -> ticker = nullableStringAdapter.fromJson(reader)

                24 -> smartScore = nullableIntAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the right position.
        reader.endObject()
        // Arguments are passed by name, so their order here does not matter. A new model property
        // still has to be added in three places: options, the when branches, and toJson.
        return PortfolioHoldingStockData.PortfolioHoldingStockDataItem(
            analystConsensus = analystConsensus,
            bestAnalystConsensus = bestAnalystConsensus,
            bestPriceTarget = bestPriceTarget,
            bloggerSentimentData = bloggerSentimentData,
            companyName = companyName,
            dividend = dividend,
            dividendYield = dividendYield,
            cyraToSentimentData = cyraToSentimentData,
            insiderSentimentData = insiderSentimentData,
            landmarkPrices = landmarkPrices,
            lastReportedEps = lastReportedEps,
            marketCap = marketCap,
            newsSentiment = newsSentiment,
            nextDividendDate = nextDividendDate,
            nextEarningsReport = nextEarningsReport,
            peRatio = peRatio,
            priceTarget = priceTarget,
            priceTargetCurrencyId = priceTargetCurrencyId,
            sectorId = sectorId,
            shouldAddLinkToStockPage = shouldAddLinkToStockPage,
            stockId = stockId,
            stockType = stockTypeId,
            stockUid = stockUid,
            ticker = ticker,
            smartScore = smartScore
        )
    }

    /**
     * A null item is rejected here instead of being written as JSON null. All 25 keys are then
     * written in the options order, and null property values are passed to the delegates
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioHoldingStockData.PortfolioHoldingStockDataItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analystConsensus")
        nullableConsensusAdapter.toJson(writer, value_.analystConsensus)
        writer.name("bestAnalystConsensus")
        nullableConsensusAdapter.toJson(writer, value_.bestAnalystConsensus)
        writer.name("bestPriceTarget")
        nullableDoubleAdapter.toJson(writer, value_.bestPriceTarget)
        writer.name("bloggerSentimentData")
        nullableBloggerSentimentDataAdapter.toJson(writer, value_.bloggerSentimentData)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("dividend")
        nullableDoubleAdapter.toJson(writer, value_.dividend)
        writer.name("dividendYield")
        nullableDoubleAdapter.toJson(writer, value_.dividendYield)
        writer.name("cyraToSentimentData")
        nullableCyraToSentimentDataAdapter.toJson(writer, value_.cyraToSentimentData)
        writer.name("insiderSentimentData")
        nullableInsiderSentimentDataAdapter.toJson(writer, value_.insiderSentimentData)
        writer.name("landmarkPrices")
        nullableLandmarkPricesAdapter.toJson(writer, value_.landmarkPrices)
        writer.name("lastReportedEps")
        nullableReportAdapter.toJson(writer, value_.lastReportedEps)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("newsSentiment")
        nullableIntAdapter.toJson(writer, value_.newsSentiment)
        writer.name("nextDividendDate")
        nullableNextDividendDateAdapter.toJson(writer, value_.nextDividendDate)
        writer.name("nextEarningsReport")
        nullableReportAdapter.toJson(writer, value_.nextEarningsReport)
        writer.name("peRatio")
        nullableDoubleAdapter.toJson(writer, value_.peRatio)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("priceTargetCurrencyId")
        nullableIntAdapter.toJson(writer, value_.priceTargetCurrencyId)
        writer.name("sectorId")
        nullableStringAdapter.toJson(writer, value_.sectorId)
        writer.name("shouldAddLinkToStockPage")
        nullableBooleanAdapter.toJson(writer, value_.shouldAddLinkToStockPage)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        // The stockType property goes out under the key "stockTypeId", which mirrors fromJson so a
        // written item reads back into the same property.
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockType)
        writer.name("stockUid")
        nullableStringAdapter.toJson(writer, value_.stockUid)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("smartScore")
        nullableIntAdapter.toJson(writer, value_.smartScore)
        writer.endObject()
    }

}
