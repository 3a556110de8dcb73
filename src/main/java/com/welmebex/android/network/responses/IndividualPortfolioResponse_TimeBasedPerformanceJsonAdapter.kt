/*
 * Converts TimeBasedPerformance to and from JSON through Moshi. One boxed Int adapter handles
 * expertPortfolioID, and one boxed Double adapter handles all eight performance figures. fromJson
 * routes keys by their index in options into locals, skips unknown keys and builds the object when
 * the JSON object ends, so the input's key order is free. toJson writes the nine keys back in
 * options order, which can differ from the order they were read in. The figures pass through
 * unchanged.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IndividualPortfolioResponse_TimeBasedPerformanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IndividualPortfolioResponse.TimeBasedPerformance>() {
  /**
   * expertPortfolioID sits at index 0, and indexes 1 to 8 are the performance figures read by the
   * Double adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expertPortfolioID",
      "monthlyPerformance",
      "quarterlyPerformance",
      "sixMonthPerformance",
      "threeYearsPerformance",
      "twoWeekPerformance",
      "weeklyPerformance",
      "yearlyPerformance",
      "ytdPerformance")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "expertPortfolioID")

  /**
   * Shared by all eight performance fields. A JSON number such as 12.5 is read as a boxed 12.5,
   * and an integer like 3 is read as 3.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "monthlyPerformance")

  public override fun fromJson(reader: JsonReader):
      IndividualPortfolioResponse.TimeBasedPerformance {
    // Each local mirrors one property; null means the key has not been seen yet or was seen with a
    // JSON null value.
    var expertPortfolioID: Int? = null
    var monthlyPerformance: Double? = null
    var quarterlyPerformance: Double? = null
    var sixMonthPerformance: Double? = null
    var threeYearsPerformance: Double? = null
    var twoWeekPerformance: Double? = null
    var weeklyPerformance: Double? = null
    var yearlyPerformance: Double? = null
    var ytdPerformance: Double? = null
    reader.beginObject()
    // Example: for {"weeklyPerformance":1.5,"foo":[1],"expertPortfolioID":7}, index 6 stores 1.5,
    // -1 skips foo and its array, and index 0 stores 7. The other seven properties stay null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> expertPortfolioID = nullableIntAdapter.fromJson(reader)
        1 -> monthlyPerformance = nullableDoubleAdapter.fromJson(reader)
        2 -> quarterlyPerformance = nullableDoubleAdapter.fromJson(reader)
        3 -> sixMonthPerformance = nullableDoubleAdapter.fromJson(reader)
        4 -> threeYearsPerformance = nullableDoubleAdapter.fromJson(reader)
        5 -> twoWeekPerformance = nullableDoubleAdapter.fromJson(reader)
        6 -> weeklyPerformance = nullableDoubleAdapter.fromJson(reader)
        7 -> yearlyPerformance = nullableDoubleAdapter.fromJson(reader)
        8 -> ytdPerformance = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because without skipName the reader would still be positioned
          // on the unmatched name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IndividualPortfolioResponse.TimeBasedPerformance(
        expertPortfolioID = expertPortfolioID,
        monthlyPerformance = monthlyPerformance,
        quarterlyPerformance = quarterlyPerformance,
        sixMonthPerformance = sixMonthPerformance,
        threeYearsPerformance = threeYearsPerformance,
        twoWeekPerformance = twoWeekPerformance,
        weeklyPerformance = weeklyPerformance,
        yearlyPerformance = yearlyPerformance,
        ytdPerformance = ytdPerformance
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: IndividualPortfolioResponse.TimeBasedPerformance?) {
    // Null input throws; wrap this adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expertPortfolioID")
    nullableIntAdapter.toJson(writer, value_.expertPortfolioID)
    writer.name("monthlyPerformance")
    nullableDoubleAdapter.toJson(writer, value_.monthlyPerformance)
    writer.name("quarterlyPerformance")
    nullableDoubleAdapter.toJson(writer, value_.quarterlyPerformance)
    writer.name("sixMonthPerformance")
    nullableDoubleAdapter.toJson(writer, value_.sixMonthPerformance)
    writer.name("threeYearsPerformance")
    nullableDoubleAdapter.toJson(writer, value_.threeYearsPerformance)
    writer.name("twoWeekPerformance")
    nullableDoubleAdapter.toJson(writer, value_.twoWeekPerformance)
    writer.name("weeklyPerformance")
    nullableDoubleAdapter.toJson(writer, value_.weeklyPerformance)
    writer.name("yearlyPerformance")
    nullableDoubleAdapter.toJson(writer, value_.yearlyPerformance)
    writer.name("ytdPerformance")
    nullableDoubleAdapter.toJson(writer, value_.ytdPerformance)
    writer.endObject()
  }

  /**
   * 70 = 21 characters of prefix + 48 of type name + 1 closing parenthesis, so the builder never
   * grows.
   */
  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.TimeBasedPerformance").append(')')
      }
}
