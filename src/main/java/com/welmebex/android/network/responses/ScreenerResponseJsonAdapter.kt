/*
 * Converts ScreenerResponse to and from JSON with Moshi's streaming API, handing each property to
 * an adapter obtained from Moshi at construction. The JSON key "data" maps to the mainData
 * property in both directions, while count, extraData and filtered keep their names. The list
 * adapters are built from parameterized List types, so each element goes through the Data or
 * ExtraData adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScreenerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse>() {
    /**
     * Indices 0 to 3 of these keys are what the branches in fromJson test; index 1, "data", fills
     * mainData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "data",
        "extraData", "filtered")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    /**
     * newParameterizedType describes List of ScreenerResponse.Data, so Moshi's collection adapter
     * reads each element with the Data adapter.
     */
    private val nullableListOfNullableDataAdapter: JsonAdapter<List<ScreenerResponse.Data>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScreenerResponse.Data::class.java), emptySet(),
            "mainData")

    private val nullableListOfNullableExtraDataAdapter: JsonAdapter<List<ScreenerResponse.ExtraData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScreenerResponse.ExtraData::class.java),
            emptySet(), "extraData")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "filtered")

    /**
     * Missing keys leave their property null and unlisted keys are skipped, so extra or absent
     * fields alone do not make parsing fail.
     */
    override fun fromJson(reader: JsonReader): ScreenerResponse {
        reader.beginObject()

        var count: Int? = null
        var data: List<ScreenerResponse.Data>? = null
        var extraData: List<ScreenerResponse.ExtraData>? = null
        var filtered: Boolean? = null
        while (reader.hasNext())  {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    data = nullableListOfNullableDataAdapter.fromJson(reader)
                }
                2 -> {
                    extraData = nullableListOfNullableExtraDataAdapter.fromJson(reader)
                }
                3 -> {
                    filtered = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ScreenerResponse(
            count = count,
            mainData = data,
            extraData = extraData,
            filtered = filtered
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)

        // mainData is written back under the name "data", which keeps the output readable by
        // fromJson.
        writer.name("data")
        nullableListOfNullableDataAdapter.toJson(writer, value_.mainData)

        writer.name("extraData")
        nullableListOfNullableExtraDataAdapter.toJson(writer, value_.extraData)

        writer.name("filtered")
        nullableBooleanAdapter.toJson(writer, value_.filtered)

        writer.endObject()
    }

    /**
     * The capacity of 38 equals the length of GeneratedJsonAdapter(ScreenerResponse): 21 + 16 + 1
     * characters, so the builder never grows.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse").append(')')
    }
}
