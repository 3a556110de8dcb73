/*
 * Converts one AssetsSummary JSON object, a single entry of the recent-activity list, to and from
 * its Kotlin class with Moshi. The constructor resolves seven delegate adapters, which fromJson
 * and toJson share, and the Int, String and Double adapters each serve two keys. fromJson relies
 * on the options table, its when branches and the constructor arguments listing the ten keys in
 * the same order. toJson writes them in that order as well.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.adapters.SimpleDate
import java.time.LocalDate

class PortfolioPerformanceSummary_PortfolioRecentActivity_AssetsSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioPerformanceSummary.PortfolioRecentActivity.AssetsSummary>() {
    /**
     * Key table of ten names, indexed from 0 for assetId to 9 for lastPortfolioAction. selectName
     * returns -1 for any other name.
     */
    private val options: JsonReader.Options

    /**
     * Decodes both assetId and numberOfTransactions.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>

    /**
     * Used for companyName and ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Used for gainSinceAdded and percentageFromPortfolio.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?>

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    private val nullableLocalDateAtSimpleDateAdapter: JsonAdapter<LocalDate?>

    /**
     * Whatever adapter the Moshi instance provides for StockTypeId is used here, so the JSON form
     * of stockTypeId is defined by that adapter, not by this class.
     */
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?>

    private val nullableAssetTransactionTypeAdapter: JsonAdapter<AssetTransactionType?>

    init {
        val options = JsonReader.Options.of(
            "assetId", "companyName", "gainSinceAdded",
            "isActive", "lastTransactionDate", "numberOfTransactions", "percentageFromPortfolio",
            "ticker", "stockTypeId", "lastPortfolioAction"
        )
        this.options = options
        val emptySet = emptySet<Annotation>()
        val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet, "assetId")
        this.nullableIntAdapter = nullableIntAdapter
        val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet, "companyName")
        this.nullableStringAdapter = nullableStringAdapter
        val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet, "gainSinceAdded")
        this.nullableDoubleAdapter = nullableDoubleAdapter
        val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet, "isActive")
        this.nullableBooleanAdapter = nullableBooleanAdapter
        // Only lastTransactionDate carries the SimpleDate qualifier, so its LocalDate is read and
        // written by the adapter registered for that qualifier.
        val localDateAtSimpleDateAdapter = SimpleDate()
        val nullableLocalDateAtSimpleDateAdapter =
            moshi.adapter<LocalDate?>(
                LocalDate::class.java,
                setOf(localDateAtSimpleDateAdapter),
                "lastTransactionDate"
            )
        this.nullableLocalDateAtSimpleDateAdapter = nullableLocalDateAtSimpleDateAdapter
        val nullableStockTypeIdAdapter = moshi.adapter<StockTypeId?>(
            StockTypeId::class.java,
            emptySet,
            "stockTypeId"
        )
        this.nullableStockTypeIdAdapter = nullableStockTypeIdAdapter
        val nullableAssetTransactionTypeAdapter = moshi.adapter<AssetTransactionType?>(
            AssetTransactionType::class.java,
            emptySet,
            "lastPortfolioAction"
        )
        this.nullableAssetTransactionTypeAdapter = nullableAssetTransactionTypeAdapter
    }

    /**
     * Each property starts null and is set only when its key appears, and a repeated key keeps its
     * last value. For example, {"assetId":5,"ticker":"X"} yields assetId 5, ticker X and the other
     * eight properties null.
     */
    override fun fromJson(reader: JsonReader): PortfolioPerformanceSummary.PortfolioRecentActivity.AssetsSummary {
        var assetId: Int? = null
        var companyName: String? = null
        var gainSinceAdded: Double? = null
        var isActive: Boolean? = null
        var lastTransactionDate: LocalDate? = null
        var numberOfTransactions: Int? = null
        var percentageFromPortfolio: Double? = null
        var ticker: String? = null
        var stockTypeId: StockTypeId? = null
        var lastPortfolioAction: AssetTransactionType? = null
        reader.beginObject()
        while (true) {
            // Returning only after endObject leaves the reader just past this object. A caller
            // such as a list adapter reading one element after another can then continue from the
            // right place.
            if (!reader.hasNext()) {
                reader.endObject()
                return PortfolioPerformanceSummary.PortfolioRecentActivity.AssetsSummary(
                    assetId = assetId, companyName = companyName, gainSinceAdded = gainSinceAdded,
                    isActive = isActive, lastTransactionDate = lastTransactionDate,
                    numberOfTransactions = numberOfTransactions,
                    percentageFromPortfolio = percentageFromPortfolio,
                    ticker = ticker, stockTypeId = stockTypeId, lastPortfolioAction = lastPortfolioAction
                )
            }
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> assetId = nullableIntAdapter.fromJson(reader)
                1 -> companyName = nullableStringAdapter.fromJson(reader)
                2 -> gainSinceAdded = nullableDoubleAdapter.fromJson(reader)
                3 -> isActive = nullableBooleanAdapter.fromJson(reader)
                4 -> lastTransactionDate = nullableLocalDateAtSimpleDateAdapter.fromJson(reader)
                5 -> numberOfTransactions = nullableIntAdapter.fromJson(reader)
                6 -> percentageFromPortfolio = nullableDoubleAdapter.fromJson(reader)
                7 -> ticker = nullableStringAdapter.fromJson(reader)
                8 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                9 -> lastPortfolioAction = nullableAssetTransactionTypeAdapter.fromJson(reader)
            }
        }
    }

    /**
     * Null input throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceSummary.PortfolioRecentActivity.AssetsSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are emitted in table order. Null properties are kept or dropped according
        // to the writer's serializeNulls flag.
        writer.beginObject()
        writer.name("assetId")
        nullableIntAdapter.toJson(writer, value_.assetId)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("gainSinceAdded")
        nullableDoubleAdapter.toJson(writer, value_.gainSinceAdded)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("lastTransactionDate")
        nullableLocalDateAtSimpleDateAdapter.toJson(writer, value_.lastTransactionDate)
        writer.name("numberOfTransactions")
        nullableIntAdapter.toJson(writer, value_.numberOfTransactions)
        writer.name("percentageFromPortfolio")
        nullableDoubleAdapter.toJson(writer, value_.percentageFromPortfolio)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.name("lastPortfolioAction")
        nullableAssetTransactionTypeAdapter.toJson(writer, value_.lastPortfolioAction)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 87 equals the label's length.
        return buildString(87) { append("GeneratedJsonAdapter(PortfolioPerformanceSummary.PortfolioRecentActivity.AssetsSummary)") }
    }
}
