/*
 * Converts PortfolioAnalysisResponse.StockDistribution.DistributionData, a pair of overallPortion
 * and totalStocks, to and from a JSON object. A Double adapter and an Int adapter from Moshi parse
 * the two values. fromJson leaves a field null when its key is absent, skips unknown keys and
 * builds the result once the object closes. toJson writes overallPortion first, then totalStocks.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PortfolioAnalysisResponse_StockDistribution_DistributionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioAnalysisResponse.StockDistribution.DistributionData>() {
    /**
     * Index 0 is overallPortion and 1 is totalStocks, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("overallPortion", "totalStocks")

    /**
     * The boxed Double class is requested, so Moshi returns a null-tolerant adapter and a JSON
     * null yields a null field.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "overallPortion")

    /**
     * Moshi's Int reading accepts only whole values: 3 or 3.0 read as 3, while 3.5 fails the read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "totalStocks")

    @Volatile
    private var constructorRef:
            Constructor<PortfolioAnalysisResponse.StockDistribution.DistributionData>? = null

    /**
     * 82 is the exact output length: 21 for the prefix, 60 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(82) {
        append("GeneratedJsonAdapter(").append("PortfolioAnalysisResponse.StockDistribution.DistributionData").append(')')
    }

    override fun fromJson(reader: JsonReader):
            PortfolioAnalysisResponse.StockDistribution.DistributionData {
        var result: PortfolioAnalysisResponse.StockDistribution.DistributionData? = null
        reader.beginObject()
        var overallPortion: Double? = null
        var totalStocks: Int? = null
        // If a key repeats, the last value wins. A key that never appears leaves its variable
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> overallPortion = doubleAdapter.fromJson(reader)

                1 -> totalStocks = intAdapter.fromJson(reader)

                -1 -> {
                    // The name and its value are both consumed, so the loop resumes on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        result = PortfolioAnalysisResponse.StockDistribution.DistributionData(
                overallPortion = overallPortion,
                totalStocks = totalStocks)
        return result
    }

    override fun toJson(writer: JsonWriter,
                        value_: PortfolioAnalysisResponse.StockDistribution.DistributionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order is fixed, whatever order the keys had when they were read.
        writer.beginObject()
        writer.name("overallPortion")
        doubleAdapter.toJson(writer, value_.overallPortion)
        writer.name("totalStocks")
        intAdapter.toJson(writer, value_.totalStocks)
        writer.endObject()
    }
}
