/*
 * Moshi adapter that maps GlobalFilter.CountryFilter to and from JSON as an object with no fields.
 * Reading consumes and drops every member, then builds a new instance. Writing emits an empty
 * object.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class GlobalFilter_CountryFilterJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalFilter.CountryFilter>() {
    /**
     * No names are registered, so selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GlobalFilter.CountryFilter? {
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both skips are needed because the name is still pending after a failed
                    // match. skipValue also discards nested arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return GlobalFilter.CountryFilter()
    }

    override fun toJson(writer: JsonWriter, value_: GlobalFilter.CountryFilter?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.endObject()
    }

    /**
     * Capacity 48 is 22 fixed characters plus 26 in "GlobalFilter.CountryFilter", so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GlobalFilter.CountryFilter").append(')')
    }
}
