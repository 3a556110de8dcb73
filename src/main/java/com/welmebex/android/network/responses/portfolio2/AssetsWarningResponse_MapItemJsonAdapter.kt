/*
 * Converts AssetsWarningResponse.MapItem, a key and value pair of optional strings, to and from a
 * JSON object with Moshi. fromJson reads both fields through one shared string adapter and always
 * calls the constructor directly, because no field uses a default.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssetsWarningResponse_MapItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetsWarningResponse.MapItem>() {
    /**
     * The indexes 0 and 1 returned by selectName map to the branches in fromJson, so the order
     * here matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "key"
    )

    override fun fromJson(reader: JsonReader): AssetsWarningResponse.MapItem {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Missing keys leave their variable null, and unknown keys are skipped. An empty
            // object therefore yields a MapItem with both fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AssetsWarningResponse.MapItem(
            key,
            value
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssetsWarningResponse.MapItem?) {
        // Writing a null MapItem throws unless the adapter is wrapped with nullSafe().
        if (null == value_) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // Both names are always written, and the writer's null setting decides whether null
            // values appear.
            writer.beginObject()
            writer.name("key")
            nullableStringAdapter.toJson(writer, value_.key)
            writer.name("value")
            nullableStringAdapter.toJson(writer, value_.value)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AssetsWarningResponse.MapItem)"
    }
}
