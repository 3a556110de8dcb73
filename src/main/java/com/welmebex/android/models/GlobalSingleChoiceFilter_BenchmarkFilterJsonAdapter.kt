/*
 * Moshi adapter that reads and writes GlobalSingleChoiceFilter.BenchmarkFilter as a JSON object
 * with no fields. Parsing discards all members and constructs a new instance. Serializing a
 * non-null value emits {}.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class GlobalSingleChoiceFilter_BenchmarkFilterJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalSingleChoiceFilter.BenchmarkFilter>() {
    /**
     * Empty, so no key is ever selected and selectName yields -1 every time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.BenchmarkFilter? {
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // The value is skipped after its name, whatever its type, so the next loop
                    // pass starts on a name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The result is the same default instance for every valid input object, whatever members
        // it held.
        return GlobalSingleChoiceFilter.BenchmarkFilter()
    }

    override fun toJson(writer: JsonWriter, value_: GlobalSingleChoiceFilter.BenchmarkFilter?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.endObject()
    }

    /**
     * Capacity 62 is 22 fixed characters plus 40 in "GlobalSingleChoiceFilter.BenchmarkFilter".
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("GlobalSingleChoiceFilter.BenchmarkFilter").append(')')
    }
}
