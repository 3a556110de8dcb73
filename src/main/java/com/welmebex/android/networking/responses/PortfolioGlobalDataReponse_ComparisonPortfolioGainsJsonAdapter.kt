/*
 * Converts PortfolioGlobalDataReponse.ComparisonPortfolioGains to and from JSON using Moshi's
 * streaming JsonReader and JsonWriter. fromJson walks one JSON object and matches each key against
 * the four names in options. It hands each value to a delegate adapter for that property's type,
 * and toJson writes the same four keys back in a fixed order. Both gain fields share the one
 * Double delegate, and no state is kept between calls beyond the delegates built in the
 * constructor.
 */
package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.MonthGain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioGlobalDataReponse_ComparisonPortfolioGainsJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioGlobalDataReponse.ComparisonPortfolioGains>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches to match. The fourth key is spelled
     * sixMonthsPeriodGain, while the property it fills is sixMonthPeriodGain.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("monthGains", "portfolioId", "overallPeriodGain", "sixMonthsPeriodGain")
    private val nullableListOfNullableMonthGainAdapter: JsonAdapter<List<MonthGain>?> = moshi.adapter<List<MonthGain>?>(Types.newParameterizedType(List::class.java, MonthGain::class.java), emptySet(), "monthGains")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "portfolioId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "overallPeriodGain")
    override fun toString(): String {
        // The capacity 73 is the exact output length: 21 characters for the prefix, 51 for the
        // qualified type name and 1 for the closing parenthesis.
        val sb = StringBuilder(73)
        sb.append("GeneratedJsonAdapter(").append("PortfolioGlobalDataReponse.ComparisonPortfolioGains").append(')')
        return sb.toString()
    }

    /**
     * A key absent from the JSON leaves its property null, and a repeated key keeps its last
     * value. For example, {"portfolioId":5,"x":[1]} gives portfolioId 5, skips the unknown x with
     * its whole array, and leaves the other three properties null.
     */
    override fun fromJson(reader: JsonReader): PortfolioGlobalDataReponse.ComparisonPortfolioGains {
        var monthGains: List<MonthGain>? = null
        var portfolioId: Int? = null
        var overallPeriodGain: Double? = null
        var sixMonthPeriodGain: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> monthGains = nullableListOfNullableMonthGainAdapter.fromJson(reader)
                1 -> portfolioId = nullableIntAdapter.fromJson(reader)
                2 -> overallPeriodGain = nullableDoubleAdapter.fromJson(reader)
                3 -> sixMonthPeriodGain = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioGlobalDataReponse.ComparisonPortfolioGains(
                monthGains = monthGains,
                portfolioId = portfolioId,
                overallPeriodGain = overallPeriodGain,
                sixMonthPeriodGain = sixMonthPeriodGain
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioGlobalDataReponse.ComparisonPortfolioGains?) {
        // Only a null top-level value is refused here. Null properties inside a non-null value go
        // to the nullable delegates, and the writer's serializeNulls setting decides whether their
        // keys appear.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monthGains")
        nullableListOfNullableMonthGainAdapter.toJson(writer, value.monthGains)
        writer.name("portfolioId")
        nullableIntAdapter.toJson(writer, value.portfolioId)
        writer.name("overallPeriodGain")
        nullableDoubleAdapter.toJson(writer, value.overallPeriodGain)
        writer.name("sixMonthsPeriodGain")
        nullableDoubleAdapter.toJson(writer, value.sixMonthPeriodGain)
        writer.endObject()
    }
}
