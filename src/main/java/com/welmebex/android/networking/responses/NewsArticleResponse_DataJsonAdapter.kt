/*
 * Converts a news article's data object between JSON and NewsArticleResponse.Data, reading each of
 * fifteen known keys through a per-type adapter that Moshi supplies when this adapter is built.
 * Reading fills one local per key in whatever order the keys arrive, then builds the object once
 * the JSON object closes. Keys missing from the input stay null and unknown keys are skipped.
 * Writing emits the same fifteen keys in a fixed alphabetical order. Nested author, category,
 * image, seo, thumbnail and topic values go to the adapters Moshi returns for those types.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.LocalDateTime

class NewsArticleResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<NewsArticleResponse.Data>() {
    /**
     * Positions in this list are the values selectName returns, so they must stay in step with the
     * branch numbers in fromJson: "seo" is position 8 and lands in branch 8. A new key has to be
     * added here, as a matching branch, and in toJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("author", "category", "content", "date", "description", "id",
            "image", "link", "seo", "slug", "sticky", "stocks", "thumbnail", "title", "topics")

    private val nullableAuthorAdapter: JsonAdapter<NewsArticleResponse.Data.Author?> =
        moshi.adapter(NewsArticleResponse.Data.Author::class.java, emptySet(), "author")

    private val nullableCategoryAdapter: JsonAdapter<NewsArticleResponse.Data.Category?> =
        moshi.adapter(NewsArticleResponse.Data.Category::class.java, emptySet(), "category")

    /**
     * This one string adapter serves content, description, link, slug and title; the "content"
     * argument does not limit which keys use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Moshi has no built-in LocalDateTime adapter, so the Moshi instance passed in needs one
     * registered, or this lookup throws while the adapter is being created.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * javaObjectType requests the boxed Integer adapter, so a missing id can stay null; a
     * fractional number such as 3.5 fails to read as an Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableImageAdapter: JsonAdapter<NewsArticleResponse.Data.Image?> =
        moshi.adapter(NewsArticleResponse.Data.Image::class.java, emptySet(), "image")

    private val nullableSeoAdapter: JsonAdapter<NewsArticleResponse.Data.Seo?> =
        moshi.adapter(NewsArticleResponse.Data.Seo::class.java, emptySet(), "seo")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sticky")

    /**
     * With element type Any, stock entries go through Moshi's generic object adapter: objects
     * become maps, arrays become lists and numbers become Doubles, so [1] reads back as a list
     * holding 1.0.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "stocks")

    private val nullableThumbnailAdapter: JsonAdapter<NewsArticleResponse.Data.Thumbnail?> =
        moshi.adapter(NewsArticleResponse.Data.Thumbnail::class.java, emptySet(), "thumbnail")

    private val nullableListOfNullableTopicAdapter: JsonAdapter<List<NewsArticleResponse.Data.Topic?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NewsArticleResponse.Data.Topic::class.java), emptySet(), "topics")

    override fun toString(): String = "GeneratedJsonAdapter(NewsArticleResponse.Data)"

    /**
     * If a key appears twice, the later value overwrites the earlier one, and a key absent from
     * the input leaves its field null rather than failing.
     */
    override fun fromJson(reader: JsonReader): NewsArticleResponse.Data {
        var author: NewsArticleResponse.Data.Author? = null
        var category: NewsArticleResponse.Data.Category? = null
        var content: String? = null
        var date: LocalDateTime? = null
        var description: String? = null
        var id: Int? = null
        var image: NewsArticleResponse.Data.Image? = null
        var link: String? = null
        var seo: NewsArticleResponse.Data.Seo? = null
        var slug: String? = null
        var sticky: Boolean? = null
        var stocks: List<Any?>? = null
        var thumbnail: NewsArticleResponse.Data.Thumbnail? = null
        var title: String? = null
        var topics: List<NewsArticleResponse.Data.Topic?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name not listed.
            when (reader.selectName(this.options)) {
                0 -> author = this.nullableAuthorAdapter.fromJson(reader)
                1 -> category = this.nullableCategoryAdapter.fromJson(reader)
                2 -> content = this.nullableStringAdapter.fromJson(reader)
                3 -> date = this.nullableLocalDateTimeAdapter.fromJson(reader)
                4 -> description = this.nullableStringAdapter.fromJson(reader)
                5 -> id = this.nullableIntAdapter.fromJson(reader)
                6 -> image = this.nullableImageAdapter.fromJson(reader)
                7 -> link = this.nullableStringAdapter.fromJson(reader)
                8 -> seo = this.nullableSeoAdapter.fromJson(reader)
                9 -> slug = this.nullableStringAdapter.fromJson(reader)
                10 -> sticky = this.nullableBooleanAdapter.fromJson(reader)
                11 -> stocks = this.nullableListOfNullableAnyAdapter.fromJson(reader)
                12 -> thumbnail = this.nullableThumbnailAdapter.fromJson(reader)
                13 -> title = this.nullableStringAdapter.fromJson(reader)
                14 -> topics = this.nullableListOfNullableTopicAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key needs both its name and its value consumed, or the next
                    // hasNext/selectName would read out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order has to match the Data constructor's
        // parameter order.
        return NewsArticleResponse.Data(author, category, content, date, description, id, image, link, seo, slug, sticky, stocks, thumbnail, title, topics)
    }

    /**
     * Every key is written, including those whose value is null; the null is handed to the field
     * adapter, and whether the key then appears depends on that adapter and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value: NewsArticleResponse.Data?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("author")
        this.nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("category")
        this.nullableCategoryAdapter.toJson(writer, value.category)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value.content)
        writer.name("date")
        this.nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value.id)
        writer.name("image")
        this.nullableImageAdapter.toJson(writer, value.image)
        writer.name("link")
        this.nullableStringAdapter.toJson(writer, value.link)
        writer.name("seo")
        this.nullableSeoAdapter.toJson(writer, value.seo)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value.slug)
        writer.name("sticky")
        this.nullableBooleanAdapter.toJson(writer, value.sticky)
        writer.name("stocks")
        this.nullableListOfNullableAnyAdapter.toJson(writer, value.stocks)
        writer.name("thumbnail")
        this.nullableThumbnailAdapter.toJson(writer, value.thumbnail)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("topics")
        this.nullableListOfNullableTopicAdapter.toJson(writer, value.topics)
        writer.endObject()
    }
}
