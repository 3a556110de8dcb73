/*
 * Converts StockPosition to and from JSON objects. It asks Moshi once, at construction, for one
 * adapter per field type. Those adapters are shared across fields: one Double adapter serves ten
 * fields and one String adapter serves two. fromJson collects values by key into locals and then
 * builds the object. toJson writes all sixteen keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * Needs a Moshi that can supply adapters for LocalDateTime, Sector and StockTypeId, because all
 * six lookups run when the class is constructed.
 */
class StockPositionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockPosition>() {

    /**
     * Key order fixes the index that selectName returns, so the branches in fromJson must follow
     * this order exactly; for example "marketCap" is index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("annualDividendAmount", 
        "beta", "companyName", "dividendYield", "fiscalDividendAmount", "holdingValue", 
        "marketCap", "numOfShares", "percentOfPortfolio", "purchaseDate", "purchasePrice", 
        "sectorID", "stockID", "stockTypeID", "ticker", "userDefinedPrice")

    /**
     * Shared by the ten Double fields; javaObjectType asks for boxed Double so null can pass
     * through.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "annualDividendAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "companyName")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = 
        moshi.adapter(LocalDateTime::class.java, emptySet(), "purchaseDate")

    private val nullableSectorAdapter: JsonAdapter<Sector?> = moshi.adapter(Sector::class.java,
        emptySet(), "sectorID")

    /**
     * Boxed Int is used for the same reason as the Double adapter, so stockID can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "stockID")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> = 
        moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeID")

    /**
     * Each local starts null, so a key absent from the input yields null in the result. A key that
     * appears twice ends with its last value, since each match simply reassigns.
     */
    override fun fromJson(reader: JsonReader): StockPosition {
        var annualDividendAmount: Double? = null
        var beta: Double? = null
        var companyName: String? = null
        var dividendYield: Double? = null
        var fiscalDividendAmount: Double? = null
        var holdingValue: Double? = null
        var marketCap: Double? = null
        var numOfShares: Double? = null
        var percentOfPortfolio: Double? = null
        var purchaseDate: LocalDateTime? = null
        var purchasePrice: Double? = null
        var sectorID: Sector? = null
        var stockID: Int? = null
        var stockTypeID: StockTypeId? = null
        var ticker: String? = null
        var userDefinedPrice: Double? = null

        // beginObject and the matching endObject make any input other than a single JSON object
        // fail in the reader.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed. For
            // example, "ticker" gives 14, while a key such as "foo" gives -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> annualDividendAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> beta = nullableDoubleAdapter.fromJson(reader)
                2 -> companyName = nullableStringAdapter.fromJson(reader)
                3 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
                4 -> fiscalDividendAmount = nullableDoubleAdapter.fromJson(reader)
                5 -> holdingValue = nullableDoubleAdapter.fromJson(reader)
                6 -> marketCap = nullableDoubleAdapter.fromJson(reader)
                7 -> numOfShares = nullableDoubleAdapter.fromJson(reader)
                8 -> percentOfPortfolio = nullableDoubleAdapter.fromJson(reader)
                9 -> purchaseDate = nullableLocalDateTimeAdapter.fromJson(reader)
                10 -> purchasePrice = nullableDoubleAdapter.fromJson(reader)
                11 -> sectorID = nullableSectorAdapter.fromJson(reader)
                12 -> stockID = nullableIntAdapter.fromJson(reader)
                13 -> stockTypeID = nullableStockTypeIdAdapter.fromJson(reader)
                14 -> ticker = nullableStringAdapter.fromJson(reader)
                15 -> userDefinedPrice = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and then its whole value, including any nested object or
                    // array, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional and follow the constructor's parameter order, which here
        // matches the options order.
        return StockPosition(
            annualDividendAmount, beta, companyName, dividendYield, fiscalDividendAmount,
            holdingValue, marketCap, numOfShares, percentOfPortfolio, purchaseDate,
            purchasePrice, sectorID, stockID, stockTypeID, ticker, userDefinedPrice
        )
    }

    /**
     * The output is the inverse of fromJson, written key by key in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: StockPosition?) {
        // A null StockPosition is rejected here rather than written; callers that need null must
        // wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether a null pair actually appears
        // in the output is left to the writer's own settings.
        writer.beginObject()
        writer.name("annualDividendAmount")
        nullableDoubleAdapter.toJson(writer, value.annualDividendAmount)
        writer.name("beta")
        nullableDoubleAdapter.toJson(writer, value.beta)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("dividendYield")
        nullableDoubleAdapter.toJson(writer, value.dividendYield)
        writer.name("fiscalDividendAmount")
        nullableDoubleAdapter.toJson(writer, value.fiscalDividendAmount)
        writer.name("holdingValue")
        nullableDoubleAdapter.toJson(writer, value.holdingValue)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value.marketCap)
        writer.name("numOfShares")
        nullableDoubleAdapter.toJson(writer, value.numOfShares)
        writer.name("percentOfPortfolio")
        nullableDoubleAdapter.toJson(writer, value.percentOfPortfolio)
        writer.name("purchaseDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.purchaseDate)
        writer.name("purchasePrice")
        nullableDoubleAdapter.toJson(writer, value.purchasePrice)
        writer.name("sectorID")
        nullableSectorAdapter.toJson(writer, value.sectorID)
        writer.name("stockID")
        nullableIntAdapter.toJson(writer, value.stockID)
        writer.name("stockTypeID")
        nullableStockTypeIdAdapter.toJson(writer, value.stockTypeID)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("userDefinedPrice")
        nullableDoubleAdapter.toJson(writer, value.userDefinedPrice)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 35 equals the finished text: 21 + 13 + 1 characters, so the builder
        // never has to grow.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
                .append("StockPosition")
                .append(')')
        }
    }
}
