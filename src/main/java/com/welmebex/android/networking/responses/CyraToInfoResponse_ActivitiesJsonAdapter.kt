/*
 * Converts the activities section of CyraToInfoResponse between JSON and an Activities object,
 * delegating each of its three properties to a list adapter fetched from Moshi at construction.
 * fromJson fills three nullable locals by key, skips unknown keys and builds Activities once the
 * object closes. toJson writes the three keys back in the same order through the same adapters.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CyraToInfoResponse_ActivitiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToInfoResponse.Activities>() {
    /**
     * Each name's position here must equal its branch number in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quarter", "recent",
        "sectorBreakdown")

    /**
     * newParameterizedType builds the List<Quarter> type, so Moshi returns a collection adapter
     * that reads a JSON array and hands each element to the adapter it resolves for Quarter.
     */
    private val nullableListOfNullableQuarterAdapter:
            JsonAdapter<List<CyraToInfoResponse.Activities.Quarter>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CyraToInfoResponse.Activities.Quarter::class.java), emptySet(), "quarter")

    /**
     * With Any as the element type, elements keep Moshi's generic shapes: objects become maps,
     * arrays become lists and numbers become Double, so an integer 5 reads back as 5.0.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "recent")

    private val nullableListOfNullableSectorBreakdownAdapter:
            JsonAdapter<List<CyraToInfoResponse.Activities.SectorBreakdown>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CyraToInfoResponse.Activities.SectorBreakdown::class.java), emptySet(),
            "sectorBreakdown")

    override fun toString(): String {
        return StringBuilder(54).append("GeneratedJsonAdapter(").append("CyraToInfoResponse.Activities").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): CyraToInfoResponse.Activities {
        var quarter: List<CyraToInfoResponse.Activities.Quarter>? = null
        var recent: List<Any>? = null
        var sectorBreakdown: List<CyraToInfoResponse.Activities.SectorBreakdown>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    quarter = nullableListOfNullableQuarterAdapter.fromJson(reader)
                }
                1 -> {
                    recent = nullableListOfNullableAnyAdapter.fromJson(reader)
                }
                2 -> {
                    sectorBreakdown = nullableListOfNullableSectorBreakdownAdapter.fromJson(reader)
                }
                -1 -> {
                    // For an unknown key, both the name and its value are dropped so the loop
                    // resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CyraToInfoResponse.Activities(
            quarter = quarter,
            recent = recent,
            sectorBreakdown = sectorBreakdown
        )
    }

    /**
     * A null Activities throws rather than being written as JSON null; nullSafe() provides that
     * behavior.
     */
    override fun toJson(writer: JsonWriter, value: CyraToInfoResponse.Activities?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quarter")
        nullableListOfNullableQuarterAdapter.toJson(writer, value.quarter)
        writer.name("recent")
        nullableListOfNullableAnyAdapter.toJson(writer, value.recent)
        writer.name("sectorBreakdown")
        nullableListOfNullableSectorBreakdownAdapter.toJson(writer, value.sectorBreakdown)
        writer.endObject()
    }
}
