/*
 * Reads and writes an author JSON object as NewsResponse.NewsItem.Author through Moshi, covering
 * the keys bio, created, image, name, slug and type. fromJson gathers values into locals and
 * always calls the Author constructor with all six, so its default values never come into play.
 * toJson writes the six keys back in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.adapters.NewsAuthorImage
import java.time.LocalDateTime

@Suppress("ClassName")
class NewsResponse_NewsItem_AuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsResponse.NewsItem.Author>() {
    /**
     * Each name's position is the branch number selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bio",
            "created",
            "image",
            "name",
            "slug",
            "type"
        )

    /**
     * Serves bio, name, slug and type; the name bio only labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "bio")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(), "created")

    /**
     * Looked up with a NewsAuthorImage qualifier instance, so Moshi returns the adapter registered
     * for String under that annotation rather than the plain String adapter. The same adapter
     * writes image in toJson, which keeps reading and writing symmetric.
     */
    private val nullableStringAtNewsAuthorImageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(NewsAuthorImage()), "image")

    override fun fromJson(reader: JsonReader): NewsResponse.NewsItem.Author {
        reader.beginObject()

        // Keys absent from the object leave their field null, and a repeated key overwrites its
        // field, so the last value wins.
        var bio: String? = null
        var created: LocalDateTime? = null
        var image: String? = null
        var name: String? = null
        var slug: String? = null
        var type: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    created = nullableLocalDateTimeAdapter.fromJson(reader)
                }

                2 -> {
                    image = nullableStringAtNewsAuthorImageAdapter.fromJson(reader)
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
                    // An unknown key is skipped together with its full value, so parsing continues
                    // at the next key.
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

    override fun toJson(
        writer: JsonWriter,
        value: NewsResponse.NewsItem.Author?
    ) {
        // Null is rejected rather than written; otherwise each key, null-valued or not, is passed
        // to its adapter in a fixed order.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(NewsResponse.NewsItem.Author)"
    }
}
