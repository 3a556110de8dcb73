/*
 * Converts AssetsEventsResponse to and from JSON one token at a time. fromJson walks a single
 * object and matches each key against a fixed name table. It hands each matched value to a list
 * adapter that Moshi resolves once per adapter instance. toJson writes both keys back in a fixed
 * order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AssetsEventsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AssetsEventsResponse>() {

    /**
     * The positions here drive the when in fromJson: 0 is dividends and 1 is earnings, so
     * reordering these names would swap the lists.
     */
    private val options = JsonReader.Options.of("dividends", "earnings")

    /**
     * The final argument names the field that Moshi reports in its error messages.
     */
    private val nullableListOfNullableDividendAdapter = moshi.adapter<List<AssetsEventsResponse.Dividend>?>(Types.newParameterizedType(List::class.java, AssetsEventsResponse.Dividend::class.java), emptySet(), "dividends")

    private val nullableListOfNullableEarningAdapter = moshi.adapter<List<AssetsEventsResponse.Earning>?>(Types.newParameterizedType(List::class.java, AssetsEventsResponse.Earning::class.java), emptySet(), "earnings")

    override fun fromJson(reader: JsonReader): AssetsEventsResponse {
        // Both lists start as null, so a key that never appears leaves that list null in the
        // result.
        var dividends: List<AssetsEventsResponse.Dividend>? = null
        var earnings: List<AssetsEventsResponse.Earning>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> dividends = nullableListOfNullableDividendAdapter.fromJson(reader)
                1 -> earnings = nullableListOfNullableEarningAdapter.fromJson(reader)
                -1 -> {
                    // selectName consumes nothing on a miss, so the unknown name and then its
                    // value must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssetsEventsResponse(
            dividends = dividends,
            earnings = earnings,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssetsEventsResponse?) {
        // A null top-level value is rejected here, not written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, even when their list is null.
        writer.name("dividends")
        nullableListOfNullableDividendAdapter.toJson(writer, value_.dividends)
        writer.name("earnings")
        nullableListOfNullableEarningAdapter.toJson(writer, value_.earnings)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the text built below (21 + 20 + 1 characters), so the builder
     * never needs to grow.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AssetsEventsResponse").append(')')
    }
}
