/*
 * Reads and writes GlobalSingleChoiceFilter.SectorFilter as a JSON object with no fields, using
 * Moshi. fromJson skips everything inside one object and builds a new instance. toJson writes {}
 * for non-null values and throws on null.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class GlobalSingleChoiceFilter_SectorFilterJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalSingleChoiceFilter.SectorFilter>() {
    /**
     * Registers no names, so selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.SectorFilter? {
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the name and then the value clears one full member before hasNext
                    // is checked again.
                    reader.skipValue()
                }
            }
        }

        // Reached once hasNext is false, which closes the object opened by beginObject.
        reader.endObject()
        return GlobalSingleChoiceFilter.SectorFilter()
    }

    override fun toJson(writer: JsonWriter, value_: GlobalSingleChoiceFilter.SectorFilter?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.endObject()
    }

    /**
     * Capacity 59 is 22 fixed characters plus 37 in "GlobalSingleChoiceFilter.SectorFilter".
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("GlobalSingleChoiceFilter.SectorFilter").append(')')
    }
}
