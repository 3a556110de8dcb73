/*
 * Reads and writes the average-return object, which holds four optional numbers under the keys
 * all, qtr, total and year. A single nullable Double adapter from Moshi serves every key. fromJson
 * sends each value to its variable by the index that selectName finds in options. Keys other than
 * these four are consumed and dropped, and toJson writes the keys in the fixed order all, qtr,
 * total, year.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CyraToInfoResponse_AvgReturnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToInfoResponse.AvgReturn>() {
    /**
     * Indexes 0 to 3 of this list must line up with the when branches in fromJson, so reordering
     * one without the other would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("all", "qtr", "total", "year")

    /**
     * The name argument only labels errors from the adapter lookup, and the same adapter is also
     * used for qtr, total and year.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "all")

    /**
     * 53 = 21 for "GeneratedJsonAdapter(" + 31 for "CyraToInfoResponse.AvgReturn" + 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CyraToInfoResponse.AvgReturn").append(')')
    }

    override fun fromJson(reader: JsonReader): CyraToInfoResponse.AvgReturn {
        var all: Double? = null
        var qtr: Double? = null
        var total: Double? = null
        var year: Double? = null
        // beginObject throws if the input is not a JSON object, including a bare null, so fromJson
        // never returns null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"all":2.5,"year":1.0,"extra":5} gives all 2.5, qtr null, total null
                // and year 1.0, and extra is skipped.
                0 -> all = nullableDoubleAdapter.fromJson(reader)
                1 -> qtr = nullableDoubleAdapter.fromJson(reader)
                2 -> total = nullableDoubleAdapter.fromJson(reader)
                3 -> year = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CyraToInfoResponse.AvgReturn(
                all = all,
                qtr = qtr,
                total = total,
                year = year
                )
    }

    override fun toJson(writer: JsonWriter, value: CyraToInfoResponse.AvgReturn?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the Double adapter as null, and whether their keys then appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("all")
        nullableDoubleAdapter.toJson(writer, value.all)
        writer.name("qtr")
        nullableDoubleAdapter.toJson(writer, value.qtr)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value.total)
        writer.name("year")
        nullableDoubleAdapter.toJson(writer, value.year)
        writer.endObject()
    }
}
