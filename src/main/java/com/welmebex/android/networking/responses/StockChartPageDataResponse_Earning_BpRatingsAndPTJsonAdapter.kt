/*
 * Converts an object with the keys numBuys, numHolds, numSells and priceTarget to and from
 * BpRatingsAndPT. All four values go through a single adapter for Any, so their runtime types
 * follow whatever JSON value arrives. fromJson fills locals that start null, so a missing key
 * yields null, and it skips unknown keys. toJson always emits the four keys in the same order and
 * throws when given null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockChartPageDataResponse_Earning_BpRatingsAndPTJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockChartPageDataResponse.Earning.BpRatingsAndPT>() {
  private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds", "numSells",
      "priceTarget")

  /**
   * For Any, Moshi's standard adapter yields a Double for any JSON number, or a String, Boolean,
   * List or Map. A count of 3 therefore arrives as 3.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "numBuys")

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("StockChartPageDataResponse.Earning.BpRatingsAndPT").append(')')
    }

  override fun fromJson(reader: JsonReader): StockChartPageDataResponse.Earning.BpRatingsAndPT {
    var numBuys: Any? = null
    var numHolds: Any? = null
    var numSells: Any? = null
    var priceTarget: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        0 -> numBuys = nullableAnyAdapter.fromJson(reader)
        1 -> numHolds = nullableAnyAdapter.fromJson(reader)
        2 -> numSells = nullableAnyAdapter.fromJson(reader)
        3 -> priceTarget = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockChartPageDataResponse.Earning.BpRatingsAndPT(
        numBuys = numBuys,
        numHolds = numHolds,
        numSells = numSells,
        priceTarget = priceTarget
    )
  }

  override fun toJson(writer: JsonWriter,
      value: StockChartPageDataResponse.Earning.BpRatingsAndPT?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numBuys")
    nullableAnyAdapter.toJson(writer, value.numBuys)
    writer.name("numHolds")
    nullableAnyAdapter.toJson(writer, value.numHolds)
    writer.name("numSells")
    nullableAnyAdapter.toJson(writer, value.numSells)
    writer.name("priceTarget")
    nullableAnyAdapter.toJson(writer, value.priceTarget)
    writer.endObject()
  }
}
