/*
 * Converts between a JSON object with the keys "companyName", "holdings" and "percent" and
 * IndividualPortfolioResponse.Allocation.ByCompany, whose name property takes the "companyName"
 * value in both directions. The three value adapters are looked up once from the Moshi instance
 * when the adapter is constructed, and both fromJson and toJson reuse them. fromJson reads the
 * object one key at a time, in whatever order the keys arrive. toJson always writes the same three
 * keys in a fixed order. A key that is absent from the input leaves its field null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IndividualPortfolioResponse_Allocation_ByCompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.Allocation.ByCompany>() {
    /**
     * selectName returns a name's position in this list, so the branch numbers in fromJson must
     * follow this order. Adding a key means appending a name here and adding a branch with the
     * next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName",
            "holdings",
            "percent")

    /**
     * The last argument only labels lookup error messages and is not a JSON key; the JSON key read
     * and written is still "companyName".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfNullableHoldingAdapter:
            JsonAdapter<List<IndividualPortfolioResponse.Holding>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    IndividualPortfolioResponse.Holding::class.java), emptySet(),
                "holdings")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "percent")

    /**
     * The capacity 70 is the exact length of the result: 21 characters of prefix, 48 of type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.Allocation.ByCompany").append(')')
    }

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.Allocation.ByCompany {
        var name: String? = null
        var holdings: List<IndividualPortfolioResponse.Holding>? = null
        var percent: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> holdings = nullableListOfNullableHoldingAdapter.fromJson(reader)
                2 -> percent = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes only the unknown name, so skipValue must also discard its
                    // value, including any nested array or object; otherwise the loop would stall
                    // on it. If the reader is set to fail on unknown names, skipName throws
                    // instead.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.Allocation.ByCompany(
            name = name,
            holdings = holdings,
            percent = percent,
        )
    }

    override fun toJson(writer: JsonWriter, value_: IndividualPortfolioResponse.Allocation.ByCompany?) {
        // A null value is rejected here; callers that need a JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its property is null; the writer's serializeNulls setting
        // decides whether such a name appears in the output.
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("holdings")
        nullableListOfNullableHoldingAdapter.toJson(writer, value_.holdings)
        writer.name("percent")
        nullableDoubleAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }
}
