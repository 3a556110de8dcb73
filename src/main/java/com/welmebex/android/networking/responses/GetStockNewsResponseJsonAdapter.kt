/*
 * Reads and writes GetStockNewsResponse as a JSON object with one news key. The key is matched
 * through an options table, other keys are skipped, and the list itself is passed to a Moshi
 * adapter for the parameterized List type.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetStockNewsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetStockNewsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("news")

    /**
     * Generic arguments are erased, so the List-of-item type is built at runtime with
     * Types.newParameterizedType. Moshi uses it to choose an adapter for each element.
     */
    private val nullableListOfNullableGetPortfolioNewsResponseItemAdapter:
            JsonAdapter<List<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        GetPortfolioNewsResponse.GetPortfolioNewsResponseItem::class.java), emptySet(), "news")

    /**
     * 42 = a 21-character prefix + 20 for GetStockNewsResponse + 1 for ')'.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetStockNewsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetStockNewsResponse {
        var news:
                List<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem>? = null
       reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> news = nullableListOfNullableGetPortfolioNewsResponseItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing news key gives a null list, not an empty one.
        return GetStockNewsResponse(news = news)
    }

    override fun toJson(writer: JsonWriter, value: GetStockNewsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news")
        nullableListOfNullableGetPortfolioNewsResponseItemAdapter.toJson(writer, value.news)
        writer.endObject()
    }
}
