/*
 * Reads and writes the BpRatingsAndPT object nested in a dividend, mapping numBuys, numHolds,
 * numSells and priceTarget onto properties of the same name. One untyped child adapter handles all
 * four values. No defaults are tracked, so each property goes straight into the constructor and a
 * missing key becomes null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.StockChartPageDataResponse.Dividend.BpRatingsAndPT

class StockChartPageDataResponse_Dividend_BpRatingsAndPTJsonAdapter(moshi: Moshi) :
    JsonAdapter<BpRatingsAndPT>() {

    private val options: JsonReader.Options = JsonReader.Options.of("numBuys",
        "numHolds",
        "numSells",
        "priceTarget")

    /**
     * Moshi's adapter for Any returns JSON numbers as Double, objects as Map and arrays as List,
     * so users of these properties must check the runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "numBuys")

    override fun fromJson(reader: JsonReader): BpRatingsAndPT {
        return reader.run {
            var numBuys: Any? = null
            var numHolds: Any? = null
            var numSells: Any? = null
            var priceTarget: Any? = null
            beginObject()
            while (hasNext()) {
                // Indices 0 to 3 follow the options order; other keys are skipped with their
                // value, and a repeated key keeps the last one.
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
            BpRatingsAndPT(numBuys = numBuys,
                numHolds = numHolds,
                numSells = numSells,
                priceTarget = priceTarget)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BpRatingsAndPT?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is named in fixed order; whether a null value appears in the output depends on
        // the writer's serializeNulls setting.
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
     * 72 = 21 + 50 + 1, the exact built length.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("StockChartPageDataResponse.Dividend.BpRatingsAndPT").append(')') }
}
