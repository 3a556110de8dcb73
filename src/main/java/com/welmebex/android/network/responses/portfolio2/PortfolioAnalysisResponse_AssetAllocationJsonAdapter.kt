/*
 * Converts PortfolioAnalysisResponse.AssetAllocation to and from a JSON object with the keys
 * byType and talneVo, using Moshi. The constructor asks Moshi for one adapter for each map type.
 * fromJson and toJson pass each field's value to that adapter, so the adapter decides how map keys
 * and entries are read and written. Reading collects values into local variables and builds the
 * object only after the closing brace is consumed. Writing emits both names in a fixed order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PortfolioAnalysisResponse_AssetAllocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioAnalysisResponse.AssetAllocation>() {
    /**
     * fromJson's branch numbers follow this order: 0 is byType and 1 is talneVo. Reordering
     * these names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("byType", "talneVo")

    /**
     * JSON object names are strings, so Moshi's map adapter reads each name through the Int
     * adapter: {"1": 0.25} becomes the entry 1 to 0.25, and a name like "a" fails the read.
     */
    private val byTypeAdapter: JsonAdapter<Map<Int, Double>> = moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Double::class.javaObjectType), emptySet(),
            "byType")

    private val talneVoAdapter: JsonAdapter<Map<String, PortfolioAnalysisResponse.TalneVoValue>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            PortfolioAnalysisResponse.TalneVoValue::class.java), emptySet(), "talneVo")

    @Volatile
    private var constructorRef: Constructor<PortfolioAnalysisResponse.AssetAllocation>? = null

    /**
     * A capacity of 63 matches the output length exactly: 21 characters for the prefix, 41 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("PortfolioAnalysisResponse.AssetAllocation").append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioAnalysisResponse.AssetAllocation {
        var result: PortfolioAnalysisResponse.AssetAllocation? = null
        reader.beginObject()
        var byType: Map<Int, Double>? = null
        var talneVo: Map<String, PortfolioAnalysisResponse.TalneVoValue>? = null
        // If a key appears twice, its last value overwrites the earlier one. If a key never
        // appears, its field is null in the result.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> byType = byTypeAdapter.fromJson(reader)

                1 -> talneVo = talneVoAdapter.fromJson(reader)

                -1 -> {
                    // An unmatched name must be skipped together with its value; otherwise the
                    // next selectName call would land on that value instead of on a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        result = PortfolioAnalysisResponse.AssetAllocation(
                byType = byType,
                talneVo = talneVo)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioAnalysisResponse.AssetAllocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("byType")
        byTypeAdapter.toJson(writer, value_.byType)
        writer.name("talneVo")
        talneVoAdapter.toJson(writer, value_.talneVo)
        writer.endObject()
    }
}
