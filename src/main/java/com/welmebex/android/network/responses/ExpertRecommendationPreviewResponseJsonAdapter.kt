/*
 * Converts ExpertRecommendationPreviewResponse to and from JSON with Moshi. fromJson collects the
 * four known keys in any order, skips the rest and builds the response directly. No bitmask or
 * reflective constructor is needed because no property declares a default, so any key absent from
 * the input simply becomes null. toJson writes the four keys back in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExpertRecommendationPreviewResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpertRecommendationPreviewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("analysts",
            "analystsPreview", "filteredCount", "total")

    /**
     * Built from a parameterized List type so Moshi supplies a list adapter; both list fields
     * share it, and list elements may be null.
     */
    private val nullableListOfNullableExpertRecommendationResponseItemAdapter:
            JsonAdapter<List<ExpertRecommendationResponseItem?>?> = moshi.adapter<List<ExpertRecommendationResponseItem?>?>(Types.newParameterizedType(List::class.java,
            ExpertRecommendationResponseItem::class.java), emptySet(), "analysts")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "filteredCount")

    /**
     * Capacity 57 is the exact output length: 21 for the prefix, 35 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("ExpertRecommendationPreviewResponse")
            append(')') }

    override fun fromJson(reader: JsonReader): ExpertRecommendationPreviewResponse {
        var analysts: List<ExpertRecommendationResponseItem?>? = null
        var analystsPreview: List<ExpertRecommendationResponseItem?>? = null
        var filteredCount: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    analysts =
                            nullableListOfNullableExpertRecommendationResponseItemAdapter.fromJson(reader)
                }
                1 -> {
                    analystsPreview =
                            nullableListOfNullableExpertRecommendationResponseItemAdapter.fromJson(reader)
                }
                2 -> {
                    filteredCount = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    total = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped together with their full value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // JSON nulls and missing keys both end up as null properties.
        return ExpertRecommendationPreviewResponse(analysts = analysts, analystsPreview =
                analystsPreview, filteredCount = filteredCount, total = total)
    }

    override fun toJson(writer: JsonWriter, `value`: ExpertRecommendationPreviewResponse?) {
        // Null input throws; wrapping the adapter with nullSafe() lets it write null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysts")
        nullableListOfNullableExpertRecommendationResponseItemAdapter.toJson(writer, `value`.analysts)
        writer.name("analystsPreview")
        nullableListOfNullableExpertRecommendationResponseItemAdapter.toJson(writer,
                `value`.analystsPreview)
        writer.name("filteredCount")
        nullableIntAdapter.toJson(writer, `value`.filteredCount)
        writer.name("total")
        nullableIntAdapter.toJson(writer, `value`.total)
        writer.endObject()
    }
}
