/*
 * Maps RealTimeQuoteResponse to and from a JSON object with the keys quotes, errors and metadata.
 * The constructor resolves a list-of-items adapter, a list-of-anything adapter and a Metadata
 * adapter from Moshi. fromJson fills each property from its key and skips any other key. toJson
 * writes all three keys back in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RealTimeQuoteResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RealTimeQuoteResponse>() {
    /**
     * The indexes 0 to 2 returned by selectName follow this order and must stay in step with the
     * when branches below.
     */
    private val options = JsonReader.Options.of(
        "quotes",
        "errors",
        "metadata",
    )

    /**
     * newParameterizedType builds the List<RealTimeQuoteResponseItem> type, so Moshi supplies a
     * collection adapter that decodes each element with the item class's own adapter.
     */
    private val nullableListOfNullableRealTimeQuoteResponseItemAdapter =
        moshi.adapter<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>?>(
            Types.newParameterizedType(
                List::class.java,
                RealTimeQuoteResponse.RealTimeQuoteResponseItem::class.java,
            ),
            emptySet(),
            "quotes",
        )

    /**
     * With Any as the element type, Moshi's generic value adapter decodes each error as a map,
     * list, string, number (as Double), boolean or null, with no fixed schema.
     */
    private val nullableListOfNullableAnyAdapter =
        moshi.adapter<List<Any?>?>(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java,
            ),
            emptySet(),
            "errors",
        )

    /**
     * This lookup is by type, so construction fails if the Moshi instance cannot supply an adapter
     * for Metadata.
     */
    private val nullableMetadataAdapter =
        moshi.adapter<RealTimeQuoteResponse.Metadata?>(
            RealTimeQuoteResponse.Metadata::class.java,
            emptySet(),
            "metadata",
        )

    /**
     * Each property keeps the last value read for its key, or null if the key never appears; a
     * JSON null also gives null.
     */
    override fun fromJson(reader: JsonReader): RealTimeQuoteResponse {
        var quotes: List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>? =
            null
        var errors: List<Any?>? = null
        var metadata: RealTimeQuoteResponse.Metadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    quotes = nullableListOfNullableRealTimeQuoteResponseItemAdapter.fromJson(
                        reader,
                    )
                }

                1 -> {
                    errors = nullableListOfNullableAnyAdapter.fromJson(
                        reader,
                    )
                }

                2 -> {
                    metadata = nullableMetadataAdapter.fromJson(
                        reader,
                    )
                }

                -1 -> {
                    // Extra server keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RealTimeQuoteResponse(
            quotes = quotes,
            errors = errors,
            metadata = metadata,
        )
    }

    /**
     * Null input throws. Each list and the metadata object are written by the same delegates that
     * read them, so a round trip keeps the key names.
     */
    override fun toJson(writer: JsonWriter, value_: RealTimeQuoteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quotes")
        nullableListOfNullableRealTimeQuoteResponseItemAdapter.toJson(
            writer,
            value_.quotes,
        )
        writer.name("errors")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.errors)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RealTimeQuoteResponse)"
}
