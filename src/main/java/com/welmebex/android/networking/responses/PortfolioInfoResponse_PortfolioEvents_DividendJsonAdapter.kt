/*
 * Converts a single dividend event to and from a JSON object of ten optional properties. It uses
 * six delegate adapters, one per distinct value type, so the three dates share one adapter, the
 * two strings another and the two doubles a third. fromJson fills ten locals from keys in any
 * order and builds the dividend after the closing brace, while toJson writes all ten keys back in
 * the order of options. The JSON key "yield" maps to the property dividendYield in both
 * directions.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector

import java.time.LocalDateTime

class PortfolioInfoResponse_PortfolioEvents_DividendJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortfolioInfoResponse.PortfolioEvents.Dividend>() {
  /**
   * Branch numbers in fromJson are positions in this list, from 0 for "amount" to 9 for "yield",
   * so adding a key means adding a branch with its position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "company",
      "exDate", "marketCap", "payDate", "recDate", "sector", "stockId", "ticker", "yield")

  private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "company")

  /**
   * Looked up once, when this adapter is built, so the Moshi instance must already be able to
   * supply an adapter for LocalDateTime; the same adapter then serves exDate, payDate and recDate.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "exDate")

  /**
   * marketCap uses Long while stockId uses Int, so a stockId outside the Int range makes reading
   * fail where the same number would fit in marketCap.
   */
  private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "marketCap")

  private val nullableSectorAdapter: JsonAdapter<Sector> = moshi.adapter(Sector::class.java,
      emptySet(), "sector")

  private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "stockId")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "PortfolioInfoResponse.PortfolioEvents.Dividend)"

  override fun fromJson(reader: JsonReader): PortfolioInfoResponse.PortfolioEvents.Dividend {
    var amount: Double? = null
    var company: String? = null
    var exDate: LocalDateTime? = null
    var marketCap: Long? = null
    var payDate: LocalDateTime? = null
    var recDate: LocalDateTime? = null
    var sector: Sector? = null
    var stockId: Int? = null
    var ticker: String? = null
    var dividendYield: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> company = nullableStringAdapter.fromJson(reader)
        2 -> exDate = nullableLocalDateTimeAdapter.fromJson(reader)
        3 -> marketCap = nullableLongAdapter.fromJson(reader)
        4 -> payDate = nullableLocalDateTimeAdapter.fromJson(reader)
        5 -> recDate = nullableLocalDateTimeAdapter.fromJson(reader)
        6 -> sector = nullableSectorAdapter.fromJson(reader)
        7 -> stockId = nullableIntAdapter.fromJson(reader)
        8 -> ticker = nullableStringAdapter.fromJson(reader)
        // Position 9 is the key "yield"; its value shares the Double adapter with amount and is
        // stored in dividendYield.
        9 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PortfolioInfoResponse.PortfolioEvents.Dividend(
        amount = amount,
        company = company,
        exDate = exDate,
        marketCap = marketCap,
        payDate = payDate,
        recDate = recDate,
        sector = sector,
        stockId = stockId,
        ticker = ticker,
        dividendYield = dividendYield
    )
  }

  /**
   * A null dividend throws instead of producing JSON null; otherwise all ten keys are written,
   * each through the same delegate used to read it.
   */
  override fun toJson(writer: JsonWriter, value: PortfolioInfoResponse.PortfolioEvents.Dividend?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value.company)
    writer.name("exDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.exDate)
    writer.name("marketCap")
    nullableLongAdapter.toJson(writer, value.marketCap)
    writer.name("payDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.payDate)
    writer.name("recDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.recDate)
    writer.name("sector")
    nullableSectorAdapter.toJson(writer, value.sector)
    writer.name("stockId")
    nullableIntAdapter.toJson(writer, value.stockId)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value.ticker)
    writer.name("yield")
    nullableDoubleAdapter.toJson(writer, value.dividendYield)
    writer.endObject()
  }
}
