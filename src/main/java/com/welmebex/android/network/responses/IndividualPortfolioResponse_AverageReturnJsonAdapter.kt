/*
 * Converts between a JSON object with the keys "averagePortfolioGains", "bestPortfolioGains",
 * "portfolioMonthGains" and "snpGains" and IndividualPortfolioResponse.AverageReturn. Three of the
 * keys hold a single PortfolioGains object and share one adapter, while "portfolioMonthGains"
 * holds a list of them and has its own list adapter. Both adapters are resolved from Moshi at
 * construction. fromJson reads the keys in any order and skips unknown ones, and toJson writes all
 * four keys in the order of the options list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IndividualPortfolioResponse_AverageReturnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.AverageReturn>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson. Index 2 is the list key and the
     * others are single objects, so reordering the names would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averagePortfolioGains",
            "bestPortfolioGains",
            "portfolioMonthGains",
            "snpGains")

    /**
     * One instance serves averagePortfolioGains, bestPortfolioGains and snpGains, and its fromJson
     * runs once for each of those keys that is present.
     */
    private val nullablePortfolioGainsAdapter:
            JsonAdapter<IndividualPortfolioResponse.AverageReturn.PortfolioGains> =
            moshi.adapter(IndividualPortfolioResponse.AverageReturn.PortfolioGains::class.java,
                emptySet(), "averagePortfolioGains")

    /**
     * Types.newParameterizedType builds the List<PortfolioGains> type, so Moshi supplies a list
     * adapter that decodes each element through the PortfolioGains adapter.
     */
    private val nullableListOfNullablePortfolioGainsAdapter:
            JsonAdapter<List<IndividualPortfolioResponse.AverageReturn.PortfolioGains>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    IndividualPortfolioResponse.AverageReturn.PortfolioGains::class.java),
                emptySet(), "portfolioMonthGains")

    /**
     * 63 = 21 characters of prefix + 41 of type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.AverageReturn").append(')')
    }

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.AverageReturn {
        var averagePortfolioGains: IndividualPortfolioResponse.AverageReturn.PortfolioGains? = null
        var bestPortfolioGains: IndividualPortfolioResponse.AverageReturn.PortfolioGains? = null
        var portfolioMonthGains: List<IndividualPortfolioResponse.AverageReturn.PortfolioGains>? =
                null
        var snpGains: IndividualPortfolioResponse.AverageReturn.PortfolioGains? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The same adapter handles branches 0, 1 and 3, and only the variable it fills
            // differs. If a key repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> averagePortfolioGains = nullablePortfolioGainsAdapter.fromJson(reader)
                1 -> bestPortfolioGains = nullablePortfolioGainsAdapter.fromJson(reader)
                // A "portfolioMonthGains" key that never arrives leaves this null; it does not
                // become an empty list.
                2 -> portfolioMonthGains =
                        nullableListOfNullablePortfolioGainsAdapter.fromJson(reader)
                3 -> snpGains = nullablePortfolioGainsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its value, including any nested objects, are both
                    // consumed so that hasNext moves on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.AverageReturn(
            averagePortfolioGains = averagePortfolioGains,
            bestPortfolioGains = bestPortfolioGains,
            portfolioMonthGains = portfolioMonthGains,
            snpGains = snpGains,
        )
    }

    override fun toJson(writer: JsonWriter, value_: IndividualPortfolioResponse.AverageReturn?) {
        // Null is not accepted here; wrap the adapter with nullSafe() when a null value must be
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written even when a property is null; the writer's serializeNulls
        // setting decides whether such names appear in the output.
        writer.beginObject()
        writer.name("averagePortfolioGains")
        nullablePortfolioGainsAdapter.toJson(writer, value_.averagePortfolioGains)
        writer.name("bestPortfolioGains")
        nullablePortfolioGainsAdapter.toJson(writer, value_.bestPortfolioGains)
        writer.name("portfolioMonthGains")
        nullableListOfNullablePortfolioGainsAdapter.toJson(writer, value_.portfolioMonthGains)
        writer.name("snpGains")
        nullablePortfolioGainsAdapter.toJson(writer, value_.snpGains)
        writer.endObject()
    }
}
