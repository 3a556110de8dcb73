/*
 * Maps ExpertInfoResponse.Distribution to and from a JSON object with the capitalised keys Buy,
 * Hold and Sell. All three values pass through one nullable Double adapter taken from Moshi.
 * fromJson keeps absent keys null and skips any other key, and toJson writes the three keys back
 * with the same capitals.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpertInfoResponse_DistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertInfoResponse.Distribution>() {
  /**
   * Matching is case-sensitive, so an incoming key "buy" is not index 0: it is skipped as unknown
   * and buy stays null.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Buy", "Hold", "Sell")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "buy")

  override fun toString(): String = "GeneratedJsonAdapter(ExpertInfoResponse.Distribution)"

  override fun fromJson(reader: JsonReader): ExpertInfoResponse.Distribution {
    var buy: Double? = null
    var hold: Double? = null
    var sell: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buy = nullableDoubleAdapter.fromJson(reader)
        1 -> hold = nullableDoubleAdapter.fromJson(reader)
        2 -> sell = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpertInfoResponse.Distribution(
        buy = buy,
        hold = hold,
        sell = sell
    )
  }

  /**
   * Throws on a null value_ instead of writing JSON null; wrap with nullSafe() to allow that.
   */
  override fun toJson(writer: JsonWriter, value_: ExpertInfoResponse.Distribution?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Buy")
    nullableDoubleAdapter.toJson(writer, value_.buy)
    writer.name("Hold")
    nullableDoubleAdapter.toJson(writer, value_.hold)
    writer.name("Sell")
    nullableDoubleAdapter.toJson(writer, value_.sell)
    writer.endObject()
  }
}
