/*
 * Maps a Transaction inside a Stock to and from a JSON object with Moshi. Three adapters (boxed
 * Int, String and Double) are looked up once and shared by type across the twelve properties.
 * Reading matches each key to its index in options, holds the values in locals and builds the
 * Transaction after the object closes. Writing emits the twelve keys in options order. Values are
 * copied as they are; nothing here converts or checks them.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IndividualPortfolioResponse_StockPickerRank_Stock_TransactionJsonAdapter(
  moshi: Moshi,
) :
    JsonAdapter<IndividualPortfolioResponse.StockPickerRank.Stock.Transaction>() {
  /**
   * The twelve names are indexed 0 to 11, and these indexes are the when branches in fromJson.
   * toJson writes the same names as literals, so a renamed key must change in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action",
      "benchmark",
      "closeDate",
      "displayName",
      "executionTime",
      "gainAmount",
      "gainPercent",
      "period",
      "price",
      "sharesTraded",
      "status",
      "ticker")

  /**
   * Used for action, benchmark, period, sharesTraded and status.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "action")

  /**
   * Used for closeDate, displayName, executionTime and ticker, so dates and times stay unparsed
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "closeDate")

  /**
   * Used for gainAmount, gainPercent and price.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "gainAmount")

  public override
      /**
       * A key present with JSON null and a key left out both give a null property, so the result
       * cannot tell them apart.
       */
      fun fromJson(reader: JsonReader): IndividualPortfolioResponse.StockPickerRank.Stock.Transaction {
    var action: Int? = null
    var benchmark: Int? = null
    var closeDate: String? = null
    var displayName: String? = null
    var executionTime: String? = null
    var gainAmount: Double? = null
    var gainPercent: Double? = null
    var period: Int? = null
    var price: Double? = null
    var sharesTraded: Int? = null
    var status: Int? = null
    var ticker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = nullableIntAdapter.fromJson(reader)
        1 -> benchmark = nullableIntAdapter.fromJson(reader)
        2 -> closeDate = nullableStringAdapter.fromJson(reader)
        3 -> displayName = nullableStringAdapter.fromJson(reader)
        4 -> executionTime = nullableStringAdapter.fromJson(reader)
        5 -> gainAmount = nullableDoubleAdapter.fromJson(reader)
        6 -> gainPercent = nullableDoubleAdapter.fromJson(reader)
        7 -> period = nullableIntAdapter.fromJson(reader)
        8 -> price = nullableDoubleAdapter.fromJson(reader)
        9 -> sharesTraded = nullableIntAdapter.fromJson(reader)
        10 -> status = nullableIntAdapter.fromJson(reader)
        11 -> ticker = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, even a nested object or array under an unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is passed by name, so the order of the constructor's parameters does not
    // matter here.
    return IndividualPortfolioResponse.StockPickerRank.Stock.Transaction(
        action = action,
        benchmark = benchmark,
        closeDate = closeDate,
        displayName = displayName,
        executionTime = executionTime,
        gainAmount = gainAmount,
        gainPercent = gainPercent,
        period = period,
        price = price,
        sharesTraded = sharesTraded,
        status = status,
        ticker = ticker
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: IndividualPortfolioResponse.StockPickerRank.Stock.Transaction?) {
    // Null input throws instead of emitting a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableIntAdapter.toJson(writer, value_.action)
    writer.name("benchmark")
    nullableIntAdapter.toJson(writer, value_.benchmark)
    writer.name("closeDate")
    nullableStringAdapter.toJson(writer, value_.closeDate)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("executionTime")
    nullableStringAdapter.toJson(writer, value_.executionTime)
    writer.name("gainAmount")
    nullableDoubleAdapter.toJson(writer, value_.gainAmount)
    writer.name("gainPercent")
    nullableDoubleAdapter.toJson(writer, value_.gainPercent)
    writer.name("period")
    nullableIntAdapter.toJson(writer, value_.period)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("sharesTraded")
    nullableIntAdapter.toJson(writer, value_.sharesTraded)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.endObject()
  }

  /**
   * 83 = 21 characters of prefix + 61 of type name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.StockPickerRank.Stock.Transaction").append(')')
      }
}
