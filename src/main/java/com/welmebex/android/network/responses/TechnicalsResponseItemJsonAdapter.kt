/*
 * Converts a technicals item between JSON and TechnicalsResponseItem, reading the date, scores,
 * ticker and timeFrame keys and skipping all others. fromJson collects each value through an
 * adapter obtained from Moshi at construction and constructs the item once the object ends. toJson
 * writes the four keys back in table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class TechnicalsResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalsResponseItem>() {
    @Volatile
    private var constructorRef: Constructor<TechnicalsResponseItem>? = null

    /**
     * Positions here are the branch numbers in fromJson: date is 0, scores 1, ticker 2 and
     * timeFrame 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "scores", "ticker", "timeFrame")

    /**
     * Shared by date and ticker, so date is kept as raw text and is not parsed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * scores is decoded by whatever adapter the Moshi instance returns for the nested Scores type,
     * so its JSON shape is set there, not here.
     */
    private val nullableScoresAdapter:
            JsonAdapter<TechnicalsResponseItem.MovingAveragesAnalysis.Scores?> =
        moshi.adapter(TechnicalsResponseItem.MovingAveragesAnalysis.Scores::class.java, emptySet(),
            "scores")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "timeFrame")

    override fun fromJson(reader: JsonReader): TechnicalsResponseItem {
        // A missing key leaves its local null, and a repeated key overwrites the earlier value.
        var date: String? = null
        var scores: TechnicalsResponseItem.MovingAveragesAnalysis.Scores? = null
        var ticker: String? = null
        var timeFrame: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> scores = nullableScoresAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                3 -> timeFrame = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TechnicalsResponseItem(
            date = date,
            scores = scores,
            ticker = ticker,
            timeFrame = timeFrame
        )
    }

    /**
     * A null item throws. Nulls inside it go through the nullable adapters, so a null timeFrame is
     * written as JSON null or dropped, depending on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: TechnicalsResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("scores")
        nullableScoresAdapter.toJson(writer, value_.scores)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("timeFrame")
        nullableIntAdapter.toJson(writer, value_.timeFrame)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the label length: 21 plus 22 for TechnicalsResponseItem plus 1.
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("TechnicalsResponseItem").append(')') }
}
