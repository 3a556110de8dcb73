/*
 * Reads and writes the extra-data object of a screener response, which bundles articles, price
 * points, research and identifiers for one stock. Articles and Data.PriceMark values go through
 * list adapters that Moshi builds from parameterized List types, so each element is decoded by the
 * adapter Moshi resolves for its class. Research has its own nested adapter, and stockId and
 * ticker use scalar adapters. All five properties are nullable, and fromJson and toJson handle the
 * keys in the same fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ScreenerResponse_ExtraDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScreenerResponse.ExtraData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articles", "prices", "research",
        "stockId", "ticker")

    private val nullableListOfNullableArticleAdapter:
            JsonAdapter<List<ScreenerResponse.ExtraData.Article>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ScreenerResponse.ExtraData.Article::class.java),
        emptySet(), "articles")

    private val nullableListOfNullablePriceMarkAdapter:
            JsonAdapter<List<ScreenerResponse.Data.PriceMark>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            ScreenerResponse.Data.PriceMark::class.java), emptySet(), "prices")

    private val nullableResearchAdapter: JsonAdapter<ScreenerResponse.ExtraData.Research?> =
        moshi.adapter(ScreenerResponse.ExtraData.Research::class.java, emptySet(), "research")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "stockId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ticker")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.ExtraData").append(')') }

    override fun fromJson(reader: JsonReader): ScreenerResponse.ExtraData {
        var articles: List<ScreenerResponse.ExtraData.Article>? = null
        var prices: List<ScreenerResponse.Data.PriceMark>? = null
        var research: ScreenerResponse.ExtraData.Research? = null
        var stockId: Int? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "stockId" gives index 3 and is read as an Int, while an
            // unlisted key such as "sector" gives -1, and its name and whole value, even a nested
            // object, are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> articles = nullableListOfNullableArticleAdapter.fromJson(reader)
                1 -> prices = nullableListOfNullablePriceMarkAdapter.fromJson(reader)
                2 -> research = nullableResearchAdapter.fromJson(reader)
                3 -> stockId = nullableIntAdapter.fromJson(reader)
                4 -> ticker = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any key never seen stays null in the result, and nothing here checks that a ticker or
        // stockId was present.
        return ScreenerResponse.ExtraData(
            articles = articles,
            prices = prices,
            research = research,
            stockId = stockId,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value: ScreenerResponse.ExtraData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in option order. Whenever a nested adapter writes a null value, the
        // writer drops that key's name as well, unless it is set to serialize nulls.
        writer.beginObject()
        writer.name("articles")
        nullableListOfNullableArticleAdapter.toJson(writer, value.articles)
        writer.name("prices")
        nullableListOfNullablePriceMarkAdapter.toJson(writer, value.prices)
        writer.name("research")
        nullableResearchAdapter.toJson(writer, value.research)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }
}
