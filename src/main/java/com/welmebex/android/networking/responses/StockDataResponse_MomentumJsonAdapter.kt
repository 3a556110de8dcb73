/*
 * Converts JSON objects to and from StockDataResponse.Momentum, which has two dates and three
 * numbers. Values are copied as they arrive: momentum is read from its own key and is not derived
 * from basePrice and latestPrice here. Missing keys stay null, unknown keys are skipped, and
 * toJson writes all five keys in options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_MomentumJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StockDataResponse.Momentum>() {
    /**
     * selectName gives 0 for "baseDate" up to 4 for "momentum", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseDate", "basePrice",
            "latestDate", "latestPrice", "momentum")

    /**
     * Both dates stay raw strings and are not parsed or checked; baseDate and latestDate share
     * this adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "baseDate")

    /**
     * Shared by basePrice, latestPrice and momentum, so an integer such as 12 reads as 12.0.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "basePrice")

    override fun toString(): String =
            buildString(48) {
                append("GeneratedJsonAdapter(").append("StockDataResponse.Momentum").append(')')
            }

    override fun fromJson(reader: JsonReader): StockDataResponse.Momentum {
        var baseDate: String? = null
        var basePrice: Double? = null
        var latestDate: String? = null
        var latestPrice: Double? = null
        var momentum: Double? = null
        reader.beginObject()
        // If a key repeats, the later value replaces the earlier one; an unknown key is skipped
        // with its whole value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> baseDate = this.stringAdapter.fromJson(reader)
                1 -> basePrice = this.doubleAdapter.fromJson(reader)
                2 -> latestDate = this.stringAdapter.fromJson(reader)
                3 -> latestPrice = this.doubleAdapter.fromJson(reader)
                4 -> momentum = this.doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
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
        // Only a null Momentum is refused; its null fields are passed on to their adapters.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseDate")
        this.stringAdapter.toJson(writer, value.baseDate)
        writer.name("basePrice")
        this.doubleAdapter.toJson(writer, value.basePrice)
        writer.name("latestDate")
        this.stringAdapter.toJson(writer, value.latestDate)
        writer.name("latestPrice")
        this.doubleAdapter.toJson(writer, value.latestPrice)
        writer.name("momentum")
        this.doubleAdapter.toJson(writer, value.momentum)
        writer.endObject()
    }

}
