/*
 * Converts a stock picker rank between JSON and PortfolioPerformanceResponse.StockPickerRank with
 * Moshi. fromJson walks the object once. It matches each key against options and decodes the value
 * with one of two shared nullable adapters. It then builds the result from all seven locals, so
 * any absent key becomes null. toJson writes the seven fields back in a fixed order through the
 * same adapters, which are resolved from the Moshi instance once at construction and reused on
 * every call.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.networking.responses.PortfolioPerformanceResponse.StockPickerRank

class PortfolioPerformanceResponse_StockPickerRankJsonAdapter(moshi: Moshi) :
  JsonAdapter<StockPickerRank>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson; a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("averageReturn",
      "numOfStars", "profitableTransactions", "rank", "rankedExperts", "successRate",
      "totalTransactions")

  /**
   * One adapter serves all three Double fields (averageReturn, numOfStars, successRate), and the
   * one below serves all four Int fields; both accept JSON null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "averageReturn")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "profitableTransactions")

  /**
   * The capacity 66 is the exact length of the built string.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("PortfolioPerformanceResponse.StockPickerRank")
      append(')')
  }

  override fun fromJson(reader: JsonReader): StockPickerRank {
    var averageReturn: Double? = null
    var numOfStars: Double? = null
    var profitableTransactions: Int? = null
    var rank: Int? = null
    var rankedExperts: Int? = null
    var successRate: Double? = null
    var totalTransactions: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its last value wins, since each branch simply overwrites its local.
      when (reader.selectName(options)) {
        0 -> averageReturn = nullableDoubleAdapter.fromJson(reader)
        1 -> numOfStars = nullableDoubleAdapter.fromJson(reader)
        2 -> profitableTransactions = nullableIntAdapter.fromJson(reader)
        3 -> rank = nullableIntAdapter.fromJson(reader)
        4 -> rankedExperts = nullableIntAdapter.fromJson(reader)
        5 -> successRate = nullableDoubleAdapter.fromJson(reader)
        6 -> totalTransactions = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required: a missing or null field reaches the constructor as null, and because
    // every argument is passed, no default parameter value of StockPickerRank comes into play.
    return StockPickerRank(
        averageReturn = averageReturn,
        numOfStars = numOfStars,
        profitableTransactions = profitableTransactions,
        rank = rank,
        rankedExperts = rankedExperts,
        successRate = successRate,
        totalTransactions = totalTransactions
    )
  }

  override fun toJson(writer: JsonWriter, value: StockPickerRank?) {
    // Only a non-null rank can be written; the message points callers to nullSafe() for nullable
    // values.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are also handed to the nullable adapters, so whether their names appear in the
    // output is left to the writer's null handling.
    writer.name("averageReturn")
    nullableDoubleAdapter.toJson(writer, value.averageReturn)
    writer.name("numOfStars")
    nullableDoubleAdapter.toJson(writer, value.numOfStars)
    writer.name("profitableTransactions")
    nullableIntAdapter.toJson(writer, value.profitableTransactions)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("rankedExperts")
    nullableIntAdapter.toJson(writer, value.rankedExperts)
    writer.name("successRate")
    nullableDoubleAdapter.toJson(writer, value.successRate)
    writer.name("totalTransactions")
    nullableIntAdapter.toJson(writer, value.totalTransactions)
    writer.endObject()
  }
}
