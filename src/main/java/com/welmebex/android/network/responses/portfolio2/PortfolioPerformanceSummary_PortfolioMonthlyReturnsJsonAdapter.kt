/*
 * Wraps the list of monthly returns in PortfolioPerformanceSummary.PortfolioMonthlyReturns under
 * the single JSON key returns. The list and its elements are handled by an adapter Moshi builds
 * for a List of Return, which in turn looks up the adapter for Return itself. This class therefore
 * only reads and writes the surrounding object.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioPerformanceSummary_PortfolioMonthlyReturnsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioPerformanceSummary.PortfolioMonthlyReturns>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "returns",
    )

    /**
     * Types.newParameterizedType builds the runtime type List<Return> that Moshi needs, since a
     * class literal alone loses the element type.
     */
    private val nullableListOfNullableReturnAdapter: JsonAdapter<List<PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return::class.java
            ),
            setOf(), "returns"
        )

    override fun fromJson(reader: JsonReader): PortfolioPerformanceSummary.PortfolioMonthlyReturns {
        // Stays null when returns is absent, while an empty array gives an empty list; both reach
        // the constructor unchanged.
        var result: List<PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A second returns key replaces the first list entirely instead of appending to
                // it.
                0 -> result = this.nullableListOfNullableReturnAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioPerformanceSummary.PortfolioMonthlyReturns(
            returns = result,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PortfolioPerformanceSummary.PortfolioMonthlyReturns?
    ) {
        // Writing a null root is refused; a nullSafe wrapper is needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("returns")
        // The whole list, including any null elements, is delegated in one call; this method adds
        // only the returns key and the braces.
        this.nullableListOfNullableReturnAdapter.toJson(writer, value_.returns)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PortfolioPerformanceSummary.PortfolioMonthlyReturns)"
}
