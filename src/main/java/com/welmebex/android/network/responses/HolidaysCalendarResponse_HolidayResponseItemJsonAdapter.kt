/*
 * Converts a holiday item between JSON objects and HolidaysCalendarResponse.HolidayResponseItem
 * for Moshi. The constructor fetches one delegate adapter per field from the given Moshi instance.
 * fromJson gathers the fields into locals before building the item, and toJson writes the three
 * names in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class HolidaysCalendarResponse_HolidayResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<HolidaysCalendarResponse.HolidayResponseItem>() {
    /**
     * The order here sets the index that selectName returns: 0 is date, 1 is name and 2 is
     * partialDay, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "name", "partialDay")
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(), "date")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be kept as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "partialDay")
    override fun fromJson(reader: JsonReader): HolidaysCalendarResponse.HolidayResponseItem {
        var date: LocalDateTime? = null
        var name: String? = null
        var partialDay: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> partialDay = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, so {"name":"X"} gives a null date and a null partialDay; a key
        // that appears twice keeps its last value.
        return HolidaysCalendarResponse.HolidayResponseItem(
                date = date,
                name = name,
                partialDay = partialDay
        )
    }

    override fun toJson(writer: JsonWriter, value_: HolidaysCalendarResponse.HolidayResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("partialDay")
        nullableBooleanAdapter.toJson(writer, value_.partialDay)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HolidaysCalendarResponse.HolidayResponseItem)"
    }
}
