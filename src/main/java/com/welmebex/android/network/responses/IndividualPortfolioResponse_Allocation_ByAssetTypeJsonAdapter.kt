/*
 * Converts one ByAssetType entry to and from a JSON object with three fields. The fields are read
 * in any order and written in a fixed order; unknown keys are skipped and missing ones are left
 * null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IndividualPortfolioResponse_Allocation_ByAssetTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.Allocation.ByAssetType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assetType", "assetTypeEnum",
        "percent")

    /**
     * The JSON key "assetType" is stored in the Kotlin property name, both on read (index 0) and
     * on write, so renaming either side has to keep this mapping.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * javaObjectType requests the boxed Integer, matching the nullable Int? property. A JSON
     * number that is not an integer makes fromJson throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "assetTypeEnum")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "percent")

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.Allocation.ByAssetType {
        var result0: String? = null
            var result1: Int? = null
            var result2: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result0 = nullableStringAdapter.fromJson(reader)
                1 -> result1 = nullableIntAdapter.fromJson(reader)
                // percent goes through the Double adapter, so an integral JSON number such as 25
                // is read as 25.0.
                2 -> result2 = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.Allocation.ByAssetType(
            result0,
            result1,
            result2
        )
    }

    override fun toJson(writer: JsonWriter, value: IndividualPortfolioResponse.Allocation.ByAssetType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assetType")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("assetTypeEnum")
        nullableIntAdapter.toJson(writer, value.assetTypeEnum)
        writer.name("percent")
        nullableDoubleAdapter.toJson(writer, value.percent)
        writer.endObject()
    }

    /**
     * The capacity of 72 equals the output length: 21 + 50 + 1 characters.
     */
    override fun toString(): String = buildString(72) {
            append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.Allocation.ByAssetType")
            append(')')
        }
}
