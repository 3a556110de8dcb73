/*
 * Converts a JSON object into StockDataResponse.TalneVoBySector.Analyst.ConsensusData and back.
 * All ten properties are optional. fromJson matches each key to a slot, reads the value with one
 * of two shared adapters, and builds the object after the closing brace. toJson writes the same
 * ten keys in the same order. The Moshi instance given to the constructor must be able to supply
 * adapters for Int and Any.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for [StockDataResponse.TalneVoBySector.Analyst.ConsensusData]
 */
public class StockDataResponse_TalneVoBySector_Analyst_ConsensusDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockDataResponse.TalneVoBySector.Analyst.ConsensusData>() {
    /**
     * selectName returns a name's position in this list, so the when arms in fromJson depend on
     * this order. For example, "nH" is sixth and comes back as 5. Inserting a name means
     * renumbering every later arm.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bench",
        "d",
        "isLatest",
        "mStars",
        "nB",
        "nH",
        "nS",
        "period",
        "priceTarget",
        "rating",
    )

    /**
     * One boxed-Int adapter serves all eight integer properties. A non-integral number such as 2.5
     * makes reading fail instead of rounding.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bench")

    /**
     * Values read as Any arrive in plain JSON shapes: maps, lists, strings, booleans or Doubles. A
     * priceTarget of 150 therefore comes back as 150.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "d",
    )

    public override fun toString(): String = buildString(79) {
            append("GeneratedJsonAdapter(").append("StockDataResponse.TalneVoBySector.Analyst.ConsensusData").append(')') }

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(reader: JsonReader):
            StockDataResponse.TalneVoBySector.Analyst.ConsensusData {
        reader.beginObject()
        var bench: Int? = null
        var d: Any? = null
        var isLatest: Int? = null
        var mStars: Int? = null
        var nB: Int? = null
        var nH: Int? = null
        var nS: Int? = null
        var period: Int? = null
        var priceTarget: Any? = null
        var rating: Int? = null
        // Keys may come in any order. A key seen twice keeps its last value, and a missing key
        // leaves its property null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bench = nullableIntAdapter.fromJson(reader)
                1 -> d = nullableAnyAdapter.fromJson(reader)
                2 -> isLatest = nullableIntAdapter.fromJson(reader)
                3 -> mStars = nullableIntAdapter.fromJson(reader)
                4 -> nB = nullableIntAdapter.fromJson(reader)
                5 -> nH = nullableIntAdapter.fromJson(reader)
                6 -> nS = nullableIntAdapter.fromJson(reader)
                7 -> period = nullableIntAdapter.fromJson(reader)
                8 -> priceTarget = nullableAnyAdapter.fromJson(reader)
                9 -> rating = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it cannot match. Both the name and its
                    // whole value, nested parts included, must be skipped so the reader lands on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.TalneVoBySector.Analyst.ConsensusData(
            bench = bench,
            d = d,
            isLatest = isLatest,
            mStars = mStars,
            nB = nB,
            nH = nH,
            nS = nS,
            period = period,
            priceTarget = priceTarget,
            rating = rating,
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: StockDataResponse.TalneVoBySector.Analyst.ConsensusData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed on as nulls. Whether their keys appear in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bench")
        nullableIntAdapter.toJson(writer, value_.bench)
        writer.name("d")
        nullableAnyAdapter.toJson(writer, value_.d)
        writer.name("isLatest")
        nullableIntAdapter.toJson(writer, value_.isLatest)
        writer.name("mStars")
        nullableIntAdapter.toJson(writer, value_.mStars)
        writer.name("nB")
        nullableIntAdapter.toJson(writer, value_.nB)
        writer.name("nH")
        nullableIntAdapter.toJson(writer, value_.nH)
        writer.name("nS")
        nullableIntAdapter.toJson(writer, value_.nS)
        writer.name("period")
        nullableIntAdapter.toJson(writer, value_.period)
        writer.name("priceTarget")
        nullableAnyAdapter.toJson(writer, value_.priceTarget)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
}
