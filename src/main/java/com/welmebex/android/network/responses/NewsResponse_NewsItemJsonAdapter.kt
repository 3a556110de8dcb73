/*
 * Converts a news item JSON object to and from NewsResponse.NewsItem with Moshi, handling the keys
 * id, title, author, date, image, link, thumbnail, slug, stocks and lockType. Each value goes
 * through a child adapter fetched once from the Moshi instance at construction, including adapters
 * for Author, Image, Thumbnail and a list of NewsArticleResponse.Data.Stock. fromJson collects
 * values into locals. It then builds the item through the ordinary constructor when lockType was
 * read, and otherwise through a reflectively found default-argument constructor cached in
 * constructorRef. toJson writes the same ten keys back in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.LockType
import java.lang.reflect.Constructor
import java.time.LocalDateTime

@Suppress("ClassName")
class NewsResponse_NewsItemJsonAdapter(moshi: Moshi) : JsonAdapter<NewsResponse.NewsItem>() {
    /**
     * A name's position here is the number selectName returns, and the when branches in fromJson
     * match on that number, so any reordering must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "author",
            "date",
            "image",
            "link",
            "thumbnail",
            "slug",
            "stocks",
            "lockType"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "id"
    )

    /**
     * Shared by title, link and slug; the name title only labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title")

    private val nullableAuthorAdapter: JsonAdapter<NewsResponse.NewsItem.Author?> = moshi.adapter(
        NewsResponse.NewsItem.Author::class.java,
        emptySet(), "author")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(), "date")

    private val nullableImageAdapter: JsonAdapter<NewsResponse.NewsItem.Image?> = moshi.adapter(
        NewsResponse.NewsItem.Image::class.java,
        emptySet(), "image")

    private val nullableThumbnailAdapter: JsonAdapter<NewsResponse.NewsItem.Thumbnail?> = moshi.adapter(
        NewsResponse.NewsItem.Thumbnail::class.java,
        emptySet(), "thumbnail")

    private val nullableListOfNullableStockAdapter: JsonAdapter<List<NewsArticleResponse.Data.Stock>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewsArticleResponse.Data.Stock::class.java),
        emptySet(), "stocks")

    private val nullableLockTypeAdapter: JsonAdapter<LockType?> = moshi.adapter(
        LockType::class.java,
        emptySet(), "lockType")

    @Volatile
    private var constructorRef: Constructor<NewsResponse.NewsItem>? = null

    override fun fromJson(reader: JsonReader): NewsResponse.NewsItem {
        reader.beginObject()

        var id: Int? = null
        var title: String? = null
        var author: NewsResponse.NewsItem.Author? = null
        var date: LocalDateTime? = null
        var image: NewsResponse.NewsItem.Image? = null
        var link: String? = null
        var thumbnail: NewsResponse.NewsItem.Thumbnail? = null
        var slug: String? = null
        var stocks: List<NewsArticleResponse.Data.Stock>? = null
        var lockType: LockType? = null
        // Mask for the default-argument constructor, one bit per parameter; -1 sets all 32 bits,
        // and only bit 13, the lockType position, is ever cleared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                }

                3 -> {
                    date = nullableLocalDateTimeAdapter.fromJson(reader)
                }

                4 -> {
                    image = nullableImageAdapter.fromJson(reader)
                }

                5 -> {
                    link = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    thumbnail = nullableThumbnailAdapter.fromJson(reader)
                }

                7 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    stocks = nullableListOfNullableStockAdapter.fromJson(reader)
                }

                9 -> {
                    lockType = nullableLockTypeAdapter.fromJson(reader)
                    // 0x2000 is 1 shl 13, the lockType slot among the constructor parameters.
                    mask0 = mask0 and 0x2000.inv()
                }

                -1 -> {
                    // skipValue consumes the whole value, nested objects or arrays included, which
                    // keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -1 is 0xFFFFFFFF, and clearing bit 13 gives 0xFFFFDFFF, which is -0x2001. So this branch
        // runs only when lockType was read, and NewsItem's own defaults fill the parameters not
        // named below.
        if (mask0 == -0x2001) {
            return NewsResponse.NewsItem(
                id = id,
                title = title,
                author = author,
                date = date,
                image = image,
                link = link,
                thumbnail = thumbnail,
                slug = slug,
                stocks = stocks,
                lockType = lockType
            )
        } else {
            // The parameter list is fourteen property types followed by the int mask and the
            // DefaultConstructorMarker slot; it must match NewsItem's primary constructor exactly,
            // or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<NewsResponse.NewsItem> =
                this.constructorRef
                    ?: NewsResponse.NewsItem::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        NewsResponse.NewsItem.Author::class.java,
                        LocalDateTime::class.java,
                        NewsResponse.NewsItem.Image::class.java,
                        String::class.java,
                        NewsResponse.NewsItem.Thumbnail::class.java,
                        NewsArticleResponse.Data.Topic::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        List::class.java,
                        LockType::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply {
                        this@NewsResponse_NewsItemJsonAdapter.constructorRef = this
                    }
            // Arguments follow that parameter order. The Topic, the String at position 8, the
            // Boolean and the List at position 12 have no JSON key and get null. Slug goes to 9,
            // stocks to 11 and lockType to 13, and the last null fills the marker slot.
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
                stocks,
                null,
                lockType,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is named, even for null values, in the options order and through the reading
     * adapters; a null NewsItem throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NewsResponse.NewsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.name("stocks")
        nullableListOfNullableStockAdapter.toJson(writer, value.stocks)
        writer.name("lockType")
        nullableLockTypeAdapter.toJson(writer, value.lockType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NewsResponse.NewsItem)"
    }
}
