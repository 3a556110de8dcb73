/*
 * Reads and writes one upcoming IPO entry as IPOCalendarResponse.Ipos.FutureIPO, whose twelve
 * properties are all nullable. fromJson matches each key against options and decodes the value
 * with the adapter for its type. It keeps each value in a local variable and builds the object
 * once the JSON object closes. toJson writes the same twelve keys back in a fixed order.
 * Properties of one type share an adapter: market, name and ticker use one String adapter, and the
 * four amounts use one Double adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

class IPOCalendarResponse_Ipos_FutureIPOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IPOCalendarResponse.Ipos.FutureIPO>() {

  /**
   * The names have indices 0 to 11, and the branches in fromJson depend on them, so inserting a
   * name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyTypeId", "hasLink",
      "market", "name", "offerAmount", "price", "priceMax", "priceMin", "shares", "stockId",
      "ticker", "weekOf")

  /**
   * Adapter lookup happens here in the constructor. If the Moshi instance cannot supply a
   * CurrencyType adapter, building this adapter fails, rather than parsing a response.
   */
  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
      moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeId")

  /**
   * javaObjectType selects the boxed java.lang.Boolean rather than the primitive, to match the
   * nullable property; the Double and Int adapters below do the same.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasLink")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "market")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "offerAmount")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "shares")

  /**
   * stockId has no fixed type here, so the generic Any adapter keeps whatever JSON value arrives.
   * A number such as 42 comes back as the Double 42.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "stockId")

  /**
   * Moshi has no built-in adapter for LocalDateTime, so one must be registered on the Moshi
   * instance for this lookup to succeed.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "weekOf")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"IPOCalendarResponse.Ipos.FutureIPO"})"

  override fun fromJson(reader: JsonReader): IPOCalendarResponse.Ipos.FutureIPO {
    var currencyTypeId: CurrencyType? = null
    var hasLink: Boolean? = null
    var market: String? = null
    var name: String? = null
    var offerAmount: Double? = null
    var price: Double? = null
    var priceMax: Double? = null
    var priceMin: Double? = null
    var shares: Int? = null
    var stockId: Any? = null
    var ticker: String? = null
    var weekOf: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key gives -1. A key seen twice keeps its last value, and a key never seen
      // stays null.
      when (reader.selectName(options)) {
        0 -> currencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
        1 -> hasLink = nullableBooleanAdapter.fromJson(reader)
        2 -> market = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> offerAmount = nullableDoubleAdapter.fromJson(reader)
        5 -> price = nullableDoubleAdapter.fromJson(reader)
        6 -> priceMax = nullableDoubleAdapter.fromJson(reader)
        7 -> priceMin = nullableDoubleAdapter.fromJson(reader)
        8 -> shares = nullableIntAdapter.fromJson(reader)
        9 -> stockId = nullableAnyAdapter.fromJson(reader)
        10 -> ticker = nullableStringAdapter.fromJson(reader)
        11 -> weekOf = nullableLocalDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IPOCalendarResponse.Ipos.FutureIPO(
        currencyTypeId = currencyTypeId,
        hasLink = hasLink,
        market = market,
        name = name,
        offerAmount = offerAmount,
        price = price,
        priceMax = priceMax,
        priceMin = priceMin,
        shares = shares,
        stockId = stockId,
        ticker = ticker,
        weekOf = weekOf
    )
  }

  /**
   * Every property name is written, null or not, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: IPOCalendarResponse.Ipos.FutureIPO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyTypeId")
    nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeId)
    writer.name("hasLink")
    nullableBooleanAdapter.toJson(writer, value_.hasLink)
    writer.name("market")
    nullableStringAdapter.toJson(writer, value_.market)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("offerAmount")
    nullableDoubleAdapter.toJson(writer, value_.offerAmount)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("priceMax")
    nullableDoubleAdapter.toJson(writer, value_.priceMax)
    writer.name("priceMin")
    nullableDoubleAdapter.toJson(writer, value_.priceMin)
    writer.name("shares")
    nullableIntAdapter.toJson(writer, value_.shares)
    writer.name("stockId")
    nullableAnyAdapter.toJson(writer, value_.stockId)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("weekOf")
    nullableLocalDateTimeAdapter.toJson(writer, value_.weekOf)
    writer.endObject()
  }
}
