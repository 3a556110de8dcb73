/*
 * Converts a Volatility to and from a JSON object with a list of MostVolatile entries and two
 * doubles. fromJson matches keys through the options table, delegates each value to a sub-adapter
 * and builds the result after the object closes. toJson writes all three keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IndividualPortfolioResponse_VolatilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.Volatility>() {
    /**
     * Indices 0 to 2 from selectName follow this order and must stay in step with the when
     * branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("mostVolatile", "percentageAboveOtherPortfolios",
            "portfolioBeta")

    /**
     * Built from the parameterized type List<MostVolatile>, so Moshi resolves an adapter for the
     * element type as well as the list.
     */
    private val nullableListOfNullableMostVolatileAdapter:
            JsonAdapter<List<MostVolatile>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MostVolatile::class.java), emptySet(), "mostVolatile")

    /**
     * Reused for both percentageAboveOtherPortfolios and portfolioBeta.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "percentageAboveOtherPortfolios")

    /**
     * A missing key leaves its property null, and unknown keys are skipped name-then-value. With
     * {"portfolioBeta": 1.2, "extra": 5}, the result has portfolioBeta 1.2 and the other two
     * fields null.
     */
    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.Volatility {
        reader.beginObject()
        var mostVolatile: List<MostVolatile>? = null
        var percentageAboveOtherPortfolios: Double? = null
        var portfolioBeta: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mostVolatile = nullableListOfNullableMostVolatileAdapter.fromJson(reader)
                1 -> percentageAboveOtherPortfolios = nullableDoubleAdapter.fromJson(reader)
                2 -> portfolioBeta = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.Volatility(
            mostVolatile = mostVolatile,
            percentageAboveOtherPortfolios = percentageAboveOtherPortfolios,
            portfolioBeta = portfolioBeta
        )
    }

    /**
     * Throws before opening the object when given null. Otherwise it always emits all three names,
     * even when the property values are null.
     */
    override fun toJson(writer: JsonWriter, value_: IndividualPortfolioResponse.Volatility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mostVolatile")
        nullableListOfNullableMostVolatileAdapter.toJson(writer, value_.mostVolatile)
        writer.name("percentageAboveOtherPortfolios")
        nullableDoubleAdapter.toJson(writer, value_.percentageAboveOtherPortfolios)
        writer.name("portfolioBeta")
        nullableDoubleAdapter.toJson(writer, value_.portfolioBeta)
        writer.endObject()
    }

    /**
     * 60 matches the output length: 21 for the prefix, 38 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.Volatility")
                .append(')')
    }
}
