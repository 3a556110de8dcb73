/*
 * Maps one InstitutionalHolding record between a thirteen-key JSON object and
 * StockDataResponse.CyraToData.InstitutionalHolding. Six Moshi adapters, one per value type, are
 * shared among the fields of that type. The four Int fields use one instance, the three Double
 * fields another and the three String fields a third. fromJson fills thirteen nullable locals as
 * keys arrive in any order and passes them to the constructor after the object ends. toJson writes
 * all thirteen keys in the table's order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_CyraToData_InstitutionalHoldingJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockDataResponse.CyraToData.InstitutionalHolding>() {

    /**
     * selectName returns the index into this table, so the when in fromJson maps 0 to action
     * through 12 to value. Adding a key means adding it here and adding a branch with its number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "change", "expertUID",
        "imageURL", "institutionID", "institutionName", "isActive", "managerName",
        "percentageOfPortfolio", "rank", "stars", "totalRankedInstitutions", "value")

    /**
     * Adapters come from the given Moshi instance, so any adapter registered there for a type
     * applies to every field of that type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "action")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "change")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expertUID")

    /**
     * imageURL is typed Any, so Moshi's built-in Object adapter by default returns whatever JSON
     * shape arrives. That is a String for text, a Map or List for structured values, a Double for
     * a number, or null.
     */
    private val nullableAnyAdapter : JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "imageURL")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * value uses a boxed Long, so whole numbers beyond the Int range, such as 3000000000, still
     * fit.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "value")

    override fun toString(): String {
        return buildString(74) {
            append("GeneratedJsonAdapter(").append("StockDataResponse.CyraToData.InstitutionalHolding").append(')')
        }
    }

    /**
     * A key repeated in one object keeps its last value, and a key that never appears leaves its
     * field null. For {"rank":4,"stars":3.5}, selectName yields 9 and then 10, so only rank and
     * stars are set.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.CyraToData.InstitutionalHolding {

        var action: Int? = null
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

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableIntAdapter.fromJson(reader)
                1 -> change = nullableDoubleAdapter.fromJson(reader)
                2 -> expertUID = nullableStringAdapter.fromJson(reader)
                3 -> imageURL = nullableAnyAdapter.fromJson(reader)
                4 -> institutionID = nullableIntAdapter.fromJson(reader)
                5 -> institutionName = nullableStringAdapter.fromJson(reader)
                6 -> isActive = nullableBooleanAdapter.fromJson(reader)
                7 -> managerName = nullableStringAdapter.fromJson(reader)
                8 -> percentageOfPortfolio = nullableDoubleAdapter.fromJson(reader)
                9 -> rank = nullableIntAdapter.fromJson(reader)
                10 -> stars = nullableDoubleAdapter.fromJson(reader)
                11 -> totalRankedInstitutions = nullableIntAdapter.fromJson(reader)
                12 -> value = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name stays pending after selectName, so skipName drops it and
                    // skipValue drops its value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position in option-table order, from action to value.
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
            value)
    }

    /**
     * Throws for a null record. Otherwise the whole object is written with every key, and a null
     * field is kept or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StockDataResponse.CyraToData.InstitutionalHolding?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableIntAdapter.toJson(writer, value.action)
        writer.name("change")
        nullableDoubleAdapter.toJson(writer, value.change)
        writer.name("expertUID")
        nullableStringAdapter.toJson(writer, value.expertUID)
        writer.name("imageURL")
        // Writing an Any value goes through the same Object adapter, which by default picks the
        // adapter for the value's runtime class.
        nullableAnyAdapter.toJson(writer, value.imageURL)
        writer.name("institutionID")
        nullableIntAdapter.toJson(writer, value.institutionID)
        writer.name("institutionName")
        nullableStringAdapter.toJson(writer, value.institutionName)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("managerName")
        nullableStringAdapter.toJson(writer, value.managerName)
        writer.name("percentageOfPortfolio")
        nullableDoubleAdapter.toJson(writer, value.percentageOfPortfolio)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value.stars)
        writer.name("totalRankedInstitutions")
        nullableIntAdapter.toJson(writer, value.totalRankedInstitutions)
        writer.name("value")
        nullableLongAdapter.toJson(writer, value.value)
        writer.endObject()
    }

}
