/*
 * Maps the buy, hold and sell distribution between JSON and Kotlin. The JSON keys are capitalized
 * as Buy, Hold and Sell, while the Kotlin properties are lower case. One nullable Double adapter
 * decodes and encodes all three values, and toJson writes the same capitalized keys so that its
 * output can be read back by fromJson.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CyraToInfoResponse_DistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToInfoResponse.Distribution>() {
    /**
     * Matching is case-sensitive, so an incoming "buy" key returns -1 and is skipped, which leaves
     * buy null.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Buy", "Hold", "Sell")

    /**
     * Here "buy" only labels lookup errors; the keys actually read are the ones in options.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "buy")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CyraToInfoResponse.Distribution").append(')')
    }

    override fun fromJson(reader: JsonReader): CyraToInfoResponse.Distribution {
        var buy: Double? = null
        var hold: Double? = null
        var sell: Double? = null
        // beginObject throws on any input that is not an object, so an array or null cannot
        // produce a Distribution.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> buy = nullableDoubleAdapter.fromJson(reader)
                1 -> hold = nullableDoubleAdapter.fromJson(reader)
                2 -> sell = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"Buy":60.0,"Sell":10.0} gives buy 60.0, hold null and sell 10.0.
        return CyraToInfoResponse.Distribution(
                buy = buy,
                hold = hold,
                sell = sell
                )
    }

    override fun toJson(writer: JsonWriter, value: CyraToInfoResponse.Distribution?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Buy")
        nullableDoubleAdapter.toJson(writer, value.buy)
        writer.name("Hold")
        nullableDoubleAdapter.toJson(writer, value.hold)
        writer.name("Sell")
        nullableDoubleAdapter.toJson(writer, value.sell)
        writer.endObject()
    }
}
