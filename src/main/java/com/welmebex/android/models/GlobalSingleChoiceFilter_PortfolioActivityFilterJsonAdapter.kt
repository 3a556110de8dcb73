/*
 * Reads and writes PortfolioActivityFilter with Moshi as a JSON object that carries no fields.
 * Reading skips every name and value inside the object and returns a new instance, while writing a
 * non-null value emits an empty object.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class GlobalSingleChoiceFilter_PortfolioActivityFilterJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalSingleChoiceFilter.PortfolioActivityFilter>() {

    /**
     * Empty, so selectName returns -1 for every key and each key falls into the skip branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.PortfolioActivityFilter {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GlobalSingleChoiceFilter.PortfolioActivityFilter()
    }

    override fun toJson(writer: JsonWriter, value: GlobalSingleChoiceFilter.PortfolioActivityFilter?) {
        // Null values are rejected here; wrapping this adapter with nullSafe lets null be written
        // as JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(70) { append("GeneratedJsonAdapter(GlobalSingleChoiceFilter.PortfolioActivityFilter)") }
}
