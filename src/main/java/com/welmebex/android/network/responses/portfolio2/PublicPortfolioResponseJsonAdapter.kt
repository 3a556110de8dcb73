package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.portfolio2.PublicPortfolioResponse.PerformanceBenchmarkData
import com.welmebex.android.network.responses.portfolio2.PublicPortfolioResponse.PerformanceData
import com.welmebex.android.network.responses.portfolio2.PublicPortfolioResponse.PortfolioData
import com.welmebex.android.network.responses.portfolio2.PublicPortfolioResponse.PortfolioUserData

/**
 * A `JsonAdapter` for [PublicPortfolioResponse].
 *
 * **DO NOT EDIT**: This class is code generated.
 */
class PublicPortfolioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PublicPortfolioResponse>()
 {
  private val options: JsonReader.Options = JsonReader.Options.of("performanceBenchmarkData",
      "performanceData", "portfolioData", "portfolioUserData")

  private val nullablePerformanceBenchmarkDataAdapter:
      JsonAdapter<PerformanceBenchmarkData?> =
      moshi.adapter<PerformanceBenchmarkData?>(PerformanceBenchmarkData::class.java, emptySet(),
      "performanceBenchmarkData")

  private val nullablePerformanceDataAdapter: JsonAdapter<PerformanceData?> =
      moshi.adapter<PerformanceData?>(PerformanceData::class.java, emptySet(),
      "performanceData")

  private val nullablePortfolioDataAdapter: JsonAdapter<PortfolioData?> =
      moshi.adapter<PortfolioData?>(PortfolioData::class.java, emptySet(), "portfolioData")

  private val nullablePortfolioUserDataAdapter: JsonAdapter<PortfolioUserData?> =
      moshi.adapter<PortfolioUserData?>(PortfolioUserData::class.java, emptySet(),
      "portfolioUserData")

  override fun fromJson(reader: JsonReader): PublicPortfolioResponse {
    var performanceBenchmarkData: PublicPortfolioResponse.PerformanceBenchmarkData? = null
    var performanceData: PublicPortfolioResponse.PerformanceData? = null
    var portfolioData: PublicPortfolioResponse.PortfolioData? = null
    var portfolioUserData: PublicPortfolioResponse.PortfolioUserData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> performanceBenchmarkData =
            nullablePerformanceBenchmarkDataAdapter.fromJson(reader)

        1 -> performanceData = nullablePerformanceDataAdapter.fromJson(reader)
        2 -> portfolioData = nullablePortfolioDataAdapter.fromJson(reader)
        3 -> portfolioUserData = nullablePortfolioUserDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublicPortfolioResponse(
        performanceBenchmarkData = performanceBenchmarkData,
        performanceData = performanceData,
        portfolioData = portfolioData,
        portfolioUserData = portfolioUserData
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublicPortfolioResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("performanceBenchmarkData")
    nullablePerformanceBenchmarkDataAdapter.toJson(writer, value_.performanceBenchmarkData)
    writer.name("performanceData")
    nullablePerformanceDataAdapter.toJson(writer, value_.performanceData)
    writer.name("portfolioData")
    nullablePortfolioDataAdapter.toJson(writer, value_.portfolioData)
    writer.name("portfolioUserData")
    nullablePortfolioUserDataAdapter.toJson(writer, value_.portfolioUserData)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PublicPortfolioResponse").append(')')
    }
}
