/*
 * Converts an image description between JSON and NewsArticleResponse.Data.Image using height, src
 * and width; both the article data and author adapters request this type from Moshi. Reading
 * accepts keys in any order, ignores unknown ones and leaves absent ones null, and writing emits
 * all three.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsArticleResponse_Data_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<NewsArticleResponse.Data.Image>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("height", "src", "width")

    /**
     * Used for both height and width, so JSON such as {"width": 640} yields height null and width
     * 640.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "src")

    override fun toString(): String = "GeneratedJsonAdapter(NewsArticleResponse.Data.Image)"

    override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Image {
        var height: Int? = null
        var src: String? = null
        var width: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> height = this.nullableIntAdapter.fromJson(reader)
                1 -> src = this.nullableStringAdapter.fromJson(reader)
                2 -> width = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, for example a caption, are consumed and dropped, so toJson
                    // does not write them back.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go by position in the Image constructor's parameter order.
        return NewsArticleResponse.Data.Image(height, src, width)
    }

    override fun toJson(writer: JsonWriter, value: NewsArticleResponse.Data.Image?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("height")
        this.nullableIntAdapter.toJson(writer, value.height)
        writer.name("src")
        this.nullableStringAdapter.toJson(writer, value.src)
        writer.name("width")
        this.nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
