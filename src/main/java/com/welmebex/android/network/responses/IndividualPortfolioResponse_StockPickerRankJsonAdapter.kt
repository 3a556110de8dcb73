/*
 * Reads and writes StockPickerRank as a JSON object through Moshi. The constructor fetches one
 * boxed Double adapter, one boxed Int adapter and one List-of-Stock adapter from the Moshi
 * instance, and both directions reuse them for every property of that type. fromJson collects
 * values into locals, keyed by the index selectName returns, and builds the object once the JSON
 * object ends. toJson writes the nine keys in the fixed order of options. Each element of stocks
 * goes through whatever adapter that Moshi instance holds for Stock.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class IndividualPortfolioResponse_StockPickerRankJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IndividualPortfolioResponse.StockPickerRank>() {
  /**
   * The position of each name is the index selectName returns, so adding, removing or reordering a
   * name means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "averageReturn",
      "benchmark",
      "goodTransactions",
      "period",
      "rank",
      "stars",
      "stocks",
      "totalRanked",
      "totalTransactions")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "averageReturn")

  /**
   * This one instance serves every Int property, not only benchmark; the name given is just the
   * first field that uses it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "benchmark")

  private val nullableListOfNullableStockAdapter:
      JsonAdapter<kotlin.collections.List<IndividualPortfolioResponse.StockPickerRank.Stock>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IndividualPortfolioResponse.StockPickerRank.Stock::class.java), emptySet(), "stocks")

  /**
   * An absent key or a JSON null leaves its property null. A repeated key is read again, and the
   * last value is kept. Input that is not an object, including a top-level null, fails at
   * beginObject.
   */
  public override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.StockPickerRank {
    var averageReturn: Double? = null
    var benchmark: Int? = null
    var goodTransactions: Int? = null
    var period: Int? = null
    var rank: Int? = null
    var stars: Double? = null
    var stocks: kotlin.collections.List<IndividualPortfolioResponse.StockPickerRank.Stock>? = null
    var totalRanked: Int? = null
    var totalTransactions: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> averageReturn = nullableDoubleAdapter.fromJson(reader)
        1 -> benchmark = nullableIntAdapter.fromJson(reader)
        2 -> goodTransactions = nullableIntAdapter.fromJson(reader)
        3 -> period = nullableIntAdapter.fromJson(reader)
        4 -> rank = nullableIntAdapter.fromJson(reader)
        5 -> stars = nullableDoubleAdapter.fromJson(reader)
        6 -> stocks = nullableListOfNullableStockAdapter.fromJson(reader)
        7 -> totalRanked = nullableIntAdapter.fromJson(reader)
        8 -> totalTransactions = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName left the unmatched name unread, so skipName consumes it before skipValue
          // drops its value, nested arrays or objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IndividualPortfolioResponse.StockPickerRank(
        averageReturn = averageReturn,
        benchmark = benchmark,
        goodTransactions = goodTransactions,
        period = period,
        rank = rank,
        stars = stars,
        stocks = stocks,
        totalRanked = totalRanked,
        totalTransactions = totalTransactions
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: IndividualPortfolioResponse.StockPickerRank?) {
    // Callers that must write a null StockPickerRank need to wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averageReturn")
    nullableDoubleAdapter.toJson(writer, value_.averageReturn)
    writer.name("benchmark")
    nullableIntAdapter.toJson(writer, value_.benchmark)
    writer.name("goodTransactions")
    nullableIntAdapter.toJson(writer, value_.goodTransactions)
    writer.name("period")
    nullableIntAdapter.toJson(writer, value_.period)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("stars")
    nullableDoubleAdapter.toJson(writer, value_.stars)
    writer.name("stocks")
    nullableListOfNullableStockAdapter.toJson(writer, value_.stocks)
    writer.name("totalRanked")
    nullableIntAdapter.toJson(writer, value_.totalRanked)
    writer.name("totalTransactions")
    nullableIntAdapter.toJson(writer, value_.totalTransactions)
    writer.endObject()
  }

  /**
   * 65 is the exact length of the result: 21 characters for the prefix, 43 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.StockPickerRank").append(')')
      }
}
