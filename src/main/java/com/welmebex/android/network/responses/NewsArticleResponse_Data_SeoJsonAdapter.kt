/*
 * Converts JSON objects to NewsArticleResponse.Data.Seo and back with Moshi. Both description and
 * title are read as untyped values, so each can hold a string, number, object or array without
 * failing.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsArticleResponse_Data_SeoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsArticleResponse.Data.Seo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "title")

  /**
   * Shared by description and title. Without a concrete type, Moshi returns maps, lists, strings,
   * numbers, booleans or null, and writes the same shapes back.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "description")

  /**
   * A missing key leaves its field null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Seo {
    var description: Any? = null
    var title: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = nullableAnyAdapter.fromJson(reader)
        }
        1 -> {
          title = nullableAnyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are always passed, so no constructor defaults apply.
    return NewsArticleResponse.Data.Seo(
        description = description,
        title = title
    )
  }

  /**
   * Throws on a null Seo; wrap the adapter with nullSafe() when the value may be absent.
   */
  override fun toJson(writer: JsonWriter, value_: NewsArticleResponse.Data.Seo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableAnyAdapter.toJson(writer, value_.description)
    writer.name("title")
    nullableAnyAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NewsArticleResponse.Data.Seo").append(')') }
}
