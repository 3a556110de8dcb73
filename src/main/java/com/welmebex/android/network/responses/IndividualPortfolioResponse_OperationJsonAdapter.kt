/*
 * Converts one portfolio Operation between a JSON object and the Kotlin model, reading the keys
 * "operations" and "ticker" and writing them back in that order. The "operations" key maps to the
 * innerOperations property, and each list element is handled by the InnerOperation adapter that
 * Moshi supplies. Both delegate adapters are fetched once, when this adapter is constructed, and
 * reused for every call.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IndividualPortfolioResponse_OperationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.Operation>() {
    /**
     * selectName returns the position of a matched name in this list, so the order here must match
     * the when branches in fromJson: 0 is operations and 1 is ticker.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operations", "ticker")

    /**
     * Builds the type List<InnerOperation>, so Moshi supplies a list adapter that decodes each
     * element with the InnerOperation adapter.
     */
    private val nullableListOfNullableInnerOperationAdapter:
            JsonAdapter<List<IndividualPortfolioResponse.Operation.InnerOperation>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, IndividualPortfolioResponse.Operation.InnerOperation::class.java
        ), emptySet(), "innerOperations"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ticker")

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.Operation {
        // A key missing from the JSON leaves its variable null, and a repeated key overwrites the
        // earlier value.
        var innerOperations: List<IndividualPortfolioResponse.Operation.InnerOperation>? = null
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> innerOperations =
                    nullableListOfNullableInnerOperationAdapter.fromJson(reader)
                1 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.Operation(
            innerOperations = innerOperations,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value_: IndividualPortfolioResponse.Operation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operations")
        nullableListOfNullableInnerOperationAdapter.toJson(writer, value_.innerOperations)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.Operation")
            append(')')
        }
}
