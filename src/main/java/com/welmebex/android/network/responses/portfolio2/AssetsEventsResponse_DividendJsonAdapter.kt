/*
 * Converts the dividend entry of an assets-events payload between JSON and
 * AssetsEventsResponse.Dividend using Moshi. The constructor fetches one delegate adapter per
 * value type from the Moshi instance. fromJson and toJson both send every property through those
 * delegates, so the JSON form of dates, sectors and stock types is set by whatever adapters that
 * Moshi instance has registered. Reading accepts missing and unknown keys, while writing refuses a
 * null Dividend.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

class AssetsEventsResponse_DividendJsonAdapter(moshi: Moshi): JsonAdapter<AssetsEventsResponse.Dividend>() {
    /**
     * Key table for selectName. The position of each name is its branch number in fromJson, so
     * inserting or reordering a name means renumbering every later branch. The JSON key "yield"
     * (index 9) fills the dividendYield property.
     */
    private val options: JsonReader.Options
    private val nullableDoubleAdapter: JsonAdapter<Double?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?>
    private val nullableLongAdapter: JsonAdapter<Long?>
    private val nullableSectorAdapter: JsonAdapter<Sector?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?>
    /**
     * Delegates are looked up once per adapter instance. The Double delegate serves both amount
     * and yield, and the LocalDateTime delegate serves all three dates. javaObjectType requests
     * the boxed class, so each delegate matches a nullable property type.
     */
    init {
        options = JsonReader.Options.of("amount", "company", "exDate", "marketCap", "payDate", "recDate", "sector", "stockId", "ticker", "yield", "stockTypeId")
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "company")
        nullableLocalDateTimeAdapter = moshi.adapter(LocalDateTime::class.java, emptySet(), "exDate")
        nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "marketCap")
        nullableSectorAdapter = moshi.adapter(Sector::class.java, emptySet(), "sector")
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")
        nullableStockTypeIdAdapter = moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")
    }
    /**
     * Keeps one local per key and builds the Dividend only after the object closes. A key that
     * never appears leaves its property null. A repeated key keeps the last value read, so
     * {"amount":1.5,"amount":2.0} gives amount 2.0.
     */
    override fun fromJson(reader: JsonReader): AssetsEventsResponse.Dividend {
        var amount: Double? = null
        var company: String? = null
        var exDate: LocalDateTime? = null
        var marketCap: Long? = null
        var payDate: LocalDateTime? = null
        var recDate: LocalDateTime? = null
        var sector: Sector? = null
        var stockId: Int? = null
        var ticker: String? = null
        var dividendYield: Double? = null
        var stockTypeId: StockTypeId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched key, so the name and
                    // its value must both be skipped to keep the reader aligned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amount = this.nullableDoubleAdapter.fromJson(reader)
                1 -> company = this.nullableStringAdapter.fromJson(reader)
                2 -> exDate = this.nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> marketCap = this.nullableLongAdapter.fromJson(reader)
                4 -> payDate = this.nullableLocalDateTimeAdapter.fromJson(reader)
                5 -> recDate = this.nullableLocalDateTimeAdapter.fromJson(reader)
                6 -> sector = this.nullableSectorAdapter.fromJson(reader)
                7 -> stockId = this.nullableIntAdapter.fromJson(reader)
                8 -> ticker = this.nullableStringAdapter.fromJson(reader)
                9 -> dividendYield = this.nullableDoubleAdapter.fromJson(reader)
                10 -> stockTypeId = this.nullableStockTypeIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AssetsEventsResponse.Dividend(amount=amount, company=company, exDate=exDate, marketCap=marketCap, payDate=payDate, recDate=recDate, sector=sector, stockId=stockId, ticker=ticker, dividendYield=dividendYield, stockTypeId=stockTypeId)
    }

    /**
     * Writes every property under its JSON key, in the same order as the key table, with
     * dividendYield written as "yield". Whether keys holding null appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AssetsEventsResponse.Dividend?) {
        // Callers that may hold a null Dividend must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value_.amount)

        writer.name("company")
        this.nullableStringAdapter.toJson(writer, value_.company)

        writer.name("exDate")
        this.nullableLocalDateTimeAdapter.toJson(writer, value_.exDate)

        writer.name("marketCap")
        this.nullableLongAdapter.toJson(writer, value_.marketCap)

        writer.name("payDate")
        this.nullableLocalDateTimeAdapter.toJson(writer, value_.payDate)

        writer.name("recDate")
        this.nullableLocalDateTimeAdapter.toJson(writer, value_.recDate)

        writer.name("sector")
        this.nullableSectorAdapter.toJson(writer, value_.sector)

        writer.name("stockId")
        this.nullableIntAdapter.toJson(writer, value_.stockId)

        writer.name("ticker")
        this.nullableStringAdapter.toJson(writer, value_.ticker)

        writer.name("yield")
        this.nullableDoubleAdapter.toJson(writer, value_.dividendYield)

        writer.name("stockTypeId")
        this.nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 51 is exactly the length of the fixed label, so the builder never has to
        // grow.
        return buildString(51) { append("GeneratedJsonAdapter(AssetsEventsResponse.Dividend)") }
    }
}
