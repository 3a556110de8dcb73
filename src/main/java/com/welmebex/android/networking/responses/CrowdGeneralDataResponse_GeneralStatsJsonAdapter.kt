/*
 * Reads and writes the GeneralStats object, mapping nine JSON keys one-to-one onto properties of
 * the same name: four as nullable Int and five as nullable Double. Both directions share the two
 * value adapters built from the supplied Moshi instance. fromJson gathers values into locals and
 * constructs GeneralStats only after the closing brace. toJson emits all nine keys in the same
 * order as the options list.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CrowdGeneralDataResponse_GeneralStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CrowdGeneralDataResponse.GeneralStats>() {
    /**
     * The when branches in fromJson depend on this exact order; for example "portfoliosHolding" is
     * 7 and "score" is 8. Adding a key means appending it here and adding a branch with the
     * matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amountOfPortfolios",
            "amountOfPublicPortfolios", "basedOnPortfolios", "individualSectorAverage",
            "percentAllocated", "percentOverLast30Days", "percentOverLast7Days",
            "portfoliosHolding", "score")

    /**
     * Shared by all four integer fields; the boxed Integer class is what lets these properties
     * hold null instead of a primitive zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "amountOfPortfolios")

    /**
     * Shared by the five floating-point fields, which cover the percentages, the sector average
     * and the score.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "individualSectorAverage")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("CrowdGeneralDataResponse.GeneralStats")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CrowdGeneralDataResponse.GeneralStats {
        var amountOfPortfolios: Int? = null
        var amountOfPublicPortfolios: Int? = null
        var basedOnPortfolios: Int? = null
        var individualSectorAverage: Double? = null
        var percentAllocated: Double? = null
        var percentOverLast30Days: Double? = null
        var percentOverLast7Days: Double? = null
        var portfoliosHolding: Int? = null
        var score: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice in the object, the later value wins, because each match
                // just reassigns the local.
                0 -> amountOfPortfolios = nullableIntAdapter.fromJson(reader)
                1 -> amountOfPublicPortfolios = nullableIntAdapter.fromJson(reader)
                2 -> basedOnPortfolios = nullableIntAdapter.fromJson(reader)
                3 -> individualSectorAverage = nullableDoubleAdapter.fromJson(reader)
                4 -> percentAllocated = nullableDoubleAdapter.fromJson(reader)
                5 -> percentOverLast30Days = nullableDoubleAdapter.fromJson(reader)
                6 -> percentOverLast7Days = nullableDoubleAdapter.fromJson(reader)
                7 -> portfoliosHolding = nullableIntAdapter.fromJson(reader)
                8 -> score = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the object is built, which leaves the reader
        // positioned for whatever follows in an enclosing array or object.
        reader.endObject()
        return CrowdGeneralDataResponse.GeneralStats(
                amountOfPortfolios = amountOfPortfolios,
                amountOfPublicPortfolios = amountOfPublicPortfolios,
                basedOnPortfolios = basedOnPortfolios,
                individualSectorAverage = individualSectorAverage,
                percentAllocated = percentAllocated,
                percentOverLast30Days = percentOverLast30Days,
                percentOverLast7Days = percentOverLast7Days,
                portfoliosHolding = portfoliosHolding,
                score = score)
    }

    override fun toJson(writer: JsonWriter, value: CrowdGeneralDataResponse.GeneralStats?) {
        // A null GeneralStats is rejected rather than written as JSON null; where null must be
        // written, callers wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amountOfPortfolios")
        nullableIntAdapter.toJson(writer, value.amountOfPortfolios)
        writer.name("amountOfPublicPortfolios")
        nullableIntAdapter.toJson(writer, value.amountOfPublicPortfolios)
        writer.name("basedOnPortfolios")
        nullableIntAdapter.toJson(writer, value.basedOnPortfolios)
        writer.name("individualSectorAverage")
        nullableDoubleAdapter.toJson(writer, value.individualSectorAverage)
        writer.name("percentAllocated")
        nullableDoubleAdapter.toJson(writer, value.percentAllocated)
        writer.name("percentOverLast30Days")
        nullableDoubleAdapter.toJson(writer, value.percentOverLast30Days)
        writer.name("percentOverLast7Days")
        nullableDoubleAdapter.toJson(writer, value.percentOverLast7Days)
        writer.name("portfoliosHolding")
        nullableIntAdapter.toJson(writer, value.portfoliosHolding)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value.score)
        writer.endObject()
    }
}
