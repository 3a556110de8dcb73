/*
 * Converts the stock chart page payload, an optional analyst price target plus lists of dividends
 * and earnings, between JSON and StockChartPageDataResponse. The list adapters are built from
 * parameterized List types, so each element goes through whatever adapter Moshi has for Dividend
 * or Earning. fromJson collects the three values by key and calls the constructor, and toJson
 * writes the three keys in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class StockChartPageDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockChartPageDataResponse>() {

    @Volatile
    private var constructorRef: Constructor<StockChartPageDataResponse>? = null

    /**
     * The when branches in fromJson use these positions, 0 to 2, so the order here and those
     * branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analystPriceTarget", "dividends", "earnings")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, kotlin.collections.emptySet(), "analystPriceTarget")

    private val nullableListOfNullableDividendAdapter: JsonAdapter<List<StockChartPageDataResponse.Dividend>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StockChartPageDataResponse.Dividend::class.java
            ), kotlin.collections.emptySet(), "dividends"
        )

    private val nullableListOfNullableEarningAdapter: JsonAdapter<List<StockChartPageDataResponse.Earning>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StockChartPageDataResponse.Earning::class.java
            ), kotlin.collections.emptySet(), "earnings"
        )

    /**
     * A missing key or a JSON null leaves a property null, while an empty JSON array gives an
     * empty list, so callers can tell "no data sent" from "sent but empty".
     */
    override fun fromJson(reader: JsonReader): StockChartPageDataResponse {
        var analystPriceTarget: Double? = null
        var dividends: List<StockChartPageDataResponse.Dividend>? = null
        var earnings: List<StockChartPageDataResponse.Earning>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value; any other key is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> analystPriceTarget = nullableDoubleAdapter.fromJson(reader)
                1 -> dividends = nullableListOfNullableDividendAdapter.fromJson(reader)
                2 -> earnings = nullableListOfNullableEarningAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockChartPageDataResponse(
            analystPriceTarget = analystPriceTarget,
            dividends = dividends,
            earnings = earnings
        )
    }

    override fun toJson(writer: JsonWriter, value: StockChartPageDataResponse?) {
        // A null response is rejected instead of being written as JSON null; wrap the adapter with
        // nullSafe() where null can occur.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analystPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.analystPriceTarget)
        writer.name("dividends")
        nullableListOfNullableDividendAdapter.toJson(writer, value.dividends)
        writer.name("earnings")
        nullableListOfNullableEarningAdapter.toJson(writer, value.earnings)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockChartPageDataResponse)"
    }
}
