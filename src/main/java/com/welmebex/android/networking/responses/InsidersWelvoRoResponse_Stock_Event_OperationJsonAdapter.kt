/*
 * Converts one insider-trade operation object between JSON and
 * InsidersWelvoRoResponse.Stock.Event.Operation using Moshi. The constructor asks the given Moshi
 * for one adapter per distinct field type. fromJson and toJson then hand each of the fifteen keys
 * to the matching adapter, so the key names, the options order and the when branches must stay in
 * step. Every field is nullable, so a missing key, an explicit null or an unrecognised key never
 * fails the read, while a wrong JSON type for a known key does.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

class InsidersWelvoRoResponse_Stock_Event_OperationJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsidersWelvoRoResponse.Stock.Event.Operation>() {

    /**
     * Each name's position here is its branch number in fromJson: "rating" is the twelfth entry
     * and lands in branch 11. Inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currencyTypeId", "date", "insiderName", "insiderOperationID",
        "insiderRank", "isDirector", "isOfficer", "isTenPercentOwner",
        "numberOfShares", "officerTitle", "operationType", "rating", "stars",
        "transactionTypeId", "value")

    /**
     * Each moshi.adapter call runs once per adapter instance and throws if the Moshi instance
     * cannot supply an adapter for the type. CurrencyType, LocalDateTime and TransactionType
     * therefore rely on adapters that Moshi was built with.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeId")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "insiderName")

    /**
     * Shared by the five Int fields; the name argument only labels the lookup, so reuse does not
     * tie it to insiderOperationID. A value outside Int range, such as 3000000000 for
     * numberOfShares, or a fractional one like 1.5 makes the read throw rather than truncate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "insiderOperationID")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirector")

    /**
     * Serves both stars and value.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "stars")

    private val nullableTransactionTypeAdapter: JsonAdapter<TransactionType?> =
        moshi.adapter(TransactionType::class.java, emptySet(), "transactionTypeId")

    override fun toString(): String {
        // 74 is only the builder's starting capacity; a longer or shorter text does not change the
        // result.
        return buildString(74) {
            append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.Stock.Event.Operation").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): InsidersWelvoRoResponse.Stock.Event.Operation {
        // All locals start null, so any key absent from the input stays null in the result; there
        // is no required-field check.
        var currencyTypeId: CurrencyType? = null
        var date: LocalDateTime? = null
        var insiderName: String? = null
        var insiderOperationID: Int? = null
        var insiderRank: Int? = null
        var isDirector: Boolean? = null
        var isOfficer: Boolean? = null
        var isTenPercentOwner: Boolean? = null
        var numberOfShares: Int? = null
        var officerTitle: String? = null
        var operationType: Int? = null
        var rating: Int? = null
        var stars: Double? = null
        var transactionTypeId: TransactionType? = null
        var value: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites:
            // {"stars":4.5,"stars":null} ends with stars null.
            when (reader.selectName(options)) {
                0 -> currencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
                1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> insiderName = nullableStringAdapter.fromJson(reader)
                3 -> insiderOperationID = nullableIntAdapter.fromJson(reader)
                4 -> insiderRank = nullableIntAdapter.fromJson(reader)
                5 -> isDirector = nullableBooleanAdapter.fromJson(reader)
                6 -> isOfficer = nullableBooleanAdapter.fromJson(reader)
                7 -> isTenPercentOwner = nullableBooleanAdapter.fromJson(reader)
                8 -> numberOfShares = nullableIntAdapter.fromJson(reader)
                9 -> officerTitle = nullableStringAdapter.fromJson(reader)
                10 -> operationType = nullableIntAdapter.fromJson(reader)
                11 -> rating = nullableIntAdapter.fromJson(reader)
                12 -> stars = nullableDoubleAdapter.fromJson(reader)
                13 -> transactionTypeId = nullableTransactionTypeAdapter.fromJson(reader)
                14 -> value = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name is skipped
                    // before its value. skipValue discards a whole nested value, so
                    // "extra":[1,{"a":2}] leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        return InsidersWelvoRoResponse.Stock.Event.Operation(
            currencyTypeId = currencyTypeId,
            date = date,
            insiderName = insiderName,
            insiderOperationID = insiderOperationID,
            insiderRank = insiderRank,
            isDirector = isDirector,
            isOfficer = isOfficer,
            isTenPercentOwner = isTenPercentOwner,
            numberOfShares = numberOfShares,
            officerTitle = officerTitle,
            operationType = operationType,
            rating = rating,
            stars = stars,
            transactionTypeId = transactionTypeId,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: InsidersWelvoRoResponse.Stock.Event.Operation?) {
        if (value == null) {
            // A null top-level operation is refused rather than written as JSON null; callers who
            // want that need the nullSafe wrapper named in the message.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen keys are written in the options order. A null field goes to its null-safe
        // adapter as JSON null, which the writer drops together with its name unless it serializes
        // nulls.
        writer.beginObject()
        writer.name("currencyTypeId")
        nullableCurrencyTypeAdapter.toJson(writer, value.currencyTypeId)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("insiderName")
        nullableStringAdapter.toJson(writer, value.insiderName)
        writer.name("insiderOperationID")
        nullableIntAdapter.toJson(writer, value.insiderOperationID)
        writer.name("insiderRank")
        nullableIntAdapter.toJson(writer, value.insiderRank)
        writer.name("isDirector")
        nullableBooleanAdapter.toJson(writer, value.isDirector)
        writer.name("isOfficer")
        nullableBooleanAdapter.toJson(writer, value.isOfficer)
        writer.name("isTenPercentOwner")
        nullableBooleanAdapter.toJson(writer, value.isTenPercentOwner)
        writer.name("numberOfShares")
        nullableIntAdapter.toJson(writer, value.numberOfShares)
        writer.name("officerTitle")
        nullableStringAdapter.toJson(writer, value.officerTitle)
        writer.name("operationType")
        nullableIntAdapter.toJson(writer, value.operationType)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        // A NaN or infinite stars or value makes the writer throw unless it is lenient.
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value.stars)
        writer.name("transactionTypeId")
        nullableTransactionTypeAdapter.toJson(writer, value.transactionTypeId)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
