/*
 * Converts between JSON objects and NewsSentimentResponse.Count using Moshi. fromJson matches each
 * key against options and reads its value through either the shared Int adapter or the
 * LocalDateTime adapter. It keeps the results in locals that become the constructor arguments.
 * toJson writes the same five keys back in a fixed order. Both nested adapters are fetched from
 * the supplied Moshi once, when this adapter is constructed.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class NewsSentimentResponse_CountJsonAdapter(moshi: Moshi) : JsonAdapter<NewsSentimentResponse.Count>() {
    /**
     * The position of each name here is the index selectName returns, so reordering these names
     * means reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("all", "buy", "neutral", "sell",
            "weekStart")

    /**
     * One boxed-Integer adapter serves all four count fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "all")

    /**
     * This adapter is looked up at construction, so the Moshi instance must already be able to
     * supply a LocalDateTime adapter when this class is built.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "weekStart")

    /**
     * The capacity 49 is the exact length of the result: 21 characters for the prefix, 27 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NewsSentimentResponse.Count").append(')') }

    override fun fromJson(reader: JsonReader): NewsSentimentResponse.Count {
        var all: Int? = null
        var buy: Int? = null
        var neutral: Int? = null
        var sell: Int? = null
        var weekStart: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"buy":3,"x":[1],"all":null}, "buy" maps to 1 so buy becomes 3, "x" gives -1 and
            // is skipped whole, and "all" sets all to null. The three absent fields also stay
            // null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> all = nullableIntAdapter.fromJson(reader)
                1 -> buy = nullableIntAdapter.fromJson(reader)
                2 -> neutral = nullableIntAdapter.fromJson(reader)
                3 -> sell = nullableIntAdapter.fromJson(reader)
                4 -> weekStart = nullableLocalDateTimeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsSentimentResponse.Count(
                all = all,
                buy = buy,
                neutral = neutral,
                sell = sell,
                weekStart = weekStart
        )
    }

    /**
     * Every key is written even when its value is null, but a null Count itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value: NewsSentimentResponse.Count?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all")
        nullableIntAdapter.toJson(writer, value.all)
        writer.name("buy")
        nullableIntAdapter.toJson(writer, value.buy)
        writer.name("neutral")
        nullableIntAdapter.toJson(writer, value.neutral)
        writer.name("sell")
        nullableIntAdapter.toJson(writer, value.sell)
        writer.name("weekStart")
        nullableLocalDateTimeAdapter.toJson(writer, value.weekStart)
        writer.endObject()
    }
}
