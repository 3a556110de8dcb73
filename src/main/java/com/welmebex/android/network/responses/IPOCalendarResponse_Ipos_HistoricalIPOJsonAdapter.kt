/*
 * Reads and writes one past IPO entry as IPOCalendarResponse.Ipos.HistoricalIPO, which has nine
 * nullable properties. fromJson holds each decoded value in a local variable until the object
 * closes, then builds the result. toJson writes the nine keys in the options order. Compared with
 * the future entry, this one carries a date instead of weekOf and a single price. Its stockId is
 * read as an Int rather than as an untyped value.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

class IPOCalendarResponse_Ipos_HistoricalIPOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IPOCalendarResponse.Ipos.HistoricalIPO>() {

  /**
   * Indices 0 to 8 drive the when in fromJson. Because date sits at index 1, inserting a name
   * before it would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyTypeId", "date",
      "hasLink", "market", "name", "price", "shares", "stockId", "ticker")

  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
      moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeId")

  /**
   * A LocalDateTime adapter must be registered on the Moshi instance, since it is looked up once
   * here. How the date text is parsed depends on that adapter.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasLink")

  /**
   * Shared by market, name and ticker.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "market")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  /**
   * This single Int adapter serves both shares and stockId, so giving stockId another type means
   * adding a separate adapter rather than changing this one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "shares")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"IPOCalendarResponse.Ipos.HistoricalIPO"})"

  override fun fromJson(reader: JsonReader): IPOCalendarResponse.Ipos.HistoricalIPO {
    var currencyTypeId: CurrencyType? = null
    var date: LocalDateTime? = null
    var hasLink: Boolean? = null
    var market: String? = null
    var name: String? = null
    var price: Double? = null
    var shares: Int? = null
    var stockId: Int? = null
    var ticker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not among the nine names. Both the name and its whole value, nested or
      // not, are skipped so that the loop stays on the next key.
      when (reader.selectName(options)) {
        0 -> currencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
        1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
        2 -> hasLink = nullableBooleanAdapter.fromJson(reader)
        3 -> market = nullableStringAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> price = nullableDoubleAdapter.fromJson(reader)
        6 -> shares = nullableIntAdapter.fromJson(reader)
        7 -> stockId = nullableIntAdapter.fromJson(reader)
        8 -> ticker = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IPOCalendarResponse.Ipos.HistoricalIPO(
        currencyTypeId = currencyTypeId,
        date = date,
        hasLink = hasLink,
        market = market,
        name = name,
        price = price,
        shares = shares,
        stockId = stockId,
        ticker = ticker
    )
  }

  /**
   * Throws for a null entry instead of writing JSON null. Callers who want null output must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: IPOCalendarResponse.Ipos.HistoricalIPO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyTypeId")
    nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeId)
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.date)
    writer.name("hasLink")
    nullableBooleanAdapter.toJson(writer, value_.hasLink)
    writer.name("market")
    nullableStringAdapter.toJson(writer, value_.market)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("shares")
    nullableIntAdapter.toJson(writer, value_.shares)
    writer.name("stockId")
    nullableIntAdapter.toJson(writer, value_.stockId)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.endObject()
  }
}
