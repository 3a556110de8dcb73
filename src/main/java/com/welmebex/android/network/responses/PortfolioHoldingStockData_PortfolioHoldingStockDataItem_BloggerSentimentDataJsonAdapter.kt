/*
 * Converts a holding's blogger sentiment block between JSON and BloggerSentimentData. Two delegate
 * adapters cover it: one for the bearish and bullish counts, and one for the two SentimentRating
 * values. Unknown keys are skipped, and absent keys become null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.SentimentRating

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_BloggerSentimentDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData>() {

    /**
     * Indexes 0 to 3 returned by selectName follow this order and must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bearishCount",
        "bullishCount",
        "rating",
        "ratingIfExists"
    )

    /**
     * Used for both bearishCount and bullishCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "bearishCount"
    )

    /**
     * A single SentimentRating adapter decodes both rating and ratingIfExists.
     */
    private val nullableSentimentRatingAdapter: JsonAdapter<SentimentRating?> = moshi.adapter(
        SentimentRating::class.java,
        emptySet(),
        "rating"
    )

    /**
     * 98 characters: 21 for the prefix, 25 + 1 + 29 + 1 + 20 for the nested type path, and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(98) {
            append("GeneratedJsonAdapter(PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData)")
        }

    override fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData {
        reader.beginObject()
        var bearishCount: Int? = null
        var bullishCount: Int? = null
        var rating: SentimentRating? = null
        var ratingIfExists: SentimentRating? = null

        // A repeated key overwrites the earlier value. Skipping both the name and the value of an
        // unknown key keeps the reader aligned on the next key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> bearishCount = nullableIntAdapter.fromJson(reader)

                1 -> bullishCount = nullableIntAdapter.fromJson(reader)

                2 -> rating = nullableSentimentRatingAdapter.fromJson(reader)

                3 -> ratingIfExists = nullableSentimentRatingAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData(
            bearishCount = bearishCount,
            bullishCount = bullishCount,
            rating = rating,
            ratingIfExists = ratingIfExists
        )
    }

    /**
     * Throws on a null item and always emits all four keys in the same order as options.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bearishCount")
        nullableIntAdapter.toJson(writer, value_.bearishCount)
        writer.name("bullishCount")
        nullableIntAdapter.toJson(writer, value_.bullishCount)
        writer.name("rating")
        nullableSentimentRatingAdapter.toJson(writer, value_.rating)
        writer.name("ratingIfExists")
        nullableSentimentRatingAdapter.toJson(writer, value_.ratingIfExists)
        writer.endObject()
    }
}
