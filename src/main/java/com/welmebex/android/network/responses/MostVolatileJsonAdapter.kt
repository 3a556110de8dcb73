/*
 * Reads and writes MostVolatile with Moshi, using the four names held in options. fromJson walks
 * the object once, routes each recognised key to a cached boxed-type adapter, skips every other
 * key, and then builds the data class. toJson emits the four keys in a fixed order. The
 * displayName and ticker fields share one String adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MostVolatileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MostVolatile>() {

    /**
     * These positions are the numbers matched in fromJson: beta is 0 and ticker is 3.
     */
    private val options: Options = Options.of("beta",
        "displayName",
        "stockTypeId",
        "ticker")

    /**
     * The boxed Double type lets a JSON null become a null beta instead of failing as a primitive
     * would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "beta")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "stockTypeId")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MostVolatile").append(')')
    }

    override fun fromJson(reader: JsonReader): MostVolatile {
        var beta: Double? = null
        var displayName: String? = null
        var stockTypeId: Int? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For the input {"beta":1.5,"extra":[1]}, beta becomes 1.5, the whole extra entry is
            // skipped, and the other three fields stay null.
            when (reader.selectName(options)) {
                0 -> beta = nullableDoubleAdapter.fromJson(reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> stockTypeId = nullableIntAdapter.fromJson(reader)
                3 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MostVolatile(beta = beta, displayName = displayName, stockTypeId = stockTypeId,
            ticker = ticker)
    }

    /**
     * A null root is rejected before any object is opened, so nothing is written in that case.
     */
    override fun toJson(writer: JsonWriter, value_: MostVolatile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beta")
        nullableDoubleAdapter.toJson(writer, value_.beta)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
