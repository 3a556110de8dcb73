/*
 * Converts PriceChartTypeFilter to and from JSON through Moshi, treating it as an object without
 * properties. Any keys in the input are skipped along with their values and a fresh instance is
 * returned, and output for a non-null value is an empty object.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class GlobalSingleChoiceFilter_PriceChartTypeFilterJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalSingleChoiceFilter.PriceChartTypeFilter>() {

    /**
     * No names are registered, so every key read yields -1 and is skipped together with its value.
     */
    val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.PriceChartTypeFilter {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object after the loop leaves the reader positioned past this object for the
        // caller.
        reader.endObject()
        return GlobalSingleChoiceFilter.PriceChartTypeFilter()
    }

    override fun toJson(writer: JsonWriter, value: GlobalSingleChoiceFilter.PriceChartTypeFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(67) { append("GeneratedJsonAdapter(GlobalSingleChoiceFilter.PriceChartTypeFilter)") }
}
