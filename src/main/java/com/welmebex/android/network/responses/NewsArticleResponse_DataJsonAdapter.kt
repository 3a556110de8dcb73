/*
 * Converts JSON objects to NewsArticleResponse.Data and back with Moshi, passing each field to an
 * adapter that the Moshi instance supplies when this adapter is built. fromJson matches keys by
 * their index in options and keeps each value in a local variable. It then builds Data with a
 * direct constructor call when lockType was present. When lockType was absent it uses the defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all eighteen keys
 * in a fixed order, and since every adapter is looked up once, one instance can serve many reads
 * and writes.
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

class NewsArticleResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsArticleResponse.Data>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson must follow
   * the same order. lockType's index 15 also matches its constructor position and its mask bit
   * 0x8000. A new key must be added here, given a branch there, and written in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "category", "content",
      "date", "description", "id", "image", "link", "seo", "slug", "sticky", "stocks", "thumbnail",
      "title", "topics", "lockType", "storyHighlights", "linkToVideo")

  private val nullableAuthorAdapter: JsonAdapter<NewsArticleResponse.Data.Author?> =
      moshi.adapter(NewsArticleResponse.Data.Author::class.java, emptySet(), "author")

  /**
   * Serves only category; topics has its own list adapter below.
   */
  private val nullableTopicAdapter: JsonAdapter<NewsArticleResponse.Data.Topic?> =
      moshi.adapter(NewsArticleResponse.Data.Topic::class.java, emptySet(), "category")

  /**
   * Shared by all seven string keys: content, description, link, slug, title, storyHighlights and
   * linkToVideo.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "content")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  /**
   * The boxed Integer type lets a JSON null come back as null instead of failing as a primitive
   * int.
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
   * The parameterized List<Stock> type makes Moshi build a collection adapter that hands each
   * element to the Stock adapter; elements may be null.
   */
  private val nullableListOfNullableStockAdapter:
      JsonAdapter<List<NewsArticleResponse.Data.Stock?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NewsArticleResponse.Data.Stock::class.java), emptySet(), "stocks")

  private val nullableThumbnailAdapter: JsonAdapter<NewsArticleResponse.Data.Thumbnail?> =
      moshi.adapter(NewsArticleResponse.Data.Thumbnail::class.java, emptySet(), "thumbnail")

  private val nullableListOfNullableTopicAdapter:
      JsonAdapter<List<NewsArticleResponse.Data.Topic?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NewsArticleResponse.Data.Topic::class.java), emptySet(), "topics")

  private val nullableLockTypeAdapter: JsonAdapter<LockType?> =
      moshi.adapter(LockType::class.java, emptySet(), "lockType")

  /**
   * Filled on first use of the defaults path and reused afterwards. Two threads may both look it
   * up and each store an equal constructor. Volatile makes the stored reference visible across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<NewsArticleResponse.Data>? = null

  /**
   * Any key may be missing, null or repeated. A missing key leaves its local at null, and a
   * repeated key keeps the last value read because each branch overwrites.
   */
  override fun fromJson(reader: JsonReader): NewsArticleResponse.Data {
    var author: NewsArticleResponse.Data.Author? = null
    var category: NewsArticleResponse.Data.Topic? = null
    var content: String? = null
    var date: LocalDateTime? = null
    var description: String? = null
    var id: Int? = null
    var image: NewsArticleResponse.Data.Image? = null
    var link: String? = null
    var seo: NewsArticleResponse.Data.Seo? = null
    var slug: String? = null
    var sticky: Boolean? = null
    var stocks: List<NewsArticleResponse.Data.Stock?>? = null
    var thumbnail: NewsArticleResponse.Data.Thumbnail? = null
    var title: String? = null
    var topics: List<NewsArticleResponse.Data.Topic?>? = null
    var lockType: LockType? = null
    var storyHighlights: String? = null
    var linkToVideo: String? = null
    // Every bit starts set, meaning "use the default". Only lockType's branch clears a bit, so
    // lockType is the only field that can fall back to a constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          author = nullableAuthorAdapter.fromJson(reader)
        }
        1 -> {
          category = nullableTopicAdapter.fromJson(reader)
        }
        2 -> {
          content = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          date = nullableLocalDateTimeAdapter.fromJson(reader)
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          image = nullableImageAdapter.fromJson(reader)
        }
        7 -> {
          link = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          seo = nullableSeoAdapter.fromJson(reader)
        }
        9 -> {
          slug = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          sticky = nullableBooleanAdapter.fromJson(reader)
        }
        11 -> {
          stocks = nullableListOfNullableStockAdapter.fromJson(reader)
        }
        12 -> {
          thumbnail = nullableThumbnailAdapter.fromJson(reader)
        }
        13 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          topics = nullableListOfNullableTopicAdapter.fromJson(reader)
        }
        15 -> {
          lockType = nullableLockTypeAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so that null is passed on instead
          // of lockType's default.
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          storyHighlights = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          linkToVideo = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name consumes it whole, nested objects included, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5,"lockType":null} clears bit 15, leaving 0xffff7fff, so Data is built
    // directly. {"id":5} leaves mask0 at -1 and goes to the reflective path below.
    if (mask0 == 0xffff7fff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NewsArticleResponse.Data(
          author = author,
          category = category,
          content = content,
          date = date,
          description = description,
          id = id,
          image = image,
          link = link,
          seo = seo,
          slug = slug,
          sticky = sticky,
          stocks = stocks,
          thumbnail = thumbnail,
          title = title,
          topics = topics,
          lockType = lockType,
          storyHighlights = storyHighlights,
          linkToVideo = linkToVideo
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<NewsArticleResponse.Data> =
        this.constructorRef ?:
            NewsArticleResponse.Data::class.java.getDeclaredConstructor(NewsArticleResponse.Data.Author::class.java,
            NewsArticleResponse.Data.Topic::class.java, String::class.java, LocalDateTime::class.java,
            String::class.java, Int::class.javaObjectType, NewsArticleResponse.Data.Image::class.java,
            String::class.java, NewsArticleResponse.Data.Seo::class.java, String::class.java,
            Boolean::class.javaObjectType, List::class.java, NewsArticleResponse.Data.Thumbnail::class.java,
            String::class.java, List::class.java, LockType::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The parameter list is the eighteen field types in declaration order, then a primitive
        // int for the mask and the marker type. A change to Data's parameters must be matched here
        // or the lookup throws.
        this.constructorRef = it
    }
    // The arguments follow the lookup's order: mask0 fills the int slot and null fills the marker
    // slot. Bit 15 still set tells the constructor to replace the passed null lockType with its
    // default.
    return localConstructor.newInstance(
        author,
        category,
        content,
        date,
        description,
        id,
        image,
        link,
        seo,
        slug,
        sticky,
        stocks,
        thumbnail,
        title,
        topics,
        lockType,
        storyHighlights,
        linkToVideo,
        mask0,
        null
    )
  }

  /**
   * Nullable values must be handled by wrapping this adapter with nullSafe(), which writes JSON
   * null itself.
   */
  override fun toJson(writer: JsonWriter, value_: NewsArticleResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field goes to its adapter even when null, so whether a null key appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value_.author)
    writer.name("category")
    nullableTopicAdapter.toJson(writer, value_.category)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.date)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("seo")
    nullableSeoAdapter.toJson(writer, value_.seo)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("sticky")
    nullableBooleanAdapter.toJson(writer, value_.sticky)
    writer.name("stocks")
    nullableListOfNullableStockAdapter.toJson(writer, value_.stocks)
    writer.name("thumbnail")
    nullableThumbnailAdapter.toJson(writer, value_.thumbnail)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("topics")
    nullableListOfNullableTopicAdapter.toJson(writer, value_.topics)
    writer.name("lockType")
    nullableLockTypeAdapter.toJson(writer, value_.lockType)
    writer.name("storyHighlights")
    nullableStringAdapter.toJson(writer, value_.storyHighlights)
    writer.name("linkToVideo")
    nullableStringAdapter.toJson(writer, value_.linkToVideo)
    writer.endObject()
  }

  /**
   * 46 is only the builder's initial capacity; the text grows past it if needed.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NewsArticleResponse.Data").append(')') }
}
