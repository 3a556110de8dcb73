/*
 * Maps ExpertInfoResponse to and from a JSON object with 22 names, each of them optional. fromJson
 * reads every known name into a local through an adapter chosen by the value's type and skips
 * unknown names. It then passes all 22 locals to the constructor, so any name missing from the
 * JSON arrives as null. toJson writes the same 22 names in the options table's order. Adapters are
 * shared by value type, so one Int adapter serves nine properties and one String adapter serves
 * five.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.Sector

class ExpertInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertInfoResponse>() {

  /**
   * selectName returns a position in this list, 0 for bestRating through 21 for uid, and each
   * position must match its branch in fromJson. Adding a name means adding it here, adding a
   * branch and adding a write in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bestRating", "distribution",
      "expertTypeId", "firm", "globalRank", "id", "isSubscribed", "name", "numOfAllRcmnds",
      "numOfAnalysts", "numOfBloggers", "numOfExperts", "numOfGoodRcmnds", "numUsersSubscribedToExpert",
      "pictureUrl", "profit", "rank", "ratingDistribution", "sector", "sectorId", "seoInfo", "uid")

  private val nullableBestRatingAdapter: JsonAdapter<ExpertInfoResponse.BestRating?> =
      moshi.adapter(ExpertInfoResponse.BestRating::class.java,
      emptySet(), "bestRating")

  private val nullableDistributionAdapter: JsonAdapter<ExpertInfoResponse.Distribution?> =
      moshi.adapter(ExpertInfoResponse.Distribution::class.java,
      emptySet(), "distribution")

  /**
   * expertTypeId is read as an ExpertType and sectorId as a Sector rather than as raw values, so
   * their conversion rests on whatever adapter this Moshi instance supplies for those types.
   */
  private val nullableExpertTypeAdapter: JsonAdapter<ExpertType?> =
      moshi.adapter(ExpertType::class.java,
      emptySet(), "expertTypeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firm")

  /**
   * This one adapter is reused for globalRank, id, rank and the six count properties; the boxed
   * type lets a JSON null become null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "globalRank")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSubscribed")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "profit")

  private val nullableRatingDistributionAdapter: JsonAdapter<ExpertInfoResponse.RatingDistribution?> =
      moshi.adapter(ExpertInfoResponse.RatingDistribution::class.java,
      emptySet(), "ratingDistribution")

  private val nullableSectorAdapter: JsonAdapter<Sector?> =
      moshi.adapter(Sector::class.java, emptySet(), "sectorId")

  /**
   * seoInfo stays untyped: Moshi's adapter for Any reads objects into maps, arrays into lists and
   * numbers as Double. When writing, it picks an adapter by each value's runtime class.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
      emptySet(), "seoInfo")


  /**
   * 40 is the exact length of the label: 21 for the prefix, 18 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ExpertInfoResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ExpertInfoResponse {
    // Every local starts as null and nothing records whether a name was seen, so an absent name
    // and an explicit JSON null give the same result.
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
      // A name that occurs twice leaves the later value in place, since each branch simply
      // assigns.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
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
        // sector keeps the raw string, while sectorId at index 19 holds the typed Sector, so both
        // can be filled at once.
        18 -> sector = nullableStringAdapter.fromJson(reader)
        19 -> sectorId = nullableSectorAdapter.fromJson(reader)
        20 -> seoInfo = nullableAnyAdapter.fromJson(reader)
        21 -> uid = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Named arguments bind by name, so the nine Int and five String values cannot land in the
    // wrong parameter if the constructor's order changes.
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

  override fun toJson(writer: JsonWriter, value: ExpertInfoResponse?) {
    // Only a null response throws; any null property inside it is handed to its adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still named, and the writer's serializeNulls setting decides whether
    // they appear in the output.
    writer.beginObject()
    writer.name("bestRating")
    nullableBestRatingAdapter.toJson(writer, value.bestRating)
    writer.name("distribution")
    nullableDistributionAdapter.toJson(writer, value.distribution)
    writer.name("expertTypeId")
    nullableExpertTypeAdapter.toJson(writer, value.expertTypeId)
    writer.name("firm")
    nullableStringAdapter.toJson(writer, value.firm)
    writer.name("globalRank")
    nullableIntAdapter.toJson(writer, value.globalRank)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("isSubscribed")
    nullableBooleanAdapter.toJson(writer, value.isSubscribed)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("numOfAllRcmnds")
    nullableIntAdapter.toJson(writer, value.numOfAllRcmnds)
    writer.name("numOfAnalysts")
    nullableIntAdapter.toJson(writer, value.numOfAnalysts)
    writer.name("numOfBloggers")
    nullableIntAdapter.toJson(writer, value.numOfBloggers)
    writer.name("numOfExperts")
    nullableIntAdapter.toJson(writer, value.numOfExperts)
    writer.name("numOfGoodRcmnds")
    nullableIntAdapter.toJson(writer, value.numOfGoodRcmnds)
    writer.name("numUsersSubscribedToExpert")
    nullableIntAdapter.toJson(writer, value.numUsersSubscribedToExpert)
    writer.name("pictureUrl")
    nullableStringAdapter.toJson(writer, value.pictureUrl)
    writer.name("profit")
    nullableDoubleAdapter.toJson(writer, value.profit)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("ratingDistribution")
    nullableRatingDistributionAdapter.toJson(writer, value.ratingDistribution)
    writer.name("sector")
    nullableStringAdapter.toJson(writer, value.sector)
    writer.name("sectorId")
    nullableSectorAdapter.toJson(writer, value.sectorId)
    writer.name("seoInfo")
    nullableAnyAdapter.toJson(writer, value.seoInfo)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
