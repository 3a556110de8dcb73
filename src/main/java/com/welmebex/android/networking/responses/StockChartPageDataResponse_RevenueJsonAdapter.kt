/*
 * Converts a Revenue object to and from a JSON object with the keys currency, date, totalIncome
 * and totalRevenue, handing each value to an adapter fetched once from the Moshi instance when the
 * adapter is built. fromJson accepts the keys in any order, stores them in locals and builds
 * Revenue at the end, while toJson writes all four keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

class StockChartPageDataResponse_RevenueJsonAdapter
    (moshi: Moshi) : JsonAdapter<StockChartPageDataResponse.Revenue>() {
    // selectName returns a position in this list, so the order here must match the branch numbers
    // in fromJson's when.
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "date",
        "totalIncome", "totalRevenue")
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter<CurrencyType?>(CurrencyType::class.java, emptySet(), "currency")
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "date")
    // One boxed-Double adapter serves both totalIncome and totalRevenue; the name argument is only
    // a label.
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "totalIncome")

    override fun toString(): String {
        // Capacity 56 is the exact length of the resulting text: 21 for the prefix, 34 for the
        // type name and 1 for the closing parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("StockChartPageDataResponse.Revenue")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader):
            StockChartPageDataResponse.Revenue {
        // A key absent from the JSON leaves its local null, and a repeated key overwrites the
        // earlier value.
        var currency: CurrencyType? = null
        var date: LocalDateTime? = null
        var totalIncome: Double? = null
        var totalRevenue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 means the key is not one of the four, so both its name and value are
                    // skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> currency = nullableCurrencyTypeAdapter.fromJson(reader)
                1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> totalIncome = nullableDoubleAdapter.fromJson(reader)
                3 -> totalRevenue = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StockChartPageDataResponse.Revenue(
            currency,
            date,
            totalIncome,
            totalRevenue,
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: StockChartPageDataResponse.Revenue?) {
        // A null Revenue is rejected; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.currency)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("totalIncome")
        nullableDoubleAdapter.toJson(writer, value_.totalIncome)
        writer.name("totalRevenue")
        nullableDoubleAdapter.toJson(writer, value_.totalRevenue)
        writer.endObject()
    }
}
