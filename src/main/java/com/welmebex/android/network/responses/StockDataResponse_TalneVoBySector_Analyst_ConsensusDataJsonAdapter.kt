/*
 * Converts an analyst's consensus object with ten keys. Eight of them are integers, and d and
 * priceTarget are left untyped. fromJson matches each key against the option table, reads it with
 * the integer or untyped adapter, skips anything unrecognised and constructs the model after
 * endObject. toJson writes all ten names back in table order. Both adapters are built once per
 * instance and shared across keys.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for TalneVoBySector.Analyst.ConsensusData. Ten optional properties are read in any
 * order, and any key that is absent stays null.
 */
class StockDataResponse_TalneVoBySector_Analyst_ConsensusDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<StockDataResponse.TalneVoBySector.Analyst.ConsensusData>() {
    /**
     * selectName returns the position in this list, from bench at 0 through rating at 9, and the
     * branches in fromJson must keep that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "bench", "d", "isLatest", "mStars", "nB", "nH", "nS", "period", "priceTarget", "rating"
    )

    /**
     * This adapter reads all eight integer keys. A number with a fraction such as 2.5, or a JSON
     * boolean in isLatest, fails the read with JsonDataException rather than being converted.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "bench")

    /**
     * d and priceTarget arrive in Moshi's untyped form, so a JSON number becomes a Double and an
     * object becomes a Map. For example, a priceTarget of 120 is stored as 120.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "d")

    override fun toString(): String =
            "GeneratedJsonAdapter(StockDataResponse.TalneVoBySector.Analyst.ConsensusData)"

    override fun fromJson(reader: JsonReader): StockDataResponse.TalneVoBySector.Analyst.ConsensusData {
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
        reader.beginObject()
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
                    // selectName does not consume an unknown name, so it is skipped before its
                    // value, which may be an entire nested array or object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property holds the last value read for its key; any key never seen stays null.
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
                rating = rating
        )
    }

    override fun toJson(
            writer: JsonWriter,
            value_: StockDataResponse.TalneVoBySector.Analyst.ConsensusData?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The untyped adapter writes d and priceTarget according to their runtime type. Null
        // properties keep their names in the call order, but Moshi's default writer drops a name
        // whose value is null.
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
