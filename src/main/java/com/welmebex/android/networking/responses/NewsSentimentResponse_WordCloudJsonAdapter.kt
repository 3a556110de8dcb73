/*
 * Converts between JSON objects and NewsSentimentResponse.WordCloud using Moshi. fromJson reads
 * the seven known keys in whatever order they appear and routes the text-like keys through one
 * String adapter and the numeric keys through one Int adapter. It then builds the WordCloud from
 * the collected values. toJson writes the seven keys back in the order listed in options. Absent
 * keys and JSON nulls both end up as null fields.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsSentimentResponse_WordCloudJsonAdapter(moshi: Moshi) :
        JsonAdapter<NewsSentimentResponse.WordCloud>() {
    /**
     * selectName returns the position in this list, from 0 for addedOn up to 6 for
     * wordCloudEventID, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addedOn", "effectiveDate",
            "grade", "stockID", "text", "ticker", "wordCloudEventID")

    /**
     * Shared by addedOn, effectiveDate, text and ticker. The two date keys are kept as raw
     * strings, unlike weekStart in the Count adapter, which is parsed to LocalDateTime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "addedOn")

    /**
     * Shared by grade, stockID and wordCloudEventID.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "grade")

    /**
     * The capacity 53 is 21 characters for the prefix, 31 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("NewsSentimentResponse.WordCloud").append(')') }

    override fun fromJson(reader: JsonReader): NewsSentimentResponse.WordCloud {
        var addedOn: String? = null
        var effectiveDate: String? = null
        var grade: Int? = null
        var stockID: Int? = null
        var text: String? = null
        var ticker: String? = null
        var wordCloudEventID: Int? = null
        reader.beginObject()
        // hasNext turns false at the closing brace, which endObject then consumes. A repeated key
        // overwrites its earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addedOn = nullableStringAdapter.fromJson(reader)
                1 -> effectiveDate = nullableStringAdapter.fromJson(reader)
                2 -> grade = nullableIntAdapter.fromJson(reader)
                3 -> stockID = nullableIntAdapter.fromJson(reader)
                4 -> text = nullableStringAdapter.fromJson(reader)
                5 -> ticker = nullableStringAdapter.fromJson(reader)
                6 -> wordCloudEventID = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsSentimentResponse.WordCloud(
                addedOn = addedOn,
                effectiveDate = effectiveDate,
                grade = grade,
                stockID = stockID,
                text = text,
                ticker = ticker,
                wordCloudEventID = wordCloudEventID
        )
    }

    /**
     * A null WordCloud is rejected here, while each field is still written under its key even when
     * that field is null.
     */
    override fun toJson(writer: JsonWriter, value: NewsSentimentResponse.WordCloud?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addedOn")
        nullableStringAdapter.toJson(writer, value.addedOn)
        writer.name("effectiveDate")
        nullableStringAdapter.toJson(writer, value.effectiveDate)
        writer.name("grade")
        nullableIntAdapter.toJson(writer, value.grade)
        writer.name("stockID")
        nullableIntAdapter.toJson(writer, value.stockID)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("wordCloudEventID")
        nullableIntAdapter.toJson(writer, value.wordCloudEventID)
        writer.endObject()
    }
}
