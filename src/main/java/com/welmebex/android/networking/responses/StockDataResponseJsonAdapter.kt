/*
 * Converts a StockDataResponse to and from JSON for 17 keys, reusing shared child adapters built
 * once from Moshi. fromJson collects the values into locals, then builds the object through
 * Kotlin's synthetic default-arguments constructor, found by reflection and cached in
 * constructorRef. A bitmask sent to that constructor decides which parameters keep their declared
 * defaults. The class has 45 constructor parameters, so the 28 not bound to JSON always take the
 * default path. toJson writes only the 17 mapped keys, so those other properties are not written
 * out and fall back to defaults when read back.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.CurrencyType
import java.lang.reflect.Constructor

class StockDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse>() {

    /**
     * The position in this list is the index selectName returns; the when in fromJson depends on
     * this order. Index 6 is the JSON key "ptConsensus", which fills the priceTargetConsensus
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("welmebexStockScore",
        "yearlyDividendYield", "yearlyDividend", "consensuses", "portfolioHoldingData", "prices",
        "ptConsensus", "experts", "notRankedExperts", "companyFullName", "ticker",
        "stockCurrencyTypeID", "bloggerSentiment", "cyraToData", "insiderslast3MonthsSum",
        "description", "companyData")

    private val nullableWelmebexStockScoreAdapter: JsonAdapter<StockDataResponse.WelmebexStockScore?> =
        moshi.adapter<StockDataResponse.WelmebexStockScore?>(StockDataResponse.WelmebexStockScore::class.java, emptySet(),
        "welmebexStockScore")

    /**
     * Shared by yearlyDividendYield, yearlyDividend and insiderslast3MonthsSum; the label names
     * only the first of them.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "yearlyDividendYield")

    private val nullableListOfNullableConsensuseAdapter: JsonAdapter<List<StockDataResponse.Consensuse>?> =
        moshi.adapter<List<StockDataResponse.Consensuse>?>(Types.newParameterizedType(List::class.java,
        StockDataResponse.Consensuse::class.java), emptySet(), "consensuses")

    private val nullablePortfolioHoldingDataAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData?> =
        moshi.adapter<StockDataResponse.PortfolioHoldingData?>(StockDataResponse.PortfolioHoldingData::class.java, emptySet(),
        "portfolioHoldingData")

    private val nullableListOfNullablePriceAdapter: JsonAdapter<List<StockDataResponse.Price>?> =
        moshi.adapter<List<StockDataResponse.Price>?>(Types.newParameterizedType(List::class.java,
        StockDataResponse.Price::class.java), emptySet(), "prices")

    /**
     * The label "priceTargetConsensus" is the property name, not the JSON key "ptConsensus".
     */
    private val nullableListOfNullablePriceTargetConsensusAdapter: JsonAdapter<List<StockDataResponse.PriceTargetConsensus>?> =
        moshi.adapter<List<StockDataResponse.PriceTargetConsensus>?>(Types.newParameterizedType(List::class.java,
        StockDataResponse.PriceTargetConsensus::class.java), emptySet(), "priceTargetConsensus")

    /**
     * Used for both experts and notRankedExperts.
     */
    private val nullableListOfNullableExpertAdapter: JsonAdapter<List<StockDataResponse.Expert>?> =
        moshi.adapter<List<StockDataResponse.Expert>?>(Types.newParameterizedType(List::class.java,
        StockDataResponse.Expert::class.java), emptySet(), "experts")

    /**
     * Shared by companyFullName, ticker and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "companyFullName")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter<CurrencyType?>(CurrencyType::class.java, emptySet(), "stockCurrencyTypeID")

    private val nullableBloggerSentimentAdapter: JsonAdapter<StockDataResponse.BloggerSentiment?> =
        moshi.adapter<StockDataResponse.BloggerSentiment?>(StockDataResponse.BloggerSentiment::class.java, emptySet(),
        "bloggerSentiment")

    private val nullableCyraToDataAdapter: JsonAdapter<StockDataResponse.CyraToData?> =
        moshi.adapter<StockDataResponse.CyraToData?>(StockDataResponse.CyraToData::class.java, emptySet(),
        "cyraToData")

    private val nullableCompanyDataAdapter: JsonAdapter<StockDataResponse.CompanyData?> =
        moshi.adapter<StockDataResponse.CompanyData?>(StockDataResponse.CompanyData::class.java, emptySet(),
        "companyData")

    /**
     * Holds the constructor lookup so the reflection cost is paid once in the usual case; the
     * volatile write makes the stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<StockDataResponse>? = null

    override fun toString(): String {
        // Capacity 39 matches the result exactly: 21 + 17 + 1.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("StockDataResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StockDataResponse {
        // A missing key leaves its local null, and a duplicate key keeps the last value read.
        var welmebexStockScore: StockDataResponse.WelmebexStockScore? = null
        var yearlyDividendYield: Double? = null
        var yearlyDividend: Double? = null
        var consensuses: List<StockDataResponse.Consensuse>? = null
        var portfolioHoldingData: StockDataResponse.PortfolioHoldingData? = null
        var prices: List<StockDataResponse.Price>? = null
        var priceTargetConsensus: List<StockDataResponse.PriceTargetConsensus>? = null
        var experts: List<StockDataResponse.Expert>? = null
        var notRankedExperts: List<StockDataResponse.Expert>? = null
        // Each set bit tells the synthetic constructor to use the declared default for the
        // parameter at that position among parameters 0 to 31. Starting with all bits set means
        // nothing counts as supplied until a branch clears its bit.
        var mask0: Int = 0xffffffff.toInt()
        var companyFullName: String? = null
        var ticker: String? = null
        var stockCurrencyTypeID: CurrencyType? = null
        var bloggerSentiment: StockDataResponse.BloggerSentiment? = null
        var cyraToData: StockDataResponse.CyraToData? = null
        var insiderslast3MonthsSum: Double? = null
        var description: String? = null
        var companyData: StockDataResponse.CompanyData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {reader.skipName()
                    reader.skipValue()}
                0 -> welmebexStockScore = nullableWelmebexStockScoreAdapter.fromJson(reader)
                1 -> yearlyDividendYield = nullableDoubleAdapter.fromJson(reader)
                2 -> yearlyDividend = nullableDoubleAdapter.fromJson(reader)
                3 -> consensuses = nullableListOfNullableConsensuseAdapter.fromJson(reader)
                4 -> portfolioHoldingData = nullablePortfolioHoldingDataAdapter.fromJson(reader)
                5 -> prices = nullableListOfNullablePriceAdapter.fromJson(reader)
                6 -> priceTargetConsensus =
                    nullableListOfNullablePriceTargetConsensusAdapter.fromJson(reader)
                7 -> experts = nullableListOfNullableExpertAdapter.fromJson(reader)
                // Worked value: 0xffffffff and 0xfffffeff gives 0xfffffeff, which is -257. Only
                // bit 8 is clear, and 8 is notRankedExperts' position, counting from 0 in the
                // constructor's parameter list.
                8 -> {notRankedExperts =
                    nullableListOfNullableExpertAdapter.fromJson(reader)
                    // Clears the default-value bit for notRankedExperts
                    mask0 = mask0 and 0xfffffeff.toInt()}
                9 -> companyFullName = nullableStringAdapter.fromJson(reader)
                10 -> ticker = nullableStringAdapter.fromJson(reader)
                11 -> stockCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                12 -> bloggerSentiment = nullableBloggerSentimentAdapter.fromJson(reader)
                13 -> cyraToData = nullableCyraToDataAdapter.fromJson(reader)
                14 -> insiderslast3MonthsSum = nullableDoubleAdapter.fromJson(reader)
                15 -> description = nullableStringAdapter.fromJson(reader)
                16 -> companyData = nullableCompanyDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The class list must match the declared parameters of StockDataResponse exactly: 45
        // property types, then two Int masks for the synthetic form, then the
        // DefaultConstructorMarker. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException. Property types are boxed, and only the two masks use the
        // primitive int.
        val localConstructor: Constructor<StockDataResponse> = this.constructorRef ?:
        StockDataResponse::class.java.getDeclaredConstructor(StockDataResponse.WelmebexStockScore::class.java,
        Double::class.javaObjectType, Double::class.javaObjectType, List::class.java,
        StockDataResponse.PortfolioHoldingData::class.java, List::class.java, List::class.java,
        List::class.java, List::class.java, String::class.java, String::class.java,
        CurrencyType::class.java, StockDataResponse.BloggerSentiment::class.java,
        StockDataResponse.CyraToData::class.java, Double::class.javaObjectType,
        String::class.java, StockDataResponse.CompanyData::class.java, List::class.java,
        List::class.java, StockDataResponse.BpBloggers::class.java, String::class.java,
        List::class.java, StockDataResponse.CorporateLorviLor::class.java, List::class.java,
        Any::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaObjectType, Any::class.java, List::class.java,
        StockDataResponse.InsidrConfidenceSignal::class.java, String::class.java,
        Long::class.javaObjectType, StockDataResponse.Momentum::class.java, Any::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
        Int::class.javaObjectType, String::class.java, StockDataResponse.TalneVoBySector::class.java,
        Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Arguments are the 17 parsed values, 28 nulls for the properties not read from JSON,
        // mask0 for parameters 0 to 31, -1 for parameters 32 to 44, and null for the marker.
        // Because every bit of -1 is set, each of the last 13 properties that declares a default
        // receives it instead of the null passed here. The same goes for any property in positions
        // 17 to 31, whose bits are still set in mask0.
        return localConstructor.newInstance(welmebexStockScore, yearlyDividendYield, yearlyDividend,
            consensuses, portfolioHoldingData, prices, priceTargetConsensus, experts,
            notRankedExperts, companyFullName, ticker, stockCurrencyTypeID, bloggerSentiment,
            cyraToData, insiderslast3MonthsSum, description, companyData, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, mask0, -1, null)
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse?) {
        // Null is rejected; wrap the adapter with nullSafe() to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whether or not the value is null; whether null values
        // actually appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("welmebexStockScore")
        nullableWelmebexStockScoreAdapter.toJson(writer, value_.welmebexStockScore)
        writer.name("yearlyDividendYield")
        nullableDoubleAdapter.toJson(writer, value_.yearlyDividendYield)
        writer.name("yearlyDividend")
        nullableDoubleAdapter.toJson(writer, value_.yearlyDividend)
        writer.name("consensuses")
        nullableListOfNullableConsensuseAdapter.toJson(writer, value_.consensuses)
        writer.name("portfolioHoldingData")
        nullablePortfolioHoldingDataAdapter.toJson(writer, value_.portfolioHoldingData)
        writer.name("prices")
        nullableListOfNullablePriceAdapter.toJson(writer, value_.prices)
        // Written under "ptConsensus" so that the output reads back through options index 6;
        // renaming the key means changing both places.
        writer.name("ptConsensus")
        nullableListOfNullablePriceTargetConsensusAdapter.toJson(writer, value_.priceTargetConsensus)
        writer.name("experts")
        nullableListOfNullableExpertAdapter.toJson(writer, value_.experts)
        writer.name("notRankedExperts")
        nullableListOfNullableExpertAdapter.toJson(writer, value_.notRankedExperts)
        writer.name("companyFullName")
        nullableStringAdapter.toJson(writer, value_.companyFullName)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("stockCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value_.stockCurrencyTypeID)
        writer.name("bloggerSentiment")
        nullableBloggerSentimentAdapter.toJson(writer, value_.bloggerSentiment)
        writer.name("cyraToData")
        nullableCyraToDataAdapter.toJson(writer, value_.cyraToData)
        writer.name("insiderslast3MonthsSum")
        nullableDoubleAdapter.toJson(writer, value_.insiderslast3MonthsSum)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("companyData")
        nullableCompanyDataAdapter.toJson(writer, value_.companyData)
        writer.endObject()
    }
}
