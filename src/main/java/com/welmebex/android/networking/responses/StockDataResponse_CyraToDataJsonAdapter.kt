/*
 * Converts the CyraTo part of a stock data response between JSON and StockDataResponse.CyraToData
 * using Moshi. Reading walks the object's keys once and matches each one against a fixed name
 * table. Each matched value goes to the adapter for its type and lands in a local variable, and
 * the data object is built after the closing brace. Writing emits the six keys in a fixed order
 * through the same adapters. The two nested lists are decoded by whatever adapters the given Moshi
 * instance supplies for their item types.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StockDataResponse_CyraToDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockDataResponse.CyraToData>() {

    /**
     * The index of a name in this table is the number selectName returns, so the when branches in
     * fromJson must keep the same order: 0 is holdingsByTime and 5 is trendValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holdingsByTime", "institutionalHoldings",
        "sentiment", "stockID", "trendAction", "trendValue")

    /**
     * The parameterized List type lets Moshi choose the element adapter for HoldingsByTime, and
     * the trailing name only labels the adapter.
     */
    private val nullableListOfNullableHoldingsByTimeAdapter =
        moshi.adapter<List<StockDataResponse.CyraToData.HoldingsByTime?>?>(
            Types.newParameterizedType(List::class.java,
                StockDataResponse.CyraToData.HoldingsByTime::class.java), emptySet(),
            "holdingsByTime")

    private val nullableListOfNullableInstitutionalHoldingAdapter =
        moshi.adapter<List<StockDataResponse.CyraToData.InstitutionalHolding?>?>(
            Types.newParameterizedType(List::class.java,
                StockDataResponse.CyraToData.InstitutionalHolding::class.java), emptySet(),
            "institutionalHoldings")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "sentiment")

    /**
     * The boxed Integer type makes JSON null come back as null. This single instance serves both
     * stockID and trendAction, just as nullableDoubleAdapter serves both sentiment and trendValue.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockID")

    /**
     * The number passed to buildString is only an initial capacity and does not limit the length
     * of the result.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.CyraToData").append(')')
    }

    /**
     * Keys may arrive in any order, a key that never appears leaves its field null, and a repeated
     * key keeps its last value. For {"stockID":7,"extra":[1]}, selectName returns 3 and then -1,
     * so the result has stockID 7 and the other five fields null.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.CyraToData {
        var holdingsByTime: List<StockDataResponse.CyraToData.HoldingsByTime?>? = null
        var institutionalHoldings: List<StockDataResponse.CyraToData.InstitutionalHolding?>? = null
        var sentiment: Double? = null
        var stockID: Int? = null
        var trendAction: Int? = null
        var trendValue: Double? = null

        // A top-level JSON null is not accepted, because beginObject expects an object to start
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    holdingsByTime = nullableListOfNullableHoldingsByTimeAdapter.fromJson(reader)
                }
                1 -> {
                    institutionalHoldings = nullableListOfNullableInstitutionalHoldingAdapter.fromJson(reader)
                }
                2 -> {
                    sentiment = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    stockID = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    trendAction = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    trendValue = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName drops it first.
                    // skipValue then drops the whole value, nested arrays or objects included, and
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // By the time hasNext is false every key has been consumed, which endObject requires.
        reader.endObject()
        return StockDataResponse.CyraToData(holdingsByTime, institutionalHoldings, sentiment, stockID, trendAction, trendValue)
    }

    /**
     * Every key is written, null fields included, and whether a null field actually appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StockDataResponse.CyraToData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("holdingsByTime")
        nullableListOfNullableHoldingsByTimeAdapter.toJson(writer, value.holdingsByTime)
        writer.name("institutionalHoldings")
        nullableListOfNullableInstitutionalHoldingAdapter.toJson(writer, value.institutionalHoldings)
        writer.name("sentiment")
        nullableDoubleAdapter.toJson(writer, value.sentiment)
        writer.name("stockID")
        nullableIntAdapter.toJson(writer, value.stockID)
        writer.name("trendAction")
        nullableIntAdapter.toJson(writer, value.trendAction)
        writer.name("trendValue")
        nullableDoubleAdapter.toJson(writer, value.trendValue)
        writer.endObject()
    }
}
