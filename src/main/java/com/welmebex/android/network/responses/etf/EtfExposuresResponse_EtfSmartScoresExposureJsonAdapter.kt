/*
 * Reads and writes EtfExposuresResponse.EtfSmartScoresExposure as a JSON object with the keys
 * "exposure" and "smartScore". Moshi supplies both value adapters when the adapter is built.
 * Reading skips unknown keys, and writing always outputs both keys in the same order.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EtfExposuresResponse_EtfSmartScoresExposureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EtfExposuresResponse.EtfSmartScoresExposure>() {
    /**
     * selectName returns 0 for "exposure", 1 for "smartScore" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exposure", "smartScore")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "exposure")

    /**
     * The boxed Int type lets a JSON null decode to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "smartScore")

    override fun toString(): String = (
        """
            GeneratedJsonAdapter(EtfExposuresResponse.EtfSmartScoresExposure)""".trimIndent()
        )

    override fun fromJson(reader: JsonReader): EtfExposuresResponse.EtfSmartScoresExposure {
        // A key that never appears leaves its field null in the built object.
        var exposure: Double? = null
        var smartScore: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> exposure = nullableDoubleAdapter.fromJson(reader)
                // When a key repeats, the last occurrence wins.
                1 -> smartScore = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // The name and then its whole value are skipped, including any nested object
                    // or array, before the next key is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EtfExposuresResponse.EtfSmartScoresExposure(
            exposure = exposure,
            smartScore = smartScore
        )
    }

    override fun toJson(writer: JsonWriter, value_: EtfExposuresResponse.EtfSmartScoresExposure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("exposure")
        nullableDoubleAdapter.toJson(writer, value_.exposure)
        writer.name("smartScore")
        // A null smartScore is passed to the nullable adapter, and the writer's null setting
        // decides what is written.
        nullableIntAdapter.toJson(writer, value_.smartScore)
        writer.endObject()
    }
}
