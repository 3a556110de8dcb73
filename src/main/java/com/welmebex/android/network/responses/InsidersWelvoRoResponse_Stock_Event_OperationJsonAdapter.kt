/*
 * Converts between the JSON object for one insider operation and
 * InsidersWelvoRoResponse.Stock.Event.Operation in both directions, using Moshi's streaming reader
 * and writer. The constructor asks the given Moshi for one nested adapter per value type, and
 * fromJson and toJson route each of the fifteen keys to one of them, so several keys share an
 * adapter. Every property is nullable. Reading fills locals that start null and builds the object
 * once the closing brace is consumed, and writing emits all fifteen names in one fixed order. The
 * key list, the when branches and the writer calls must stay in step with one another.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

class InsidersWelvoRoResponse_Stock_Event_OperationJsonAdapter(moshi: Moshi): JsonAdapter<InsidersWelvoRoResponse.Stock.Event.Operation>() {
    /**
     * The position of a name in this list is the number selectName returns, so the order here must
     * match the branch numbers in fromJson, and inserting a key in the middle shifts every later
     * index; a name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencyTypeId",
            "date", "insiderName", "insiderOperationID", "insiderRank", "isDirector", "isOfficer", "isTenPercentOwner",
            "numberOfShares", "officerTitle", "operationType", "rating", "stars", "transactionTypeId", "value")
    /**
     * The field name passed here is only the first key that uses this adapter; the adapter is
     * looked up once per instance and then reused for every key of its type.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(
            CurrencyType::class.java, emptySet(),
            "currencyTypeId")
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java, emptySet(),
            "date")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
            "insiderName")
    /**
     * Shared by five keys: insiderOperationID, insiderRank, numberOfShares, operationType and
     * rating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
            "insiderOperationID")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "isDirector")
    /**
     * Shared by stars and value.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
            "stars")
    private val nullableTransactionTypeAdapter: JsonAdapter<TransactionType?> =
        moshi.adapter(
            TransactionType::class.java, emptySet(),
            "transactionTypeId")

    override fun fromJson(reader: JsonReader): InsidersWelvoRoResponse.Stock.Event.Operation {
        // Each local starts null, so a key missing from the JSON ends up null in the result, in
        // the same state as a key sent with an explicit null.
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
        // Throws if the next token is not the start of an object; a nested adapter that cannot
        // read its value also throws, and then no Operation is returned.
        reader.beginObject()
        // A repeated key is read again, and its later value replaces the earlier one.
        while (reader.hasNext()) {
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
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must run first,
                    // and skipValue then discards the whole value, nested objects and arrays
                    // included; for example {"insiderName":"A","extra":[1,2]} sets insiderName to
                    // "A" at index 2, skips "extra", and leaves the other fourteen properties
                    // null.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // the caller reads next.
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

    override fun toJson(writer: JsonWriter, value_: InsidersWelvoRoResponse.Stock.Event.Operation?) {
        // A null Operation is rejected before beginObject, so nothing reaches the writer in that
        // case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen names are written in this fixed order whatever the property values; for a
        // null property the nested adapter writes null, and whether that pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("currencyTypeId")
        nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeId)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("insiderName")
        nullableStringAdapter.toJson(writer, value_.insiderName)
        writer.name("insiderOperationID")
        nullableIntAdapter.toJson(writer, value_.insiderOperationID)
        writer.name("insiderRank")
        nullableIntAdapter.toJson(writer, value_.insiderRank)
        writer.name("isDirector")
        nullableBooleanAdapter.toJson(writer, value_.isDirector)
        writer.name("isOfficer")
        nullableBooleanAdapter.toJson(writer, value_.isOfficer)
        writer.name("isTenPercentOwner")
        nullableBooleanAdapter.toJson(writer, value_.isTenPercentOwner)
        writer.name("numberOfShares")
        nullableIntAdapter.toJson(writer, value_.numberOfShares)
        writer.name("officerTitle")
        nullableStringAdapter.toJson(writer, value_.officerTitle)
        writer.name("operationType")
        nullableIntAdapter.toJson(writer, value_.operationType)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value_.stars)
        writer.name("transactionTypeId")
        nullableTransactionTypeAdapter.toJson(writer, value_.transactionTypeId)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The capacity passed to buildString is only an initial buffer size, and the text is appended
     * in full either way.
     */
    override fun toString(): String =
        buildString(74) { append("GeneratedJsonAdapter(InsidersWelvoRoResponse.Stock.Event.Operation)") }
}
