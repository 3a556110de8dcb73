/*
 * Converts an ExpertRecommendationPreviewResponse to and from a JSON object with four fields,
 * using Moshi. Reading matches each key to an index in a fixed name table. The two list fields
 * share one list adapter, the two counts share one Int adapter, and unknown keys are skipped.
 * Writing emits all four names in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExpertRecommendationPreviewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertRecommendationPreviewResponse>() {

    /**
     * The index order here must match the branches in fromJson: 0 analysts, 1 analystsPreview, 2
     * filteredCount, 3 total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "analysts",
        "analystsPreview",
        "filteredCount",
        "total"
    )

    private val listAdapter: JsonAdapter<List<ExpertRecommendationResponseItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ExpertRecommendationResponseItem::class.java
        ),
        emptySet(),
        "analysts"
    )

    /**
     * The boxed Int type is requested so that counts can be null.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "filteredCount")

    override fun fromJson(reader: JsonReader): ExpertRecommendationPreviewResponse {
        // Each local starts as null, so a key missing from the JSON yields null in the result.
        var analysts: List<ExpertRecommendationResponseItem>? = null
        var analystsPreview: List<ExpertRecommendationResponseItem>? = null
        var filteredCount: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> analysts = listAdapter.fromJson(reader)
                1 -> analystsPreview = listAdapter.fromJson(reader)
                2 -> filteredCount = intAdapter.fromJson(reader)
                3 -> total = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpertRecommendationPreviewResponse(
            analysts,
            analystsPreview,
            filteredCount,
            total
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpertRecommendationPreviewResponse?) {
        // A null top-level value is refused; callers wrap the adapter with nullSafe to allow it.
        if (value == null) {
            throw java.lang.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every name is written even when its field is null.
        writer.name("analysts")
        listAdapter.toJson(writer, value.analysts)
        writer.name("analystsPreview")
        listAdapter.toJson(writer, value.analystsPreview)
        writer.name("filteredCount")
        intAdapter.toJson(writer, value.filteredCount)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ExpertRecommendationPreviewResponse").append(')')
    }
}
