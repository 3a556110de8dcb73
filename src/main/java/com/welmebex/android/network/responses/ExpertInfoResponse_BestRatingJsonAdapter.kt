/*
 * Reads and writes ExpertInfoResponse.BestRating as one JSON object of fourteen keys through
 * Moshi. The constructor asks the Moshi instance once for a delegate adapter per value type, and
 * fields of the same type share it: the Int adapter serves benchmark and period, the LocalDateTime
 * adapter serves closeDate and openDate, and the String adapter serves companyName, isin, ticker
 * and url. Both fromJson and toJson route every field value through these delegates. So how a
 * date, country, currency, rating or stock type looks in JSON is decided by the adapters that the
 * Moshi instance holds for those types.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

class ExpertInfoResponse_BestRatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertInfoResponse.BestRating>() {
  /**
   * Key names in the exact order that the when branches in fromJson number them: index 0 is
   * benchmark, 9 is rating and 13 is url. Adding or reordering a key here without renumbering
   * those branches sends values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benchmark",
      "closeDate", "companyName", "isActive", "isin", "marketCountryID", "openDate",
      "performance", "period", "rating", "stockCurrencyTypeID", "stockTypeId", "ticker",
      "url")

  /**
   * The last argument only names the field in Moshi's error message if no adapter can be found.
   * The same instance also decodes and encodes period.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "benchmark")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "closeDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableCountryAdapter: JsonAdapter<Country?> =
      moshi.adapter(Country::class.java, emptySet(), "marketCountryID")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "performance")

  private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> =
      moshi.adapter(RatingType::class.java, emptySet(), "rating")

  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
      moshi.adapter(CurrencyType::class.java, emptySet(), "stockCurrencyTypeID")

  private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
      moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

  override fun toString(): String = "GeneratedJsonAdapter(ExpertInfoResponse.BestRating)"

  /**
   * Starts every field as null and fills only those whose keys appear, so an object lacking a key
   * yields a BestRating with that property null rather than an error. If a key repeats, the later
   * value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ExpertInfoResponse.BestRating {
    var benchmark: Int? = null
    var closeDate: LocalDateTime? = null
    var companyName: String? = null
    var isActive: Boolean? = null
    var isin: String? = null
    var marketCountryID: Country? = null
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
      // selectName compares the next key against options and returns its index, or -1 when no
      // entry matches. For example, the key "period" returns 8 and its value goes to the Int
      // adapter.
      when (reader.selectName(options)) {
        0 -> benchmark = nullableIntAdapter.fromJson(reader)
        1 -> closeDate = nullableLocalDateTimeAdapter.fromJson(reader)
        2 -> companyName = nullableStringAdapter.fromJson(reader)
        3 -> isActive = nullableBooleanAdapter.fromJson(reader)
        4 -> isin = nullableStringAdapter.fromJson(reader)
        5 -> marketCountryID = nullableCountryAdapter.fromJson(reader)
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
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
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

  /**
   * Writes all fourteen keys in the same order as options. A null value_ is refused, so callers
   * must wrap this adapter with nullSafe() to write a null BestRating.
   */
  override fun toJson(writer: JsonWriter, value_: ExpertInfoResponse.BestRating?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benchmark")
    nullableIntAdapter.toJson(writer, value_.benchmark)
    writer.name("closeDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.closeDate)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("isin")
    nullableStringAdapter.toJson(writer, value_.isin)
    writer.name("marketCountryID")
    nullableCountryAdapter.toJson(writer, value_.marketCountryID)
    writer.name("openDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.openDate)
    writer.name("performance")
    nullableDoubleAdapter.toJson(writer, value_.performance)
    writer.name("period")
    nullableIntAdapter.toJson(writer, value_.period)
    writer.name("rating")
    nullableRatingTypeAdapter.toJson(writer, value_.rating)
    writer.name("stockCurrencyTypeID")
    nullableCurrencyTypeAdapter.toJson(writer, value_.stockCurrencyTypeID)
    writer.name("stockTypeId")
    nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
