/*
 * Converts a news article thumbnail, an object with one optional src string, to and from JSON with
 * Moshi. Reading ignores every name other than src. Writing always emits src, as null when it is
 * unset.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsArticleResponse_Data_ThumbnailJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsArticleResponse.Data.Thumbnail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("src")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "src")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("NewsArticleResponse.Data.Thumbnail").append(')') }

  override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Thumbnail {
    var src: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If src appears more than once, the last value read is kept.
        0 -> src = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so an extra
          // field such as alt is dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsArticleResponse.Data.Thumbnail(
        src = src
    )
  }

  override fun toJson(writer: JsonWriter, value: NewsArticleResponse.Data.Thumbnail?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("src")
    nullableStringAdapter.toJson(writer, value.src)
    writer.endObject()
  }
}
