/*
 * Maps a JSON object with numBuys, numHolds, numSells and priceTarget onto RatingsAndPT and back.
 * All four values share one adapter for Any, so each holds whatever type the JSON value decodes
 * to. Keys that are absent stay null, and unrecognised keys are skipped whole. Serialization
 * writes the four keys in a fixed order and rejects a null value with a NullPointerException.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockChartPageDataResponse_Earning_RatingsAndPTJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockChartPageDataResponse.Earning.RatingsAndPT>() {
  private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds", "numSells",
      "priceTarget")

  /**
   * Moshi's adapter for Any decodes numbers as Double and objects as Map, so a priceTarget of 150
   * comes back as 150.0 and a nested object comes back as a Map rather than a typed value.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "numBuys")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("StockChartPageDataResponse.Earning.RatingsAndPT").append(')')
    }

  override fun fromJson(reader: JsonReader): StockChartPageDataResponse.Earning.RatingsAndPT {
    var numBuys: Any? = null
    var numHolds: Any? = null
    var numSells: Any? = null
    var priceTarget: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key appears twice, the later value replaces the earlier one.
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
    return StockChartPageDataResponse.Earning.RatingsAndPT(
        numBuys = numBuys,
        numHolds = numHolds,
        numSells = numSells,
        priceTarget = priceTarget
    )
  }

  override fun toJson(writer: JsonWriter,
      value: StockChartPageDataResponse.Earning.RatingsAndPT?) {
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
