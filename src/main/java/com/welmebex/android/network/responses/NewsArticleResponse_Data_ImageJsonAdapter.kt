/*
 * Converts JSON objects to NewsArticleResponse.Data.Image and back with Moshi. The keys are
 * height, src and width. Each key is optional, and missing keys stay null. The result is always
 * built with a direct constructor call.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsArticleResponse_Data_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsArticleResponse.Data.Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height", "src", "width")

  /**
   * Shared by height and width. The boxed Integer type lets a JSON null map to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "src")

  /**
   * Keys may come in any order. selectName maps each key to its index in options, and an unknown
   * key is skipped with its value.
   */
  override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Image {
    var height: Int? = null
    var src: String? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          height = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          src = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          width = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are passed explicitly, so constructor defaults never apply.
    return NewsArticleResponse.Data.Image(
        height = height,
        src = src,
        width = width
    )
  }

  /**
   * Throws on a null Image instead of writing JSON null; nullSafe() covers that case. Null fields
   * reach their adapters, and the writer's serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: NewsArticleResponse.Data.Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("src")
    nullableStringAdapter.toJson(writer, value_.src)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NewsArticleResponse.Data.Image").append(')') }
}
