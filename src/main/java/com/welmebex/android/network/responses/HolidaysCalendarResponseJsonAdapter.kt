/*
 * Moshi adapter that maps a JSON object to HolidaysCalendarResponse and back. Decoding matches
 * each key against nine section names and decodes its value with a single map-of-lists adapter
 * resolved once from Moshi. Encoding writes all nine sections in a fixed order with that same
 * adapter. Entries inside each list are converted by whatever adapter Moshi provides for
 * HolidayResponseItem, so this class handles only the outer object.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HolidaysCalendarResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HolidaysCalendarResponse>() {
    /**
     * Positions 0 to 8 are the indices that selectName returns, and they must line up with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("canada", "uk", "us",
        "australia", "germany", "spain", "singapore", "france", "italy")

    private val mapOfStringToListOfHolidayResponseItemAdapter:
        JsonAdapter<Map<String, @JvmSuppressWildcards List<HolidaysCalendarResponse.HolidayResponseItem>>?> =
            moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java,
                HolidaysCalendarResponse.HolidayResponseItem::class.java)), emptySet(), "canadaItems")

    /**
     * Every section starts as null and stays null if its key is absent, so an empty object {}
     * yields a response whose nine maps are all null.
     */
    override fun fromJson(reader: JsonReader): HolidaysCalendarResponse {
        var canadaItems: Map<String, List<HolidaysCalendarResponse.HolidayResponseItem>>? = null
        var ukItems: Map<String, List<HolidaysCalendarResponse.HolidayResponseItem>>? = null
        var usItems: Map<String, List<HolidaysCalendarResponse.HolidayResponseItem>>? = null
        var australiaItems: Map<String, List<HolidaysCalendarResponse.HolidayResponseItem>>? = null
        var germanyItems: Map<String, List<HolidaysCalendarResponse.HolidayResponseItem>>? = null
        var spainItems: Map<String, List<HolidaysCalendarResponse.HolidayResponseItem>>? = null
        var singaporeItems: Map<String, List<HolidaysCalendarResponse.HolidayResponseItem>>? = null
        var franceItems: Map<String, List<HolidaysCalendarResponse.HolidayResponseItem>>? = null
        var italyItems: Map<String, List<HolidaysCalendarResponse.HolidayResponseItem>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "germany" returns 4 and fills germanyItems. A name outside the
            // table returns -1, and both the name and its whole value are skipped, nested arrays
            // included.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> canadaItems = mapOfStringToListOfHolidayResponseItemAdapter.fromJson(reader)
                1 -> ukItems = mapOfStringToListOfHolidayResponseItemAdapter.fromJson(reader)
                2 -> usItems = mapOfStringToListOfHolidayResponseItemAdapter.fromJson(reader)
                3 -> australiaItems = mapOfStringToListOfHolidayResponseItemAdapter.fromJson(reader)
                4 -> germanyItems = mapOfStringToListOfHolidayResponseItemAdapter.fromJson(reader)
                5 -> spainItems = mapOfStringToListOfHolidayResponseItemAdapter.fromJson(reader)
                6 -> singaporeItems = mapOfStringToListOfHolidayResponseItemAdapter.fromJson(reader)
                7 -> franceItems = mapOfStringToListOfHolidayResponseItemAdapter.fromJson(reader)
                8 -> italyItems = mapOfStringToListOfHolidayResponseItemAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so that the reader is left positioned after this object for
        // the caller.
        reader.endObject()
        return HolidaysCalendarResponse(
            canadaItems =  canadaItems,
            ukItems =  ukItems,
            usItems =  usItems,
            australiaItems =  australiaItems,
            germanyItems =  germanyItems,
            spainItems =  spainItems,
            singaporeItems =  singaporeItems,
            franceItems =  franceItems,
            italyItems =  italyItems,
        )
    }

    /**
     * The nine names are written in the table's order. A null section is passed to the map adapter
     * as null, and whether that key then appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: HolidaysCalendarResponse?) {
        // Callers that may pass null must wrap this adapter with nullSafe(), which handles null
        // before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canada")
        mapOfStringToListOfHolidayResponseItemAdapter.toJson(writer, value_.canadaItems)
        writer.name("uk")
        mapOfStringToListOfHolidayResponseItemAdapter.toJson(writer, value_.ukItems)
        writer.name("us")
        mapOfStringToListOfHolidayResponseItemAdapter.toJson(writer, value_.usItems)
        writer.name("australia")
        mapOfStringToListOfHolidayResponseItemAdapter.toJson(writer, value_.australiaItems)
        writer.name("germany")
        mapOfStringToListOfHolidayResponseItemAdapter.toJson(writer, value_.germanyItems)
        writer.name("spain")
        mapOfStringToListOfHolidayResponseItemAdapter.toJson(writer, value_.spainItems)
        writer.name("singapore")
        mapOfStringToListOfHolidayResponseItemAdapter.toJson(writer, value_.singaporeItems)
        writer.name("france")
        mapOfStringToListOfHolidayResponseItemAdapter.toJson(writer, value_.franceItems)
        writer.name("italy")
        mapOfStringToListOfHolidayResponseItemAdapter.toJson(writer, value_.italyItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HolidaysCalendarResponse)"
}
