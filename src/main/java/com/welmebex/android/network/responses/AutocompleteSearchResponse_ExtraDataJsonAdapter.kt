/*
 * Maps the nested extraData object, whose only known key is "image", to and from
 * AutocompleteSearchResponse.ExtraData with Moshi.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutocompleteSearchResponse_ExtraDataJsonAdapter(moshi: Moshi) : JsonAdapter<AutocompleteSearchResponse.ExtraData>() {
    /**
     * selectName returns 0 for "image" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")
    override fun toString(): String = "GeneratedJsonAdapter(${"AutocompleteSearchResponse.ExtraData"})"
    override fun fromJson(reader: JsonReader): AutocompleteSearchResponse.ExtraData {
        var image: String? = null
        // An empty object, or one with no "image" key, gives ExtraData with a null image.
        reader.beginObject()
        while (reader.hasNext()) {
            // If "image" appears more than once, the last value is kept.
            when (reader.selectName(options)) {
                0 -> image = nullableStringAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return AutocompleteSearchResponse.ExtraData(
        image = image,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutocompleteSearchResponse.ExtraData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The "image" key is always written. A null image is kept or dropped according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
