/*
 * Converts between a JSON object describing an expert and ExpertInfoResponse, handling twenty-two
 * keys. The options table assigns each key an index. fromJson dispatches on that index to one of
 * ten per-type adapters and stores the result in a local. The constructor call at the end then
 * assembles the response from those locals after the object is closed. toJson walks the same keys
 * in the same order, and nested objects such as the rating and distribution data go to adapters
 * Moshi supplies for their own types.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.Sector

class ExpertInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpertInfoResponse>() {
  /**
   * A key's position here is the index selectName yields, and the branches 0 through 21 in
   * fromJson follow it. Inserting a key in the middle shifts every later index, so both lists must
   * change together; for example "numOfAnalysts" is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bestRating", "distribution",
      "expertTypeId", "firm", "globalRank", "id", "isSubscribed", "name", "numOfAllRcmnds",
      "numOfAnalysts", "numOfBloggers", "numOfExperts", "numOfGoodRcmnds",
      "numUsersSubscribedToExpert", "pictureUrl", "profit", "rank", "ratingDistribution", "sector",
      "sectorId", "seoInfo", "uid")

  private val nullableBestRatingAdapter: JsonAdapter<ExpertInfoResponse.BestRating?> =
      moshi.adapter(ExpertInfoResponse.BestRating::class.java, emptySet(), "bestRating")

  private val nullableDistributionAdapter: JsonAdapter<ExpertInfoResponse.Distribution?> =
      moshi.adapter(ExpertInfoResponse.Distribution::class.java, emptySet(), "distribution")

  /**
   * The JSON key expertTypeId is decoded straight into an ExpertType rather than a number.
   */
  private val nullableExpertTypeAdapter: JsonAdapter<ExpertType?> =
      moshi.adapter(ExpertType::class.java, emptySet(), "expertTypeId")

  /**
   * Used for firm, name, pictureUrl, sector and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firm")

  /**
   * Shared by id, globalRank, rank and the six count fields. Moshi's int reading throws on a
   * number with a fractional part or one outside the Int range rather than rounding it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "globalRank")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSubscribed")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "profit")

  private val nullableRatingDistributionAdapter: JsonAdapter<ExpertInfoResponse.RatingDistribution?> =
      moshi.adapter(ExpertInfoResponse.RatingDistribution::class.java, emptySet(),
      "ratingDistribution")

  /**
   * sectorId maps to Sector, while the separate sector key stays a plain String; the two are read
   * independently.
   */
  private val nullableSectorAdapter: JsonAdapter<Sector?> = moshi.adapter(Sector::class.java,
      emptySet(), "sectorId")

  /**
   * seoInfo has no fixed shape, so its value is kept as the generic maps, lists, strings, doubles
   * or booleans that Moshi's Any adapter produces.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "seoInfo")

  /**
   * Capacity 40: a 21-character prefix, an 18-character type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ExpertInfoResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ExpertInfoResponse {
    // All twenty-two locals start null and change only when their key appears, so an empty object
    // {} yields a response whose properties are all null.
    var bestRating: ExpertInfoResponse.BestRating? = null
    var distribution: ExpertInfoResponse.Distribution? = null
    var expertTypeId: ExpertType? = null
    var firm: String? = null
    var globalRank: Int? = null
    var id: Int? = null
    var isSubscribed: Boolean? = null
    var name: String? = null
    var numOfAllRcmnds: Int? = null
    var numOfAnalysts: Int? = null
    var numOfBloggers: Int? = null
    var numOfExperts: Int? = null
    var numOfGoodRcmnds: Int? = null
    var numUsersSubscribedToExpert: Int? = null
    var pictureUrl: String? = null
    var profit: Double? = null
    var rank: Int? = null
    var ratingDistribution: ExpertInfoResponse.RatingDistribution? = null
    var sector: String? = null
    var sectorId: Sector? = null
    var seoInfo: Any? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a duplicate key keeps its last value.
      when (reader.selectName(options)) {
        0 -> bestRating = nullableBestRatingAdapter.fromJson(reader)
        1 -> distribution = nullableDistributionAdapter.fromJson(reader)
        2 -> expertTypeId = nullableExpertTypeAdapter.fromJson(reader)
        3 -> firm = nullableStringAdapter.fromJson(reader)
        4 -> globalRank = nullableIntAdapter.fromJson(reader)
        5 -> id = nullableIntAdapter.fromJson(reader)
        6 -> isSubscribed = nullableBooleanAdapter.fromJson(reader)
        7 -> name = nullableStringAdapter.fromJson(reader)
        8 -> numOfAllRcmnds = nullableIntAdapter.fromJson(reader)
        9 -> numOfAnalysts = nullableIntAdapter.fromJson(reader)
        10 -> numOfBloggers = nullableIntAdapter.fromJson(reader)
        11 -> numOfExperts = nullableIntAdapter.fromJson(reader)
        12 -> numOfGoodRcmnds = nullableIntAdapter.fromJson(reader)
        13 -> numUsersSubscribedToExpert = nullableIntAdapter.fromJson(reader)
        14 -> pictureUrl = nullableStringAdapter.fromJson(reader)
        15 -> profit = nullableDoubleAdapter.fromJson(reader)
        16 -> rank = nullableIntAdapter.fromJson(reader)
        17 -> ratingDistribution = nullableRatingDistributionAdapter.fromJson(reader)
        18 -> sector = nullableStringAdapter.fromJson(reader)
        19 -> sectorId = nullableSectorAdapter.fromJson(reader)
        20 -> seoInfo = nullableAnyAdapter.fromJson(reader)
        21 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array under an unknown key, so the next
          // name read is the following sibling.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the loop has already read every pair, so the reader is
    // positioned at it.
    reader.endObject()
    // Named arguments tie each local to its property, so reordering the constructor's parameters
    // cannot swap values.
    return ExpertInfoResponse(
        bestRating = bestRating,
        distribution = distribution,
        expertTypeId = expertTypeId,
        firm = firm,
        globalRank = globalRank,
        id = id,
        isSubscribed = isSubscribed,
        name = name,
        numOfAllRcmnds = numOfAllRcmnds,
        numOfAnalysts = numOfAnalysts,
        numOfBloggers = numOfBloggers,
        numOfExperts = numOfExperts,
        numOfGoodRcmnds = numOfGoodRcmnds,
        numUsersSubscribedToExpert = numUsersSubscribedToExpert,
        pictureUrl = pictureUrl,
        profit = profit,
        rank = rank,
        ratingDistribution = ratingDistribution,
        sector = sector,
        sectorId = sectorId,
        seoInfo = seoInfo,
        uid = uid
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExpertInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes keys in the same order as the options table, including those whose value is null;
    // with serializeNulls off, Moshi's writer drops such a name together with its null.
    writer.beginObject()
    writer.name("bestRating")
    nullableBestRatingAdapter.toJson(writer, value_.bestRating)
    writer.name("distribution")
    nullableDistributionAdapter.toJson(writer, value_.distribution)
    writer.name("expertTypeId")
    nullableExpertTypeAdapter.toJson(writer, value_.expertTypeId)
    writer.name("firm")
    nullableStringAdapter.toJson(writer, value_.firm)
    writer.name("globalRank")
    nullableIntAdapter.toJson(writer, value_.globalRank)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("isSubscribed")
    nullableBooleanAdapter.toJson(writer, value_.isSubscribed)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("numOfAllRcmnds")
    nullableIntAdapter.toJson(writer, value_.numOfAllRcmnds)
    writer.name("numOfAnalysts")
    nullableIntAdapter.toJson(writer, value_.numOfAnalysts)
    writer.name("numOfBloggers")
    nullableIntAdapter.toJson(writer, value_.numOfBloggers)
    writer.name("numOfExperts")
    nullableIntAdapter.toJson(writer, value_.numOfExperts)
    writer.name("numOfGoodRcmnds")
    nullableIntAdapter.toJson(writer, value_.numOfGoodRcmnds)
    writer.name("numUsersSubscribedToExpert")
    nullableIntAdapter.toJson(writer, value_.numUsersSubscribedToExpert)
    writer.name("pictureUrl")
    nullableStringAdapter.toJson(writer, value_.pictureUrl)
    writer.name("profit")
    nullableDoubleAdapter.toJson(writer, value_.profit)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("ratingDistribution")
    nullableRatingDistributionAdapter.toJson(writer, value_.ratingDistribution)
    writer.name("sector")
    nullableStringAdapter.toJson(writer, value_.sector)
    writer.name("sectorId")
    nullableSectorAdapter.toJson(writer, value_.sectorId)
    writer.name("seoInfo")
    // The Any adapter picks a serializer from the runtime class of whatever seoInfo holds.
    nullableAnyAdapter.toJson(writer, value_.seoInfo)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
