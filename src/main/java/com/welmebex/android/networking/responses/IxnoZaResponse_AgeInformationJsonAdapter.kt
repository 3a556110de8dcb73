/*
 * Converts the AgeInformation object, whose three keys (middleAged, old and young) each hold the
 * same AgeData shape. A single nested adapter handles all three in both directions, and missing
 * groups come back as null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxnoZaResponse_AgeInformationJsonAdapter(moshi: Moshi) :
    JsonAdapter<IxnoZaResponse.AgeInformation>() {

    private val options: JsonReader.Options = JsonReader.Options.of("middleAged", "old", "young")

    /**
     * One adapter serves all three groups; the "middleAged" label only names the lookup.
     */
    private val nullableAgeDataAdapter: JsonAdapter<IxnoZaResponse.AgeInformation.AgeData?> =
        moshi.adapter(IxnoZaResponse.AgeInformation.AgeData::class.java, emptySet(), "middleAged")

    override fun toString(): String {
        return buildString(62) {
            append("GeneratedJsonAdapter(").append("IxnoZaResponse.AgeInformation").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IxnoZaResponse.AgeInformation {
        var middleAged: IxnoZaResponse.AgeInformation.AgeData? = null
        var old: IxnoZaResponse.AgeInformation.AgeData? = null
        var young: IxnoZaResponse.AgeInformation.AgeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> middleAged = nullableAgeDataAdapter.fromJson(reader)
                1 -> old = nullableAgeDataAdapter.fromJson(reader)
                2 -> young = nullableAgeDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as a fourth age group, are dropped. A group added to the
                    // JSON is lost unless it is also added to options, the locals and toJson.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"young":{}} gives middleAged and old as null, and young as an AgeData whose six fields
        // are all null.
        return IxnoZaResponse.AgeInformation(middleAged=middleAged, old=old, young=young)
    }

    override fun toJson(writer: JsonWriter, value: IxnoZaResponse.AgeInformation?) {
        if (value == null) {
            // Refuses a null AgeInformation; the nested groups may still be null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("middleAged")
        nullableAgeDataAdapter.toJson(writer, value.middleAged)
        writer.name("old")
        nullableAgeDataAdapter.toJson(writer, value.old)
        writer.name("young")
        nullableAgeDataAdapter.toJson(writer, value.young)
        writer.endObject()
    }
}
