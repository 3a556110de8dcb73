/*
 * Converts AggregateScoreResponse to and from a JSON object that carries only the
 * generalPerformance key, whose value goes through a nested adapter from Moshi. On read, every
 * other key, performances included, is skipped, and the built object keeps its default null list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AggregateScoreResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AggregateScoreResponse>() {

    @Volatile
    private var constructorRef: Constructor<AggregateScoreResponse>? = null

    /**
     * There is a single option, so selectName returns 0 for generalPerformance and -1 for every
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("generalPerformance")

    private val nullableGeneralPerformanceAdapter: JsonAdapter<AggregateScoreResponse.GeneralPerformance?> =
        moshi.adapter(
            AggregateScoreResponse.GeneralPerformance::class.java,
            emptySet(),
            "generalPerformance",
        )

    override fun fromJson(reader: JsonReader) =
        reader.run {
            beginObject()
            var generalPerformance: AggregateScoreResponse.GeneralPerformance? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        generalPerformance = nullableGeneralPerformanceAdapter.fromJson(reader)
                    }

                    -1 -> {
                        // Skipping both the name and its value keeps the reader aligned with the
                        // next key.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A missing or null generalPerformance key gives a response whose generalPerformance
            // is null, not an error.
            AggregateScoreResponse(
                generalPerformance = generalPerformance,
            )
        }

    override fun toJson(writer: JsonWriter, value_: AggregateScoreResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The output object holds a single name, so performances never appears in the written
        // JSON.
        writer.run {
            beginObject()
            name("generalPerformance")
            nullableGeneralPerformanceAdapter.toJson(writer, value_.generalPerformance)
            endObject()
        }
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("AggregateScoreResponse")
        append(')')
    }
}
