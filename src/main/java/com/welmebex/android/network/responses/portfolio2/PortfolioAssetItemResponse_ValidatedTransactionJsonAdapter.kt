/*
 * Converts PortfolioAssetItemResponse.ValidatedTransaction to and from a JSON object of six
 * fields. It mirrors the reported-transaction adapter, except that the last field is keyed price
 * rather than purchasePrice. Delegates come from Moshi at construction. fromJson fills nullable
 * locals from keys matched in the options table and drops unlisted keys, and toJson writes the six
 * names in table order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.AssetTransactionType
import java.time.LocalDateTime

@Suppress("unused_parameter")
class PortfolioAssetItemResponse_ValidatedTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioAssetItemResponse.ValidatedTransaction>() {
    @Suppress("functionName")
    override fun fromJson(reader: JsonReader): PortfolioAssetItemResponse.ValidatedTransaction {
        reader.beginObject()
        var action: AssetTransactionType? = null
        var actionName: String? = null
        var date: LocalDateTime? = null
        var id: Int? = null
        var numOfShares: Double? = null
        var price: Double? = null
        // Runs until the object's closing brace is next, so keys may arrive in any order.
        while (reader.hasNext()) {
            // Position 5 in options is price. A -1 for an unlisted key skips both that name and
            // its full value, so the reader stays aligned on the next name.
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    action =
                        this.nullableAssetTransactionTypeAdapter.fromJson(reader)
                1 ->
                    actionName =
                        this.nullableStringAdapter.fromJson(reader)
                2 ->
                    date = this.nullableLocalDateTimeAdapter.fromJson(reader)
                3 ->
                    id = this.nullableIntAdapter.fromJson(reader)
                4 ->
                    numOfShares =
                        this.nullableDoubleAdapter.fromJson(reader)
                5 ->
                    price = this.nullableDoubleAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Absent keys yield null properties, and a repeated key keeps its last value, since each
        // branch only reassigns its local.
        return PortfolioAssetItemResponse.ValidatedTransaction(
            action = action,
            actionName = actionName,
            date = date,
            id = id,
            numOfShares = numOfShares,
            price = price,
        )
    }

    @Suppress("functionName")
    override fun toJson(writer: JsonWriter, value_: PortfolioAssetItemResponse.ValidatedTransaction?) {
        // Refuses a null transaction with an exception; callers who want JSON null wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        this.nullableAssetTransactionTypeAdapter.toJson(writer, value_.action)
        writer.name("actionName")
        this.nullableStringAdapter.toJson(writer, value_.actionName)
        writer.name("date")
        this.nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("numOfShares")
        this.nullableDoubleAdapter.toJson(writer, value_.numOfShares)
        writer.name("price")
        this.nullableDoubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * selectName answers with positions in this list, so the list and the when branches in
     * fromJson must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "actionName", "date", "id", "numOfShares", "price")

    private val nullableAssetTransactionTypeAdapter: JsonAdapter<AssetTransactionType?> =
        moshi.adapter<AssetTransactionType?>(AssetTransactionType::class.java, emptySet(),
            "action")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "actionName")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "date")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Though labeled numOfShares, this Double adapter also handles price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "numOfShares")

    /**
     * 69 is the exact length: 21 for GeneratedJsonAdapter(, 47 for
     * PortfolioAssetItemResponse.ValidatedTransaction and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(69) { 
        append("GeneratedJsonAdapter(").append("PortfolioAssetItemResponse.ValidatedTransaction")
        .append(')') }
}
