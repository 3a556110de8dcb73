/*
 * Converts CryptoScreenerResponse to and from a JSON object with the keys calneLorData and
 * totalCount, using Moshi. The constructor fetches one adapter per field type from the given Moshi
 * instance, and both directions reuse those adapters on every call. fromJson makes a single pass
 * over the object and sends each recognised key to its adapter. It skips any other key and builds
 * the response from whatever was found. toJson writes both keys back in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CryptoScreenerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoScreenerResponse>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("calneLorData", "totalCount")
    /**
     * Elements are handled by whatever adapter Moshi supplies for CalneLorData, and a JSON null
     * yields a null list rather than an empty one.
     */
    private val nullableListOfNullableCalneLorDataAdapter:
            JsonAdapter<List<CryptoScreenerResponse.CalneLorData>?> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
                CryptoScreenerResponse.CalneLorData::class.java),
             emptySet(), "calneLorData")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalCount")

    override fun fromJson(reader: JsonReader): CryptoScreenerResponse {
        var calneLorData: List<CryptoScreenerResponse.CalneLorData>? = null
        var totalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> calneLorData = nullableListOfNullableCalneLorDataAdapter.fromJson(reader)
                1 -> totalCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue can drop the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input stay null; for example, {"totalCount":5} gives calneLorData =
        // null and totalCount = 5.
        return CryptoScreenerResponse(
                calneLorData = calneLorData,
                totalCount = totalCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoScreenerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calneLorData")
        nullableListOfNullableCalneLorDataAdapter.toJson(writer, value_.calneLorData)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("CryptoScreenerResponse").append(')')
        }
    }
}
