/*
 * Maps a JSON object of up to ten dividend-calendar fields to a DividendsCalendarItem and back
 * through Moshi. Field adapters are fetched once in the constructor and several are shared: one
 * Double adapter serves amount, yield and payoutRatio, one String adapter serves company and
 * ticker, and one LocalDateTime adapter serves the three dates. fromJson fills local nullable
 * variables while it scans the keys and calls the constructor only at the end, so any field of the
 * result may be null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType

import java.lang.reflect.Constructor
import java.time.LocalDateTime

internal class DividendsCalendarResponse_DividendsCalendarItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DividendsCalendarResponse.DividendsCalendarItem>() {
  /**
   * Branch numbers in fromJson are positions in this list. For example, "yield" is index 6 and
   * lands in dividendYield, and "currencyTypeID" is index 7, so reordering these entries breaks
   * the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "company", "exDate",
      "growthSinceDate", "marketCap", "ticker", "yield", "currencyTypeID", "payoutRatio", "payDate")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "company")

  /**
   * The date-time text format is whatever the LocalDateTime adapter registered with moshi expects,
   * and exDate, growthSinceDate and payDate all share it.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "exDate")

  /**
   * marketCap is read as a boxed Long, so a JSON number with a fractional part fails to parse
   * instead of being rounded.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "marketCap")

  /**
   * currencyTypeID is decoded into a CurrencyType value rather than kept as a raw number, using
   * whatever adapter moshi holds for that type.
   */
  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
      moshi.adapter<CurrencyType?>(CurrencyType::class.java, emptySet(), "currencyTypeID")

  @Volatile
  private var constructorRef: Constructor<DividendsCalendarResponse.DividendsCalendarItem>? = null

  public override fun fromJson(reader: JsonReader): DividendsCalendarResponse.DividendsCalendarItem
      {
    var amount: Double? = null
    var company: String? = null
    var exDate: LocalDateTime? = null
    var growthSinceDate: LocalDateTime? = null
    var marketCap: Long? = null
    var ticker: String? = null
    var dividendYield: Double? = null
    var currencyTypeID: CurrencyType? = null
    var payoutRatio: Double? = null
    var payDate: LocalDateTime? = null
    reader.beginObject()
    // Order does not matter here: a repeated key overwrites the earlier value, and a missing key
    // stays null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> company = nullableStringAdapter.fromJson(reader)
        2 -> exDate = nullableLocalDateTimeAdapter.fromJson(reader)
        3 -> growthSinceDate = nullableLocalDateTimeAdapter.fromJson(reader)
        4 -> marketCap = nullableLongAdapter.fromJson(reader)
        5 -> ticker = nullableStringAdapter.fromJson(reader)
        6 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
        7 -> currencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
        8 -> payoutRatio = nullableDoubleAdapter.fromJson(reader)
        9 -> payDate = nullableLocalDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and the value keeps the reader aligned, so the loop resumes at
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DividendsCalendarResponse.DividendsCalendarItem(
        amount = amount,
        company = company,
        exDate = exDate,
        growthSinceDate = growthSinceDate,
        marketCap = marketCap,
        ticker = ticker,
        dividendYield = dividendYield,
        currencyTypeID = currencyTypeID,
        payoutRatio = payoutRatio,
        payDate = payDate,
    )
  }

  /**
   * Writes the ten keys in the same order as the options list and uses "yield" for dividendYield,
   * so the output reads back through fromJson to the same values.
   */
  public override fun toJson(writer: JsonWriter,
      value_: DividendsCalendarResponse.DividendsCalendarItem?) {
    // A null item is rejected with NullPointerException rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("exDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.exDate)
    writer.name("growthSinceDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.growthSinceDate)
    writer.name("marketCap")
    nullableLongAdapter.toJson(writer, value_.marketCap)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("yield")
    nullableDoubleAdapter.toJson(writer, value_.dividendYield)
    writer.name("currencyTypeID")
    nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeID)
    writer.name("payoutRatio")
    nullableDoubleAdapter.toJson(writer, value_.payoutRatio)
    writer.name("payDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.payDate)
    writer.endObject()
  }

  /**
   * 69 = 21 for the prefix, 47 for DividendsCalendarResponse.DividendsCalendarItem and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("DividendsCalendarResponse.DividendsCalendarItem")
      append(')')
  }
}
