package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated Adapter of GlobalFilter.ExpertActionFilter that allow construction and
 * convertion to/from Json objects. The class has no properties, so it is read and written as an empty object.
 */
class GlobalFilter_ExpertActionFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalFilter.ExpertActionFilter>() {

    /**
     * No names are listed, so selectName always returns -1 and every field in the incoming object
     * is skipped.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of()


    override fun fromJson(reader: JsonReader): GlobalFilter.ExpertActionFilter? {
        // The input must still be a JSON object; any keys it has are discarded and never reach the
        // result.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GlobalFilter.ExpertActionFilter(
        )
    }

    /**
     * Writes a null-free {}; a null value must go through nullSafe() because this adapter never
     * emits JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GlobalFilter.ExpertActionFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * Capacity 53 = 21 for "GeneratedJsonAdapter(" + 31 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GlobalFilter.ExpertActionFilter").append(')')
    }

}
