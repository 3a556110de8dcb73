/*
 * Maps a Sector entry to and from JSON: bearish and bullish percentages, company name, currency
 * type, stock id and ticker. Its four adapters come from Moshi once at construction. The Double
 * adapter serves both percentages, the String adapter serves companyName and ticker, and the Int
 * adapter serves stockID. currencyTypeId goes through whatever adapter Moshi supplies for
 * CurrencyType. fromJson reads keys in any order into locals and builds Sector after the object
 * ends, while toJson writes the six keys in the order of the options list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.NewsSentimentResponse.Sector

class NewsSentimentResponse_SectorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sector>() {
  /**
   * Names are matched exactly, so a key spelled "stockId" would not match "stockID"; it would fall
   * to the -1 branch and be skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bearishPercent", "bullishPercent",
      "companyName", "currencyTypeId", "stockID", "ticker")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "bearishPercent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  /**
   * The JSON key is named currencyTypeId but decodes to a CurrencyType, so its JSON form is set by
   * the CurrencyType adapter, not by this class.
   */
  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
      moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "stockID")

  /**
   * Example: {"ticker":"X","stockID":7,"note":"y"} gives ticker "X" and stockID 7, skips note, and
   * leaves the other four properties null.
   */
  override fun fromJson(reader: JsonReader): Sector {
    var bearishPercent: Double? = null
    var bullishPercent: Double? = null
    var companyName: String? = null
    var currencyTypeId: CurrencyType? = null
    var stockID: Int? = null
    var ticker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> bearishPercent = nullableDoubleAdapter.fromJson(reader)
        1 -> bullishPercent = nullableDoubleAdapter.fromJson(reader)
        2 -> companyName = nullableStringAdapter.fromJson(reader)
        3 -> currencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
        4 -> stockID = nullableIntAdapter.fromJson(reader)
        5 -> ticker = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Sector(
        bearishPercent = bearishPercent,
        bullishPercent = bullishPercent,
        companyName = companyName,
        currencyTypeId = currencyTypeId,
        stockID = stockID,
        ticker = ticker
    )
  }

  /**
   * On a writer with serializeNulls off, null properties are dropped along with their names, so a
   * Sector holding only a ticker writes just that one key.
   */
  override fun toJson(writer: JsonWriter, value_: Sector?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearishPercent")
    nullableDoubleAdapter.toJson(writer, value_.bearishPercent)
    writer.name("bullishPercent")
    nullableDoubleAdapter.toJson(writer, value_.bullishPercent)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("currencyTypeId")
    nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeId)
    writer.name("stockID")
    nullableIntAdapter.toJson(writer, value_.stockID)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the built string: 21 + 28 + 1 characters.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NewsSentimentResponse.Sector").append(')')
  }
}
