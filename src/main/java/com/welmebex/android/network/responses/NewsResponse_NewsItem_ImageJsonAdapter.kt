/*
 * Maps an image JSON object with height, src and width to NewsResponse.NewsItem.Image and back
 * using Moshi. One Int adapter serves both height and width, and one String adapter serves src.
 * Missing keys become null, unknown keys are skipped, and toJson names all three keys.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
class NewsResponse_NewsItem_ImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsResponse.NewsItem.Image>() {
    /**
     * Indices 0, 1 and 2 here match the when branches for height, src and width.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "height",
            "src",
            "width"
        )

    /**
     * Shared by height and width even though it was requested under the name height, which only
     * affects error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "height")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "src")

    override fun fromJson(reader: JsonReader): NewsResponse.NewsItem.Image {
        reader.beginObject()

        var height: Int? = null
        var src: String? = null
        var width: Int? = null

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
                    // For an unknown key, drop the name and its entire value, however deeply
                    // nested.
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

    override fun toJson(
        writer: JsonWriter,
        value: NewsResponse.NewsItem.Image?
    ) {
        // A null Image throws instead of writing JSON null; a null height, src or width is still
        // handed to its adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(NewsResponse.NewsItem.Image)"
    }
}
