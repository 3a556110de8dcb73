/*
 * Converts between a JSON object and SetPortfolioPublicFirstTimeResponse with Moshi, using the
 * keys portfolioId and slug. fromJson matches each key by index against options and passes its
 * value to a nullable adapter for that type. toJson writes both keys back in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetPortfolioPublicFirstTimeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetPortfolioPublicFirstTimeResponse>() {

    /**
     * The index of each name drives the when branches in fromJson: 0 is portfolioId, 1 is slug,
     * and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioId", "slug")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null reads as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "portfolioId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

    override fun fromJson(reader: JsonReader): SetPortfolioPublicFirstTimeResponse {
        reader.beginObject()
        var portfolioId: Int? = null
        var slug: String? = null

        // A key absent from the input leaves its field null, and a key that appears twice keeps
        // the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolioId = nullableIntAdapter.fromJson(reader)
                1 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name first and then value, so the reader stays on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetPortfolioPublicFirstTimeResponse(
            portfolioId = portfolioId,
            slug = slug,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetPortfolioPublicFirstTimeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioId")
        nullableIntAdapter.toJson(writer, value_.portfolioId)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetPortfolioPublicFirstTimeResponse)"
}
