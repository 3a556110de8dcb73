/*
 * Converts KeyStatsResponseItem to and from JSON for Moshi, one field at a time. The constructor
 * gets one delegate adapter per field type from the Moshi instance, and both directions reuse
 * them: the Double adapter serves eleven fields and the Long adapter two. Reading matches each key
 * against a fixed options table, keeps each value in a local and builds the item once the object
 * closes. Writing emits all seventeen keys in the same order as the table.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.KeyStatsResponse.KeyStatsResponseItem
import java.time.LocalDateTime

class KeyStatsResponse_KeyStatsResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<KeyStatsResponseItem>() {
  /**
   * Each name's position here is the index that selectName returns in fromJson, so this list and
   * the when branches must change together; for example "marketCap" is at index 10 and feeds
   * branch 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("average3MVolume", "beta",
      "enterpriseRatio", "enterpriseValue", "eps", "high52Week", "lastDividendAmount",
      "lastDividendDate", "lastDividendYield", "low52Week", "marketCap", "marketCapCurrencyID",
      "peRatio", "stockListingID", "ticker", "totalCash", "totalDebt")

  /**
   * javaObjectType requests the boxed Long, so the delegate's type admits null; the last argument
   * names the property for Moshi's error messages.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "average3MVolume")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "beta")

  /**
   * Moshi has no built-in adapter for LocalDateTime, so the Moshi passed in must have one
   * registered, or this lookup throws when the adapter is built.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "lastDividendDate")

  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(CurrencyType::class.java,
      emptySet(), "marketCapCurrencyID")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "stockListingID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ticker")

  /**
   * Keys may arrive in any order. Each match overwrites its local, so a repeated key keeps its
   * last value, and a key that never appears leaves its field null. No field is required, so an
   * empty object {} gives an item with all seventeen fields null.
   */
  override fun fromJson(reader: JsonReader): KeyStatsResponseItem {
    var average3MVolume: Long? = null
    var beta: Double? = null
    var enterpriseRatio: Double? = null
    var enterpriseValue: Double? = null
    var eps: Double? = null
    var high52Week: Double? = null
    var lastDividendAmount: Double? = null
    var lastDividendDate: LocalDateTime? = null
    var lastDividendYield: Double? = null
    var low52Week: Double? = null
    var marketCap: Long? = null
    var marketCapCurrencyID: CurrencyType? = null
    var peRatio: Double? = null
    var stockListingID: Int? = null
    var ticker: String? = null
    var totalCash: Double? = null
    var totalDebt: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not in options returns -1; for example an extra "sector" key takes that
      // branch.
      when (reader.selectName(options)) {
        0 -> average3MVolume = nullableLongAdapter.fromJson(reader)
        1 -> beta = nullableDoubleAdapter.fromJson(reader)
        2 -> enterpriseRatio = nullableDoubleAdapter.fromJson(reader)
        3 -> enterpriseValue = nullableDoubleAdapter.fromJson(reader)
        4 -> eps = nullableDoubleAdapter.fromJson(reader)
        5 -> high52Week = nullableDoubleAdapter.fromJson(reader)
        6 -> lastDividendAmount = nullableDoubleAdapter.fromJson(reader)
        7 -> lastDividendDate = nullableLocalDateTimeAdapter.fromJson(reader)
        8 -> lastDividendYield = nullableDoubleAdapter.fromJson(reader)
        9 -> low52Week = nullableDoubleAdapter.fromJson(reader)
        10 -> marketCap = nullableLongAdapter.fromJson(reader)
        11 -> marketCapCurrencyID = nullableCurrencyTypeAdapter.fromJson(reader)
        12 -> peRatio = nullableDoubleAdapter.fromJson(reader)
        13 -> stockListingID = nullableIntAdapter.fromJson(reader)
        14 -> ticker = nullableStringAdapter.fromJson(reader)
        15 -> totalCash = nullableDoubleAdapter.fromJson(reader)
        16 -> totalDebt = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned, so the next hasNext
          // sees the following key and unknown keys cannot break parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just after this item, ready for the next
    // element of an enclosing array.
    reader.endObject()
    // Named arguments bind each local to its constructor parameter, so reordering the data class
    // parameters cannot swap values.
    return KeyStatsResponseItem(
        average3MVolume = average3MVolume,
        beta = beta,
        enterpriseRatio = enterpriseRatio,
        enterpriseValue = enterpriseValue,
        eps = eps,
        high52Week = high52Week,
        lastDividendAmount = lastDividendAmount,
        lastDividendDate = lastDividendDate,
        lastDividendYield = lastDividendYield,
        low52Week = low52Week,
        marketCap = marketCap,
        marketCapCurrencyID = marketCapCurrencyID,
        peRatio = peRatio,
        stockListingID = stockListingID,
        ticker = ticker,
        totalCash = totalCash,
        totalDebt = totalDebt
    )
  }

  /**
   * A null item is rejected rather than written as JSON null; wrapping this adapter with
   * nullSafe() writes null instead. Null properties inside the item are still handed to their
   * delegates, so whether they appear in the output depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: KeyStatsResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("average3MVolume")
    nullableLongAdapter.toJson(writer, value_.average3MVolume)
    writer.name("beta")
    nullableDoubleAdapter.toJson(writer, value_.beta)
    writer.name("enterpriseRatio")
    nullableDoubleAdapter.toJson(writer, value_.enterpriseRatio)
    writer.name("enterpriseValue")
    nullableDoubleAdapter.toJson(writer, value_.enterpriseValue)
    writer.name("eps")
    nullableDoubleAdapter.toJson(writer, value_.eps)
    writer.name("high52Week")
    nullableDoubleAdapter.toJson(writer, value_.high52Week)
    writer.name("lastDividendAmount")
    nullableDoubleAdapter.toJson(writer, value_.lastDividendAmount)
    writer.name("lastDividendDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.lastDividendDate)
    writer.name("lastDividendYield")
    nullableDoubleAdapter.toJson(writer, value_.lastDividendYield)
    writer.name("low52Week")
    nullableDoubleAdapter.toJson(writer, value_.low52Week)
    writer.name("marketCap")
    nullableLongAdapter.toJson(writer, value_.marketCap)
    writer.name("marketCapCurrencyID")
    nullableCurrencyTypeAdapter.toJson(writer, value_.marketCapCurrencyID)
    writer.name("peRatio")
    nullableDoubleAdapter.toJson(writer, value_.peRatio)
    writer.name("stockListingID")
    nullableIntAdapter.toJson(writer, value_.stockListingID)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("totalCash")
    nullableDoubleAdapter.toJson(writer, value_.totalCash)
    writer.name("totalDebt")
    nullableDoubleAdapter.toJson(writer, value_.totalDebt)
    writer.endObject()
  }

  /**
   * The capacity 59 equals the length of the fixed label, so the builder never has to grow.
   */
  override fun toString(): String =
      buildString(59) { append("GeneratedJsonAdapter(KeyStatsResponse.KeyStatsResponseItem)") }
}
