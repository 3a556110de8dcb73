/*
 * Converts one stock-analysis overview item between JSON and
 * StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem. Four adapters come from the
 * Moshi instance once and are shared by reading and writing. fromJson fills seven nullable locals
 * from whichever keys appear and passes them all to the item's constructor, so an absent key and
 * an explicit null both give null. toJson writes the same seven keys back in table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class StockAnalysisOverviewResponse_StockAnalysisOverviewResponseItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem>() {

    @Volatile
    private var constructorRef: Constructor<StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem>? = null

    /**
     * The index of each name is what selectName returns and what the when branches in fromJson
     * match on, so this table and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ticker",
        "smartScore",
        "analystConsensus",
        "fundamentalsAssetGrowth",
        "fundamentalsReturnOnEquity",
        "sma",
        "technicalsTwelveMonthsMomentum"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "ticker")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "smartScore")

    /**
     * Because analystConsensus is typed Any, Moshi's generic object adapter picks the runtime
     * shape: a JSON object becomes a Map, an array a List, a number a Double, text a String.
     * Writing serializes whatever value the item holds.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, kotlin.collections.emptySet(), "analystConsensus")

    /**
     * Shared by fundamentalsAssetGrowth, fundamentalsReturnOnEquity and
     * technicalsTwelveMonthsMomentum; sma goes through the string adapter instead.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, kotlin.collections.emptySet(), "fundamentalsAssetGrowth")

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem)"
    }

    override fun fromJson(reader: JsonReader): StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem {
        var ticker: String? = null
        var smartScore: Int? = null
        var analystConsensus: Any? = null
        var fundamentalsAssetGrowth: Double? = null
        var fundamentalsReturnOnEquity: Double? = null
        var sma: String? = null
        var technicalsTwelveMonthsMomentum: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and unknown keys are skipped together
            // with their values, so extra fields in the payload do not stop parsing.
            when (reader.selectName(options)) {
                0 -> ticker = nullableStringAdapter.fromJson(reader)
                1 -> smartScore = nullableIntAdapter.fromJson(reader)
                2 -> analystConsensus = nullableAnyAdapter.fromJson(reader)
                3 -> fundamentalsAssetGrowth = nullableDoubleAdapter.fromJson(reader)
                4 -> fundamentalsReturnOnEquity = nullableDoubleAdapter.fromJson(reader)
                5 -> sma = nullableStringAdapter.fromJson(reader)
                6 -> technicalsTwelveMonthsMomentum = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven values are passed by name, so none of the item's own default values are used
        // here.
        return StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem(
            ticker = ticker,
            smartScore = smartScore,
            analystConsensus = analystConsensus,
            fundamentalsAssetGrowth = fundamentalsAssetGrowth,
            fundamentalsReturnOnEquity = fundamentalsReturnOnEquity,
            sma = sma,
            technicalsTwelveMonthsMomentum = technicalsTwelveMonthsMomentum
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem?
    ) {
        // A null item is rejected instead of being written as JSON null; wrap the adapter with
        // nullSafe() where null items can occur.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("smartScore")
        nullableIntAdapter.toJson(writer, value.smartScore)
        writer.name("analystConsensus")
        nullableAnyAdapter.toJson(writer, value.analystConsensus)
        writer.name("fundamentalsAssetGrowth")
        nullableDoubleAdapter.toJson(writer, value.fundamentalsAssetGrowth)
        writer.name("fundamentalsReturnOnEquity")
        nullableDoubleAdapter.toJson(writer, value.fundamentalsReturnOnEquity)
        writer.name("sma")
        nullableStringAdapter.toJson(writer, value.sma)
        writer.name("technicalsTwelveMonthsMomentum")
        nullableDoubleAdapter.toJson(writer, value.technicalsTwelveMonthsMomentum)
        writer.endObject()
    }
}
