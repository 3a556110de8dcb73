/*
 * Reads and writes NewsResponse.NewsItem.Category as a JSON object with the keys id, slug and
 * title, all nullable, through one Int and one String adapter from Moshi. fromJson builds the
 * category only from the keys it finds, and toJson writes all three names in order.
 */
package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.NewsResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsResponse_NewsItem_CategoryJsonAdapter(
   moshi: Moshi
) : JsonAdapter<NewsResponse.NewsItem.Category>() {
   /**
    * selectName returns indices 0 to 2 in this order, matching the branches in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "slug",
      "title"
   )
   /**
    * The boxed Integer type lets id stay null when the key is absent.
    */
   private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id"
   )

   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug"
   )

   /**
    * 52 = 21-character prefix + 30-character type name + 1 parenthesis.
    */
   override fun toString(): String = buildString(52) {
         append("GeneratedJsonAdapter(").append("NewsResponse.NewsItem.Category").append(')')
      }

   /**
    * Unknown keys return -1 and are skipped together with their values, a key seen twice keeps its
    * last value, and absent keys stay null.
    */
   override fun fromJson(reader: JsonReader): NewsResponse.NewsItem.Category {
      var id: Int? = null
      var slug: String? = null
      var title: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> id = nullableIntAdapter.fromJson(reader)
            1 -> slug = nullableStringAdapter.fromJson(reader)
            2 -> title = nullableStringAdapter.fromJson(reader)
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      return NewsResponse.NewsItem.Category(
         id = id,
         slug = slug,
         title = title
      )
   }

   /**
    * A null category throws; nullSafe() is the way to allow it.
    */
   override fun toJson(writer: JsonWriter, value: NewsResponse.NewsItem.Category?) {
      if (value == null) {
         throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableIntAdapter.toJson(writer, value.id)
      writer.name("slug")
      nullableStringAdapter.toJson(writer, value.slug)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value.title)
      writer.endObject()
   }
}
