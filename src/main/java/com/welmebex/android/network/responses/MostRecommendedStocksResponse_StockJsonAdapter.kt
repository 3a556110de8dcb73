/*
 * Converts one stock entry of MostRecommendedStocksResponse between JSON and its nested Stock
 * class. It covers twenty-two optional properties: text, doubles, an Int, types imported from
 * entities, a LocalDateTime, a nested Reason object and a list of doubles. Ten type-specific
 * adapters are resolved from the Moshi instance when this one is built, and each serves every
 * property of its type. fromJson accepts names in any order, collects values into locals and
 * constructs Stock at the end. toJson writes all twenty-two names in the order of options.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import java.time.LocalDateTime

internal class MostRecommendedStocksResponse_StockJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MostRecommendedStocksResponse.Stock>() {
  /**
   * Positions 0 to 21 are the numbers matched in fromJson, so adding or moving a name means
   * renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastRating",
      "market", "marketCountryId", "mktCap", "name", "price", "priceChange",
      "priceChangeCurrencyType", "priceChangePercent", "priceTarget",
      "rLastRating", "rating", "reason", "recentStockBehaviour",
      "recentStockBehaviourPercent", "score", "sector", "sectorEnum",
      "stockCurrencyTypeID", "stockId", "stockUid", "ticker")

  /**
   * One String adapter serves eight properties. Among them are priceChange, priceChangePercent and
   * recentStockBehaviourPercent, which stay as the text the JSON holds, unlike price and mktCap,
   * which are read as numbers.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lastRating")

  private val nullableCountryAdapter: JsonAdapter<Country?> =
      moshi.adapter(Country::class.java, emptySet(), "marketCountryId")

  /**
   * Double::class.javaObjectType requests boxed java.lang.Double, whose adapter can yield null.
   * This one instance reads mktCap, price, priceTarget and score.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "mktCap")

  /**
   * priceChangeCurrencyType and stockCurrencyTypeID both decode through this adapter, so both must
   * hold values it accepts.
   */
  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
      moshi.adapter(CurrencyType::class.java, emptySet(),
      "priceChangeCurrencyType")

  /**
   * Moshi has no built-in adapter for LocalDateTime, so the Moshi passed in must have one
   * registered, or building this adapter fails. lastRating, by contrast, is kept as a raw String.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "rLastRating")

  private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
      moshi.adapter(ConsensusRating::class.java, emptySet(), "rating")

  /**
   * Reason is read as a whole nested value by the adapter Moshi supplies for that type, and a JSON
   * null leaves reason null.
   */
  private val nullableReasonAdapter: JsonAdapter<MostRecommendedStocksResponse.Stock.Reason?> =
      moshi.adapter(MostRecommendedStocksResponse.Stock.Reason::class.java,
      emptySet(), "reason")

  /**
   * Elements are boxed Double, so an array such as [1.2, null, 0.5] decodes with its null kept in
   * place.
   */
  private val nullableListOfNullableDoubleAdapter: JsonAdapter<List<Double?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "recentStockBehaviour")

  /**
   * sector and sectorEnum both decode to the entities Sector type through this one adapter.
   */
  private val nullableSectorAdapter: JsonAdapter<Sector?> =
      moshi.adapter(Sector::class.java, emptySet(), "sector")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")

  override fun toString(): String =
      "GeneratedJsonAdapter(MostRecommendedStocksResponse.Stock)"

  /**
   * Each local starts null and is set only when its name appears, so a missing property and an
   * explicit JSON null both end up null. For {"ticker":"X","score":4.5}, only branches 21 and 15
   * run.
   */
  override fun fromJson(reader: JsonReader): MostRecommendedStocksResponse.Stock {
    var lastRating: String? = null
    var market: String? = null
    var marketCountryId: Country? = null
    var mktCap: Double? = null
    var name: String? = null
    var price: Double? = null
    var priceChange: String? = null
    var priceChangeCurrencyType: CurrencyType? = null
    var priceChangePercent: String? = null
    var priceTarget: Double? = null
    var rLastRating: LocalDateTime? = null
    var rating: ConsensusRating? = null
    var reason: MostRecommendedStocksResponse.Stock.Reason? = null
    var recentStockBehaviour: List<Double?>? = null
    var recentStockBehaviourPercent: String? = null
    var score: Double? = null
    var sector: Sector? = null
    var sectorEnum: Sector? = null
    var stockCurrencyTypeID: CurrencyType? = null
    var stockId: Int? = null
    var stockUid: String? = null
    var ticker: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastRating = nullableStringAdapter.fromJson(reader)
        1 -> market = nullableStringAdapter.fromJson(reader)
        2 -> marketCountryId = nullableCountryAdapter.fromJson(reader)
        3 -> mktCap = nullableDoubleAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> price = nullableDoubleAdapter.fromJson(reader)
        6 -> priceChange = nullableStringAdapter.fromJson(reader)
        7 -> priceChangeCurrencyType = nullableCurrencyTypeAdapter.fromJson(reader)
        8 -> priceChangePercent = nullableStringAdapter.fromJson(reader)
        9 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
        10 -> rLastRating = nullableLocalDateTimeAdapter.fromJson(reader)
        11 -> rating = nullableConsensusRatingAdapter.fromJson(reader)
        12 -> reason = nullableReasonAdapter.fromJson(reader)
        13 -> recentStockBehaviour = nullableListOfNullableDoubleAdapter.fromJson(reader)
        14 -> recentStockBehaviourPercent = nullableStringAdapter.fromJson(reader)
        15 -> score = nullableDoubleAdapter.fromJson(reader)
        16 -> sector = nullableSectorAdapter.fromJson(reader)
        17 -> sectorEnum = nullableSectorAdapter.fromJson(reader)
        18 -> stockCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
        19 -> stockId = nullableIntAdapter.fromJson(reader)
        20 -> stockUid = nullableStringAdapter.fromJson(reader)
        21 -> ticker = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name stays pending after selectName. skipName drops it, and this call
          // then discards its whole value, however deeply nested, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MostRecommendedStocksResponse.Stock(
        lastRating = lastRating,
        market = market,
        marketCountryId = marketCountryId,
        mktCap = mktCap,
        name = name,
        price = price,
        priceChange = priceChange,
        priceChangeCurrencyType = priceChangeCurrencyType,
        priceChangePercent = priceChangePercent,
        priceTarget = priceTarget,
        rLastRating = rLastRating,
        rating = rating,
        reason = reason,
        recentStockBehaviour = recentStockBehaviour,
        recentStockBehaviourPercent = recentStockBehaviourPercent,
        score = score,
        sector = sector,
        sectorEnum = sectorEnum,
        stockCurrencyTypeID = stockCurrencyTypeID,
        stockId = stockId,
        stockUid = stockUid,
        ticker = ticker,
    )
  }

  /**
   * A null Stock throws here, so callers that need JSON null wrap this adapter with nullSafe().
   * Names are written even for null properties, and the writer's serializeNulls setting decides
   * whether those pairs appear.
   */
  override fun toJson(writer: JsonWriter, value_: MostRecommendedStocksResponse.Stock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastRating")
    nullableStringAdapter.toJson(writer, value_.lastRating)
    writer.name("market")
    nullableStringAdapter.toJson(writer, value_.market)
    writer.name("marketCountryId")
    nullableCountryAdapter.toJson(writer, value_.marketCountryId)
    writer.name("mktCap")
    nullableDoubleAdapter.toJson(writer, value_.mktCap)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("priceChange")
    nullableStringAdapter.toJson(writer, value_.priceChange)
    writer.name("priceChangeCurrencyType")
    nullableCurrencyTypeAdapter.toJson(writer, value_.priceChangeCurrencyType)
    writer.name("priceChangePercent")
    nullableStringAdapter.toJson(writer, value_.priceChangePercent)
    writer.name("priceTarget")
    nullableDoubleAdapter.toJson(writer, value_.priceTarget)
    writer.name("rLastRating")
    nullableLocalDateTimeAdapter.toJson(writer, value_.rLastRating)
    writer.name("rating")
    nullableConsensusRatingAdapter.toJson(writer, value_.rating)
    writer.name("reason")
    nullableReasonAdapter.toJson(writer, value_.reason)
    writer.name("recentStockBehaviour")
    nullableListOfNullableDoubleAdapter.toJson(writer, value_.recentStockBehaviour)
    writer.name("recentStockBehaviourPercent")
    nullableStringAdapter.toJson(writer, value_.recentStockBehaviourPercent)
    writer.name("score")
    nullableDoubleAdapter.toJson(writer, value_.score)
    writer.name("sector")
    nullableSectorAdapter.toJson(writer, value_.sector)
    writer.name("sectorEnum")
    nullableSectorAdapter.toJson(writer, value_.sectorEnum)
    writer.name("stockCurrencyTypeID")
    nullableCurrencyTypeAdapter.toJson(writer, value_.stockCurrencyTypeID)
    writer.name("stockId")
    nullableIntAdapter.toJson(writer, value_.stockId)
    writer.name("stockUid")
    nullableStringAdapter.toJson(writer, value_.stockUid)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.endObject()
  }
}
