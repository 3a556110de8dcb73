/*
 * Converts StockChartPageDataResponse.Consensuses, four nullable Int values keyed analysts,
 * bloggers, hedgeFunds and insiders, to and from JSON, with one Int adapter serving all four keys
 * in both directions.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockChartPageDataResponse_ConsensusesJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockChartPageDataResponse.Consensuses>() {

    private val options: JsonReader.Options = JsonReader.Options.of("analysts", "bloggers", "hedgeFunds", "insiders")

    /**
     * A value that is not a whole number within Int range makes this adapter throw, which aborts
     * the whole read; JSON null gives null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "analysts")

    override fun fromJson(reader: JsonReader): StockChartPageDataResponse.Consensuses {
        var analysts: Int? = null
        var bloggers: Int? = null
        var hedgeFunds: Int? = null
        var insiders: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; a repeated key keeps its last value and unknown keys are
            // skipped.
            when (reader.selectName(options)) {
                0 -> analysts = nullableIntAdapter.fromJson(reader)
                1 -> bloggers = nullableIntAdapter.fromJson(reader)
                2 -> hedgeFunds = nullableIntAdapter.fromJson(reader)
                3 -> insiders = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockChartPageDataResponse.Consensuses(
            analysts = analysts,
            bloggers = bloggers,
            hedgeFunds = hedgeFunds,
            insiders = insiders
        )
    }

    override fun toJson(writer: JsonWriter, value: StockChartPageDataResponse.Consensuses?) {
        // A null object is rejected instead of being written as JSON null; wrapping with
        // nullSafe() handles that case first.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysts")
        nullableIntAdapter.toJson(writer, value.analysts)
        writer.name("bloggers")
        nullableIntAdapter.toJson(writer, value.bloggers)
        writer.name("hedgeFunds")
        nullableIntAdapter.toJson(writer, value.hedgeFunds)
        writer.name("insiders")
        nullableIntAdapter.toJson(writer, value.insiders)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockChartPageDataResponse.Consensuses)"
    }
}
