package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [PublicPortfolioResponse.PerformanceData].
 *
 * **DO NOT EDIT**: This class is code generated.
 */
class PublicPortfolioResponse_PerformanceDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublicPortfolioResponse.PerformanceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("performanceSummary",
      "portfolioName")

  private val nullablePortfolioPerformanceSummaryAdapter:
      JsonAdapter<PortfolioPerformanceSummary?> =
      moshi.adapter<PortfolioPerformanceSummary?>(PortfolioPerformanceSummary::class.java,
      emptySet(), "performanceSummary")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "portfolioName")

  override fun fromJson(reader: JsonReader): PublicPortfolioResponse.PerformanceData {
    var performanceSummary: PortfolioPerformanceSummary? = null
    var portfolioName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> performanceSummary =
            nullablePortfolioPerformanceSummaryAdapter.fromJson(reader)

        1 -> portfolioName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublicPortfolioResponse.PerformanceData(
        performanceSummary = performanceSummary,
        portfolioName = portfolioName
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublicPortfolioResponse.PerformanceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("performanceSummary")
    nullablePortfolioPerformanceSummaryAdapter.toJson(writer, value_.performanceSummary)
    writer.name("portfolioName")
    nullableStringAdapter.toJson(writer, value_.portfolioName)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PublicPortfolioResponse.PerformanceData").append(')')
    }
}
