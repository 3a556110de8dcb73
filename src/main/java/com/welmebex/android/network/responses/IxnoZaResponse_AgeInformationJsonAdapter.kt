/*
 * Reads and writes the AgeInformation object. Its three keys, middleAged, old and young, all hold
 * the same AgeData shape and so go through one shared adapter obtained from Moshi. Values land in
 * nullable locals that become the constructor arguments after the closing brace.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.IxnoZaResponse.AgeInformation
import com.welmebex.android.network.responses.IxnoZaResponse.AgeInformation.AgeData

class IxnoZaResponse_AgeInformationJsonAdapter(moshi: Moshi): JsonAdapter<AgeInformation>() {
    /**
     * Indices 0 to 2 must match the when branches in fromJson, so keep the list and the branches
     * in step when adding a key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("middleAged", "old",
            "young")
    private val nullableAgeDataAdapter: JsonAdapter<AgeData?> =
        moshi.adapter(
            AgeInformation.AgeData::class.java, emptySet(),
            "middleAged")

    override fun fromJson(reader: JsonReader): IxnoZaResponse.AgeInformation {
        var middleAged: AgeData? = null
        var old: AgeData? = null
        var young: AgeData? = null
        // Fails if the next token is not the start of an object; unknown keys are skipped, and a
        // missing key leaves its AgeData null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> middleAged = nullableAgeDataAdapter.fromJson(reader)
                1 -> old = nullableAgeDataAdapter.fromJson(reader)
                2 -> young = nullableAgeDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IxnoZaResponse.AgeInformation(
            middleAged = middleAged,
            old = old,
            young = young
        )
    }

    override fun toJson(writer: JsonWriter, value_: IxnoZaResponse.AgeInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all three keys in a fixed order, and a null AgeData is handed to the nested
        // adapter rather than skipped here.
        writer.beginObject()
        writer.name("middleAged")
        nullableAgeDataAdapter.toJson(writer, value_.middleAged)
        writer.name("old")
        nullableAgeDataAdapter.toJson(writer, value_.old)
        writer.name("young")
        nullableAgeDataAdapter.toJson(writer, value_.young)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(62) { append("GeneratedJsonAdapter(IxnoZaResponse.AgeInformation)") }
}
