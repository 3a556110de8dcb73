/*
 * Reads and writes a single indicator entry, made of an indicator number, a name and a score, as
 * TechnicalsResponseItem.Indicator. fromJson fills three nullable locals by key and skips unknown
 * keys. toJson writes the keys in the same order as the name table.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TechnicalsResponseItem_IndicatorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalsResponseItem.Indicator>() {
    private val options: JsonReader.Options = JsonReader.Options.of("indicator",
        "name", "score")

    /**
     * Uses boxed Integer, so a null indicator decodes to null. A fractional value such as 1.5
     * makes reading fail rather than truncate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "indicator")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses boxed Double so a null survives. An integral JSON number such as 3 is accepted and
     * reads as 3.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "score")

    override fun fromJson(reader: JsonReader): TechnicalsResponseItem.Indicator {
        var indicator: Int? = null
        var name: String? = null
        var score: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> indicator = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> score = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TechnicalsResponseItem.Indicator(
            indicator = indicator,
            name = name,
            score = score
        )
    }

    /**
     * A null Indicator throws, so callers holding nullable values must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TechnicalsResponseItem.Indicator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("indicator")
        nullableIntAdapter.toJson(writer, value_.indicator)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value_.score)
        writer.endObject()
    }

    /**
     * The capacity of 54 is 21 plus 32 for TechnicalsResponseItem.Indicator plus 1.
     */
    override fun toString(): String =
        buildString(54) { append("GeneratedJsonAdapter(").append("TechnicalsResponseItem.Indicator").append(')') }
}
