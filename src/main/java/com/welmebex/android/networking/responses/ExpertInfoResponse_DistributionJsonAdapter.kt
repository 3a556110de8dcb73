/*
 * Maps the Distribution nested type of ExpertInfoResponse to and from a JSON object that holds
 * three nullable numbers under capitalized keys. fromJson collects whichever keys appear and
 * builds the object, while toJson writes all three back under the same capitalized names.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpertInfoResponse_DistributionJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertInfoResponse.Distribution>() {
  /**
   * Matching is exact and case-sensitive. Lowercase buy, hold or sell in the input take the -1
   * branch and are skipped, which leaves that property null.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Buy", "Hold", "Sell")

  /**
   * One adapter serves all three properties.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "buy")

  /**
   * 53 is 21 for the prefix, plus 31 for the type name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("ExpertInfoResponse.Distribution").append(')') }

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

  override fun toJson(writer: JsonWriter, value: ExpertInfoResponse.Distribution?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These capitalized names mirror the read table, so output passed back through fromJson
    // restores the same values.
    writer.name("Buy")
    nullableDoubleAdapter.toJson(writer, value.buy)
    writer.name("Hold")
    nullableDoubleAdapter.toJson(writer, value.hold)
    writer.name("Sell")
    nullableDoubleAdapter.toJson(writer, value.sell)
    writer.endObject()
  }
}
