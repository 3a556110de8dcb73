/*
 * Converts the earning entry of an assets-events payload between JSON and
 * AssetsEventsResponse.Earning with Moshi, using the same structure as the dividend adapter over a
 * different set of keys. Delegates come from the Moshi instance at construction and carry every
 * property in both directions. periodEnding is read and written as plain text, while the "date"
 * key goes through the LocalDateTime delegate.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

class AssetsEventsResponse_EarningJsonAdapter(moshi: Moshi): JsonAdapter<AssetsEventsResponse.Earning>() {
    /**
     * Ten keys whose positions are the branch numbers used in fromJson, so "stockTypeId" is 8 and
     * "ticker" is 9. The table and the branches must change together.
     */
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?>
    private val nullableDoubleAdapter: JsonAdapter<Double?>
    private val nullableLongAdapter: JsonAdapter<Long?>
    private val nullableSectorAdapter: JsonAdapter<Sector?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?>
    /**
     * The String delegate handles company, periodEnding and ticker, and the Double delegate
     * handles both eps and lastEps. As a result, one lookup per value type covers all ten keys.
     */
    init {
        options = JsonReader.Options.of("company", "date", "eps", "lastEps", "marketCap", "periodEnding", "sector", "stockId", "stockTypeId", "ticker")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "company")
        nullableLocalDateTimeAdapter = moshi.adapter(LocalDateTime::class.java, emptySet(), "date")
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "eps")
        nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "marketCap")
        nullableSectorAdapter = moshi.adapter(Sector::class.java, emptySet(), "sector")
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")
        nullableStockTypeIdAdapter = moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")
    }
    /**
     * Keys missing from the object leave their property null, and a later duplicate overwrites an
     * earlier one. Reading {"ticker":"X","eps":1.2} gives ticker X, eps 1.2 and null for the other
     * eight properties.
     */
    override fun fromJson(reader: JsonReader): AssetsEventsResponse.Earning {
        var company: String? = null
        var date: LocalDateTime? = null
        var eps: Double? = null
        var lastEps: Double? = null
        var marketCap: Long? = null
        var periodEnding: String? = null
        var sector: Sector? = null
        var stockId: Int? = null
        var stockTypeId: StockTypeId? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unmatched key is still pending after selectName returns -1. The name is
                    // therefore skipped before its value, whatever shape that value has.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> company = this.nullableStringAdapter.fromJson(reader)
                1 -> date = this.nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> eps = this.nullableDoubleAdapter.fromJson(reader)
                3 -> lastEps = this.nullableDoubleAdapter.fromJson(reader)
                4 -> marketCap = this.nullableLongAdapter.fromJson(reader)
                5 -> periodEnding = this.nullableStringAdapter.fromJson(reader)
                6 -> sector = this.nullableSectorAdapter.fromJson(reader)
                7 -> stockId = this.nullableIntAdapter.fromJson(reader)
                8 -> stockTypeId = this.nullableStockTypeIdAdapter.fromJson(reader)
                9 -> ticker = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AssetsEventsResponse.Earning(company=company, date=date, eps=eps, lastEps=lastEps, marketCap=marketCap, periodEnding=periodEnding, sector=sector, stockId=stockId, stockTypeId=stockTypeId, ticker=ticker)
    }

    /**
     * Writes all ten keys in key-table order. Null values are kept or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AssetsEventsResponse.Earning?) {
        // Passing null throws an exception rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("company")
        this.nullableStringAdapter.toJson(writer, value_.company)

        writer.name("date")
        this.nullableLocalDateTimeAdapter.toJson(writer, value_.date)

        writer.name("eps")
        this.nullableDoubleAdapter.toJson(writer, value_.eps)

        writer.name("lastEps")
        this.nullableDoubleAdapter.toJson(writer, value_.lastEps)

        writer.name("marketCap")
        this.nullableLongAdapter.toJson(writer, value_.marketCap)

        writer.name("periodEnding")
        this.nullableStringAdapter.toJson(writer, value_.periodEnding)

        writer.name("sector")
        this.nullableSectorAdapter.toJson(writer, value_.sector)

        writer.name("stockId")
        this.nullableIntAdapter.toJson(writer, value_.stockId)

        writer.name("stockTypeId")
        this.nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)

        writer.name("ticker")
        this.nullableStringAdapter.toJson(writer, value_.ticker)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 50 matches the label's length, one less than the dividend adapter's because
        // "Earning" is one letter shorter than "Dividend".
        return buildString(50) { append("GeneratedJsonAdapter(AssetsEventsResponse.Earning)") }
    }
}
