/*
 * Converts a TopFirmsResponse to and from a JSON object with the keys "firms" and "total". The
 * list goes through a Moshi adapter for List<Firm>, and the count goes through a boxed Int
 * adapter. fromJson collects values into locals as it scans keys in any order, and builds the
 * response only after the object closes. toJson always writes both keys.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopFirmsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopFirmsResponse>() {

    /**
     * The position of each name is the index selectName returns ("firms" 0, "total" 1), and the
     * when in fromJson relies on these indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("firms", "total")

    private val nullableListOfFirmAdapter: JsonAdapter<List<TopFirmsResponse.Firm>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopFirmsResponse.Firm::class.java), emptySet(), "firms")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    override fun fromJson(reader: JsonReader): TopFirmsResponse {
        // Both values start as null, so a key missing from the JSON gives a null field. If a key
        // appears twice, the last value read wins.
        var result0: List<TopFirmsResponse.Firm>? = null
        var result1: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result0 = nullableListOfFirmAdapter.fromJson(reader)
                1 -> result1 = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name. Otherwise the next loop pass
                    // would read that value where it expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopFirmsResponse(
            firms = result0,
            total = result1
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopFirmsResponse?) {
        if (value_ == null) {
            // A null response is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firms")
        nullableListOfFirmAdapter.toJson(writer, value_.firms)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopFirmsResponse)"

}
