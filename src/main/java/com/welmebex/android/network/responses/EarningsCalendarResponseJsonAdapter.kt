/*
 * Converts JSON objects to EarningsCalendarResponse and back, using one delegate for the calendar
 * map and one for the country. Reading collects both keys in any order into nullable locals and
 * skips unknown keys. Writing emits calendarEarnings first, then country. The delegates are
 * obtained once at construction and are shared by both directions.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.Country

class EarningsCalendarResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsCalendarResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "calendarEarnings",
        "country"
    )

    /**
     * The nested parameterized type keeps both the String key type and the list's element type, so
     * Moshi can resolve an adapter for the object of lists.
     */
    private val calendarEarningsAdapter: JsonAdapter<Map<String, List<EarningsCalendarResponse.EarningsCalendarResponseItem>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    EarningsCalendarResponse.EarningsCalendarResponseItem::class.java
                )
            ),
            emptySet(),
            "calendarEarnings"
        )

    private val countryAdapter: JsonAdapter<Country> = moshi.adapter(
        Country::class.java,
        emptySet(),
        "country"
    )

    /**
     * An absent key leaves the matching property null, and a repeated top-level key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): EarningsCalendarResponse {
        var calendarEarnings: Map<String, List<EarningsCalendarResponse.EarningsCalendarResponseItem>>? =
            null
        var country: Country? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is calendarEarnings and index 1 is country, following the order in options.
            when (reader.selectName(options)) {
                0 -> calendarEarnings = calendarEarningsAdapter.fromJson(reader)
                1 -> country = countryAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarningsCalendarResponse(
            calendarEarnings = calendarEarnings,
            country = country
        )
    }

    /**
     * Both properties are handed to their delegates unchanged, even when they are null. A null
     * response throws instead.
     */
    override fun toJson(writer: JsonWriter, value_: EarningsCalendarResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calendarEarnings")
        calendarEarningsAdapter.toJson(
            writer,
            value_.calendarEarnings
        )
        writer.name("country")
        countryAdapter.toJson(
            writer,
            value_.country
        )
        writer.endObject()
    }

    /**
     * The label is 20 + 1 + 24 + 1 = 46 characters long, which is the capacity passed here.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append('(').append("EarningsCalendarResponse").append(')')
    }
}
