/*
 * Reads and writes CorrelationToCryptoResponseItem JSON with Moshi, one key per constructor
 * parameter. Four delegate adapters are resolved from the given Moshi when the adapter is created.
 * fromJson stores each value in a nullable local chosen by the index that selectName returns, then
 * builds the item after the object ends. toJson emits all five keys in the same order as options.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.StockTypeId

class CorrelationToCryptoResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorrelationToCryptoResponseItem>() {
    /**
     * The indices 0 to 4 of these names must match the when branches in fromJson, so reordering
     * this list without changing those branches assigns values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "companyName",
            "correlation",
            "stockListingID",
            "stockTypeID",
            "ticker",
        )

    /**
     * Shared by companyName and ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "companyName",
        )

    /**
     * javaObjectType asks for the boxed Double so that the value can be null rather than a
     * primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "correlation",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "stockListingID",
        )

    /**
     * The JSON form of stockTypeID is decided by whatever adapter this Moshi holds for
     * StockTypeId, not by this class.
     */
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(
            StockTypeId::class.java,
            emptySet(),
            "stockTypeID",
        )

    /**
     * No key is required, so {"ticker":"A"} yields an item with only ticker set and every other
     * field null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CorrelationToCryptoResponseItem {
        var companyName: String? = null
        var correlation: Double? = null
        var stockListingID: Int? = null
        var stockTypeID: StockTypeId? = null
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> correlation = nullableDoubleAdapter.fromJson(reader)
                2 -> stockListingID = nullableIntAdapter.fromJson(reader)
                3 -> stockTypeID = nullableStockTypeIdAdapter.fromJson(reader)
                4 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the entire value, including nested objects or arrays, so parsing
                    // resumes cleanly at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CorrelationToCryptoResponseItem(
            companyName = companyName,
            correlation = correlation,
            stockListingID = stockListingID,
            stockTypeID = stockTypeID,
            ticker = ticker,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CorrelationToCryptoResponseItem?,
    ) {
        // Rejects a null item before beginObject, so the writer gets no partial object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written even for null fields; the writer's serializeNulls setting
        // decides whether those appear as null or are omitted.
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("correlation")
        nullableDoubleAdapter.toJson(writer, value_.correlation)
        writer.name("stockListingID")
        nullableIntAdapter.toJson(writer, value_.stockListingID)
        writer.name("stockTypeID")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeID)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    /**
     * A capacity of 53 matches the length of the appended text exactly.
     */
    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(CorrelationToCryptoResponseItem)") }
}
