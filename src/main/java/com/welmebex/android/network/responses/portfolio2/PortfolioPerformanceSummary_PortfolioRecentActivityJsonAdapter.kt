/*
 * Converts PortfolioRecentActivity, an object holding a single assetsSummaries array, to and from
 * JSON with Moshi. The list adapter is resolved once in the constructor and used in both
 * directions. Each array element is handed to whatever adapter Moshi resolves for AssetsSummary.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioPerformanceSummary_PortfolioRecentActivityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioPerformanceSummary.PortfolioRecentActivity>() {
    private val options: JsonReader.Options

    private val nullableListOfNullableAssetsSummaryAdapter: JsonAdapter<List<PortfolioPerformanceSummary.PortfolioRecentActivity.AssetsSummary?>?>

    init {
        val options = JsonReader.Options.of("assetsSummaries")
        this.options = options
        // In Kotlin, MutableList::class.java is java.util.List, so this type describes
        // List<AssetsSummary> and Moshi supplies its collection adapter for it.
        val types =
            Types.newParameterizedType(
                MutableList::class.java,
                PortfolioPerformanceSummary.PortfolioRecentActivity.AssetsSummary::class.java
            )
        val nullableListOfNullableAssetsSummaryAdapter = moshi.adapter<List<PortfolioPerformanceSummary.PortfolioRecentActivity.AssetsSummary?>?>(
            types,
            emptySet(),
            "assetsSummaries"
        )

        this.nullableListOfNullableAssetsSummaryAdapter = nullableListOfNullableAssetsSummaryAdapter
    }

    /**
     * An absent assetsSummaries key leaves the property null, whereas an empty array gives an
     * empty list. Any other key is skipped together with its value.
     */
    override fun fromJson(reader: JsonReader): PortfolioPerformanceSummary.PortfolioRecentActivity {
        var assetsSummaries: List<PortfolioPerformanceSummary.PortfolioRecentActivity.AssetsSummary?>? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                reader.endObject()
                return PortfolioPerformanceSummary.PortfolioRecentActivity(
                    assetsSummaries = assetsSummaries
                )
            }
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> assetsSummaries = nullableListOfNullableAssetsSummaryAdapter.fromJson(reader)
            }
        }
    }

    /**
     * A null activity throws. A null list, however, is passed straight to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceSummary.PortfolioRecentActivity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assetsSummaries")
        nullableListOfNullableAssetsSummaryAdapter.toJson(writer, value_.assetsSummaries)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 73 matches the label's length.
        return buildString(73) { append("GeneratedJsonAdapter(PortfolioPerformanceSummary.PortfolioRecentActivity)") }
    }
}
