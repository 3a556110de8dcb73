/*
 * Reads and writes StocksStrategyFilter as a JSON object with no fields. Reading skips every name
 * and value inside the object and returns a new default instance, and writing emits an empty
 * object.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class GlobalSingleChoiceFilter_StocksStrategyFilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<GlobalSingleChoiceFilter.StocksStrategyFilter>() {
    /**
     * With an empty options list, selectName returns -1 for every name, so each field takes the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()
    override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.StocksStrategyFilter {
        // beginObject throws when the next token is not an object, such as a JSON null or an
        // array.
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
        return GlobalSingleChoiceFilter.StocksStrategyFilter()
    }

    override fun toJson(writer: JsonWriter, value_: GlobalSingleChoiceFilter.StocksStrategyFilter?) {
        // Null is rejected here; an adapter wrapped with nullSafe() deals with null before this
        // method is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * The capacity of 67 is the exact length of the built text: 21 + 45 + 1 characters.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(")
        append("GlobalSingleChoiceFilter.StocksStrategyFilter")
        append(')')
    }
}
