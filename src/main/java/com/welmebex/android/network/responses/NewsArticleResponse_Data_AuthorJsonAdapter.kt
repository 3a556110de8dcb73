/*
 * Converts JSON objects to NewsArticleResponse.Data.Author and back with Moshi. fromJson collects
 * six optional fields and always builds Author with a direct constructor call. toJson writes the
 * same six keys in the same order. The image field uses the same Image type that the article
 * adapter reads.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsArticleResponse_Data_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsArticleResponse.Data.Author>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bio", "created", "image", "name",
      "slug", "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bio")

  /**
   * Serves created. With no concrete type, Moshi yields whatever shape the JSON has: map, list,
   * string, number, boolean or null. toJson writes that shape back unchanged.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "created")

  private val nullableImageAdapter: JsonAdapter<NewsArticleResponse.Data.Image?> =
      moshi.adapter(NewsArticleResponse.Data.Image::class.java, emptySet(), "image")

  /**
   * No defaults mask is kept here: a missing key stays null, and a repeated key keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Author {
    var bio: String? = null
    var created: Any? = null
    var image: NewsArticleResponse.Data.Image? = null
    var name: String? = null
    var slug: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bio = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          created = nullableAnyAdapter.fromJson(reader)
        }
        2 -> {
          image = nullableImageAdapter.fromJson(reader)
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          slug = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's whole value, nested parts included, before the next key is
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter gets a value, even a null one, so no constructor defaults come into play.
    return NewsArticleResponse.Data.Author(
        bio = bio,
        created = created,
        image = image,
        name = name,
        slug = slug,
        type = type
    )
  }

  /**
   * Throws on a null Author; wrap the adapter with nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NewsArticleResponse.Data.Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("created")
    nullableAnyAdapter.toJson(writer, value_.created)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NewsArticleResponse.Data.Author").append(')') }
}
