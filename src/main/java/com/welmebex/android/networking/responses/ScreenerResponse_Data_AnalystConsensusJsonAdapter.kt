/*
 * Converts an AnalystConsensus value to and from JSON with Moshi, using delegates for its
 * distribution and its consensus rating. Reading collects the two known names, skips any others,
 * and builds the object through a reflective constructor. That constructor is looked up on the
 * first read and cached for later reads. Writing emits only distribution and rawConsensus.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ConsensusRating
import java.lang.reflect.Constructor

class ScreenerResponse_Data_AnalystConsensusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.Data.AnalystConsensus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("distribution",
            "rawConsensus")

    private val nullableDistributionAdapter:
            JsonAdapter<ScreenerResponse.Data.AnalystConsensus.Distribution?> =
            moshi.adapter(ScreenerResponse.Data.AnalystConsensus.Distribution::class.java,
                    emptySet(), "distribution")

    private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
            moshi.adapter(ConsensusRating::class.java, emptySet(), "rawConsensus")

    @Volatile
    private var constructorRef:
            Constructor<ScreenerResponse.Data.AnalystConsensus>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.AnalystConsensus").append(')') }

    /**
     * No option maps to the constructor's String parameter, so JSON input never supplies it.
     */
    override fun fromJson(reader: JsonReader): ScreenerResponse.Data.AnalystConsensus {
        var distribution: ScreenerResponse.Data.AnalystConsensus.Distribution? = null
        var rawConsensus: ConsensusRating? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> distribution = nullableDistributionAdapter.fromJson(reader)
                1 -> rawConsensus = nullableConsensusRatingAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin's synthetic default-arguments constructor; the int mask marks parameters that take their defaults
        val localConstructor: Constructor<ScreenerResponse.Data.AnalystConsensus> =
                this.constructorRef ?:
                        ScreenerResponse.Data.AnalystConsensus::class.java.getDeclaredConstructor(String::class.java,
                                ScreenerResponse.Data.AnalystConsensus.Distribution::class.java,
                                ConsensusRating::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The leading null fills the String parameter and the trailing null fills the
        // DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(null, distribution, rawConsensus, -1, null)
    }

    /**
     * A null value throws, as in the Data adapter. Only the two properties read by fromJson are
     * written.
     */
    override fun toJson(writer: JsonWriter, value: ScreenerResponse.Data.AnalystConsensus?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distribution")
        nullableDistributionAdapter.toJson(writer, value.distribution)
        writer.name("rawConsensus")
        nullableConsensusRatingAdapter.toJson(writer, value.rawConsensus)
        writer.endObject()
    }
}
