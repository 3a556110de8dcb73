/*
 * Maps the RatingsAndPT object nested in a dividend to and from JSON, with numBuys, numHolds,
 * numSells and priceTarget each tied to the property of the same name. All four go through one
 * adapter for Any. No mask is kept, so a key absent from the input simply leaves null in the
 * constructor call.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.StockChartPageDataResponse.Dividend.RatingsAndPT

class StockChartPageDataResponse_Dividend_RatingsAndPTJsonAdapter(moshi: Moshi) :
    JsonAdapter<RatingsAndPT>() {

    private val options: JsonReader.Options = JsonReader.Options.of("numBuys",
        "numHolds",
        "numSells",
        "priceTarget")

    /**
     * Lookup happens once here; values arrive in Moshi's untyped forms: numbers as Double, objects
     * as Map, arrays as List, strings as String.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "numBuys")

    override fun fromJson(reader: JsonReader): RatingsAndPT {
        return reader.run {
            var numBuys: Any? = null
            var numHolds: Any? = null
            var numSells: Any? = null
            var priceTarget: Any? = null
            beginObject()
            while (hasNext()) {
                // Option positions 0 to 3 pick the property; -1 marks an unknown key, which is
                // skipped with its value so reading stays in step.
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> numBuys = nullableAnyAdapter.fromJson(this)
                    1 -> numHolds = nullableAnyAdapter.fromJson(this)
                    2 -> numSells = nullableAnyAdapter.fromJson(this)
                    3 -> priceTarget = nullableAnyAdapter.fromJson(this)
                }
            }
            endObject()
            RatingsAndPT(numBuys = numBuys,
                numHolds = numHolds,
                numSells = numSells,
                priceTarget = priceTarget)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RatingsAndPT?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four keys in options order; null values are emitted or dropped according to
        // the writer's serializeNulls flag.
        writer.run {
            beginObject()
            name("numBuys")
            nullableAnyAdapter.toJson(this, value_.numBuys)
            name("numHolds")
            nullableAnyAdapter.toJson(this, value_.numHolds)
            name("numSells")
            nullableAnyAdapter.toJson(this, value_.numSells)
            name("priceTarget")
            nullableAnyAdapter.toJson(this, value_.priceTarget)
            endObject()
        }
    }

    /**
     * 70 matches the built text: 21 prefix characters, 48 for the type name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("StockChartPageDataResponse.Dividend.RatingsAndPT").append(')') }
}
