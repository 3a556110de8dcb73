/*
 * Converts JSON objects to and from AggregateScoreResponse.GeneralPerformance with Moshi. Reading
 * fills three nullable Doubles from the keys "alpha", "averageAnnualizedReturn" and "totalReturn"
 * and skips every other key. Any key that is absent stays null, and no field is checked as
 * required. Writing emits all three keys in that fixed order. One boxed Double adapter serves
 * every field in both directions.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AggregateScoreResponse_GeneralPerformanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregateScoreResponse.GeneralPerformance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alpha",
      "averageAnnualizedReturn", "totalReturn")

  /**
   * Double::class.javaObjectType asks for the boxed java.lang.Double adapter rather than the
   * primitive one, matching the nullable fields; the "alpha" name only labels the lookup.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "alpha")

  /**
   * 21 + 41 (the dotted type name) + 1 = 63 characters, the exact output length.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("AggregateScoreResponse.GeneralPerformance").append(')') }

  public override fun fromJson(reader: JsonReader): AggregateScoreResponse.GeneralPerformance {
    var alpha: Double? = null
    var averageAnnualizedReturn: Double? = null
    var totalReturn: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order in options: 0 alpha, 1 averageAnnualizedReturn, 2 totalReturn; -1
      // is any other name.
      when (reader.selectName(options)) {
        0 -> alpha = doubleAdapter.fromJson(reader)
        1 -> averageAnnualizedReturn = doubleAdapter.fromJson(reader)
        2 -> totalReturn = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, the input {"alpha":1.5} yields alpha 1.5, with the other two fields null.
    return AggregateScoreResponse.GeneralPerformance(
        alpha = alpha,
        averageAnnualizedReturn = averageAnnualizedReturn,
        totalReturn = totalReturn
    )
  }

  public override fun toJson(writer: JsonWriter, value: AggregateScoreResponse.GeneralPerformance?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is named before its value is written; whether a null value appears in the output is
    // left to the delegate adapter and the writer's settings.
    writer.beginObject()
    writer.name("alpha")
    doubleAdapter.toJson(writer, value.alpha)
    writer.name("averageAnnualizedReturn")
    doubleAdapter.toJson(writer, value.averageAnnualizedReturn)
    writer.name("totalReturn")
    doubleAdapter.toJson(writer, value.totalReturn)
    writer.endObject()
  }
}
