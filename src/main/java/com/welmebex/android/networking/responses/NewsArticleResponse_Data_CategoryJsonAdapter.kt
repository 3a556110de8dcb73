/*
 * Converts an article category between JSON and NewsArticleResponse.Data.Category using the keys
 * id, slug and title. Reading accepts them in any order, skips unknown keys and leaves absent ones
 * null; writing emits all three in that order.
 */
package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.NewsArticleResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsArticleResponse_Data_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<NewsArticleResponse.Data.Category>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "slug", "title")

    /**
     * The boxed Integer adapter lets a missing id stay null instead of defaulting to 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by slug and title even though the lookup names only slug.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    override fun toString(): String = "GeneratedJsonAdapter(NewsArticleResponse.Data.Category)"

    override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Category {
        var id: Int? = null
        var slug: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Position 0 is id, 1 is slug and 2 is title, matching the options list; -1 means the
            // key is not one of them.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> slug = this.nullableStringAdapter.fromJson(reader)
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsArticleResponse.Data.Category(id, slug, title)
    }

    override fun toJson(writer: JsonWriter, value: NewsArticleResponse.Data.Category?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // A null id is handed to the Int adapter as is; no default value is substituted.
        this.nullableIntAdapter.toJson(writer, value.id)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value.slug)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
