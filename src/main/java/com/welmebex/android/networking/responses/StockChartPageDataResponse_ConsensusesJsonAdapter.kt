/*
 * Converts the Consensuses object of a stock chart response between JSON and Kotlin, carrying four
 * optional integer counts. fromJson walks the object's keys once, matches each against the fixed
 * options table and sends matched values through one shared nullable Int adapter, then builds the
 * object from what it found. toJson writes the same four keys back in a fixed order through that
 * same adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class StockChartPageDataResponse_ConsensusesJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockChartPageDataResponse.Consensuses>() {
    /**
     * The index order here is what the when branches in fromJson rely on: 0 analysts, 1 bloggers,
     * 2 hedgeFunds, 3 insiders. Reordering these strings without the branches would mix up the
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("analysts", "bloggers", "hedgeFunds", "insiders")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "analysts"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(StockChartPageDataResponse.Consensuses)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StockChartPageDataResponse.Consensuses {
        var analysts: Int? = null
        var bloggers: Int? = null
        var hedgeFunds: Int? = null
        var insiders: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value. A repeated key
            // overwrites the earlier value, and a missing key leaves its field null, so
            // {"analysts":5,"x":1} yields analysts 5 and the other three null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> analysts = nullableIntAdapter.fromJson(reader)
                1 -> bloggers = nullableIntAdapter.fromJson(reader)
                2 -> hedgeFunds = nullableIntAdapter.fromJson(reader)
                3 -> insiders = nullableIntAdapter.fromJson(reader)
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

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
                        value: StockChartPageDataResponse.Consensuses?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysts")
        // Null counts also go through the shared adapter. With Moshi's default writer, a null
        // name/value pair is dropped unless serializeNulls is enabled.
        nullableIntAdapter.toJson(writer, value.analysts)
        writer.name("bloggers")
        nullableIntAdapter.toJson(writer, value.bloggers)
        writer.name("hedgeFunds")
        nullableIntAdapter.toJson(writer, value.hedgeFunds)
        writer.name("insiders")
        nullableIntAdapter.toJson(writer, value.insiders)
        writer.endObject()
    }
}
