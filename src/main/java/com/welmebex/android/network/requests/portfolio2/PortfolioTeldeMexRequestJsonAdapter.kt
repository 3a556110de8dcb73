/*
 * Maps PortfolioTeldeMexRequest to a JSON object with one Note key, reading and writing the value
 * through a nullable String adapter taken from Moshi. fromJson keeps the last Note value it meets
 * and discards every other key. toJson passes the note, null or not, to that adapter under the
 * Note key.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes PortfolioTeldeMexRequest. No key is required, so an empty object yields a null
 * note.
 */
class PortfolioTeldeMexRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioTeldeMexRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Note")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")

    override fun toString(): String =
        "GeneratedJsonAdapter(PortfolioTeldeMexRequest)"

    override fun fromJson(reader: JsonReader): PortfolioTeldeMexRequest {
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is accepted and stored as a null note, the same result as
                // when the key is absent.
                0 -> note = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioTeldeMexRequest(
            note = note
        )
    }

    /**
     * Only the request itself must be non-null; a null note inside it is left to the String
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioTeldeMexRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
}
