/*
 * Reads and writes a JSON object with the keys numBuys, numHolds, numSells and priceTarget as a
 * BpRatingsAndPT. fromJson collects the values into four locals as keys arrive and builds the
 * object only after endObject. toJson writes the same four keys back in a fixed order. Both
 * directions go through one untyped adapter, so each field keeps whatever shape the JSON gave it.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockChartPageDataResponse_Earning_BpRatingsAndPTJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockChartPageDataResponse.Earning.BpRatingsAndPT>() {
  private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds",
      "numSells", "priceTarget")

  /**
   * One untyped adapter serves all four fields. With Moshi's standard object handling, a number
   * such as 5 comes back as the Double 5.0, and nested objects and arrays come back as maps and
   * lists.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "numBuys")

  override fun toString(): String =
      "GeneratedJsonAdapter(StockChartPageDataResponse.Earning.BpRatingsAndPT)"

  override fun fromJson(reader: JsonReader): StockChartPageDataResponse.Earning.BpRatingsAndPT {
    // A key missing from the input leaves its field null, and a repeated key overwrites the
    // earlier value.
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
          // selectName consumes no name when it returns -1, so skipName must come first. A dropped
          // key is not written back by toJson.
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

  override fun toJson(writer: JsonWriter, value_: StockChartPageDataResponse.Earning.BpRatingsAndPT?) {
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
