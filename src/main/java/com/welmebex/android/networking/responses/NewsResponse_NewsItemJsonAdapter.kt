/*
 * Converts between JSON objects and NewsResponse.NewsItem with Moshi, reading and writing the
 * eight keys in options and passing each value to a per-type adapter taken from the Moshi instance
 * at construction. fromJson gathers the keys into locals, then builds the item through its
 * default-argument constructor, which is found by reflection and cached in constructorRef. toJson
 * writes the same eight keys in a fixed order, and properties outside them are left out of the
 * output.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class NewsResponse_NewsItemJsonAdapter(
   moshi: Moshi
) : JsonAdapter<NewsResponse.NewsItem>() {
   /**
    * The order of these names fixes the indices selectName returns, so fromJson's branches 0 to 7
    * must follow the same order.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "title",
      "author",
      "date",
      "image",
      "link",
      "thumbnail",
      "slug"
   )
   /**
    * javaObjectType asks for the boxed Integer adapter, so an absent id can stay null instead of
    * needing a primitive.
    */
   private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id"
   )

   /**
    * One String adapter serves title, link and slug alike.
    */
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title"
   )

   private val nullableAuthorAdapter: JsonAdapter<NewsResponse.NewsItem.Author?> =
      moshi.adapter(NewsResponse.NewsItem.Author::class.java, emptySet(), "author")

   private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

   private val nullableImageAdapter: JsonAdapter<NewsResponse.NewsItem.Image?> =
      moshi.adapter(NewsResponse.NewsItem.Image::class.java, emptySet(), "image")

   private val nullableThumbnailAdapter: JsonAdapter<NewsResponse.NewsItem.Thumbnail?> =
      moshi.adapter(NewsResponse.NewsItem.Thumbnail::class.java, emptySet(), "thumbnail")

   /**
    * Holds the constructor found in fromJson so the reflective lookup is not repeated; volatile so
    * a value set on one thread is seen on others, and a null only means the next call looks it up
    * again.
    */
   @Volatile
   private var constructorRef: Constructor<NewsResponse.NewsItem>? = null

   /**
    * 43 is the exact length of the result: 21 characters of prefix, 21 of type name and 1
    * parenthesis.
    */
   override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NewsResponse.NewsItem").append(')')
   }

   /**
    * Each key's value goes into its local, so a repeated key keeps its last value and a missing
    * key leaves null; unknown keys give -1 and are skipped with their values, so extra fields do
    * not fail parsing.
    */
   override fun fromJson(reader: JsonReader): NewsResponse.NewsItem {
      var id: Int? = null
      var title: String? = null
      var author: NewsResponse.NewsItem.Author? = null
      var date: LocalDateTime? = null
      var image: NewsResponse.NewsItem.Image? = null
      var link: String? = null
      var thumbnail: NewsResponse.NewsItem.Thumbnail? = null
      var slug: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> id = nullableIntAdapter.fromJson(reader)
            1 -> title = nullableStringAdapter.fromJson(reader)
            2 -> author = nullableAuthorAdapter.fromJson(reader)
            3 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
            4 -> image = nullableImageAdapter.fromJson(reader)
            5 -> link = nullableStringAdapter.fromJson(reader)
            6 -> thumbnail = nullableThumbnailAdapter.fromJson(reader)
            7 -> slug = nullableStringAdapter.fromJson(reader)
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // The parameter types must match the item's default-argument constructor exactly: thirteen
      // properties, then an int bitmask and the marker class. The newInstance arguments follow the
      // same positions, so slug is the tenth and the properties not read from JSON get null. Any
      // change to the item's properties needs this list, the argument list and the mask changed
      // together.
      val localConstructor: Constructor<NewsResponse.NewsItem> = this.constructorRef
         ?: NewsResponse.NewsItem::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            NewsResponse.NewsItem.Author::class.java,
            LocalDateTime::class.java,
            NewsResponse.NewsItem.Image::class.java,
            String::class.java,
            NewsResponse.NewsItem.Thumbnail::class.java,
            NewsResponse.NewsItem.Category::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
         ).also { this.constructorRef = it }
      // Properties not read from JSON fall back to their declared defaults
      return localConstructor.newInstance(
         id,
         title,
         author,
         date,
         image,
         link,
         thumbnail,
         null,
         null,
         slug,
         null,
         null,
         null,
         0xfffffd80.toInt(),
         null
      )
   }
   /**
    * A null item throws instead of writing null; wrapping the adapter with nullSafe() allows it.
    * Each name is written before its value, and Moshi drops the name of a null value unless the
    * writer serializes nulls.
    */
   override fun toJson(writer: JsonWriter, value: NewsResponse.NewsItem?) {
      if (value == null) {
         throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableIntAdapter.toJson(writer, value.id)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value.title)
      writer.name("author")
      nullableAuthorAdapter.toJson(writer, value.author)
      writer.name("date")
      nullableLocalDateTimeAdapter.toJson(writer, value.date)
      writer.name("image")
      nullableImageAdapter.toJson(writer, value.image)
      writer.name("link")
      nullableStringAdapter.toJson(writer, value.link)
      writer.name("thumbnail")
      nullableThumbnailAdapter.toJson(writer, value.thumbnail)
      writer.name("slug")
      nullableStringAdapter.toJson(writer, value.slug)
      writer.endObject()
   }
}
