/*
 * Maps a news article topic, with an integer id and string slug and title, between JSON and its
 * model through Moshi. fromJson fills three nullable locals from whichever known keys appear and
 * then builds the topic, so missing keys stay null. toJson writes all three keys in a fixed order,
 * nulls included.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsArticleResponse_Data_TopicJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsArticleResponse.Data.Topic>() {
  /**
   * Indices 0, 1 and 2 here select id, slug and title in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "title")

  /**
   * The boxed Integer type lets this adapter return null for a JSON null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * One string adapter serves both slug and title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NewsArticleResponse.Data.Topic").append(')') }

  override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Topic {
    var id: Int? = null
    var slug: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"id":7,"slug":"x"}, id becomes 7, slug becomes "x" and title stays null.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> slug = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsArticleResponse.Data.Topic(
        id = id,
        slug = slug,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: NewsArticleResponse.Data.Topic?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // A null id is written as JSON null, not skipped, so readers always see the key.
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
