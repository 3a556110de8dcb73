/*
 * Converts JSON objects to and from StockDataResponse.CyraToData.InstitutionalHolding with Moshi,
 * one named field at a time. The constructor fetches one value adapter per property type from the
 * given Moshi, and both fromJson and toJson reuse them, so properties of the same type share one
 * adapter. Reading maps each key to a property by its position in options, leaves absent keys null
 * and skips unknown ones. Writing emits all thirteen names in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CyraToAction

class StockDataResponse_CyraToData_InstitutionalHoldingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.CyraToData.InstitutionalHolding>() {

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on it. For example, "rank" sits at index 9 and routes to rank, so inserting or
     * reordering a name without renumbering the branches would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "change", "expertUID", "imageURL", "institutionID", "institutionName", "isActive",
        "managerName", "percentageOfPortfolio", "rank", "stars", "totalRankedInstitutions", "value"
    )

    private val nullableCyraToActionAdapter: JsonAdapter<CyraToAction?> =
        moshi.adapter(CyraToAction::class.java, kotlin.collections.emptySet(), "action")

    /**
     * The boxed Double class is requested instead of the primitive, so a JSON null reads as null
     * rather than failing. The trailing "change" only labels the lookup, and the same adapter also
     * serves percentageOfPortfolio and stars.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, kotlin.collections.emptySet(), "change")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "expertUID")

    /**
     * Because imageURL is typed Any, it accepts whatever JSON shape arrives. Moshi's object
     * adapter yields maps, lists, strings, booleans, Double for any number, or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.javaObjectType, kotlin.collections.emptySet(), "imageURL")

    /**
     * This adapter is shared by institutionID, rank and totalRankedInstitutions. A fractional
     * number such as 12.5, or one outside Int range, fails the read instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "institutionID")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "isActive")

    /**
     * value is a Long, so amounts above 2147483647 still fit.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "value")

    /**
     * Every property starts as null, so a key missing from the JSON yields null in the result. A
     * repeated key overwrites the earlier value with the later one.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.CyraToData.InstitutionalHolding {
        var action: CyraToAction? = null
        var change: Double? = null
        var expertUID: String? = null
        var imageURL: Any? = null
        var institutionID: Int? = null
        var institutionName: String? = null
        var isActive: Boolean? = null
        var managerName: String? = null
        var percentageOfPortfolio: Double? = null
        var rank: Int? = null
        var stars: Double? = null
        var totalRankedInstitutions: Int? = null
        var value: Long? = null
        // This call fails if the next token is not an object, including a JSON null, since this
        // method never returns null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> action = this.nullableCyraToActionAdapter.fromJson(reader)
                1 -> change = this.nullableDoubleAdapter.fromJson(reader)
                2 -> expertUID = this.nullableStringAdapter.fromJson(reader)
                3 -> imageURL = this.nullableAnyAdapter.fromJson(reader)
                4 -> institutionID = this.nullableIntAdapter.fromJson(reader)
                5 -> institutionName = this.nullableStringAdapter.fromJson(reader)
                6 -> isActive = this.nullableBooleanAdapter.fromJson(reader)
                7 -> managerName = this.nullableStringAdapter.fromJson(reader)
                8 -> percentageOfPortfolio = this.nullableDoubleAdapter.fromJson(reader)
                9 -> rank = this.nullableIntAdapter.fromJson(reader)
                10 -> stars = this.nullableDoubleAdapter.fromJson(reader)
                11 -> totalRankedInstitutions = this.nullableIntAdapter.fromJson(reader)
                12 -> value = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed. Both the name and its value
                    // must be skipped before the loop can reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, leaving the caller's reader positioned just after this
        // object.
        reader.endObject()
        // Arguments are passed by position, so their order must match the constructor's
        // parameters. Swapping two same-typed values, such as institutionID and rank, would still
        // compile and silently mix them.
        return StockDataResponse.CyraToData.InstitutionalHolding(
            action,
            change,
            expertUID,
            imageURL,
            institutionID,
            institutionName,
            isActive,
            managerName,
            percentageOfPortfolio,
            rank,
            stars,
            totalRankedInstitutions,
            value
        )
    }

    /**
     * Nullable values must be handled by a wrapping adapter. A null here throws before anything is
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse.CyraToData.InstitutionalHolding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is followed by its value even when that value is null. Whether null pairs
        // appear in the output is decided by the writer's serializeNulls setting.
        writer.name("action")
        this.nullableCyraToActionAdapter.toJson(writer, value_.action)
        writer.name("change")
        this.nullableDoubleAdapter.toJson(writer, value_.change)
        writer.name("expertUID")
        this.nullableStringAdapter.toJson(writer, value_.expertUID)
        writer.name("imageURL")
        this.nullableAnyAdapter.toJson(writer, value_.imageURL)
        writer.name("institutionID")
        this.nullableIntAdapter.toJson(writer, value_.institutionID)
        writer.name("institutionName")
        this.nullableStringAdapter.toJson(writer, value_.institutionName)
        writer.name("isActive")
        this.nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("managerName")
        this.nullableStringAdapter.toJson(writer, value_.managerName)
        writer.name("percentageOfPortfolio")
        this.nullableDoubleAdapter.toJson(writer, value_.percentageOfPortfolio)
        writer.name("rank")
        this.nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("stars")
        this.nullableDoubleAdapter.toJson(writer, value_.stars)
        writer.name("totalRankedInstitutions")
        this.nullableIntAdapter.toJson(writer, value_.totalRankedInstitutions)
        writer.name("value")
        this.nullableLongAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockDataResponse.CyraToData.InstitutionalHolding)"
    }
}
