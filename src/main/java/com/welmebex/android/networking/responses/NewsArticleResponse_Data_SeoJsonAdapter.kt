/*
 * Reads and writes the two-field SEO object of a news article with Moshi. fromJson walks the
 * object once and matches each name against a fixed option list, so any field missing from the
 * JSON stays null. toJson always writes both keys in the same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsArticleResponse_Data_SeoJsonAdapter(moshi: Moshi) : JsonAdapter<NewsArticleResponse.Data.Seo>() {
  /**
   * Option indices follow this order, so description is 0 and title is 1 in the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "title")

  /**
   * Both fields share this untyped adapter, so each value may come back as a string, number,
   * boolean, list, map or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "description")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NewsArticleResponse.Data.Seo").append(')') }

  override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Seo {
    var description: Any? = null
    var title: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableAnyAdapter.fromJson(reader)
        1 -> title = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsArticleResponse.Data.Seo(
        description = description,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: NewsArticleResponse.Data.Seo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    // A null description is written as JSON null, so the key is never left out.
    nullableAnyAdapter.toJson(writer, value.description)
    writer.name("title")
    nullableAnyAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
