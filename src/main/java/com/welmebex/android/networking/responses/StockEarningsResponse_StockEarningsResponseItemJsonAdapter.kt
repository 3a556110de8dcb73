package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.LocalDateTime

@Suppress("unused")
class StockEarningsResponse_StockEarningsResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockEarningsResponse.StockEarningsResponseItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("currency",
        "date", "totalIncome", "totalRevenue")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "totalIncome")

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("StockEarningsResponse.StockEarningsResponseItem")
        append(')') }

    override fun fromJson(reader: JsonReader): StockEarningsResponse.StockEarningsResponseItem {
        var currency: String? = null
        var date: LocalDateTime? = null
        var totalIncome: Long? = null
        var totalRevenue: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> currency = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> totalIncome = nullableLongAdapter.fromJson(reader)
                3 -> totalRevenue = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StockEarningsResponse.StockEarningsResponseItem(currency, date, totalIncome,
            totalRevenue)
    }

    override fun toJson(writer: JsonWriter, value: StockEarningsResponse.StockEarningsResponseItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("totalIncome")
        nullableLongAdapter.toJson(writer, value.totalIncome)
        writer.name("totalRevenue")
        nullableLongAdapter.toJson(writer, value.totalRevenue)
        writer.endObject()
    }
}
