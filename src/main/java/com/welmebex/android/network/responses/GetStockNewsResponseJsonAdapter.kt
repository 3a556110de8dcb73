/*
 * Converts GetStockNewsResponse to and from a JSON object with one "news" key. fromJson reads keys
 * until the object ends, passes the "news" value to a list adapter built from the item type, and
 * skips everything else. toJson always writes the "news" key through that same adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "RedundantVisibilityModifier")
  class GetStockNewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetStockNewsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("news")

  /**
   * Built once from the type List<GetPortfolioNewsResponseItem>, so each array element is parsed
   * by whatever adapter the supplied Moshi provides for that item type.
   */
  private val nullableListOfNullableGetPortfolioNewsResponseItemAdapter:
      JsonAdapter<List<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetPortfolioNewsResponse.GetPortfolioNewsResponseItem::class.java), emptySet(), "news")

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("GetStockNewsResponse").append(')') }

  override public fun fromJson(reader: JsonReader): GetStockNewsResponse {
    var news: List<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "news" is absent, news stays null. If it appears twice, the last value wins.
        0 -> news =
            nullableListOfNullableGetPortfolioNewsResponseItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetStockNewsResponse(
        news = news
    )
  }

  override public fun toJson(writer: JsonWriter, value_: GetStockNewsResponse?) {
    if (value_ == null) {
      // A null response is rejected before anything is written, so no partial object reaches the
      // writer.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("news")
    nullableListOfNullableGetPortfolioNewsResponseItemAdapter.toJson(writer, value_.news)
    writer.endObject()
  }
}
