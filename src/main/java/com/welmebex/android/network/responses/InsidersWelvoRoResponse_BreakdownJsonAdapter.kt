/*
 * Converts one JSON object with the keys "negative", "positive" and "type" to and from an
 * InsidersWelvoRoResponse.Breakdown. Each value goes through an adapter that is fetched from the
 * Moshi instance once, at construction. Reading matches each key against a prebuilt option list,
 * keeps the values in locals and builds the object only after the closing brace. Writing emits the
 * three keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.DisplayTypeStrategy

class InsidersWelvoRoResponse_BreakdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsidersWelvoRoResponse.Breakdown>() {

    /**
     * The index of each name here is the number matched in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("negative", "positive", "type")

    /**
     * One adapter serves both "negative" and "positive", and a JSON null gives null. A number such
     * as 2.5, or one beyond the Int range, fails instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "negative"
    )

    private val nullableDisplayTypeStrategyAdapter: JsonAdapter<DisplayTypeStrategy?> =
        moshi.adapter<DisplayTypeStrategy?>(
            DisplayTypeStrategy::class.java,
            emptySet(),
            "type"
        )

    override fun fromJson(reader: JsonReader): InsidersWelvoRoResponse.Breakdown {
        reader.beginObject()
        var negative: Int? = null
        var positive: Int? = null
        var type: DisplayTypeStrategy? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in the list, so unknown keys are skipped. A
            // missing key leaves its local null, and a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> negative = nullableIntAdapter.fromJson(reader)
                1 -> positive = nullableIntAdapter.fromJson(reader)
                2 -> type = nullableDisplayTypeStrategyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsidersWelvoRoResponse.Breakdown(
            negative = negative,
            positive = positive,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: InsidersWelvoRoResponse.Breakdown?) {
        // A null Breakdown is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("negative")
        nullableIntAdapter.toJson(writer, value.negative)
        writer.name("positive")
        nullableIntAdapter.toJson(writer, value.positive)
        writer.name("type")
        nullableDisplayTypeStrategyAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.Breakdown")
        append(')')
    }
}
