/*
 * Maps GarsaNorLastYearPeriod to and from a JSON object with the keys date and visits. It uses a
 * nullable LocalDateTime adapter and a boxed Long adapter, both taken from Moshi. fromJson accepts
 * missing, null and unknown keys. toJson refuses a null object but passes null fields on to the
 * field adapters.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.LocalDateTime

class GarsaNorLastYearPeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarsaNorLastYearPeriod>() {
    /**
     * Index 0 is date and index 1 is visits, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "visits")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "visits")

    override fun fromJson(reader: JsonReader): GarsaNorLastYearPeriod {
        var date: LocalDateTime? = null
        var visits: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An input of {"visits": 5} yields a null date and visits of 5, and an empty object {}
            // leaves both fields null.
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> visits = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarsaNorLastYearPeriod(
            date = date,
                visits = visits,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarsaNorLastYearPeriod?) {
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

    /**
     * The capacity of 50 fits the 44 characters produced.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GarsaNorLastYearPeriod").append(')')
    }
}
