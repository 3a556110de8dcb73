/*
 * Converts GarsaNorCurrentMonth to and from a JSON object by hand. Keys are matched through a
 * prebuilt options table, and each value is handed to an adapter taken from the Moshi instance at
 * construction.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class GarsaNorCurrentMonthJsonAdapter(moshi: Moshi) : JsonAdapter<GarsaNorCurrentMonth>() {

    /**
     * The position in this list is what selectName returns, so 0 means date and 1 means visits;
     * reordering it would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "visits")

    /**
     * Moshi has no built-in LocalDateTime support, so this lookup needs such an adapter registered
     * on the given Moshi.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "date")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "visits")

    override fun fromJson(reader: JsonReader): GarsaNorCurrentMonth {
        // Absent keys leave these null, and a repeated key keeps its last value.
        var date: LocalDateTime? = null
        var visits: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> visits = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their value so the loop can move on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarsaNorCurrentMonth(
            date = date,
            visits = visits
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarsaNorCurrentMonth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)

        writer.name("visits")
        nullableLongAdapter.toJson(writer, value_.visits)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("GarsaNorCurrentMonth")
                .append(')')
        }
    }
}
