/*
 * Reads and writes the JSON object for PortfolioExpertsResponseItem.Rating through Moshi, mapping
 * eight keys onto four value adapters fetched once at construction. fromJson accepts keys in any
 * order and skips unknown ones, and toJson emits all eight in the order of the options table. The
 * String, Int and Double adapters are shared by several keys, while priceTargetCurrency alone is
 * held as Any?.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioExpertsResponseItem_RatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioExpertsResponseItem.Rating>() {
    /**
     * Positions in this list are the indices matched in fromJson, from companyName at 0 to ticker
     * at 7, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyName", "date", "operationId", "priceTarget", "priceTargetCurrency",
        "rating", "ratingEnum", "ticker"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "operationId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTarget")
    /**
     * An Any? value takes whatever JSON shape arrives: Moshi's Object adapter yields maps, lists,
     * strings, numbers as Double, booleans or null, so callers must check the runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "priceTargetCurrency")

    override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem.Rating {
        var companyName: String? = null
        var date: String? = null
        var operationId: Int? = null
        var priceTarget: Double? = null
        var priceTargetCurrency: Any? = null
        var rating: String? = null
        var ratingEnum: Int? = null
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 leaves the unmatched name unread, so it is skipped together with its
            // value. Matched values overwrite earlier ones, so a duplicate key keeps its last
            // value, and an absent key remains null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                // operationId and ratingEnum both go through the Int adapter, so a fractional
                // number such as 3.5 makes the read fail rather than being rounded.
                2 -> operationId = nullableIntAdapter.fromJson(reader)
                3 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                4 -> priceTargetCurrency = nullableAnyAdapter.fromJson(reader)
                5 -> rating = nullableStringAdapter.fromJson(reader)
                6 -> ratingEnum = nullableIntAdapter.fromJson(reader)
                7 -> ticker = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PortfolioExpertsResponseItem.Rating(
            companyName = companyName,
            date = date,
            operationId = operationId,
            priceTarget = priceTarget,
            priceTargetCurrency = priceTargetCurrency,
            rating = rating,
            ratingEnum = ratingEnum,
            ticker = ticker
        )
    }

    /**
     * Every key is written in a fixed order. Whether a null field's name appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioExpertsResponseItem.Rating?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("operationId")
        nullableIntAdapter.toJson(writer, value_.operationId)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("priceTargetCurrency")
        nullableAnyAdapter.toJson(writer, value_.priceTargetCurrency)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value_.rating)
        writer.name("ratingEnum")
        nullableIntAdapter.toJson(writer, value_.ratingEnum)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("PortfolioExpertsResponseItem.Rating")
        append(')')
    }
}
