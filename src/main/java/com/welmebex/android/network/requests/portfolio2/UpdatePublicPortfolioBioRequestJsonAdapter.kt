/*
 * Serializes UpdatePublicPortfolioBioRequest as a JSON object with a single description string and
 * parses it back. fromJson loops over every key and keeps only description. Once the object ends,
 * it checks that a non-null value was seen. toJson writes the one key.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePublicPortfolioBioRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePublicPortfolioBioRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description")

    /**
     * Shared string adapter; because the description property is non-null, every read must pass
     * the null checks below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    override fun fromJson(reader: JsonReader): UpdatePublicPortfolioBioRequest {
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null description throws at once; if the key repeats, the last string
                    // read is kept.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never runs and description stays null, so this throws instead of
        // returning.
        return UpdatePublicPortfolioBioRequest(
            description = description ?: throw Util.missingProperty("description", "description",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePublicPortfolioBioRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * The capacity is 53: the 21-character prefix, the 31-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
                append("GeneratedJsonAdapter(").append("UpdatePublicPortfolioBioRequest")
                append(')')
            }
}
