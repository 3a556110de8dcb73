/*
 * Maps a page of ETF holdings, made of a list of holdings and a totalCount, to and from a JSON
 * object. A list adapter built from List and EtfHolding handles the array, so each element goes
 * through whatever adapter Moshi resolves for EtfHolding. fromJson fills the two fields as their
 * keys appear and skips unknown keys. toJson writes both keys in the order of options.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EtfHoldingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfHoldingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("etfHoldings", "totalCount")

    /**
     * The parameterized type tells Moshi the element type, which a plain List class cannot carry
     * because of erasure.
     */
    private val nullableListOfNullableEtfHoldingAdapter:
            JsonAdapter<List<EtfHoldingsResponse.EtfHolding>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            EtfHoldingsResponse.EtfHolding::class.java), emptySet(), "etfHoldings")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalCount")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EtfHoldingsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EtfHoldingsResponse {
        var etfHoldings: List<EtfHoldingsResponse.EtfHolding>? = null
        // totalCount is read independently of the list; nothing compares it with the number of
        // holdings received.
        var totalCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent or skipped etfHoldings key leaves the list null rather than empty.
                0 -> etfHoldings =
                        nullableListOfNullableEtfHoldingAdapter.fromJson(reader)
                1 -> totalCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {} gives a response whose list and count are both null.
        return EtfHoldingsResponse(
                etfHoldings = etfHoldings,
                totalCount = totalCount
        )
    }

    override fun toJson(writer: JsonWriter, value: EtfHoldingsResponse?) {
        // Callers holding a possibly null response must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("etfHoldings")
        nullableListOfNullableEtfHoldingAdapter.toJson(writer, value.etfHoldings)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }
}
