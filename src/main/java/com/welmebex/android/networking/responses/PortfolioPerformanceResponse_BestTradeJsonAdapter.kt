/*
 * Converts a best-trade JSON object to and from PortfolioPerformanceResponse.BestTrade. Three
 * adapters serve five fields because fields of the same type share one: the LocalDateTime adapter
 * handles both dates, and the String adapter handles both companyName and ticker. Reading matches
 * keys against a fixed name list, leaves missing keys null and skips unknown ones. Writing emits
 * all five names in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.LocalDateTime

class PortfolioPerformanceResponse_BestTradeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioPerformanceResponse.BestTrade>() {

    /**
     * Indexes 0 to 4 here are the branch numbers used in fromJson, so this order and those
     * branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("closeDate", "companyName", "gain", "openDate", "ticker")

    private val closeDateAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "closeDate")

    private val companyNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")

    /**
     * javaObjectType requests java.lang.Double rather than primitive double, which matches the
     * nullable gain field.
     */
    private val gainAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "gain")

    override fun fromJson(reader: JsonReader): PortfolioPerformanceResponse.BestTrade {
        var closeDate: LocalDateTime? = null
        var companyName: String? = null
        var gain: Double? = null
        var openDate: LocalDateTime? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> closeDate = closeDateAdapter.fromJson(reader)
                1 -> companyName = companyNameAdapter.fromJson(reader)
                2 -> gain = gainAdapter.fromJson(reader)
                // openDate reuses the closeDate adapter because both are LocalDateTime. In the
                // same way, ticker on the next line reuses the companyName adapter for String.
                3 -> openDate = closeDateAdapter.fromJson(reader)
                4 -> ticker = companyNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioPerformanceResponse.BestTrade(
            closeDate = closeDate,
            companyName = companyName,
            gain = gain,
            openDate = openDate,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioPerformanceResponse.BestTrade?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closeDate")
        closeDateAdapter.toJson(writer, value.closeDate)
        writer.name("companyName")
        companyNameAdapter.toJson(writer, value.companyName)
        writer.name("gain")
        gainAdapter.toJson(writer, value.gain)
        writer.name("openDate")
        closeDateAdapter.toJson(writer, value.openDate)
        writer.name("ticker")
        companyNameAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }

    /**
     * Capacity 60 is the exact length of the returned text: 21 characters for the prefix, 38 for
     * the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PortfolioPerformanceResponse.BestTrade")
            .append(')')
    }
}
