/*
 * Converts one Company entry between a nine-key JSON object and the Company model. fromJson reads
 * keys in any order and dispatches each by its options index to a type-specific delegate. It calls
 * the constructor once the object closes. toJson writes all nine keys in options order. The
 * delegates are fetched from Moshi once, when the adapter is built, and reused on every call. The
 * Double, String and Int delegates are each shared by several keys, and the price list passes each
 * element to whatever adapter Moshi supplies for Price.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IxnoZaResponse_AlsoBought_CompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxnoZaResponse.AlsoBought.Company>() {

    /**
     * The when in fromJson maps these positions to fields; e.g. "marketCap" is index 4 and
     * "ticker" is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageHoldingSize",
            "companyName",
            "lastSevenDayChange",
            "lastThirtyDayChange",
            "marketCap",
            "prices", "sector", "stockTypeId", "ticker")

    /**
     * Shared by averageHoldingSize, lastSevenDayChange and lastThirtyDayChange; javaObjectType
     * asks Moshi for the boxed Double adapter so a null result is possible.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "averageHoldingSize")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "companyName")

    /**
     * Because marketCap is read as a Long, a JSON number with a nonzero fractional part such as
     * 1.5 makes the read fail instead of being rounded.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "marketCap")

    private val nullableListOfNullablePriceAdapter: JsonAdapter<List<IxnoZaResponse.AlsoBought.Company.Price?>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, IxnoZaResponse.AlsoBought.Company.Price::class.java),
            emptySet(), "prices")

    /**
     * Serves both sector and stockTypeId, so both keys need whole-number values.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "sector")

    override fun toString(): String {
        return StringBuilder(66)
                .append("GeneratedJsonAdapter(")
                .append("IxnoZaResponse.AlsoBought.Company")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): IxnoZaResponse.AlsoBought.Company {
        // All nine locals start null, so any key missing from the input yields a null property on
        // the returned Company; nothing checks that a key was present.
        var averageHoldingSize: Double? = null
        var companyName: String? = null
        var lastSevenDayChange: Double? = null
        var lastThirtyDayChange: Double? = null
        var marketCap: Long? = null
        var prices: List<IxnoZaResponse.AlsoBought.Company.Price?>? = null
        var sector: Int? = null
        var stockTypeId: Int? = null
        var ticker: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> averageHoldingSize = this.nullableDoubleAdapter.fromJson(reader)
                1 -> companyName = this.nullableStringAdapter.fromJson(reader)
                2 -> lastSevenDayChange = this.nullableDoubleAdapter.fromJson(reader)
                3 -> lastThirtyDayChange = this.nullableDoubleAdapter.fromJson(reader)
                4 -> marketCap = this.nullableLongAdapter.fromJson(reader)
                5 -> prices = this.nullableListOfNullablePriceAdapter.fromJson(reader)
                6 -> sector = this.nullableIntAdapter.fromJson(reader)
                7 -> stockTypeId = this.nullableIntAdapter.fromJson(reader)
                8 -> ticker = this.nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Arguments are positional, so their order must match the Company constructor's parameter
        // order.
        return IxnoZaResponse.AlsoBought.Company(averageHoldingSize,
                companyName,
                lastSevenDayChange,
                lastThirtyDayChange,
                marketCap,
                prices,
                sector,
                stockTypeId,
                ticker)
    }

    override fun toJson(writer: JsonWriter, value: IxnoZaResponse.AlsoBought.Company?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is written under its key even when null; whether a null then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("averageHoldingSize")
        this.nullableDoubleAdapter.toJson(writer, value.averageHoldingSize)
        writer.name("companyName")
        this.nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("lastSevenDayChange")
        this.nullableDoubleAdapter.toJson(writer, value.lastSevenDayChange)
        writer.name("lastThirtyDayChange")
        this.nullableDoubleAdapter.toJson(writer, value.lastThirtyDayChange)
        writer.name("marketCap")
        this.nullableLongAdapter.toJson(writer, value.marketCap)
        writer.name("prices")
        this.nullableListOfNullablePriceAdapter.toJson(writer, value.prices)
        writer.name("sector")
        this.nullableIntAdapter.toJson(writer, value.sector)
        writer.name("stockTypeId")
        this.nullableIntAdapter.toJson(writer, value.stockTypeId)
        writer.name("ticker")
        this.nullableStringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }
}
