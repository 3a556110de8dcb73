/*
 * Converts the BpRatingsAndPT object nested in Dividend to and from JSON, carrying four untyped
 * values: numBuys, numHolds, numSells and priceTarget. fromJson matches keys against a fixed
 * options table, passes each value to one shared adapter for Any?, and then calls the constructor
 * with named arguments. toJson writes the four keys back in the same order through that adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class StockChartPageDataResponse_Dividend_BpRatingsAndPTJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockChartPageDataResponse.Dividend.BpRatingsAndPT>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("numBuys", "numHolds", "numSells", "priceTarget")

    /**
     * Moshi's Object adapter decodes JSON numbers as Double, strings as String, and arrays and
     * objects as List and Map. So "numBuys": 3 is stored as 3.0, not as the Int 3.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "numBuys")

    override fun toString(): String =
        "GeneratedJsonAdapter(StockChartPageDataResponse.Dividend.BpRatingsAndPT)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader):
            StockChartPageDataResponse.Dividend.BpRatingsAndPT {
        var numBuys: Any? = null
        var numHolds: Any? = null
        var numSells: Any? = null
        var priceTarget: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 marks a key that is not in options. Both its name and its value are
            // skipped so the reader stays aligned on the next key. Keys that never appear stay
            // null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> numBuys = nullableAnyAdapter.fromJson(reader)
                1 -> numHolds = nullableAnyAdapter.fromJson(reader)
                2 -> numSells = nullableAnyAdapter.fromJson(reader)
                3 -> priceTarget = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StockChartPageDataResponse.Dividend.BpRatingsAndPT(
            numBuys = numBuys,
            numHolds = numHolds,
            numSells = numSells,
            priceTarget = priceTarget
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
                        value: StockChartPageDataResponse.Dividend.BpRatingsAndPT?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numBuys")
        nullableAnyAdapter.toJson(writer, value.numBuys)
        writer.name("numHolds")
        nullableAnyAdapter.toJson(writer, value.numHolds)
        writer.name("numSells")
        nullableAnyAdapter.toJson(writer, value.numSells)
        writer.name("priceTarget")
        nullableAnyAdapter.toJson(writer, value.priceTarget)
        writer.endObject()
    }
}
