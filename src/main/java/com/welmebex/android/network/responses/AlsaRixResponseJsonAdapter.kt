/*
 * Converts AlsaRixResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table and hands each of the four values to one shared
 * Blocker adapter. toJson writes the same four keys in a fixed order. A key absent from the input
 * leaves its property null, and unknown keys are skipped.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlsaRixResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlsaRixResponse>() {

    /**
     * Each name's position here is the case number matched in fromJson, so reordering these
     * strings requires renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analysis", "forecast",
        "overview", "articles")

    /**
     * One adapter serves all four properties because they share the Blocker type; the last
     * argument is only the property name used in error messages.
     */
    private val nullableBlockerAdapter: JsonAdapter<AlsaRixResponse.Blocker?> =
        moshi.adapter(AlsaRixResponse.Blocker::class.java, emptySet(), "analysis")

    override fun fromJson(reader: JsonReader): AlsaRixResponse {
        var analysis: AlsaRixResponse.Blocker? = null
        var forecast: AlsaRixResponse.Blocker? = null
        var overview: AlsaRixResponse.Blocker? = null
        var articles: AlsaRixResponse.Blocker? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> analysis = nullableBlockerAdapter.fromJson(reader)
                1 -> forecast = nullableBlockerAdapter.fromJson(reader)
                2 -> overview = nullableBlockerAdapter.fromJson(reader)
                3 -> articles = nullableBlockerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the key and skipValue the whole
                    // value, nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlsaRixResponse(
            analysis = analysis,
            forecast = forecast,
            overview = overview,
            articles = articles
        )
    }

    override fun toJson(writer: JsonWriter, value: AlsaRixResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysis")
        nullableBlockerAdapter.toJson(writer, value.analysis)

        writer.name("forecast")
        nullableBlockerAdapter.toJson(writer, value.forecast)

        writer.name("overview")
        nullableBlockerAdapter.toJson(writer, value.overview)

        writer.name("articles")
        nullableBlockerAdapter.toJson(writer, value.articles)

        writer.endObject()
    }

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(AlsaRixResponse)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AlsaRixResponse").append(')')
    }
}
