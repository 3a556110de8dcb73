/*
 * Converts one insider transaction between a JSON object and InsiderResponse.Transaction using
 * Moshi. fromJson collects each recognised key into its own nullable local, skips unknown keys,
 * and builds the object once the closing brace is read. toJson writes the sixteen keys back in a
 * fixed order. Every property is nullable, so a missing key or a JSON null leaves that property
 * null. Typed values go through six shared adapters that are obtained from the Moshi instance at
 * construction.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

class InsiderResponse_TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderResponse.Transaction>() {

    /**
     * selectName matches keys against this table, and each name's position is the index handled in
     * fromJson's when branches, so inserting or reordering a name here means renumbering those
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "operationType",
        "expertOperationId",
        "ticker",
        "company",
        "action",
        "totalValue",
        "totalValueCurrencyTypeID",
        "date",
        "sharePrice",
        "sharePriceCurrencyTypeID",
        "isActive",
        "sharesTraded",
        "returnValue",
        "form4Url",
        "currencyTypeID",
        "exercisePrice"
    )

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null
     * where the primitive int adapter would not. This one instance serves every Int? field,
     * including sharePriceCurrencyTypeID and currencyTypeID, while totalValueCurrencyTypeID uses
     * the CurrencyType adapter instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "operationType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ticker")

    private val nullableTransactionTypeAdapter: JsonAdapter<TransactionType?> =
        moshi.adapter(TransactionType::class.java, emptySet(), "action")

    /**
     * Shared by totalValue, sharePrice, returnValue and exercisePrice; the boxed Double type again
     * lets a JSON null through.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalValue")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "totalValueCurrencyTypeID")

    /**
     * Moshi has no built-in adapter for LocalDateTime, so this lookup relies on one being
     * registered on the Moshi instance passed in, and constructing this adapter throws otherwise.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * The capacity 49 is exactly 21 characters of "GeneratedJsonAdapter(" plus 27 of
     * "InsiderResponse.Transaction" plus 1 for ')'.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InsiderResponse.Transaction").append(')')
    }

    override fun fromJson(reader: JsonReader): InsiderResponse.Transaction {
        // All locals start null. A key absent from the JSON leaves its property null, and a key
        // that appears twice keeps the last value read.
        var operationType: Int? = null
        var expertOperationId: Int? = null
        var ticker: String? = null
        var company: String? = null
        var action: TransactionType? = null
        var totalValue: Double? = null
        var totalValueCurrencyTypeID: CurrencyType? = null
        var date: LocalDateTime? = null
        var sharePrice: Double? = null
        var sharePriceCurrencyTypeID: Int? = null
        var isActive: Int? = null
        var sharesTraded: Int? = null
        var returnValue: Double? = null
        var form4Url: String? = null
        var currencyTypeID: Int? = null
        var exercisePrice: Double? = null

        // Throws if the next token is not the start of an object.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> operationType = nullableIntAdapter.fromJson(reader)
                1 -> expertOperationId = nullableIntAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                3 -> company = nullableStringAdapter.fromJson(reader)
                4 -> action = nullableTransactionTypeAdapter.fromJson(reader)
                5 -> totalValue = nullableDoubleAdapter.fromJson(reader)
                6 -> totalValueCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                7 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                8 -> sharePrice = nullableDoubleAdapter.fromJson(reader)
                9 -> sharePriceCurrencyTypeID = nullableIntAdapter.fromJson(reader)
                10 -> isActive = nullableIntAdapter.fromJson(reader)
                11 -> sharesTraded = nullableIntAdapter.fromJson(reader)
                12 -> returnValue = nullableDoubleAdapter.fromJson(reader)
                13 -> form4Url = nullableStringAdapter.fromJson(reader)
                14 -> currencyTypeID = nullableIntAdapter.fromJson(reader)
                15 -> exercisePrice = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject, so it comes from a fully consumed JSON object.
        return InsiderResponse.Transaction(
            operationType = operationType,
            expertOperationId = expertOperationId,
            ticker = ticker,
            company = company,
            action = action,
            totalValue = totalValue,
            totalValueCurrencyTypeID = totalValueCurrencyTypeID,
            date = date,
            sharePrice = sharePrice,
            sharePriceCurrencyTypeID = sharePriceCurrencyTypeID,
            isActive = isActive,
            sharesTraded = sharesTraded,
            returnValue = returnValue,
            form4Url = form4Url,
            currencyTypeID = currencyTypeID,
            exercisePrice = exercisePrice
        )
    }

    /**
     * A null root is rejected here; writing a JSON null is left to a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: InsiderResponse.Transaction?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Whether a null property emits "key": null
        // or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("operationType")
        nullableIntAdapter.toJson(writer, value.operationType)
        writer.name("expertOperationId")
        nullableIntAdapter.toJson(writer, value.expertOperationId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("action")
        nullableTransactionTypeAdapter.toJson(writer, value.action)
        writer.name("totalValue")
        nullableDoubleAdapter.toJson(writer, value.totalValue)
        writer.name("totalValueCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value.totalValueCurrencyTypeID)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("sharePrice")
        nullableDoubleAdapter.toJson(writer, value.sharePrice)
        writer.name("sharePriceCurrencyTypeID")
        nullableIntAdapter.toJson(writer, value.sharePriceCurrencyTypeID)
        writer.name("isActive")
        nullableIntAdapter.toJson(writer, value.isActive)
        writer.name("sharesTraded")
        nullableIntAdapter.toJson(writer, value.sharesTraded)
        writer.name("returnValue")
        nullableDoubleAdapter.toJson(writer, value.returnValue)
        writer.name("form4Url")
        nullableStringAdapter.toJson(writer, value.form4Url)
        writer.name("currencyTypeID")
        nullableIntAdapter.toJson(writer, value.currencyTypeID)
        writer.name("exercisePrice")
        nullableDoubleAdapter.toJson(writer, value.exercisePrice)
        writer.endObject()
    }
}
