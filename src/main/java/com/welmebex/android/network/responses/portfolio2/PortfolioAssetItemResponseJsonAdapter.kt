/*
 * Converts PortfolioAssetItemResponse to and from a JSON object of eleven named fields. Each value
 * goes through a delegate adapter that the Moshi instance resolves once, at construction. fromJson
 * matches each key against the options table, whose positions pick the when branch, and keeps the
 * decoded value in a nullable local. It builds the response only after the closing brace. toJson
 * writes the same eleven names in the same order, so the options table, the when branches and the
 * written names must change together when a field is added or renamed.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

/**
 * Moshi is used only by the property initializers below. Kotlin runs those during construction, so
 * every delegate exists before fromJson or toJson can run, even though the properties are declared
 * after the methods.
 */
@Suppress("unused_parameter")
class PortfolioAssetItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioAssetItemResponse>() {
    @Suppress("functionName")
    override fun fromJson(reader: JsonReader): PortfolioAssetItemResponse {
        reader.beginObject()
        // Each local starts null, so a key missing from the input leaves that property null in the
        // result; no field is required.
        var addedOn: LocalDateTime? = null
        var assetId: Int? = null
        var currentNumberOfShares: Double? = null
        var deletedOn: LocalDateTime? = null
        var isActive: Boolean? = null
        var note: String? = null
        var portfolioId: Int? = null
        var reportedTransactions: List<PortfolioAssetItemResponse.ReportedTransaction?>? = null
        var stockListingId: Int? = null
        var validatedTransactions: List<PortfolioAssetItemResponse.ValidatedTransaction?>? = null
        var currencyTypeId: CurrencyType? = null
        while (reader.hasNext()) {
            // selectName gives the key's position in options, for example 7 for
            // reportedTransactions, or -1 for a key that is not listed.
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName()
                    // skipName consumed only the unknown key, so its value, however deeply nested,
                    // must be skipped as well; otherwise the next selectName would meet a value
                    // instead of a name.
                    reader.skipValue()
                }
                // A repeated key is decoded each time and the last value wins, because each branch
                // just reassigns its local.
                0 ->
                    addedOn =
                        this.nullableLocalDateTimeAdapter.fromJson(reader)
                1 ->
                    assetId =
                        this.nullableIntAdapter.fromJson(reader)
                2 ->
                    currentNumberOfShares =
                        this.nullableDoubleAdapter.fromJson(reader)
                3 ->
                    deletedOn =
                        this.nullableLocalDateTimeAdapter.fromJson(reader)
                4 ->
                    isActive =
                        this.nullableBooleanAdapter.fromJson(reader)
                5 ->
                    note =
                        this.nullableStringAdapter.fromJson(reader)
                6 ->
                    portfolioId =
                        this.nullableIntAdapter.fromJson(reader)
                7 ->
                    reportedTransactions =
                        this.nullableListOfNullableReportedTransactionAdapter.fromJson(reader)
                8 ->
                    stockListingId =
                        this.nullableIntAdapter.fromJson(reader)
                9 ->
                    validatedTransactions =
                        this.nullableListOfNullableValidatedTransactionAdapter.fromJson(reader)
                10 ->
                    currencyTypeId =
                        this.nullableCurrencyTypeAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, where an enclosing
        // array or object continues.
        reader.endObject()
        return PortfolioAssetItemResponse(
            addedOn = addedOn,
            assetId = assetId,
            currentNumberOfShares = currentNumberOfShares,
            deletedOn = deletedOn,
            isActive = isActive,
            note = note,
            portfolioId = portfolioId,
            reportedTransactions = reportedTransactions,
            stockListingId = stockListingId,
            validatedTransactions = validatedTransactions,
            currencyTypeId = currencyTypeId,
        )
    }

    /**
     * Calls writer.name before every field and passes null fields to the delegates unchanged;
     * whether a null field's name reaches the output is left to the delegate and the writer.
     */
    @Suppress("functionName")
    override fun toJson(writer: JsonWriter, value_: PortfolioAssetItemResponse?) {
        // A null response cannot be written as an object; the message points callers to the
        // nullSafe wrapper for producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addedOn")
        this.nullableLocalDateTimeAdapter.toJson(writer, value_.addedOn)
        writer.name("assetId")
        this.nullableIntAdapter.toJson(writer, value_.assetId)
        writer.name("currentNumberOfShares")
        this.nullableDoubleAdapter.toJson(writer, value_.currentNumberOfShares)
        writer.name("deletedOn")
        this.nullableLocalDateTimeAdapter.toJson(writer, value_.deletedOn)
        writer.name("isActive")
        this.nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("note")
        this.nullableStringAdapter.toJson(writer, value_.note)
        writer.name("portfolioId")
        this.nullableIntAdapter.toJson(writer, value_.portfolioId)
        writer.name("reportedTransactions")
        this.nullableListOfNullableReportedTransactionAdapter.toJson(writer,
            value_.reportedTransactions)
        writer.name("stockListingId")
        this.nullableIntAdapter.toJson(writer, value_.stockListingId)
        writer.name("validatedTransactions")
        this.nullableListOfNullableValidatedTransactionAdapter.toJson(writer,
            value_.validatedTransactions)
        writer.name("currencyTypeId")
        this.nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeId)
        writer.endObject()
    }

    /**
     * Positions in this list are the indexes tested in fromJson, so reordering or inserting a name
     * must be mirrored in the when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("addedOn", "assetId", "currentNumberOfShares", "deletedOn", "isActive", "note",
            "portfolioId", "reportedTransactions", "stockListingId", "validatedTransactions",
            "currencyTypeId")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "addedOn")

    /**
     * This one Int adapter serves assetId, portfolioId and stockListingId. The trailing name only
     * labels the lookup, and javaObjectType asks for the boxed Integer rather than the primitive
     * int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "assetId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
            "currentNumberOfShares")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "note")

    /**
     * The element type passed is ReportedTransaction, so entries go through whatever adapter Moshi
     * resolves for that class; the nullable element in the Kotlin type has no counterpart in the
     * Type built here.
     */
    private val nullableListOfNullableReportedTransactionAdapter:
            JsonAdapter<List<PortfolioAssetItemResponse.ReportedTransaction?>?> =
        moshi.adapter<List<PortfolioAssetItemResponse.ReportedTransaction?>?>(
            Types.newParameterizedType(List::class.java,
                PortfolioAssetItemResponse.ReportedTransaction::class.java),
            emptySet(), "reportedTransactions")

    private val nullableListOfNullableValidatedTransactionAdapter:
            JsonAdapter<List<PortfolioAssetItemResponse.ValidatedTransaction?>?> =
        moshi.adapter<List<PortfolioAssetItemResponse.ValidatedTransaction?>?>(
            Types.newParameterizedType(List::class.java,
                PortfolioAssetItemResponse.ValidatedTransaction::class.java),
            emptySet(), "validatedTransactions")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter<CurrencyType?>(CurrencyType::class.java, emptySet(), "currencyTypeId")

    /**
     * 48 is the exact result length: 21 characters for GeneratedJsonAdapter(, 26 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PortfolioAssetItemResponse").append(')') }
}
