/*
 * Converts a PortfolioInfoResponse.Warning.MapItem to and from a JSON object with a key field and
 * a value field, both nullable strings handled by one shared delegate. fromJson calls the
 * constructor directly with whatever was read, leaving either field null when it is absent, and
 * toJson writes both names in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class PortfolioInfoResponse_Warning_MapItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioInfoResponse.Warning.MapItem>() {
    /**
     * Index 0 is key and 1 is value, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    override fun toString(): String {
        return StringBuilder(59).append("GeneratedJsonAdapter(").append("PortfolioInfoResponse.Warning.MapItem").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PortfolioInfoResponse.Warning.MapItem? {
        var key: String? = null
        // Holds the JSON field named value; it is unrelated to the value parameter of toJson.
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names are discarded together with their values, so extra fields in
                    // the payload neither cause a failure nor survive a round trip.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioInfoResponse.Warning.MapItem(
                key = key,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioInfoResponse.Warning.MapItem?) {
        if (value == null) {
            // A null MapItem throws here; only a nullSafe() wrapper writes JSON null for it.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
