/*
 * Maps an InsidersWelvoRoResponse.Breakdown to and from a JSON object with the keys negative,
 * positive and type. fromJson fills one nullable local per recognised key and skips the rest.
 * toJson writes the three keys in that same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.DisplayTypeStrategy

class InsidersWelvoRoResponse_BreakdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsidersWelvoRoResponse.Breakdown>() {

    private val options: JsonReader.Options = JsonReader.Options.of("negative", "positive", "type")

    /**
     * This is the boxed Integer lookup, so JSON null is accepted; it is shared by negative and
     * positive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "negative")

    /**
     * DisplayTypeStrategy values are parsed and written by whatever adapter Moshi resolves for
     * that type.
     */
    private val nullableDisplayTypeStrategyAdapter:
            JsonAdapter<DisplayTypeStrategy?> =
        moshi.adapter(DisplayTypeStrategy::class.java, emptySet(), "type")

    /**
     * 62 = 21 for "GeneratedJsonAdapter(" + 40 for "InsidersWelvoRoResponse.Breakdown" + 1
     * for ')'.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.Breakdown")
            .append(')')
    }

    /**
     * Each field stays null when its key is missing, and with a repeated key the later value wins.
     * For {"negative": 2, "extra": {}} the result has negative 2 with positive and type null, and
     * the extra object is skipped.
     */
    override fun fromJson(reader: JsonReader): InsidersWelvoRoResponse.Breakdown {
        var negative: Int? = null
        var positive: Int? = null
        var type: DisplayTypeStrategy? = null

        reader.beginObject()
        while (reader.hasNext()) {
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

    /**
     * Throws on a null root, so callers must use nullSafe() to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: InsidersWelvoRoResponse.Breakdown?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
}
