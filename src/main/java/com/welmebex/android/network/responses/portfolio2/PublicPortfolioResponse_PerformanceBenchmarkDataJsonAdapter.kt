package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary.PortfolioMonthlyReturns

/**
 * A `JsonAdapter` for [PublicPortfolioResponse.PerformanceBenchmarkData].
 *
 * **DO NOT EDIT**: This class is code generated.
 */
class PublicPortfolioResponse_PerformanceBenchmarkDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublicPortfolioResponse.PerformanceBenchmarkData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("averageMonthlyReturns",
      "averageSharpe", "bestPerformingMonthlyReturns", "bestPerformingSharpe", "spyMonthlyReturns")

  private val nullablePortfolioMonthlyReturnsAdapter:
      JsonAdapter<PortfolioMonthlyReturns?> =
      moshi.adapter<PortfolioMonthlyReturns?>(PortfolioMonthlyReturns::class.java, emptySet(),
      "averageMonthlyReturns")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "averageSharpe")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "bestPerformingSharpe")

  override fun fromJson(reader: JsonReader): PublicPortfolioResponse.PerformanceBenchmarkData {
    var averageMonthlyReturns: PortfolioMonthlyReturns? = null
    var averageSharpe: Double? = null
    var bestPerformingMonthlyReturns: PortfolioMonthlyReturns? = null
    var bestPerformingSharpe: Any? = null
    var spyMonthlyReturns: PortfolioMonthlyReturns? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> averageMonthlyReturns =
            nullablePortfolioMonthlyReturnsAdapter.fromJson(reader)

        1 -> averageSharpe = nullableDoubleAdapter.fromJson(reader)
        2 -> bestPerformingMonthlyReturns =
            nullablePortfolioMonthlyReturnsAdapter.fromJson(reader)

        3 -> bestPerformingSharpe = nullableAnyAdapter.fromJson(reader)
        4 -> spyMonthlyReturns =
            nullablePortfolioMonthlyReturnsAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublicPortfolioResponse.PerformanceBenchmarkData(
        averageMonthlyReturns = averageMonthlyReturns,
        averageSharpe = averageSharpe,
        bestPerformingMonthlyReturns = bestPerformingMonthlyReturns,
        bestPerformingSharpe = bestPerformingSharpe,
        spyMonthlyReturns = spyMonthlyReturns
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PublicPortfolioResponse.PerformanceBenchmarkData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averageMonthlyReturns")
    nullablePortfolioMonthlyReturnsAdapter.toJson(writer, value_.averageMonthlyReturns)
    writer.name("averageSharpe")
    nullableDoubleAdapter.toJson(writer, value_.averageSharpe)
    writer.name("bestPerformingMonthlyReturns")
    nullablePortfolioMonthlyReturnsAdapter.toJson(writer, value_.bestPerformingMonthlyReturns)
    writer.name("bestPerformingSharpe")
    nullableAnyAdapter.toJson(writer, value_.bestPerformingSharpe)
    writer.name("spyMonthlyReturns")
    nullablePortfolioMonthlyReturnsAdapter.toJson(writer, value_.spyMonthlyReturns)
    writer.endObject()
  }

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("PublicPortfolioResponse.PerformanceBenchmarkData")
          .append(')')
    }
}
