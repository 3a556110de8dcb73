/*
 * Maps JSON objects to NewsResponse.NewsItem.Author and back with Moshi. bio, name, slug and type
 * share one String adapter, created uses a LocalDateTime adapter, and image uses a separate String
 * adapter picked by a qualifier annotation. fromJson reads the six keys in any order into locals
 * and calls the Author constructor with named arguments, and toJson writes them back in the
 * options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.network.adapters.NewsAuthorImage
import java.time.LocalDateTime

class NewsResponse_NewsItem_AuthorJsonAdapter(
   moshi: Moshi
) : JsonAdapter<NewsResponse.NewsItem.Author>() {
   /**
    * selectName returns a key's position in this list, and fromJson's branches 0 to 5 depend on
    * it.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
      "bio",
      "created",
      "image",
      "name",
      "slug",
      "type"
   )
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bio"
   )

   private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "created")

   /**
    * The NewsAuthorImage annotation sits on this JVM field so that
    * getFieldJsonQualifierAnnotations can read it and hand it to Moshi as a qualifier, which
    * selects the matching image adapter. That call finds the field by the name in the string, so
    * the string must keep matching the property name.
    */
   @field:NewsAuthorImage
   private val nullableStringAtNewsAuthorImageAdapter: JsonAdapter<String?> =
      moshi.adapter(
         String::class.java,
         Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtNewsAuthorImageAdapter"),
         "image"
      )

   /**
    * 50 is the exact length: a 21-character prefix, a 28-character type name and 1 parenthesis.
    */
   override fun toString(): String = buildString(50) {
         append("GeneratedJsonAdapter(").append("NewsResponse.NewsItem.Author").append(')')
      }

   /**
    * A missing key leaves null and a repeated key keeps its last value; unknown keys (-1) are
    * skipped with their values. image is read through the qualified adapter, not the plain String
    * one.
    */
   override fun fromJson(reader: JsonReader): NewsResponse.NewsItem.Author {
      var bio: String? = null
      var created: LocalDateTime? = null
      var image: String? = null
      var name: String? = null
      var slug: String? = null
      var type: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> bio = nullableStringAdapter.fromJson(reader)
            1 -> created = nullableLocalDateTimeAdapter.fromJson(reader)
            2 -> image = nullableStringAtNewsAuthorImageAdapter.fromJson(reader)
            3 -> name = nullableStringAdapter.fromJson(reader)
            4 -> slug = nullableStringAdapter.fromJson(reader)
            5 -> type = nullableStringAdapter.fromJson(reader)
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      return NewsResponse.NewsItem.Author(
         bio = bio,
         created = created,
         image = image,
         name = name,
         slug = slug,
         type = type
      )
   }

   /**
    * A null Author throws, and nullSafe() is the way to allow it. image is written with the same
    * qualified adapter that reads it, so both directions agree.
    */
   override fun toJson(writer: JsonWriter, value: NewsResponse.NewsItem.Author?) {
      if (value == null) {
         throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("bio")
      nullableStringAdapter.toJson(writer, value.bio)
      writer.name("created")
      nullableLocalDateTimeAdapter.toJson(writer, value.created)
      writer.name("image")
      nullableStringAtNewsAuthorImageAdapter.toJson(writer, value.image)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value.name)
      writer.name("slug")
      nullableStringAdapter.toJson(writer, value.slug)
      writer.name("type")
      nullableStringAdapter.toJson(writer, value.type)
      writer.endObject()
   }
}
