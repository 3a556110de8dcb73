/*
 * Converts the four-field RatingsAndPT object to and from JSON without fixing any field's type.
 * Each value goes through Moshi's adapter for Any, so its Kotlin type depends on the JSON it came
 * from. The Report and NextDividendDate adapters reach this class through their RatingsAndPT
 * lookups.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioHoldingStockData_RatingsAndPTJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioHoldingStockData.RatingsAndPT>() {
    private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds", "numSells", "priceTarget")

    /**
     * With Moshi's Any adapter, a JSON number becomes a Double, a string becomes a String, an
     * object becomes a Map and an array becomes a List. So "numBuys": 3 is read back as 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "numBuys")

    /**
     * Any of the four keys that is missing or null leaves its property null, and unknown keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): PortfolioHoldingStockData.RatingsAndPT {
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

    /**
     * On writing, the Any adapter picks a delegate from the runtime class of each value, so a
     * Double written in here comes out as a JSON number.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioHoldingStockData.RatingsAndPT?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numBuys")
        nullableAnyAdapter.toJson(writer, value_.numBuys)
        writer.name("numHolds")
        nullableAnyAdapter.toJson(writer, value_.numHolds)
        writer.name("numSells")
        nullableAnyAdapter.toJson(writer, value_.numSells)
        writer.name("priceTarget")
        nullableAnyAdapter.toJson(writer, value_.priceTarget)
        writer.endObject()
    }

    /**
     * The capacity 60 is exactly 21 for "GeneratedJsonAdapter(", 38 for the type name and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.RatingsAndPT").append(')')
    }
}
