/*
 * Reads and writes an InsiderResponse.Transaction as a JSON object of sixteen keys through Moshi.
 * One delegate per value type is taken from the Moshi instance at construction, values are
 * gathered into locals while reading, and every key is written in a fixed order. The int delegate
 * serves six fields, the double delegate four and the string delegate three. TransactionType,
 * CurrencyType and LocalDateTime values each go through their own delegate, while the other
 * currency IDs and isActive stay plain Int.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.TransactionType

import java.lang.reflect.Constructor
import java.time.LocalDateTime

class InsiderResponse_TransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsiderResponse.Transaction>() {

    /**
     * selectName returns each name's index in this list, and that index must match the branch
     * numbers in fromJson. For example, "date" is index 7 and is read by the LocalDateTime
     * delegate in branch 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operationType",
            "expertOperationId", "ticker", "company", "action", "totalValue",
            "totalValueCurrencyTypeID", "date", "sharePrice", "sharePriceCurrencyTypeID",
            "isActive", "sharesTraded", "returnValue", "form4Url", "currencyTypeID",
            "exercisePrice")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "operationType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "ticker")

    private val nullableTransactionTypeAdapter: JsonAdapter<TransactionType?> = moshi.adapter<TransactionType?>(TransactionType::class.java, emptySet(), "action")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "totalValue")

    /**
     * totalValueCurrencyTypeID is decoded into a CurrencyType through this delegate, while
     * sharePriceCurrencyTypeID and currencyTypeID are kept as Int.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter<CurrencyType?>(CurrencyType::class.java, emptySet(), "totalValueCurrencyTypeID")

    /**
     * Moshi has no built-in adapter for java.time types. The Moshi instance passed in must
     * therefore provide one for LocalDateTime, or this lookup throws while the adapter is being
     * constructed. That adapter also decides the date format.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "date")

    @Volatile
    private var constructorRef: Constructor<InsiderResponse.Transaction>? = null

    override fun fromJson(reader: JsonReader): InsiderResponse.Transaction {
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
        // isActive is held as an Int, not a Boolean, so it goes through the int delegate in both
        // directions.
        var isActive: Int? = null
        var sharesTraded: Int? = null
        var returnValue: Double? = null
        var form4Url: String? = null
        var currencyTypeID: Int? = null
        var exercisePrice: Double? = null
        // Any subset of the keys may appear, in any order. A missing key leaves its local null,
        // and a repeated key keeps the last value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // -1 means an unknown name. Consuming both the name and its value moves the
                    // reader to the next key, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> operationType = this.nullableIntAdapter.fromJson(reader)
                1 -> expertOperationId = this.nullableIntAdapter.fromJson(reader)
                2 -> ticker = this.nullableStringAdapter.fromJson(reader)
                3 -> company = this.nullableStringAdapter.fromJson(reader)
                4 -> action = this.nullableTransactionTypeAdapter.fromJson(reader)
                5 -> totalValue = this.nullableDoubleAdapter.fromJson(reader)
                6 -> totalValueCurrencyTypeID = this.nullableCurrencyTypeAdapter.fromJson(reader)
                7 -> date = this.nullableLocalDateTimeAdapter.fromJson(reader)
                8 -> sharePrice = this.nullableDoubleAdapter.fromJson(reader)
                9 -> sharePriceCurrencyTypeID = this.nullableIntAdapter.fromJson(reader)
                10 -> isActive = this.nullableIntAdapter.fromJson(reader)
                11 -> sharesTraded = this.nullableIntAdapter.fromJson(reader)
                12 -> returnValue = this.nullableDoubleAdapter.fromJson(reader)
                13 -> form4Url = this.nullableStringAdapter.fromJson(reader)
                14 -> currencyTypeID = this.nullableIntAdapter.fromJson(reader)
                15 -> exercisePrice = this.nullableDoubleAdapter.fromJson(reader)
                else -> {}
            }
        }
        // endObject consumes the closing brace so the caller's reader continues after this object.
        // The construction below passes named arguments, so it does not depend on Transaction's
        // parameter order.
        reader.endObject()
        // The two constructor parameters not present in the JSON keep their default values
        return InsiderResponse.Transaction(operationType = operationType, expertOperationId = expertOperationId, ticker = ticker, company = company, action = action, totalValue = totalValue, totalValueCurrencyTypeID = totalValueCurrencyTypeID, date = date, sharePrice = sharePrice, sharePriceCurrencyTypeID = sharePriceCurrencyTypeID, isActive = isActive, sharesTraded = sharesTraded, returnValue = returnValue, form4Url = form4Url, currencyTypeID = currencyTypeID, exercisePrice = exercisePrice)
    }

    override fun toJson(writer: JsonWriter, value: InsiderResponse.Transaction?) {
        if (value == null) {
            // A null Transaction is refused here. Nullable values must go through the nullSafe
            // wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as the options list. A null field
        // becomes a JSON null or is omitted with its name, depending on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("operationType")
        this.nullableIntAdapter.toJson(writer, value.operationType)
        writer.name("expertOperationId")
        this.nullableIntAdapter.toJson(writer, value.expertOperationId)
        writer.name("ticker")
        this.nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("company")
        this.nullableStringAdapter.toJson(writer, value.company)
        writer.name("action")
        this.nullableTransactionTypeAdapter.toJson(writer, value.action)
        writer.name("totalValue")
        this.nullableDoubleAdapter.toJson(writer, value.totalValue)
        writer.name("totalValueCurrencyTypeID")
        this.nullableCurrencyTypeAdapter.toJson(writer, value.totalValueCurrencyTypeID)
        writer.name("date")
        this.nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("sharePrice")
        this.nullableDoubleAdapter.toJson(writer, value.sharePrice)
        writer.name("sharePriceCurrencyTypeID")
        this.nullableIntAdapter.toJson(writer, value.sharePriceCurrencyTypeID)
        writer.name("isActive")
        this.nullableIntAdapter.toJson(writer, value.isActive)
        writer.name("sharesTraded")
        this.nullableIntAdapter.toJson(writer, value.sharesTraded)
        writer.name("returnValue")
        this.nullableDoubleAdapter.toJson(writer, value.returnValue)
        writer.name("form4Url")
        this.nullableStringAdapter.toJson(writer, value.form4Url)
        writer.name("currencyTypeID")
        this.nullableIntAdapter.toJson(writer, value.currencyTypeID)
        writer.name("exercisePrice")
        this.nullableDoubleAdapter.toJson(writer, value.exercisePrice)
        writer.endObject()
    }

    /**
     * Labels this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(InsiderResponse.Transaction)"
}
