/*
 * Maps the RatingsAndPT object nested in Dividend to and from JSON, using the same four untyped
 * keys and the same shape as BpRatingsAndPT. Reading fills local variables from matched keys and
 * builds the object once the closing brace is consumed. Writing emits all four names in options
 * order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class StockChartPageDataResponse_Dividend_RatingsAndPTJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockChartPageDataResponse.Dividend.RatingsAndPT>() {
    /**
     * Positions in this list are the branch numbers used in fromJson, so inserting a key shifts
     * every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("numBuys", "numHolds", "numSells", "priceTarget")

    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "numBuys")

    override fun toString(): String =
        "GeneratedJsonAdapter(StockChartPageDataResponse.Dividend.RatingsAndPT)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader):
            StockChartPageDataResponse.Dividend.RatingsAndPT {
        var numBuys: Any? = null
        var numHolds: Any? = null
        var numSells: Any? = null
        var priceTarget: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> numBuys = nullableAnyAdapter.fromJson(reader)
                1 -> numHolds = nullableAnyAdapter.fromJson(reader)
                2 -> numSells = nullableAnyAdapter.fromJson(reader)
                // A JSON null and a missing priceTarget both yield null, so the two cannot be told
                // apart afterwards. A value such as 12.5 arrives as the Double 12.5.
                3 -> priceTarget = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StockChartPageDataResponse.Dividend.RatingsAndPT(
            numBuys = numBuys,
            numHolds = numHolds,
            numSells = numSells,
            priceTarget = priceTarget
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
                        value: StockChartPageDataResponse.Dividend.RatingsAndPT?) {
        // Writing a null RatingsAndPT throws here instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numBuys")
        // Each value is serialized by its runtime type through the Any adapter, so a stored Map is
        // written as a nested object.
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
