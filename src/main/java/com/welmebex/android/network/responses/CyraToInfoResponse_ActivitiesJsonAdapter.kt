/*
 * Converts between a JSON object and CyraToInfoResponse.Activities, whose three properties are all
 * lists. Each list adapter is built once from a parameterized List type. Moshi's collection
 * adapter then decodes the array and hands each element to the adapter for its element type.
 * fromJson collects the three lists in any key order, and toJson writes them back as quarter,
 * recent, sectorBreakdown.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CyraToInfoResponse_ActivitiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToInfoResponse.Activities>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("quarter", "recent", "sectorBreakdown")

    /**
     * Types.newParameterizedType builds the type List<Quarter>. A bare List::class.java would drop
     * the element type, and the elements would come back as generic maps instead of Quarter
     * objects.
     */
    private val nullableListOfNullableQuarterAdapter: JsonAdapter<List<CyraToInfoResponse.Activities.Quarter>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CyraToInfoResponse.Activities.Quarter::class.java), emptySet(), "quarter")

    /**
     * With element type Any, Moshi keeps each element in generic form: objects become maps, arrays
     * become lists and numbers become Double. An element 5 in "recent" therefore comes back as
     * 5.0.
     */
    private val nullableListOfNullableAnyAdapter : JsonAdapter<List<Any?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "recent")

    private val nullableListOfNullableSectorBreakdownAdapter : JsonAdapter<List<CyraToInfoResponse.Activities.SectorBreakdown?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CyraToInfoResponse.Activities.SectorBreakdown::class.java), emptySet(), "sectorBreakdown")


    override fun fromJson(reader: JsonReader): CyraToInfoResponse.Activities {
        var quarter: List<CyraToInfoResponse.Activities.Quarter>? = null
        var recent: List<Any?>? = null
        var sectorBreakdown: List<CyraToInfoResponse.Activities.SectorBreakdown?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Cases 0, 1 and 2 follow the order in options; -1 stands for any other key.
            when (reader.selectName(options)) {
                0 -> quarter = nullableListOfNullableQuarterAdapter.fromJson(reader)
                1 -> recent = nullableListOfNullableAnyAdapter.fromJson(reader)
                2 -> sectorBreakdown = nullableListOfNullableSectorBreakdownAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name in place, so skipName has to run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key leaves its list null rather than empty, so an absent "quarter" array
        // reaches the result as null.
        return CyraToInfoResponse.Activities(quarter, recent, sectorBreakdown)
    }

    override fun toJson(writer: JsonWriter, value_: CyraToInfoResponse.Activities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quarter")
        nullableListOfNullableQuarterAdapter.toJson(writer, value_.quarter)
        writer.name("recent")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.recent)
        writer.name("sectorBreakdown")
        nullableListOfNullableSectorBreakdownAdapter.toJson(writer, value_.sectorBreakdown)
        writer.endObject()
    }

    /**
     * Capacity 54 = 21 for "GeneratedJsonAdapter(" + 32 for "CyraToInfoResponse.Activities" + 1
     * for ')'.
     */
    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(").append("CyraToInfoResponse.Activities")
            append(')')
        }
}
