/*
 * Maps AnalysisAveragesResponse.TopDividend to and from a JSON object with the keys displayName,
 * dividendYield, stockListingId, stockTypeId and ticker. A String adapter serves displayName and
 * ticker, a Double adapter serves dividendYield, and an Int adapter serves both ids. fromJson
 * reads the object key by key into nullable locals and then builds the value, and toJson writes
 * the five keys back in the same order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AnalysisAveragesResponse_TopDividendJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalysisAveragesResponse.TopDividend>() {
    /**
     * selectName returns a name's position in this list, so dividendYield comes back as 1 and must
     * stay paired with the branch that assigns dividendYield.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "dividendYield",
            "stockListingId", "stockTypeId", "ticker")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "displayName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "dividendYield")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "stockListingId")

    override fun fromJson(reader: JsonReader): AnalysisAveragesResponse.TopDividend {
        var displayName: String? = null
        var dividendYield: Double? = null
        var stockListingId: Int? = null
        var stockTypeId: Int? = null
        var ticker: String? = null
        // beginObject fails on any token other than an object start, so a JSON array or a bare
        // null here raises an error rather than returning an empty value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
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
        // endObject consumes the closing brace, so the caller's reader resumes right after this
        // object.
        reader.endObject()
        return AnalysisAveragesResponse.TopDividend(
            displayName = displayName,
            dividendYield = dividendYield,
            stockListingId = stockListingId,
            stockTypeId = stockTypeId,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalysisAveragesResponse.TopDividend?) {
        // Null is rejected here, so a nullable field of this type needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("dividendYield")
        nullableDoubleAdapter.toJson(writer, value_.dividendYield)
        writer.name("stockListingId")
        nullableIntAdapter.toJson(writer, value_.stockListingId)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    /**
     * The capacity of 58 is 21 for the prefix, 36 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("AnalysisAveragesResponse.TopDividend").append(')')
    }
}
