/*
 * Reads and writes the performance overview as a JSON object of four optional gain numbers, all
 * handled by one shared Double adapter. The JSON key "sixMonthsGain" is carried to and from the
 * property sixMothGain, so the two names must be changed together.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioInfoResponse_PerformanceOverviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortfolioInfoResponse.PerformanceOverview>() {
  /**
   * Positions 0 to 3 in this list are the branch numbers in fromJson, so reordering the list
   * without the branches would put values into the wrong gain.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("monthlyGain",
      "overallGain", "yearlyGain", "sixMonthsGain")

  private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "monthlyGain")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "PortfolioInfoResponse.PerformanceOverview)"

  override fun fromJson(reader: JsonReader): PortfolioInfoResponse.PerformanceOverview {
    var monthlyGain: Double? = null
    var overallGain: Double? = null
    var yearlyGain: Double? = null
    var sixMonthsGain: Double? = null
    // Absent keys leave their gain null, and a key seen twice keeps its last value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> monthlyGain = nullableDoubleAdapter.fromJson(reader)
        1 -> overallGain = nullableDoubleAdapter.fromJson(reader)
        2 -> yearlyGain = nullableDoubleAdapter.fromJson(reader)
        3 -> sixMonthsGain = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PortfolioInfoResponse.PerformanceOverview(
        monthlyGain = monthlyGain,
        overallGain = overallGain,
        yearlyGain = yearlyGain,
        sixMothGain = sixMonthsGain
    )
  }

  /**
   * All four keys are written in the order monthlyGain, overallGain, yearlyGain, sixMonthsGain,
   * whatever order fromJson met them in.
   */
  override fun toJson(writer: JsonWriter, value: PortfolioInfoResponse.PerformanceOverview?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("monthlyGain")
    nullableDoubleAdapter.toJson(writer, value.monthlyGain)
    writer.name("overallGain")
    nullableDoubleAdapter.toJson(writer, value.overallGain)
    writer.name("yearlyGain")
    nullableDoubleAdapter.toJson(writer, value.yearlyGain)
    writer.name("sixMonthsGain")
    nullableDoubleAdapter.toJson(writer, value.sixMothGain)
    writer.endObject()
  }
}
