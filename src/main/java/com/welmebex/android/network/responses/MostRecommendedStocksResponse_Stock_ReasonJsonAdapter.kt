/*
 * Converts the Reason nested inside MostRecommendedStocksResponse.Stock between JSON and the
 * Kotlin object using Moshi. The constructor resolves two adapters: one Int? adapter shared by the
 * four integer fields, and a RatingType adapter qualified by RatingStringType. fromJson matches
 * each key against the options table and hands its value to the matching adapter. toJson writes
 * the same five keys back in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.RatingType
import com.welmebex.android.network.adapters.RatingStringType

class MostRecommendedStocksResponse_Stock_ReasonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MostRecommendedStocksResponse.Stock.Reason>() {

    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering these strings means renumbering the when branches to match.
     */
    private val options: Options = Options.of("analystsCount",
        "rating",
        "templateID",
        "bloggerTops",
        "bloggerAll")

    /**
     * A single boxed Int adapter serves analystsCount, templateID, bloggerTops and bloggerAll, so
     * a JSON null becomes null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "analystsCount")

    /**
     * Moshi looks this adapter up with the RatingStringType qualifier, so an adapter for
     * RatingType must be registered under that qualifier or constructing this class fails.
     */
    private val nullableRatingTypeAtRatingStringTypeAdapter: JsonAdapter<RatingType?> =
        moshi.adapter(RatingType::class.java,
        setOf(RatingStringType()), "rating")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("MostRecommendedStocksResponse.Stock.Reason").append(')')
    }

    override fun fromJson(reader: JsonReader): MostRecommendedStocksResponse.Stock.Reason {
        var analystsCount: Int? = null
        var rating: RatingType? = null
        var templateID: Int? = null
        var bloggerTops: Int? = null
        var bloggerAll: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the input leaves its field null, and a repeated key overwrites
            // the earlier value; for example, two rating keys keep the second.
            when (reader.selectName(options)) {
                0 -> analystsCount = nullableIntAdapter.fromJson(reader)
                1 -> rating = nullableRatingTypeAtRatingStringTypeAdapter.fromJson(reader)
                2 -> templateID = nullableIntAdapter.fromJson(reader)
                3 -> bloggerTops = nullableIntAdapter.fromJson(reader)
                4 -> bloggerAll = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MostRecommendedStocksResponse.Stock.Reason(analystsCount = analystsCount, rating = rating,
            templateID = templateID, bloggerTops = bloggerTops, bloggerAll = bloggerAll)
    }

    /**
     * Every key is written even when its value is null, and whether those null entries reach the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MostRecommendedStocksResponse.Stock.Reason?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analystsCount")
        nullableIntAdapter.toJson(writer, value_.analystsCount)
        writer.name("rating")
        nullableRatingTypeAtRatingStringTypeAdapter.toJson(writer, value_.rating)
        writer.name("templateID")
        nullableIntAdapter.toJson(writer, value_.templateID)
        writer.name("bloggerTops")
        nullableIntAdapter.toJson(writer, value_.bloggerTops)
        writer.name("bloggerAll")
        nullableIntAdapter.toJson(writer, value_.bloggerAll)
        writer.endObject()
    }
}
