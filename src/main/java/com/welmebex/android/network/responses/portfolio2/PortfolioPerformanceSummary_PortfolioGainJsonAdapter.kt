/*
 * Reads and writes the six-number gain summary of PortfolioPerformanceSummary.PortfolioGain as a
 * flat JSON object. fromJson starts every field at null, fills in those whose keys appear, skips
 * unknown keys, and builds the object only after the closing brace is consumed. toJson emits all
 * six keys in options order, and each field goes through one shared Double adapter.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioPerformanceSummary_PortfolioGainJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioPerformanceSummary.PortfolioGain>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "oneMonthReturns",
        "sinceAddedReturns",
        "sixMonthsReturns",
        "twelveMonthsReturns",
        "yearToDateReturns",
        "sharpe",
    )

    /**
     * Double::class.javaObjectType asks for the boxed java.lang.Double so the adapter can stand
     * for Double?; the oneMonthReturns label only names this lookup in errors, even though all six
     * fields use it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(), "oneMonthReturns")

    override fun fromJson(reader: JsonReader): PortfolioPerformanceSummary.PortfolioGain {
        var oneMonthReturns: Double? = null
        var sinceAddedReturns: Double? = null
        var sixMonthsReturns: Double? = null
        var twelveMonthsReturns: Double? = null
        var yearToDateReturns: Double? = null
        var sharpe: Double? = null
        // Throws if the next token is not an object start, so a JSON array or bare number here
        // fails the whole parse.
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"sharpe":1.2,"beta":3}, sharpe becomes 1.2, beta is skipped and the other five
            // fields stay null.
            when (reader.selectName(this.options)) {
                0 -> oneMonthReturns = this.nullableDoubleAdapter.fromJson(reader)
                1 -> sinceAddedReturns = this.nullableDoubleAdapter.fromJson(reader)
                2 -> sixMonthsReturns = this.nullableDoubleAdapter.fromJson(reader)
                3 -> twelveMonthsReturns = this.nullableDoubleAdapter.fromJson(reader)
                4 -> yearToDateReturns = this.nullableDoubleAdapter.fromJson(reader)
                5 -> sharpe = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for
        // whatever parser encloses it.
        reader.endObject()
        return PortfolioPerformanceSummary.PortfolioGain(
            oneMonthReturns = oneMonthReturns,
            sinceAddedReturns = sinceAddedReturns,
            sixMonthsReturns = sixMonthsReturns,
            twelveMonthsReturns = twelveMonthsReturns,
            yearToDateReturns = yearToDateReturns,
            sharpe = sharpe,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PortfolioPerformanceSummary.PortfolioGain?
    ) {
        // Writing a null root is refused here; only a nullSafe wrapper turns it into JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even for null properties; whether a name with a null value survives in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("oneMonthReturns")
        this.nullableDoubleAdapter.toJson(writer, value_.oneMonthReturns)
        writer.name("sinceAddedReturns")
        this.nullableDoubleAdapter.toJson(writer, value_.sinceAddedReturns)
        writer.name("sixMonthsReturns")
        this.nullableDoubleAdapter.toJson(writer, value_.sixMonthsReturns)
        writer.name("twelveMonthsReturns")
        this.nullableDoubleAdapter.toJson(writer, value_.twelveMonthsReturns)
        writer.name("yearToDateReturns")
        this.nullableDoubleAdapter.toJson(writer, value_.yearToDateReturns)
        writer.name("sharpe")
        this.nullableDoubleAdapter.toJson(writer, value_.sharpe)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PortfolioPerformanceSummary.PortfolioGain)"
}
