/*
 * Converts the BestRating nested type of ExpertInfoResponse between a JSON object and its Kotlin
 * form with Moshi. Each property is handed to a per-type adapter that is looked up once, when this
 * class is built. Reading walks the object's keys through a fixed name table, fills local
 * variables and builds the object at the end. Writing emits all fourteen keys in one fixed order.
 * Every property is nullable on both paths, so an absent key simply stays null and no field is
 * treated as required.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

class ExpertInfoResponse_BestRatingJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertInfoResponse.BestRating>() {
  /**
   * selectName returns a key's position in this list, or -1 when the key is not in it. The order
   * here must stay in step with the numbered branches in fromJson, so adding a key means appending
   * a name and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benchmark", "closeDate",
      "companyName", "isActive", "isin", "marketCountryID", "openDate", "performance", "period",
      "rating", "stockCurrencyTypeID", "stockTypeId", "ticker", "url")

  /**
   * One boxed Int adapter serves benchmark, marketCountryID and period. The last argument only
   * names a field for Moshi's messages and does not limit which fields use the adapter. Using the
   * boxed type lets a JSON null map to a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "benchmark")

  /**
   * Shared by closeDate and openDate. Moshi has no built-in LocalDateTime adapter, so this lookup
   * depends on one being added to the Moshi instance passed in.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "closeDate")

  /**
   * Shared by companyName, isin, ticker and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "performance")

  private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> =
      moshi.adapter(RatingType::class.java, emptySet(), "rating")

  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
      moshi.adapter(CurrencyType::class.java, emptySet(), "stockCurrencyTypeID")

  private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
      moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

  /**
   * The capacity is the exact length of the result: 21 characters for the prefix, 29 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("ExpertInfoResponse.BestRating").append(')') }

  override fun fromJson(reader: JsonReader): ExpertInfoResponse.BestRating {
    // Each local starts null and keeps that value if its key never appears. A repeated key
    // overwrites the earlier value, so the last occurrence wins.
    var benchmark: Int? = null
    var closeDate: LocalDateTime? = null
    var companyName: String? = null
    var isActive: Boolean? = null
    var isin: String? = null
    var marketCountryID: Int? = null
    var openDate: LocalDateTime? = null
    var performance: Double? = null
    var period: Int? = null
    var rating: RatingType? = null
    var stockCurrencyTypeID: CurrencyType? = null
    var stockTypeId: StockTypeId? = null
    var ticker: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> benchmark = nullableIntAdapter.fromJson(reader)
        1 -> closeDate = nullableLocalDateTimeAdapter.fromJson(reader)
        2 -> companyName = nullableStringAdapter.fromJson(reader)
        3 -> isActive = nullableBooleanAdapter.fromJson(reader)
        4 -> isin = nullableStringAdapter.fromJson(reader)
        5 -> marketCountryID = nullableIntAdapter.fromJson(reader)
        6 -> openDate = nullableLocalDateTimeAdapter.fromJson(reader)
        7 -> performance = nullableDoubleAdapter.fromJson(reader)
        8 -> period = nullableIntAdapter.fromJson(reader)
        9 -> rating = nullableRatingTypeAdapter.fromJson(reader)
        10 -> stockCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
        11 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
        12 -> ticker = nullableStringAdapter.fromJson(reader)
        13 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so an enclosing reader resumes at the right token.
    reader.endObject()
    // No presence checks are made, so an empty object yields a BestRating with all fourteen
    // properties null.
    return ExpertInfoResponse.BestRating(
        benchmark = benchmark,
        closeDate = closeDate,
        companyName = companyName,
        isActive = isActive,
        isin = isin,
        marketCountryID = marketCountryID,
        openDate = openDate,
        performance = performance,
        period = period,
        rating = rating,
        stockCurrencyTypeID = stockCurrencyTypeID,
        stockTypeId = stockTypeId,
        ticker = ticker,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: ExpertInfoResponse.BestRating?) {
    // Null is rejected here rather than written as a JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. Whether a name whose value is null shows
    // up in the output depends on the writer's serializeNulls setting.
    writer.name("benchmark")
    nullableIntAdapter.toJson(writer, value.benchmark)
    writer.name("closeDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.closeDate)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value.companyName)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value.isActive)
    writer.name("isin")
    nullableStringAdapter.toJson(writer, value.isin)
    writer.name("marketCountryID")
    nullableIntAdapter.toJson(writer, value.marketCountryID)
    writer.name("openDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.openDate)
    writer.name("performance")
    nullableDoubleAdapter.toJson(writer, value.performance)
    writer.name("period")
    nullableIntAdapter.toJson(writer, value.period)
    writer.name("rating")
    nullableRatingTypeAdapter.toJson(writer, value.rating)
    writer.name("stockCurrencyTypeID")
    nullableCurrencyTypeAdapter.toJson(writer, value.stockCurrencyTypeID)
    writer.name("stockTypeId")
    nullableStockTypeIdAdapter.toJson(writer, value.stockTypeId)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value.ticker)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
