/*
 * Converts between JSON objects and IndividualPortfolioResponse values with Moshi's streaming
 * reader and writer. The constructor looks up one child adapter per property type, and both
 * fromJson and toJson hand each value to those adapters, so nested objects and lists are decoded
 * by their own adapters, such as the Allocation one. Reading matches keys against a fixed options
 * table by index, leaves absent keys null and skips unknown ones. Writing emits all twenty keys in
 * one fixed order. The key list, the when branches, the constructor arguments and the toJson
 * sequence have to be changed together whenever a property is added or renamed.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.time.LocalDateTime

/**
 * Child adapters are fetched from the given Moshi once, while this object is built. A type Moshi
 * cannot adapt therefore makes construction fail instead of a later parse, and the instance can
 * then be reused for any number of reads and writes.
 */
class IndividualPortfolioResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse>() {
    /**
     * The position in this list is the index selectName returns, so index 9 means "name" and index
     * 19 means "volatility". Reordering entries without also reordering the when branches in
     * fromJson would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allocation",
        "averageReturns", "avgPortfolioVolatilityBeta", "bestTrade", "creationDate", "description",
        "dividendYield", "expertUID", "holdings", "name", "operations", "overallPerformance",
        "portfolioManagerRank", "statedRisk", "stockPickerRank", "timeBasedPerformance",
        "transactions", "userName", "userPicture", "volatility")

    private val nullableAllocationAdapter: JsonAdapter<IndividualPortfolioResponse.Allocation?> =
        moshi.adapter(IndividualPortfolioResponse.Allocation::class.java, emptySet(), "allocation")

    private val nullableListOfNullableAverageReturnAdapter:
            JsonAdapter<List<IndividualPortfolioResponse.AverageReturn>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            IndividualPortfolioResponse.AverageReturn::class.java), emptySet(), "averageReturns")

    private val nullableAvgPortfolioVolatilityBetaAdapter:
            JsonAdapter<IndividualPortfolioResponse.AvgPortfolioVolatilityBeta?> =
        moshi.adapter(IndividualPortfolioResponse.AvgPortfolioVolatilityBeta::class.java, emptySet(),
            "avgPortfolioVolatilityBeta")

    private val nullableBestTradeAdapter: JsonAdapter<IndividualPortfolioResponse.BestTrade?> =
        moshi.adapter(IndividualPortfolioResponse.BestTrade::class.java, emptySet(), "bestTrade")

    /**
     * Moshi ships no built-in adapter for java.time types, so the Moshi passed in has to provide
     * one for LocalDateTime, or this lookup fails.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "creationDate")

    /**
     * This one instance serves all six String properties (description, expertUID, name,
     * statedRisk, userName, userPicture); "description" only records which property the lookup was
     * made for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * javaObjectType requests java.lang.Double, the boxed type, which matches the nullable Double?
     * property.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "dividendYield")

    private val nullableListOfNullableHoldingAdapter: JsonAdapter<List<IndividualPortfolioResponse.Holding>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            IndividualPortfolioResponse.Holding::class.java), emptySet(), "holdings")

    private val nullableListOfNullableOperationAdapter: JsonAdapter<List<IndividualPortfolioResponse.Operation>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            IndividualPortfolioResponse.Operation::class.java), emptySet(), "operations")

    private val nullableOverallPerformanceAdapter: JsonAdapter<IndividualPortfolioResponse.OverallPerformance?> =
        moshi.adapter(IndividualPortfolioResponse.OverallPerformance::class.java, emptySet(),
            "overallPerformance")

    private val nullablePortfolioManagerRankAdapter: JsonAdapter<IndividualPortfolioResponse.PortfolioManagerRank?> =
        moshi.adapter(IndividualPortfolioResponse.PortfolioManagerRank::class.java, emptySet(),
            "portfolioManagerRank")

    private val nullableListOfNullableStockPickerRankAdapter: JsonAdapter<List<IndividualPortfolioResponse.StockPickerRank>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            IndividualPortfolioResponse.StockPickerRank::class.java), emptySet(), "stockPickerRank")

    private val nullableTimeBasedPerformanceAdapter: JsonAdapter<IndividualPortfolioResponse.TimeBasedPerformance?> =
        moshi.adapter(IndividualPortfolioResponse.TimeBasedPerformance::class.java, emptySet(),
            "timeBasedPerformance")

    private val nullableListOfNullableTransactionAdapter: JsonAdapter<List<IndividualPortfolioResponse.Transaction>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            IndividualPortfolioResponse.Transaction::class.java), emptySet(), "transactions")

    private val nullableVolatilityAdapter: JsonAdapter<IndividualPortfolioResponse.Volatility?> =
        moshi.adapter(IndividualPortfolioResponse.Volatility::class.java, emptySet(), "volatility")

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse {
        // Each slot starts as null and keeps that value when its key is absent from the object;
        // nothing here checks for required fields.
        var result0: IndividualPortfolioResponse.Allocation? = null
        var result1: List<IndividualPortfolioResponse.AverageReturn>? = null
            var result2: IndividualPortfolioResponse.AvgPortfolioVolatilityBeta? = null
            var result3: IndividualPortfolioResponse.BestTrade? = null
            var result4: LocalDateTime? = null
            var result5: String? = null
            var result6: Double? = null
            var result7: String? = null
            var result8: List<IndividualPortfolioResponse.Holding>? = null
            var result9: String? = null
            var result10: List<IndividualPortfolioResponse.Operation>? = null
            var result11: IndividualPortfolioResponse.OverallPerformance? = null
            var result12: IndividualPortfolioResponse.PortfolioManagerRank? = null
            var result13: String? = null
            var result14: List<IndividualPortfolioResponse.StockPickerRank>? = null
            var result15: IndividualPortfolioResponse.TimeBasedPerformance? = null
            var result16: List<IndividualPortfolioResponse.Transaction>? = null
            var result17: String? = null
            var result18: String? = null
            var result19: IndividualPortfolioResponse.Volatility? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. Example:
            // {"name":"A","extra":1,"name":"B"} yields index 9, then -1 for "extra", then 9 again,
            // leaving result9 as "B" and every other slot null.
            when (reader.selectName(options)) {
                0 -> result0 = nullableAllocationAdapter.fromJson(reader)
                1 -> result1 = nullableListOfNullableAverageReturnAdapter.fromJson(reader)
                2 -> result2 = nullableAvgPortfolioVolatilityBetaAdapter.fromJson(reader)
                3 -> result3 = nullableBestTradeAdapter.fromJson(reader)
                4 -> result4 = nullableLocalDateTimeAdapter.fromJson(reader)
                5 -> result5 = nullableStringAdapter.fromJson(reader)
                6 -> result6 = nullableDoubleAdapter.fromJson(reader)
                7 -> result7 = nullableStringAdapter.fromJson(reader)
                8 -> result8 = nullableListOfNullableHoldingAdapter.fromJson(reader)
                9 -> result9 = nullableStringAdapter.fromJson(reader)
                10 -> result10 = nullableListOfNullableOperationAdapter.fromJson(reader)
                11 -> result11 = nullableOverallPerformanceAdapter.fromJson(reader)
                12 -> result12 = nullablePortfolioManagerRankAdapter.fromJson(reader)
                13 -> result13 = nullableStringAdapter.fromJson(reader)
                14 -> result14 = nullableListOfNullableStockPickerRankAdapter.fromJson(reader)
                15 -> result15 = nullableTimeBasedPerformanceAdapter.fromJson(reader)
                16 -> result16 = nullableListOfNullableTransactionAdapter.fromJson(reader)
                17 -> result17 = nullableStringAdapter.fromJson(reader)
                18 -> result18 = nullableStringAdapter.fromJson(reader)
                19 -> result19 = nullableVolatilityAdapter.fromJson(reader)
                -1 -> {
                    // The name has to be consumed first, because the reader still sits on the
                    // unmatched key. Together the two calls drop one unknown key and its whole
                    // value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires the closing brace to come next, and it leaves the reader just past
        // this object for whoever called the adapter.
        reader.endObject()
        // Arguments are positional, so result0 to result19 must follow the parameter order of
        // IndividualPortfolioResponse's constructor. Here that order is the same as the options
        // list.
        return IndividualPortfolioResponse(
            result0,
            result1,
            result2,
            result3,
            result4,
            result5,
            result6,
            result7,
            result8,
            result9,
            result10,
            result11,
            result12,
            result13,
            result14,
            result15,
            result16,
            result17,
            result18,
            result19
        )
    }

    override fun toJson(writer: JsonWriter, value: IndividualPortfolioResponse?) {
        // Null is rejected here rather than written as a JSON null; handling it is left to a
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in this fixed order whatever order they had when read. Each value goes
        // through the same child adapter that fromJson uses, so a read followed by a write keeps
        // the values of known keys and drops unknown keys.
        writer.name("allocation")
        nullableAllocationAdapter.toJson(writer, value.allocation)
        writer.name("averageReturns")
        nullableListOfNullableAverageReturnAdapter.toJson(writer, value.averageReturns)
        writer.name("avgPortfolioVolatilityBeta")
        nullableAvgPortfolioVolatilityBetaAdapter.toJson(writer, value.avgPortfolioVolatilityBeta)
        writer.name("bestTrade")
        nullableBestTradeAdapter.toJson(writer, value.bestTrade)
        writer.name("creationDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.creationDate)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("dividendYield")
        nullableDoubleAdapter.toJson(writer, value.dividendYield)
        writer.name("expertUID")
        nullableStringAdapter.toJson(writer, value.expertUID)
        writer.name("holdings")
        nullableListOfNullableHoldingAdapter.toJson(writer, value.holdings)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("operations")
        nullableListOfNullableOperationAdapter.toJson(writer, value.operations)
        writer.name("overallPerformance")
        nullableOverallPerformanceAdapter.toJson(writer, value.overallPerformance)
        writer.name("portfolioManagerRank")
        nullablePortfolioManagerRankAdapter.toJson(writer, value.portfolioManagerRank)
        writer.name("statedRisk")
        nullableStringAdapter.toJson(writer, value.statedRisk)
        writer.name("stockPickerRank")
        nullableListOfNullableStockPickerRankAdapter.toJson(writer, value.stockPickerRank)
        writer.name("timeBasedPerformance")
        nullableTimeBasedPerformanceAdapter.toJson(writer, value.timeBasedPerformance)
        writer.name("transactions")
        nullableListOfNullableTransactionAdapter.toJson(writer, value.transactions)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("userPicture")
        nullableStringAdapter.toJson(writer, value.userPicture)
        writer.name("volatility")
        nullableVolatilityAdapter.toJson(writer, value.volatility)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 27 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse").append(')')
        }
}
