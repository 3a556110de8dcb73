/*
 * Converts StockDataResponse.Expert to and from a JSON object of fourteen nullable properties with
 * Moshi, including two nested lists of Ranking and Rating objects. Seven delegate adapters are
 * resolved from the Moshi instance at construction. fromJson routes each recognized key to one of
 * them by the index selectName returns, and toJson emits the properties in the same order through
 * the same delegates. Parsing of ExpertType, Ranking and Rating is left to whatever adapters that
 * Moshi instance supplies for them.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.ExpertType

internal class StockDataResponse_ExpertJsonAdapter(moshi: Moshi) : JsonAdapter<StockDataResponse.Expert>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eTypeId", "eUid", "expertImg",
      "firm", "includedInConsensus", "name", "newPictureUrl", "rankings", "ratings",
      "stockAverageReturn", "stockGoodRecommendations", "stockSuccessRate",
      "stockTotalRecommendations", "stockid")

  /**
   * How eTypeId maps to ExpertType depends on the adapter Moshi has for that type; this class only
   * passes the value through it.
   */
  private val nullableExpertTypeAdapter: JsonAdapter<ExpertType?> = moshi.adapter(ExpertType::class.java,
      emptySet(), "eTypeId")

  /**
   * One delegate serves all five string properties: eUid, expertImg, firm, name and newPictureUrl.
   * "eUid" is only the label Moshi uses in errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eUid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "includedInConsensus")

  /**
   * Built as the parameterized type List<Ranking>, so Moshi's collection adapter reads a JSON
   * array and delegates each element to the adapter for Ranking. A JSON null for the whole field
   * leaves rankings null.
   */
  private val nullableListOfNullableRankingAdapter:
      JsonAdapter<List<StockDataResponse.Expert.Ranking?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StockDataResponse.Expert.Ranking::class.java), emptySet(), "rankings")

  /**
   * Same arrangement as rankings, with each element read by the adapter for Rating.
   */
  private val nullableListOfNullableRatingAdapter:
      JsonAdapter<List<StockDataResponse.Expert.Rating?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StockDataResponse.Expert.Rating::class.java), emptySet(), "ratings")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "stockAverageReturn")

  /**
   * This Int delegate serves stockGoodRecommendations, stockTotalRecommendations and stockid.
   * Moshi's int reading fails on a number with a fractional part, such as 3.5, rather than
   * truncating it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "stockGoodRecommendations")

  /**
   * 46 matches the result: 21 characters of prefix, 24 of type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.Expert").append(')') }

  /**
   * Missing keys leave their locals null and a repeated key keeps its last value. The resulting
   * Expert receives every property explicitly, nulls included.
   */
  override fun fromJson(reader: JsonReader): StockDataResponse.Expert {
    var eTypeId: ExpertType? = null
    var eUid: String? = null
    var expertImg: String? = null
    var firm: String? = null
    var includedInConsensus: Boolean? = null
    var name: String? = null
    var newPictureUrl: String? = null
    var rankings: List<StockDataResponse.Expert.Ranking?>? = null
    var ratings: List<StockDataResponse.Expert.Rating?>? = null
    var stockAverageReturn: Double? = null
    var stockGoodRecommendations: Int? = null
    var stockSuccessRate: Double? = null
    var stockTotalRecommendations: Int? = null
    var stockid: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "firm" matches the fourth option, so selectName returns 3 and the
      // value is read as a String. Any name not in options returns -1.
      when (reader.selectName(options)) {
        0 -> eTypeId = nullableExpertTypeAdapter.fromJson(reader)
        1 -> eUid = nullableStringAdapter.fromJson(reader)
        2 -> expertImg = nullableStringAdapter.fromJson(reader)
        3 -> firm = nullableStringAdapter.fromJson(reader)
        4 -> includedInConsensus = nullableBooleanAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> newPictureUrl = nullableStringAdapter.fromJson(reader)
        7 -> rankings = nullableListOfNullableRankingAdapter.fromJson(reader)
        8 -> ratings = nullableListOfNullableRatingAdapter.fromJson(reader)
        9 -> stockAverageReturn = nullableDoubleAdapter.fromJson(reader)
        10 -> stockGoodRecommendations = nullableIntAdapter.fromJson(reader)
        11 -> stockSuccessRate = nullableDoubleAdapter.fromJson(reader)
        12 -> stockTotalRecommendations = nullableIntAdapter.fromJson(reader)
        13 -> stockid = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for whatever
    // encloses it.
    reader.endObject()
    return StockDataResponse.Expert(
        eTypeId = eTypeId,
        eUid = eUid,
        expertImg = expertImg,
        firm = firm,
        includedInConsensus = includedInConsensus,
        name = name,
        newPictureUrl = newPictureUrl,
        rankings = rankings,
        ratings = ratings,
        stockAverageReturn = stockAverageReturn,
        stockGoodRecommendations = stockGoodRecommendations,
        stockSuccessRate = stockSuccessRate,
        stockTotalRecommendations = stockTotalRecommendations,
        stockid = stockid
    )
  }

  /**
   * Only a null root throws; null properties inside the object are handed to the delegates like
   * any other value.
   */
  override fun toJson(writer: JsonWriter, value: StockDataResponse.Expert?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eTypeId")
    nullableExpertTypeAdapter.toJson(writer, value.eTypeId)
    writer.name("eUid")
    nullableStringAdapter.toJson(writer, value.eUid)
    writer.name("expertImg")
    nullableStringAdapter.toJson(writer, value.expertImg)
    writer.name("firm")
    nullableStringAdapter.toJson(writer, value.firm)
    writer.name("includedInConsensus")
    nullableBooleanAdapter.toJson(writer, value.includedInConsensus)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("newPictureUrl")
    nullableStringAdapter.toJson(writer, value.newPictureUrl)
    writer.name("rankings")
    nullableListOfNullableRankingAdapter.toJson(writer, value.rankings)
    writer.name("ratings")
    nullableListOfNullableRatingAdapter.toJson(writer, value.ratings)
    writer.name("stockAverageReturn")
    nullableDoubleAdapter.toJson(writer, value.stockAverageReturn)
    writer.name("stockGoodRecommendations")
    nullableIntAdapter.toJson(writer, value.stockGoodRecommendations)
    writer.name("stockSuccessRate")
    nullableDoubleAdapter.toJson(writer, value.stockSuccessRate)
    writer.name("stockTotalRecommendations")
    nullableIntAdapter.toJson(writer, value.stockTotalRecommendations)
    writer.name("stockid")
    nullableIntAdapter.toJson(writer, value.stockid)
    // Every writer.name call above is followed by exactly one delegate write. Dropping one would
    // leave a dangling name, and Moshi's writer would reject the next name or endObject.
    writer.endObject()
  }
}
