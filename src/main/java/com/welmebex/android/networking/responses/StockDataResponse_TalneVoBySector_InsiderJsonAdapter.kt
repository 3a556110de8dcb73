/*
 * Converts StockDataResponse.TalneVoBySector.Insider between JSON and Kotlin: a nested
 * confidence-signal object plus name and ticker strings. The nested object is handled by the
 * adapter the supplied Moshi instance resolves for ConfidenceSignal, so its rules apply inside
 * this one. Every property may be missing or null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for [StockDataResponse.TalneVoBySector.Insider]
 */
public class StockDataResponse_TalneVoBySector_InsiderJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockDataResponse.TalneVoBySector.Insider>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "confidenceSignal",
        "name",
        "ticker",
    )

    /**
     * This adapter is looked up from Moshi by type. Changing the ConfidenceSignal class therefore
     * changes how this nested value is read and written.
     */
    private val nullableConfidenceSignalAdapter: JsonAdapter<StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal?>
            =
        moshi.adapter(StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal::class.java,
            emptySet(), "confidenceSignal")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    public override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("StockDataResponse.TalneVoBySector.Insider").append(')') }

    public override fun fromJson(reader: JsonReader):
            StockDataResponse.TalneVoBySector.Insider {
        var confidenceSignal: StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal? = null
        var name: String? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 maps to confidenceSignal, and 1 and 2 to the two strings, matching the
            // options list. The string adapter is shared by name and ticker.
            when (reader.selectName(options)) {
                0 -> confidenceSignal = nullableConfidenceSignalAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no known keys present, all three properties are null.
        return StockDataResponse.TalneVoBySector.Insider(
            confidenceSignal = confidenceSignal,
            name = name,
            ticker = ticker,
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: StockDataResponse.TalneVoBySector.Insider?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed at confidenceSignal, name, ticker. Null values follow the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("confidenceSignal")
        nullableConfidenceSignalAdapter.toJson(writer, value_.confidenceSignal)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
