/*
 * Converts StockDataResponse.Momentum to and from JSON with Moshi. fromJson matches each name
 * against options by index and passes the value to one of two shared nullable adapters. It
 * collects the results in five locals and builds the model at the end. toJson writes the same five
 * keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_MomentumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.Momentum>() {
    /**
     * selectName returns the position of the name in this list, so this order must match the when
     * branches in fromJson: baseDate is 0 and momentum is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseDate",
        "basePrice", "latestDate", "latestPrice", "momentum")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "baseDate")

    /**
     * This one Double adapter serves basePrice, latestPrice and momentum alike.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "basePrice")

    /**
     * The capacity of 48 is the exact length of the text: 21 for the prefix, 26 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(StockDataResponse.Momentum)") }

    override fun fromJson(reader: JsonReader): StockDataResponse.Momentum {
        var baseDate: String? = null
        var basePrice: Double? = null
        var latestDate: String? = null
        var latestPrice: Double? = null
        var momentum: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one. A JSON null leaves
            // the local null, just as a missing key does.
            when (reader.selectName(options)) {
                0 -> baseDate = nullableStringAdapter.fromJson(reader)
                1 -> basePrice = nullableDoubleAdapter.fromJson(reader)
                2 -> latestDate = nullableStringAdapter.fromJson(reader)
                3 -> latestPrice = nullableDoubleAdapter.fromJson(reader)
                4 -> momentum = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName consumes nothing when a name does not match, so the name must be
                    // skipped before its value, whatever shape the value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.Momentum(
            baseDate = baseDate,
            basePrice = basePrice,
            latestDate = latestDate,
            latestPrice = latestPrice,
            momentum = momentum
        )
    }

    override fun toJson(writer: JsonWriter, value: StockDataResponse.Momentum?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; with Moshi's default of serializeNulls
        // off, the writer drops that name.
        writer.beginObject()
        writer.name("baseDate")
        nullableStringAdapter.toJson(writer, value.baseDate)
        writer.name("basePrice")
        nullableDoubleAdapter.toJson(writer, value.basePrice)
        writer.name("latestDate")
        nullableStringAdapter.toJson(writer, value.latestDate)
        writer.name("latestPrice")
        nullableDoubleAdapter.toJson(writer, value.latestPrice)
        writer.name("momentum")
        nullableDoubleAdapter.toJson(writer, value.momentum)
        writer.endObject()
    }
}
