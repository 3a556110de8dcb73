/*
 * Maps a Transaction to and from a JSON object with ten optional fields. fromJson reads the keys
 * in any order through the shared options table. Each field's value goes to a typed nullable
 * sub-adapter built from the Moshi instance, and the Transaction is built once the object closes.
 * toJson goes the other way and writes every field in a fixed order. The adapter keeps no state
 * between calls other than its options and sub-adapters, so one instance can serve repeated reads
 * and writes.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class IndividualPortfolioResponse_TransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.Transaction>() {
    /**
     * The position of each name here is the index that selectName returns, so 0 is closeDate and 9
     * is ticker. Reordering or inserting a name means renumbering the when branches in fromJson to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("closeDate",
            "displayName", "executionTime", "gainAmount", "gainPercent", "portfolioID", "price",
            "sharesTraded", "stockType", "ticker")

    /**
     * This one adapter serves both closeDate and executionTime. The trailing string is only the
     * field name handed to Moshi.
     */
    private val nullableLocalDateTimeAdapter:
            JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(),
            "closeDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "displayName")

    /**
     * Shared by gainAmount, gainPercent and price. Using the boxed javaObjectType lets a JSON null
     * map to a null Double rather than fail as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "gainAmount")

    /**
     * Shared by portfolioID and sharesTraded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "portfolioID")

    /**
     * Every local starts as null, so a key missing from the JSON leaves that property null. If a
     * key appears twice, the later value overwrites the earlier one. For example, {"price": 12.5}
     * yields a Transaction whose price is 12.5 and whose other nine fields are null.
     */
    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.Transaction {
        reader.beginObject()
        var closeDate: LocalDateTime? = null
        var displayName: String? = null
        var executionTime: LocalDateTime? = null
        var gainAmount: Double? = null
        var gainPercent: Double? = null
        var portfolioID: Int? = null
        var price: Double? = null
        var sharesTraded: Int? = null
        var stockType: String? = null
        var ticker: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> closeDate = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> executionTime = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> gainAmount = nullableDoubleAdapter.fromJson(reader)
                4 -> gainPercent = nullableDoubleAdapter.fromJson(reader)
                5 -> portfolioID = nullableIntAdapter.fromJson(reader)
                6 -> price = nullableDoubleAdapter.fromJson(reader)
                7 -> sharesTraded = nullableIntAdapter.fromJson(reader)
                8 -> stockType = nullableStringAdapter.fromJson(reader)
                9 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.Transaction(
            closeDate = closeDate,
            displayName = displayName,
            executionTime = executionTime,
            gainAmount = gainAmount,
            gainPercent = gainPercent,
            portfolioID = portfolioID,
            price = price,
            sharesTraded = sharesTraded,
            stockType = stockType,
            ticker = ticker
        )
    }

    /**
     * The null check runs before beginObject, so a null input throws without writing anything. All
     * ten names are always written, each followed by its nullable adapter's output for the
     * property.
     */
    override fun toJson(writer: JsonWriter, value_: IndividualPortfolioResponse.Transaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closeDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.closeDate)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("executionTime")
        nullableLocalDateTimeAdapter.toJson(writer, value_.executionTime)
        writer.name("gainAmount")
        nullableDoubleAdapter.toJson(writer, value_.gainAmount)
        writer.name("gainPercent")
        nullableDoubleAdapter.toJson(writer, value_.gainPercent)
        writer.name("portfolioID")
        nullableIntAdapter.toJson(writer, value_.portfolioID)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("sharesTraded")
        nullableIntAdapter.toJson(writer, value_.sharesTraded)
        writer.name("stockType")
        nullableStringAdapter.toJson(writer, value_.stockType)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    /**
     * The capacity 61 is the exact result length: 21 characters for the prefix, 39 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.Transaction")
                .append(')')
    }
}
