/*
 * Maps AnalysisAveragesResponse.TopBeta to and from a JSON object with the keys beta, displayName,
 * stockListingId, stockTypeId and ticker. Three shared adapters cover the field types: Double for
 * beta, String for displayName and ticker, and Int for the two ids. fromJson collects each matched
 * value into a nullable local and calls the constructor once the object closes, so absent keys
 * stay null. toJson writes all five keys in options order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AnalysisAveragesResponse_TopBetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalysisAveragesResponse.TopBeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("beta", "displayName",
            "stockListingId", "stockTypeId", "ticker")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "beta")

    /**
     * Reused for both displayName and ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "displayName")

    /**
     * Reused for both stockListingId and stockTypeId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "stockListingId")

    override fun fromJson(reader: JsonReader): AnalysisAveragesResponse.TopBeta {
        var beta: Double? = null
        var displayName: String? = null
        var stockListingId: Int? = null
        var stockTypeId: Int? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 3 is stockTypeId and 4 is ticker, matching their order in options. An unknown
            // key gives -1, and both its name and its value are skipped so the reader stays
            // aligned on the next key.
            when (reader.selectName(options)) {
                0 -> beta = nullableDoubleAdapter.fromJson(reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> stockListingId = nullableIntAdapter.fromJson(reader)
                3 -> stockTypeId = nullableIntAdapter.fromJson(reader)
                4 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalysisAveragesResponse.TopBeta(
            beta = beta,
            displayName = displayName,
            stockListingId = stockListingId,
            stockTypeId = stockTypeId,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalysisAveragesResponse.TopBeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written even when a value is null; whether such a null pair actually
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("beta")
        nullableDoubleAdapter.toJson(writer, value_.beta)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("stockListingId")
        nullableIntAdapter.toJson(writer, value_.stockListingId)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    /**
     * The capacity of 54 is 21 for the prefix, 32 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("AnalysisAveragesResponse.TopBeta").append(')')
    }
}
