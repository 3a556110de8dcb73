/*
 * Converts JSON objects to and from PortfolioHoldingData using Moshi's streaming reader and
 * writer. The constructor fetches one child adapter per field from the Moshi instance, and every
 * call reuses it. fromJson matches each key against a precomputed options table and hands the
 * value to that key's child adapter. toJson writes the same three keys in table order. The child
 * adapters handle the nested report and consensus objects entirely.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.AnalystConsensus
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.NextEarningsReport

class StockDataResponse_PortfolioHoldingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioHoldingData>() {
    /**
     * fromJson switches on these index positions: 0 is nextEarningsReport, 1 is analystConsensus
     * and 2 is priceTarget. Reordering the names here without changing the when branches would
     * send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nextEarningsReport",
            "analystConsensus", "priceTarget")

    private val nullableNextEarningsReportAdapter: JsonAdapter<NextEarningsReport?> =
            moshi.adapter(NextEarningsReport::class.java, emptySet(), "nextEarningsReport")

    private val nullableAnalystConsensusAdapter: JsonAdapter<AnalystConsensus?> =
            moshi.adapter(AnalystConsensus::class.java, emptySet(), "analystConsensus")

    /**
     * The boxed Double type lets a JSON null become a null priceTarget instead of raising an
     * error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTarget")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioHoldingData {
        var nextEarningsReport: NextEarningsReport? = null
        var analystConsensus: AnalystConsensus? = null
        var priceTarget: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextEarningsReport = nullableNextEarningsReportAdapter.fromJson(reader)
                1 -> analystConsensus = nullableAnalystConsensusAdapter.fromJson(reader)
                2 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioHoldingData(
                nextEarningsReport = nextEarningsReport,
                analystConsensus = analystConsensus,
                priceTarget = priceTarget
        )
    }

    /**
     * Every call writes all three names, in table order. The writer's serializeNulls setting
     * decides whether null fields reach the output.
     */
    override fun toJson(writer: JsonWriter, value: PortfolioHoldingData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextEarningsReport")
        nullableNextEarningsReportAdapter.toJson(writer, value.nextEarningsReport)
        writer.name("analystConsensus")
        nullableAnalystConsensusAdapter.toJson(writer, value.analystConsensus)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value.priceTarget)
        writer.endObject()
    }
}
