/*
 * Converts PortfolioHoldingStockData.PortfolioHoldingStockDataItem to and from JSON with Moshi.
 * The constructor builds one delegate adapter per distinct property type, and fields of the same
 * type share it. fromJson reads a JSON object into 24 nullable locals, matching keys by their
 * index in options and skipping unknown keys. It then builds the item through a reflectively found
 * constructor that is looked up once and cached in constructorRef. toJson writes all 24 keys in
 * the same order as options, with the property values passed through the same delegates.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.StockTypeId
import java.lang.reflect.Constructor

class PortfolioHoldingStockData_PortfolioHoldingStockDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>() {
    /**
     * Each name's position is the branch number used in fromJson's when, from 0 for
     * analystConsensus up to 23 for ticker. Inserting or reordering a key means renumbering those
     * branches. Two keys fill locals or properties with other names: analystConsensus fills the
     * local consensus, and stockTypeId fills stockType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analystConsensus", "bestAnalystConsensus", "bestPriceTarget", "bloggerSentimentData", "companyName", "dividend", "dividendYield", "cyraToSentimentData", "insiderSentimentData", "landmarkPrices", "lastReportedEps", "marketCap", "newsSentiment", "nextDividendDate", "nextEarningsReport", "peRatio", "priceTarget", "priceTargetCurrencyId", "sectorId", "shouldAddLinkToStockPage", "stockId", "stockTypeId", "stockUid", "ticker")
    /**
     * One delegate serves every field of its type. This Consensus adapter reads both
     * analystConsensus and bestAnalystConsensus. Likewise, the Double adapter covers six fields,
     * the String adapter four, the Int adapter three and the Report adapter two.
     */
    private val nullableConsensusAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus?> = moshi.adapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus?>(PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus::class.java, emptySet(), "analystConsensus")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "bestPriceTarget")
    private val nullableBloggerSentimentDataAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData?> = moshi.adapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData?>(PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData::class.java, emptySet(), "bloggerSentimentData")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "companyName")
    private val nullableCyraToSentimentDataAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData?> = moshi.adapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData?>(PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData::class.java, emptySet(), "cyraToSentimentData")
    private val nullableInsiderSentimentDataAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData?> = moshi.adapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData?>(PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData::class.java, emptySet(), "insiderSentimentData")
    private val nullableLandmarkPricesAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices?> = moshi.adapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices?>(PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices::class.java, emptySet(), "landmarkPrices")
    private val nullableReportAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report?> = moshi.adapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report?>(PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report::class.java, emptySet(), "lastReportedEps")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "newsSentiment")
    private val nullableNextDividendDateAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate?> = moshi.adapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate?>(PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate::class.java, emptySet(), "nextDividendDate")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "shouldAddLinkToStockPage")
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> = moshi.adapter<StockTypeId?>(StockTypeId::class.java, emptySet(), "stockType")

    @Volatile
    private var constructorRef: Constructor<PortfolioHoldingStockData.PortfolioHoldingStockDataItem>? = null
    override fun toString(): String {
        // The capacity 77 is the exact output length: 21 characters for the prefix, 55 for the
        // qualified type name and 1 for the closing parenthesis.
        val sb = StringBuilder(77)
        sb.append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.PortfolioHoldingStockDataItem").append(')')
        return sb.toString()
    }

    /**
     * Every local starts null, so any key missing from the JSON reaches the constructor as null. A
     * key that appears twice keeps the value read last. For example,
     * {"ticker":"A","stockId":7,"foo":{}} sets ticker to "A" and stockId to 7, skips foo, and
     * passes null for the remaining 22 slots.
     */
    override fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem {
        var consensus: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus? = null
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
        var stockType: StockTypeId? = null
        var stockUid: String? = null
        var ticker: String? = null
        // beginObject throws if the next token is not an object. A JSON null or array here
        // therefore fails instead of yielding an item.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consensus = nullableConsensusAdapter.fromJson(reader)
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
                21 -> stockType = nullableStockTypeIdAdapter.fromJson(reader)
                22 -> stockUid = nullableStringAdapter.fromJson(reader)
                23 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested objects or arrays,
                    // so the reader is positioned at the next key when the loop checks hasNext
                    // again.
                    reader.skipValue()
                }
            }
        }
        // The constructor is resolved only after the object is fully read. A malformed body
        // therefore throws before any reflection work is done.
        reader.endObject()
        // The parameter list has the 24 property types in options order, then three Any
        // parameters, then an Int bitmask and finally the marker type from Util. The
        // getDeclaredConstructor lookup must match the class's declared constructor exactly, or it
        // throws NoSuchMethodException. Changing a property's type or position in the class means
        // changing this list too.
        val localConstructor: Constructor<PortfolioHoldingStockData.PortfolioHoldingStockDataItem> = this.constructorRef
                ?: PortfolioHoldingStockData.PortfolioHoldingStockDataItem::class.java.getDeclaredConstructor(
                        PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus::class.java,
                        PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus::class.java,
                        Double::class.javaObjectType,
                        PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData::class.java,
                        PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData::class.java,
                        PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices::class.java,
                        PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report::class.java,
                        Double::class.javaObjectType,
                        Int::class.javaObjectType,
                        PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate::class.java,
                        PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report::class.java,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        StockTypeId::class.java,
                        String::class.java,
                        String::class.java,
                        Any::class.java,
                        Any::class.java,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The arguments are positional and must follow the parameter list above: the 24 read
        // values in options order, then null for the three Any slots. The mask slot gets -1, which
        // has all 32 bits set, and the marker slot gets null. The inline index comments count
        // these 29 slots from 0 to 28.
        return localConstructor.newInstance(
                consensus, //0
                bestAnalystConsensus, //1
                bestPriceTarget, //2
                bloggerSentimentData, //3
                companyName, //4
                dividend, //5
                dividendYield , //6
                cyraToSentimentData, //7
                insiderSentimentData, //8
                landmarkPrices, //9
                lastReportedEps, //10
                marketCap, //11
                newsSentiment, //12
                nextDividendDate, //13
                nextEarningsReport, //14
                peRatio, //15
                priceTarget, //16
                priceTargetCurrencyId, //17
                sectorId, //18
                shouldAddLinkToStockPage, //19
                stockId, //20
                stockType, //21
                stockUid, //22
                ticker, //23
                null, //24
                null, //25
                null, //26
                -1, //27
                null //28
        )
    }

    /**
     * Writes every key on each call, in the same order as options. Each value comes from the
     * property with the matching name, except stockTypeId, which takes stockType.
     */
    override fun toJson(writer: JsonWriter, value: PortfolioHoldingStockData.PortfolioHoldingStockDataItem?) {
        // Only a null item is refused. Null properties inside it go to the nullable delegates, and
        // the writer's serializeNulls setting decides whether those keys appear in the output.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analystConsensus")
        nullableConsensusAdapter.toJson(writer, value.analystConsensus)
        writer.name("bestAnalystConsensus")
        nullableConsensusAdapter.toJson(writer, value.bestAnalystConsensus)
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
        writer.name("cyraToSentimentData")
        nullableCyraToSentimentDataAdapter.toJson(writer, value.cyraToSentimentData)
        writer.name("insiderSentimentData")
        nullableInsiderSentimentDataAdapter.toJson(writer, value.insiderSentimentData)
        writer.name("landmarkPrices")
        nullableLandmarkPricesAdapter.toJson(writer, value.landmarkPrices)
        writer.name("lastReportedEps")
        nullableReportAdapter.toJson(writer, value.lastReportedEps)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value.marketCap)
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
        nullableIntAdapter.toJson(writer, value.priceTargetCurrencyId)
        writer.name("sectorId")
        nullableStringAdapter.toJson(writer, value.sectorId)
        writer.name("shouldAddLinkToStockPage")
        nullableBooleanAdapter.toJson(writer, value.shouldAddLinkToStockPage)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        // The JSON key here is stockTypeId, while the property is stockType. This matches index 21
        // in options, so a value read by fromJson is written back under the same key.
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value.stockType)
        writer.name("stockUid")
        nullableStringAdapter.toJson(writer, value.stockUid)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        // Closes the object opened by beginObject above. Every name written between them must be
        // followed by exactly one delegate call, or the writer is left waiting for a value and
        // throws here.
        writer.endObject()
    }
}
