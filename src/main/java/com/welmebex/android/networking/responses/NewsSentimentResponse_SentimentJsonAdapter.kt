/*
 * Converts between JSON objects and NewsSentimentResponse.Sentiment using Moshi, reading and
 * writing just two percent values through one shared Double adapter. fromJson leaves a field null
 * when its key is missing or its value is JSON null, and it ignores any other keys.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsSentimentResponse_SentimentJsonAdapter(moshi: Moshi) :
        JsonAdapter<NewsSentimentResponse.Sentiment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bearishPercent", "bullishPercent")

    /**
     * This adapter is requested for the boxed Double, so a JSON null becomes a Kotlin null rather
     * than a parse failure.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "bearishPercent")

    /**
     * The capacity 53 is 21 characters for the prefix, 31 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("NewsSentimentResponse.Sentiment").append(')') }

    override fun fromJson(reader: JsonReader): NewsSentimentResponse.Sentiment {
        var bearishPercent: Double? = null
        var bullishPercent: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bearishPercent = nullableDoubleAdapter.fromJson(reader)
                1 -> bullishPercent = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first; skipValue then consumes the value, however deeply
                    // it is nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsSentimentResponse.Sentiment(
                bearishPercent = bearishPercent,
                bullishPercent = bullishPercent
        )
    }

    /**
     * Both keys are written in the order bearishPercent, bullishPercent, even when their values
     * are null.
     */
    override fun toJson(writer: JsonWriter, value: NewsSentimentResponse.Sentiment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bearishPercent")
        nullableDoubleAdapter.toJson(writer, value.bearishPercent)
        writer.name("bullishPercent")
        nullableDoubleAdapter.toJson(writer, value.bullishPercent)
        writer.endObject()
    }
}
