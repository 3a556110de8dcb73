/*
 * Converts the GeneralStats section, nine numeric statistics, between a JSON object and the
 * GeneralStats model. Four fields typed Long (amountOfPortfolios, amountOfPublicPortfolios,
 * basedOnPortfolios, portfoliosHolding) go through one Long adapter. The other five go through one
 * Double adapter. Both adapters are taken from Moshi when this adapter is built. fromJson accepts
 * keys in any order and builds the object after the closing brace is consumed, while toJson writes
 * the keys in the fixed options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxnoZaResponse_GeneralStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxnoZaResponse.GeneralStats>() {

    /**
     * selectName returns a position in this list, and the when in fromJson relies on it; e.g.
     * "percentOverLast7Days" is 6 and "portfoliosHolding" is 7, so the list and the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amountOfPortfolios",
            "amountOfPublicPortfolios",
            "basedOnPortfolios",
            "individualSectorAverage",
            "percentAllocated",
            "percentOverLast30Days",
            "percentOverLast7Days",
            "portfoliosHolding", "score")

    /**
     * Handles the four Long-typed fields; a JSON value with a nonzero fractional part cannot be
     * read as a long, so the read fails.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "amountOfPortfolios")

    /**
     * Handles the five Double-typed fields; an integer JSON number such as 42 is read as 42.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "individualSectorAverage")

    override fun toString(): String {
        return StringBuilder(60)
                .append("GeneratedJsonAdapter(")
                .append("IxnoZaResponse.GeneralStats")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): IxnoZaResponse.GeneralStats {
        // With null defaults, an empty object {} produces a GeneralStats whose nine properties are
        // all null rather than failing.
        var amountOfPortfolios: Long? = null
        var amountOfPublicPortfolios: Long? = null
        var basedOnPortfolios: Long? = null
        var individualSectorAverage: Double? = null
        var percentAllocated: Double? = null
        var percentOverLast30Days: Double? = null
        var percentOverLast7Days: Double? = null
        var portfoliosHolding: Long? = null
        var score: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amountOfPortfolios = this.nullableLongAdapter.fromJson(reader)
                1 -> amountOfPublicPortfolios = this.nullableLongAdapter.fromJson(reader)
                2 -> basedOnPortfolios = this.nullableLongAdapter.fromJson(reader)
                3 -> individualSectorAverage = this.nullableDoubleAdapter.fromJson(reader)
                4 -> percentAllocated = this.nullableDoubleAdapter.fromJson(reader)
                5 -> percentOverLast30Days = this.nullableDoubleAdapter.fromJson(reader)
                6 -> percentOverLast7Days = this.nullableDoubleAdapter.fromJson(reader)
                7 -> portfoliosHolding = this.nullableLongAdapter.fromJson(reader)
                8 -> score = this.nullableDoubleAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Passed positionally in options order, which has to agree with the GeneralStats
        // constructor's parameter order.
        return IxnoZaResponse.GeneralStats(amountOfPortfolios,
                amountOfPublicPortfolios,
                basedOnPortfolios,
                individualSectorAverage,
                percentAllocated,
                percentOverLast30Days,
                percentOverLast7Days,
                portfoliosHolding,
                score)
    }

    override fun toJson(writer: JsonWriter, value: IxnoZaResponse.GeneralStats?) {
        // A null GeneralStats is refused outright, but a non-null one with null properties is
        // still written key by key, and the writer's serializeNulls setting decides whether those
        // nulls appear.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Output follows options order whatever order the keys were read in, so a read-then-write
        // round trip can reorder keys.
        writer.beginObject()
        writer.name("amountOfPortfolios")
        this.nullableLongAdapter.toJson(writer, value.amountOfPortfolios)
        writer.name("amountOfPublicPortfolios")
        this.nullableLongAdapter.toJson(writer, value.amountOfPublicPortfolios)
        writer.name("basedOnPortfolios")
        this.nullableLongAdapter.toJson(writer, value.basedOnPortfolios)
        writer.name("individualSectorAverage")
        this.nullableDoubleAdapter.toJson(writer, value.individualSectorAverage)
        writer.name("percentAllocated")
        this.nullableDoubleAdapter.toJson(writer, value.percentAllocated)
        writer.name("percentOverLast30Days")
        this.nullableDoubleAdapter.toJson(writer, value.percentOverLast30Days)
        writer.name("percentOverLast7Days")
        this.nullableDoubleAdapter.toJson(writer, value.percentOverLast7Days)
        writer.name("portfoliosHolding")
        this.nullableLongAdapter.toJson(writer, value.portfoliosHolding)
        writer.name("score")
        this.nullableDoubleAdapter.toJson(writer, value.score)
        writer.endObject()
    }
}
