/*
 * Turns a JSON object with height, src and width into NewsResponse.NewsItem.Image and back. height
 * and width share one nullable Int adapter and src uses a String adapter. Keys may come in any
 * order on input and are always written as height, src, width on output.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsResponse_NewsItem_ImageJsonAdapter(
   moshi: Moshi
) : JsonAdapter<NewsResponse.NewsItem.Image>() {
   /**
    * The order fixes the selectName indices 0, 1 and 2 used in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
      "height",
      "src",
      "width"
   )
   /**
    * Shared by height and width; the boxed type keeps either one null when absent.
    */
   private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height"
   )

   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "src"
   )

   /**
    * 49 = 21-character prefix + 27-character type name + 1 parenthesis.
    */
   override fun toString(): String = buildString(49) {
         append("GeneratedJsonAdapter(").append("NewsResponse.NewsItem.Image").append(')')
      }

   /**
    * For {"src":"a.png","width":640,"alt":"x"}, height stays null, src is a.png, width is 640, and
    * alt gives -1, so it is skipped.
    */
   override fun fromJson(reader: JsonReader): NewsResponse.NewsItem.Image {
      var height: Int? = null
      var src: String? = null
      var width: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> height = nullableIntAdapter.fromJson(reader)
            1 -> src = nullableStringAdapter.fromJson(reader)
            2 -> width = nullableIntAdapter.fromJson(reader)
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      return NewsResponse.NewsItem.Image(
         height = height,
         src = src,
         width = width
      )
   }

   /**
    * A null image throws instead of writing null; the three names are then written in a fixed
    * order whatever order they were read in.
    */
   override fun toJson(writer: JsonWriter, value: NewsResponse.NewsItem.Image?) {
      if (value == null) {
         throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("height")
      nullableIntAdapter.toJson(writer, value.height)
      writer.name("src")
      nullableStringAdapter.toJson(writer, value.src)
      writer.name("width")
      nullableIntAdapter.toJson(writer, value.width)
      writer.endObject()
   }
}
