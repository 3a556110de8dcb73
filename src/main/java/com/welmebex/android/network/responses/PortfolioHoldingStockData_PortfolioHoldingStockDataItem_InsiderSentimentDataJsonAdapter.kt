/*
 * Maps a JSON object with rating and stockScore into InsiderSentimentData and back. The integer
 * rating and the decimal stockScore each have their own nullable adapter from the Moshi instance.
 * Both fields stay null when their keys are absent.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_InsiderSentimentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsiderSentimentData>() {
    /**
     * Name order sets the indices used in fromJson: 0 for rating, 1 for stockScore; reordering
     * here without the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "stockScore")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "stockScore")

    override fun fromJson(reader: JsonReader): InsiderSentimentData {
        var rating: Int? = null
        var stockScore: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    rating = this.nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    // A whole number such as 7 is accepted here and becomes 7.0, since the Double
                    // adapter reads any JSON number.
                    stockScore = this.nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Any other key, for example one holding a nested object, is skipped whole so
                    // the loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsiderSentimentData(rating, stockScore)
    }

    override fun toJson(writer: JsonWriter, value_: InsiderSentimentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("rating")
            this.nullableIntAdapter.toJson(writer, value_.rating)
            writer.name("stockScore")
            this.nullableDoubleAdapter.toJson(writer, value_.stockScore)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(".plus("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData").plus(')')
    }
}
