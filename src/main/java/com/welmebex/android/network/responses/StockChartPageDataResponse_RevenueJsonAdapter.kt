/*
 * Turns a JSON object with currency, date, totalIncome and totalRevenue into a Revenue and back.
 * Currency and date are handed to whatever adapters the supplied Moshi instance provides for
 * CurrencyType and LocalDateTime, so their JSON form is decided there, not here. The two totals
 * share one Double adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

class StockChartPageDataResponse_RevenueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockChartPageDataResponse.Revenue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "date",
      "totalIncome", "totalRevenue")

  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(CurrencyType::class.java,
      emptySet(), "currency")

  /**
   * The lookup runs once, in the constructor, so the Moshi instance must already be able to
   * produce a LocalDateTime adapter when this class is created.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
      emptySet(), "date")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalIncome")

  override fun toString(): String = "GeneratedJsonAdapter(StockChartPageDataResponse.Revenue)"

  override fun fromJson(reader: JsonReader): StockChartPageDataResponse.Revenue {
    var currency: CurrencyType? = null
    var date: LocalDateTime? = null
    var totalIncome: Double? = null
    var totalRevenue: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = nullableCurrencyTypeAdapter.fromJson(reader)
        1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
        2 -> totalIncome = nullableDoubleAdapter.fromJson(reader)
        // Each total is read on its own, so an object carrying only totalRevenue yields a Revenue
        // whose totalIncome is null.
        3 -> totalRevenue = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockChartPageDataResponse.Revenue(
        currency = currency,
        date = date,
        totalIncome = totalIncome,
        totalRevenue = totalRevenue
    )
  }

  /**
   * Keys are written in this fixed order whatever order the input had. A null Revenue throws
   * unless this adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: StockChartPageDataResponse.Revenue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableCurrencyTypeAdapter.toJson(writer, value_.currency)
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.date)
    writer.name("totalIncome")
    nullableDoubleAdapter.toJson(writer, value_.totalIncome)
    writer.name("totalRevenue")
    nullableDoubleAdapter.toJson(writer, value_.totalRevenue)
    writer.endObject()
  }
}
