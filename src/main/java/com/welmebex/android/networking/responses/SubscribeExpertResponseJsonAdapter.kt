/*
 * Converts a subscribe-expert JSON object to and from SubscribeExpertResponse with Moshi's
 * streaming reader and writer. fromJson walks the object once: each name is matched to an index in
 * the options table, its value is decoded by one of five shared per-type adapters into a local,
 * and unknown names are skipped. The result is built through a constructor found by reflection and
 * cached, which also takes a default mask, while alerts is never read from JSON. toJson writes the
 * same 23 names in table order, so the options table and the when branches must keep matching
 * indexes.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")
@OptIn(ExperimentalStdlibApi::class)
class SubscribeExpertResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscribeExpertResponse>() {
  /**
   * selectName returns a position in this list, and the when in fromJson maps that position to a
   * field, so inserting or reordering a name without renumbering the branches sends values into
   * the wrong variables. There is no "alerts" entry, so that key always falls into the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("averageReturn", "companyName",
      "expertPortfolioId", "expertTypeID", "firm", "goodRecommendations", "isFollowing", "lastRead",
      "name", "newPictureUrl", "pictureUrl", "position", "rank", "sectorId", "subscribeDate",
      "ticker", "totalAnalysts", "totalBloggers", "totalExperts", "totalInsiders", "totalInvestors",
      "totalRecommendations", "uid")

  /**
   * Each adapter below serves every field of its type, not only the field named in the call; for
   * example, nullableIntAdapter reads all eleven Int fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "averageReturn")

  /**
   * Moshi's Any adapter yields maps, lists, strings, booleans or null, and turns every JSON number
   * into a Double, so a ticker sent as 5 is held as 5.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "companyName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "expertTypeID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firm")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isFollowing")

  /**
   * Holds the reflective constructor after the first fromJson call, so the lookup is paid once.
   * Two threads on the first call may each look it up, and the later write just stores the same
   * constructor again.
   */
  @Volatile
  private var constructorRef: Constructor<SubscribeExpertResponse>? = null

  /**
   * The capacity 45 is the exact length of the built text: 21 for the prefix, 23 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubscribeExpertResponse").append(')')
  }

  /**
   * A key that is absent leaves its local at null, an explicit JSON null also gives null, and a
   * key that appears twice keeps its last value. A value of the wrong JSON type, such as a string
   * where an Int is expected, makes the adapter throw.
   */
  override fun fromJson(reader: JsonReader): SubscribeExpertResponse {
    var averageReturn: Double? = null
    var companyName: Any? = null
    var expertPortfolioId: Any? = null
    var expertTypeID: Int? = null
    var firm: String? = null
    var goodRecommendations: Int? = null
    var isFollowing: Boolean? = null
    var lastRead: Int? = null
    var name: String? = null
    var newPictureUrl: Any? = null
    var pictureUrl: String? = null
    var position: Any? = null
    var rank: Int? = null
    var sectorId: Int? = null
    var subscribeDate: String? = null
    var ticker: Any? = null
    var totalAnalysts: Int? = null
    var totalBloggers: Int? = null
    var totalExperts: Int? = null
    var totalInsiders: Int? = null
    var totalInvestors: Int? = null
    var totalRecommendations: Int? = null
    var uid: String? = null
    // Every bit is set. In Kotlin's default-arguments constructor, a set bit tells the parameter
    // at that position to take its declared default, if it has one, instead of the argument
    // passed; alerts, passed as null below, relies on this.
    val mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The options are matched against the raw name, and the call consumes the name only on a
      // match, which is why the -1 branch must still call skipName.
      when (reader.selectName(options)) {
        0 -> {
          averageReturn = nullableDoubleAdapter.fromJson(reader)
        }
        1 -> {
          companyName = nullableAnyAdapter.fromJson(reader)
        }
        2 -> {
          expertPortfolioId = nullableAnyAdapter.fromJson(reader)
        }
        3 -> {
          expertTypeID = nullableIntAdapter.fromJson(reader)
        }
        4 -> {
          firm = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          goodRecommendations = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          isFollowing = nullableBooleanAdapter.fromJson(reader)
        }
        7 -> {
          lastRead = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          newPictureUrl = nullableAnyAdapter.fromJson(reader)
        }
        10 -> {
          pictureUrl = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          position = nullableAnyAdapter.fromJson(reader)
        }
        12 -> {
          rank = nullableIntAdapter.fromJson(reader)
        }
        13 -> {
          sectorId = nullableIntAdapter.fromJson(reader)
        }
        14 -> {
          subscribeDate = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          ticker = nullableAnyAdapter.fromJson(reader)
        }
        16 -> {
          totalAnalysts = nullableIntAdapter.fromJson(reader)
        }
        17 -> {
          totalBloggers = nullableIntAdapter.fromJson(reader)
        }
        18 -> {
          totalExperts = nullableIntAdapter.fromJson(reader)
        }
        19 -> {
          totalInsiders = nullableIntAdapter.fromJson(reader)
        }
        20 -> {
          totalInvestors = nullableIntAdapter.fromJson(reader)
        }
        21 -> {
          totalRecommendations = nullableIntAdapter.fromJson(reader)
        }
        22 -> {
          uid = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Fails if the reader is not at the end of this object, so it must follow the loop that drains
    // every name.
    reader.endObject()
    // The parameter types must line up one by one with the default-arguments constructor: alerts
    // as List first, then the 23 fields in declaration order, then the primitive int mask and the
    // marker class. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException on the
    // first parse.
    val localConstructor: Constructor<SubscribeExpertResponse> = this.constructorRef ?: SubscribeExpertResponse::class.java.getDeclaredConstructor(List::class.java,
        Double::class.javaObjectType, Any::class.java, Any::class.java, Int::class.javaObjectType,
        String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Any::class.java, String::class.java,
        Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the lookup order above. An exception thrown inside the constructor reaches
    // the caller wrapped in InvocationTargetException.
    return localConstructor.newInstance(
        /* alerts = */null,
        averageReturn,
        companyName,
        expertPortfolioId,
        expertTypeID,
        firm,
        goodRecommendations,
        isFollowing,
        lastRead,
        name,
        newPictureUrl,
        pictureUrl,
        position,
        rank,
        sectorId,
        subscribeDate,
        ticker,
        totalAnalysts,
        totalBloggers,
        totalExperts,
        totalInsiders,
        totalInvestors,
        totalRecommendations,
        uid,
        /* mask0 = */mask0,
        /* DefaultConstructorMarker = */null
    )
  }

  /**
   * Writes every field in options order. With the writer's default settings, a null field drops
   * its name as well, so the output omits it rather than writing null.
   */
  override fun toJson(writer: JsonWriter, value: SubscribeExpertResponse?) {
    // Callers that must write a null response wrap this adapter with nullSafe(), as the message
    // says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averageReturn")
    nullableDoubleAdapter.toJson(writer, value.averageReturn)
    writer.name("companyName")
    nullableAnyAdapter.toJson(writer, value.companyName)
    writer.name("expertPortfolioId")
    nullableAnyAdapter.toJson(writer, value.expertPortfolioId)
    writer.name("expertTypeID")
    nullableIntAdapter.toJson(writer, value.expertTypeID)
    writer.name("firm")
    nullableStringAdapter.toJson(writer, value.firm)
    writer.name("goodRecommendations")
    nullableIntAdapter.toJson(writer, value.goodRecommendations)
    writer.name("isFollowing")
    nullableBooleanAdapter.toJson(writer, value.isFollowing)
    writer.name("lastRead")
    nullableIntAdapter.toJson(writer, value.lastRead)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("newPictureUrl")
    nullableAnyAdapter.toJson(writer, value.newPictureUrl)
    writer.name("pictureUrl")
    nullableStringAdapter.toJson(writer, value.pictureUrl)
    writer.name("position")
    nullableAnyAdapter.toJson(writer, value.position)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("sectorId")
    nullableIntAdapter.toJson(writer, value.sectorId)
    writer.name("subscribeDate")
    nullableStringAdapter.toJson(writer, value.subscribeDate)
    writer.name("ticker")
    nullableAnyAdapter.toJson(writer, value.ticker)
    writer.name("totalAnalysts")
    nullableIntAdapter.toJson(writer, value.totalAnalysts)
    writer.name("totalBloggers")
    nullableIntAdapter.toJson(writer, value.totalBloggers)
    writer.name("totalExperts")
    nullableIntAdapter.toJson(writer, value.totalExperts)
    writer.name("totalInsiders")
    nullableIntAdapter.toJson(writer, value.totalInsiders)
    writer.name("totalInvestors")
    nullableIntAdapter.toJson(writer, value.totalInvestors)
    writer.name("totalRecommendations")
    nullableIntAdapter.toJson(writer, value.totalRecommendations)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
