/*
 * Maps a JSON object with rating and score into CyraToSentimentData and back. rating is read as a
 * boxed Int and score as a boxed Double. Each has its own adapter, obtained once from the Moshi
 * instance, and either may come out null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_CyraToSentimentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyraToSentimentData>() {
    /**
     * Index 0 is rating and 1 is score, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "score")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "score")

    override fun fromJson(reader: JsonReader): CyraToSentimentData {
        var rating: Int? = null
        var score: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null or a missing key both leave rating null; a fractional number
                    // here is rejected by the Int adapter rather than rounded.
                    rating = this.nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    score = this.nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CyraToSentimentData(rating, score)
    }

    /**
     * Both keys are written on every call, rating then score; whether a null field is emitted is
     * left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CyraToSentimentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("rating")
            this.nullableIntAdapter.toJson(writer, value_.rating)
            writer.name("score")
            this.nullableDoubleAdapter.toJson(writer, value_.score)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(".plus("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData").plus(')')
    }
}
