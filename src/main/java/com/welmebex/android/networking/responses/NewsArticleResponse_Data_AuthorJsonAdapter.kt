/*
 * Converts an article author between JSON and NewsArticleResponse.Data.Author using six keys.
 * Reading fills locals in any key order and builds the Author at the end, leaving absent keys null
 * and skipping unknown ones; writing emits all six keys in a fixed order. The image key uses
 * whatever adapter Moshi supplies for the Image type, which the article data also uses.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsArticleResponse_Data_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<NewsArticleResponse.Data.Author>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("bio", "created", "image", "name", "slug", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bio")

    /**
     * Typed as Any, so created keeps whatever JSON shape arrives: a string stays a String, a
     * number such as 5 becomes the Double 5.0, and an object becomes a Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "created")

    private val nullableImageAdapter: JsonAdapter<NewsArticleResponse.Data.Image?> =
        moshi.adapter(NewsArticleResponse.Data.Image::class.java, emptySet(), "image")

    override fun toString(): String = "GeneratedJsonAdapter(NewsArticleResponse.Data.Author)"

    override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Author {
        var bio: String? = null
        var created: Any? = null
        var image: NewsArticleResponse.Data.Image? = null
        var name: String? = null
        var slug: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options; bio, name, slug and type all share the
            // single string adapter.
            when (reader.selectName(this.options)) {
                0 -> bio = this.nullableStringAdapter.fromJson(reader)
                1 -> created = this.nullableAnyAdapter.fromJson(reader)
                2 -> image = this.nullableImageAdapter.fromJson(reader)
                3 -> name = this.nullableStringAdapter.fromJson(reader)
                4 -> slug = this.nullableStringAdapter.fromJson(reader)
                5 -> type = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Author is built only after endObject, so parsing that throws midway never returns a
        // partly read object.
        return NewsArticleResponse.Data.Author(bio, created, image, name, slug, type)
    }

    override fun toJson(writer: JsonWriter, value: NewsArticleResponse.Data.Author?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bio")
        this.nullableStringAdapter.toJson(writer, value.bio)
        writer.name("created")
        this.nullableAnyAdapter.toJson(writer, value.created)
        writer.name("image")
        this.nullableImageAdapter.toJson(writer, value.image)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value.slug)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
