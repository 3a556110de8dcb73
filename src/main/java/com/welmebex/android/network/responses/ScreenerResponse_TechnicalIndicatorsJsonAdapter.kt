/*
 * Converts the technical-indicator object of a screener response between JSON and
 * ScreenerResponse.TechnicalIndicators, which holds five Double averages and three Int volume
 * averages, all nullable. fromJson matches each key against a fixed name table and hands the value
 * to a per-type adapter taken from the Moshi instance at construction. toJson writes the same
 * eight keys back in table order. No field changes after construction, so one instance can serve
 * many reads and writes.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreenerResponse_TechnicalIndicatorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.TechnicalIndicators>() {

    /**
     * Order here is what fromJson relies on, because selectName returns a key's position in this
     * table, so position 5 must stay volumeAvg10d. Reordering or inserting a name means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emA21d",
        "emA50d", "movingAvg200d", "movingAvg21d", "movingAvg50d", "volumeAvg10d",
        "volumeAvg30d", "volumeAvg90d")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "emA21d")

    /**
     * All three volume fields go through the reader's integer parsing, so a fractional value such
     * as 1.5 or a volume above 2147483647 fails the whole read rather than being rounded or
     * clamped.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "volumeAvg10d")

    /**
     * Capacity 58 is the exact result length: 21 characters of prefix, 36 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.TechnicalIndicators")
        append(')')
    }

    /**
     * A key absent from the JSON leaves its property null, and a key seen twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): ScreenerResponse.TechnicalIndicators {
        var emA21d: Double? = null
        var emA50d: Double? = null
        var movingAvg200d: Double? = null
        var movingAvg21d: Double? = null
        var movingAvg50d: Double? = null
        var volumeAvg10d: Int? = null
        var volumeAvg30d: Int? = null
        var volumeAvg90d: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> emA21d = nullableDoubleAdapter.fromJson(reader)
                1 -> emA50d = nullableDoubleAdapter.fromJson(reader)
                2 -> movingAvg200d = nullableDoubleAdapter.fromJson(reader)
                3 -> movingAvg21d = nullableDoubleAdapter.fromJson(reader)
                4 -> movingAvg50d = nullableDoubleAdapter.fromJson(reader)
                5 -> volumeAvg10d = nullableIntAdapter.fromJson(reader)
                6 -> volumeAvg30d = nullableIntAdapter.fromJson(reader)
                7 -> volumeAvg90d = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, including any nested object
                    // or array, or the next pass would read that value as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenerResponse.TechnicalIndicators(
            emA21d = emA21d,
            emA50d = emA50d,
            movingAvg200d = movingAvg200d,
            movingAvg21d = movingAvg21d,
            movingAvg50d = movingAvg50d,
            volumeAvg10d = volumeAvg10d,
            volumeAvg30d = volumeAvg30d,
            volumeAvg90d = volumeAvg90d
        )
    }

    /**
     * Null properties are still handed to their adapters, so the writer's serializeNulls setting
     * decides whether those keys appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenerResponse.TechnicalIndicators?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emA21d")
        nullableDoubleAdapter.toJson(writer, value_.emA21d)
        writer.name("emA50d")
        nullableDoubleAdapter.toJson(writer, value_.emA50d)
        writer.name("movingAvg200d")
        nullableDoubleAdapter.toJson(writer, value_.movingAvg200d)
        writer.name("movingAvg21d")
        nullableDoubleAdapter.toJson(writer, value_.movingAvg21d)
        writer.name("movingAvg50d")
        nullableDoubleAdapter.toJson(writer, value_.movingAvg50d)
        writer.name("volumeAvg10d")
        nullableIntAdapter.toJson(writer, value_.volumeAvg10d)
        writer.name("volumeAvg30d")
        nullableIntAdapter.toJson(writer, value_.volumeAvg30d)
        writer.name("volumeAvg90d")
        nullableIntAdapter.toJson(writer, value_.volumeAvg90d)
        writer.endObject()
    }
}
