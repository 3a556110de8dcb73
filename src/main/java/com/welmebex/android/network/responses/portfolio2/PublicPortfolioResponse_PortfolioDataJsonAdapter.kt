package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.network.responses.portfolio2.NewPortfolioHoldingsResponse.Holding

/**
 * A `JsonAdapter` for [PublicPortfolioResponse.PortfolioData].
 *
 * **DO NOT EDIT**: This class is code generated.
 */
class PublicPortfolioResponse_PortfolioDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublicPortfolioResponse.PortfolioData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("holdings", "portfolioAnalysis",
      "portfolioId", "stocksCount")

  private val nullableListOfNullableHoldingAdapter:
      JsonAdapter<List<Holding>?> =
      moshi.adapter<List<Holding>?>(Types.newParameterizedType(List::class.java,
      Holding::class.java), emptySet(), "holdings")

  private val nullablePortfolioAnalysisResponseAdapter:
      JsonAdapter<PortfolioAnalysisResponse?> =
      moshi.adapter<PortfolioAnalysisResponse?>(PortfolioAnalysisResponse::class.java,
      emptySet(), "portfolioAnalysis")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "portfolioId")

  override fun fromJson(reader: JsonReader): PublicPortfolioResponse.PortfolioData {
    var holdings: List<Holding>? = null
    var portfolioAnalysis: PortfolioAnalysisResponse? = null
    var portfolioId: Int? = null
    var stocksCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> holdings = nullableListOfNullableHoldingAdapter.fromJson(reader)
        1 -> portfolioAnalysis = nullablePortfolioAnalysisResponseAdapter.fromJson(reader)
        2 -> portfolioId = nullableIntAdapter.fromJson(reader)
        3 -> stocksCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublicPortfolioResponse.PortfolioData(
        holdings = holdings,
        portfolioAnalysis = portfolioAnalysis,
        portfolioId = portfolioId,
        stocksCount = stocksCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublicPortfolioResponse.PortfolioData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("holdings")
    nullableListOfNullableHoldingAdapter.toJson(writer, value_.holdings)
    writer.name("portfolioAnalysis")
    nullablePortfolioAnalysisResponseAdapter.toJson(writer, value_.portfolioAnalysis)
    writer.name("portfolioId")
    nullableIntAdapter.toJson(writer, value_.portfolioId)
    writer.name("stocksCount")
    nullableIntAdapter.toJson(writer, value_.stocksCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PublicPortfolioResponse.PortfolioData").append(')')
    }
}
