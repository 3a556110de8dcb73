/*
 * Maps a JSON object with numBuys, numHolds, numSells and priceTarget to a RatingsAndPT and back.
 * fromJson fills four locals in whatever order the keys arrive, then builds the object once after
 * endObject. toJson writes all four keys in one fixed order, each through the same untyped
 * adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockChartPageDataResponse_Earning_RatingsAndPTJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockChartPageDataResponse.Earning.RatingsAndPT>() {
  private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds",
      "numSells", "priceTarget")

  /**
   * Looked up once when this adapter is built. Because the target type is Any, a JSON string stays
   * a String and a number like 12 reads as 12.0.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "numBuys")

  override fun toString(): String =
      "GeneratedJsonAdapter(StockChartPageDataResponse.Earning.RatingsAndPT)"

  override fun fromJson(reader: JsonReader): StockChartPageDataResponse.Earning.RatingsAndPT {
    var numBuys: Any? = null
    var numHolds: Any? = null
    var numSells: Any? = null
    var priceTarget: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> numBuys = nullableAnyAdapter.fromJson(reader)
        1 -> numHolds = nullableAnyAdapter.fromJson(reader)
        2 -> numSells = nullableAnyAdapter.fromJson(reader)
        3 -> priceTarget = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves the name unconsumed when it returns -1, so the name is skipped
          // before its value. Keys skipped here are lost on a round trip.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockChartPageDataResponse.Earning.RatingsAndPT(
        numBuys = numBuys,
        numHolds = numHolds,
        numSells = numSells,
        priceTarget = priceTarget
    )
  }

  /**
   * Passing null throws here. Wrapping this adapter with nullSafe() writes a JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: StockChartPageDataResponse.Earning.RatingsAndPT?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numBuys")
    nullableAnyAdapter.toJson(writer, value_.numBuys)
    writer.name("numHolds")
    nullableAnyAdapter.toJson(writer, value_.numHolds)
    writer.name("numSells")
    nullableAnyAdapter.toJson(writer, value_.numSells)
    writer.name("priceTarget")
    nullableAnyAdapter.toJson(writer, value_.priceTarget)
    writer.endObject()
  }
}
