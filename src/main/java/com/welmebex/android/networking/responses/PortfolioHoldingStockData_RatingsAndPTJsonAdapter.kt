/*
 * Reads and writes the JSON object holding buy, hold and sell counts and a price target. fromJson
 * matches each key against options by index and decodes every value with one shared Any? adapter.
 * It passes the four results to the RatingsAndPT constructor by name. toJson writes the four names
 * back in the same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioHoldingStockData_RatingsAndPTJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioHoldingStockData.RatingsAndPT>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numBuys",
        "numHolds",
        "numSells",
        "priceTarget",
    )

    /**
     * Values are untyped: with Moshi's built-in adapter for Any, a JSON number such as 3 is read
     * as the Double 3.0 and a string as a String. When writing, the value's runtime class decides
     * how it is written.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "numBuys",
    )

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.RatingsAndPT")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioHoldingStockData.RatingsAndPT {
        // A key missing from the JSON leaves its field null, and unknown keys are skipped.
        var numBuys: Any? = null
        var numHolds: Any? = null
        var numSells: Any? = null
        var priceTarget: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numBuys = nullableAnyAdapter.fromJson(reader)

                1 -> numHolds = nullableAnyAdapter.fromJson(reader)

                2 -> numSells = nullableAnyAdapter.fromJson(reader)

                3 -> priceTarget = nullableAnyAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioHoldingStockData.RatingsAndPT(
            numBuys = numBuys,
            numHolds = numHolds,
            numSells = numSells,
            priceTarget = priceTarget,
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioHoldingStockData.RatingsAndPT?) {
        // A null value is rejected rather than written as JSON null.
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
