/*
 * Converts between a JSON object with the keys "holdings", "percent", "sector", "sectorEnum" and
 * "stocks" and IndividualPortfolioResponse.Allocation.BySector. The "sector" value is stored in
 * the name property, and toJson writes it back under "sector", so a value that is read and then
 * written keeps its key. All five value adapters come from the Moshi instance at construction and
 * are shared by both directions. Keys may arrive in any order, and a key that never arrives leaves
 * its field null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IndividualPortfolioResponse_Allocation_BySectorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.Allocation.BySector>() {
    /**
     * The branch numbers in fromJson match these positions: 0 is "holdings" and 4 is "stocks".
     * Inserting a name in the middle would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holdings",
            "percent",
            "sector",
            "sectorEnum",
            "stocks")

    private val nullableListOfNullableHoldingAdapter:
            JsonAdapter<List<IndividualPortfolioResponse.Holding>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    IndividualPortfolioResponse.Holding::class.java), emptySet(),
                "holdings")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "percent")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Moshi's Int adapter fails the whole read for a number with a fraction, such as 2.5.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sectorEnum")

    /**
     * Untyped input is decoded into maps, lists, strings, booleans, doubles or null, so a JSON 3
     * comes back as 3.0. When writing, the adapter is chosen by the value's runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "stocks")

    /**
     * 69 = 21 characters of prefix + 47 of type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.Allocation.BySector").append(')')
    }

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.Allocation.BySector {
        var holdings: List<IndividualPortfolioResponse.Holding>? = null
        var percent: Double? = null
        var name: String? = null
        var sectorEnum: Int? = null
        var stocks: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its last value wins. Each branch consumes exactly one value, so
            // the reader stays at the next name.
            when (reader.selectName(options)) {
                0 -> holdings = nullableListOfNullableHoldingAdapter.fromJson(reader)
                1 -> percent = nullableDoubleAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> sectorEnum = nullableIntAdapter.fromJson(reader)
                4 -> stocks = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its whole value, nested content included, are both
                    // consumed so that the loop can advance.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.Allocation.BySector(
            holdings = holdings,
            percent = percent,
            name = name,
            sectorEnum = sectorEnum,
            stocks = stocks,
        )
    }

    override fun toJson(writer: JsonWriter, value_: IndividualPortfolioResponse.Allocation.BySector?) {
        // Null values are not written here; wrap the adapter with nullSafe() to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options list, and each one is written even
        // when its property is null.
        writer.beginObject()
        writer.name("holdings")
        nullableListOfNullableHoldingAdapter.toJson(writer, value_.holdings)
        writer.name("percent")
        nullableDoubleAdapter.toJson(writer, value_.percent)
        writer.name("sector")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sectorEnum")
        nullableIntAdapter.toJson(writer, value_.sectorEnum)
        writer.name("stocks")
        nullableAnyAdapter.toJson(writer, value_.stocks)
        writer.endObject()
    }
}
