/*
 * Converts between JSON objects and CyraToInfoResponse with Moshi's streaming reader and writer.
 * The constructor looks up one adapter per value type, and both directions reuse them, so the
 * Double, Int and String adapters each serve several properties. fromJson matches each key by
 * index against a fixed name table, keeps decoded values in locals, and builds the response in one
 * constructor call after the object closes. toJson writes the same keys back in table order. The
 * key "percentile" carries percentAboveOtherHFM in both directions.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes CyraToInfoResponse field by field. Every field is nullable, so a key missing
 * from the JSON leaves that property null instead of failing the parse.
 */
class CyraToInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToInfoResponse>() {

    /**
     * Positions here are the indices fromJson switches on, so inserting or reordering a name
     * shifts every later case. Index 16, "percentile", is stored in percentAboveOtherHFM.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activities", "avgReturn", "change", "distribution",
        "globalRank", "globalRankingTotal", "localRanking", "localRankingTotal",
        "manager", "name", "numUsersSubscribedToExpert", "performance", "pictureUrl",
        "sharpe", "uid", "value", "percentile")

    private val nullableActivitiesAdapter: JsonAdapter<CyraToInfoResponse.Activities?> =
        moshi.adapter(CyraToInfoResponse.Activities::class.java, emptySet(), "activities")

    private val nullableAvgReturnAdapter: JsonAdapter<CyraToInfoResponse.AvgReturn?> =
        moshi.adapter(CyraToInfoResponse.AvgReturn::class.java, emptySet(), "avgReturn")

    /**
     * Shared by change, sharpe and value. The last argument is only a label for the lookup;
     * options decides which JSON key is read, not this string.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "change")

    private val nullableDistributionAdapter: JsonAdapter<CyraToInfoResponse.Distribution?> =
        moshi.adapter(CyraToInfoResponse.Distribution::class.java, emptySet(), "distribution")

    private val nullableIntAdapter : JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "globalRank")

    private val nullableStringAdapter : JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "manager")

    private val nullablePerformanceAdapter : JsonAdapter<CyraToInfoResponse.Performance?> =
        moshi.adapter(CyraToInfoResponse.Performance::class.java, emptySet(), "performance")

    private val nullableFloatAdapter : JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "percentAboveOtherHFM")



    /**
     * Keys may arrive in any order. A repeated key keeps its last value, because each case just
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): CyraToInfoResponse {
        var activities: CyraToInfoResponse.Activities? = null
        var avgReturn: CyraToInfoResponse.AvgReturn? = null
        var change: Double? = null
        var distribution: CyraToInfoResponse.Distribution? = null
        var globalRank: Int? = null
        var globalRankingTotal: Int? = null
        var localRanking: Int? = null
        var localRankingTotal: Int? = null
        var manager: String? = null
        var name: String? = null
        var numUsersSubscribedToExpert: Int? = null
        var performance: CyraToInfoResponse.Performance? = null
        var pictureUrl: String? = null
        var sharpe: Double? = null
        var uid: String? = null
        var value: Double? = null
        var percentAboveOtherHFM: Float? = null

        // beginObject fails unless the next token opens an object, so an array or primitive here
        // aborts the parse.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching index into options, or -1 for any key not in the
            // table.
            when (reader.selectName(options)) {
                0 -> activities = nullableActivitiesAdapter.fromJson(reader)
                1 -> avgReturn = nullableAvgReturnAdapter.fromJson(reader)
                2 -> change = nullableDoubleAdapter.fromJson(reader)
                3 -> distribution = nullableDistributionAdapter.fromJson(reader)
                4 -> globalRank = nullableIntAdapter.fromJson(reader)
                5 -> globalRankingTotal = nullableIntAdapter.fromJson(reader)
                6 -> localRanking = nullableIntAdapter.fromJson(reader)
                7 -> localRankingTotal = nullableIntAdapter.fromJson(reader)
                8 -> manager = nullableStringAdapter.fromJson(reader)
                9 -> name = nullableStringAdapter.fromJson(reader)
                10 -> numUsersSubscribedToExpert = nullableIntAdapter.fromJson(reader)
                11 -> performance = nullablePerformanceAdapter.fromJson(reader)
                12 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                13 -> sharpe = nullableDoubleAdapter.fromJson(reader)
                14 -> uid = nullableStringAdapter.fromJson(reader)
                15 -> value = nullableDoubleAdapter.fromJson(reader)
                16 -> percentAboveOtherHFM = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included. The
                    // skipName before it is needed because selectName leaves an unmatched name
                    // unconsumed.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader after this object for any
        // enclosing adapter.
        reader.endObject()

        // Arguments are positional and must follow CyraToInfoResponse's constructor order. change,
        // sharpe and value are all Double, so swapping two of them would still compile but
        // mislabel the data.
        return CyraToInfoResponse(
            activities,
            avgReturn,
            change,
            distribution,
            globalRank,
            globalRankingTotal,
            localRanking,
            localRankingTotal,
            manager,
            name,
            numUsersSubscribedToExpert,
            performance,
            pictureUrl,
            sharpe,
            uid,
            value,
            percentAboveOtherHFM
        )
    }

    /**
     * All seventeen keys are written in table order. For a null property the inner adapter gets
     * null. With Moshi's built-in boxed-number and String adapters, the writer's serializeNulls
     * setting then decides whether the key appears as null or is left out.
     */
    override fun toJson(writer: JsonWriter, value_: CyraToInfoResponse?) {
        if (value_ == null) {
            // A null root is refused rather than written as JSON null; wrapping this adapter with
            // nullSafe() handles null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activities")
        nullableActivitiesAdapter.toJson(writer, value_.activities)
        writer.name("avgReturn")
        nullableAvgReturnAdapter.toJson(writer, value_.avgReturn)
        writer.name("change")
        nullableDoubleAdapter.toJson(writer, value_.change)
        writer.name("distribution")
        nullableDistributionAdapter.toJson(writer, value_.distribution)
        writer.name("globalRank")
        nullableIntAdapter.toJson(writer, value_.globalRank)
        writer.name("globalRankingTotal")
        nullableIntAdapter.toJson(writer, value_.globalRankingTotal)
        writer.name("localRanking")
        nullableIntAdapter.toJson(writer, value_.localRanking)
        writer.name("localRankingTotal")
        nullableIntAdapter.toJson(writer, value_.localRankingTotal)
        writer.name("manager")
        nullableStringAdapter.toJson(writer, value_.manager)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("numUsersSubscribedToExpert")
        nullableIntAdapter.toJson(writer, value_.numUsersSubscribedToExpert)
        writer.name("performance")
        nullablePerformanceAdapter.toJson(writer, value_.performance)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("sharpe")
        nullableDoubleAdapter.toJson(writer, value_.sharpe)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        // Written as "percentile" so that the output reads back through index 16.
        writer.name("percentile")
        nullableFloatAdapter.toJson(writer, value_.percentAboveOtherHFM)
        writer.endObject()
    }

    /**
     * Capacity 43 fits the result exactly: 21 chars for "GeneratedJsonAdapter(", 21 for
     * "CyraToInfoResponse" and 1 for ')'.
     */
    override fun toString(): String =
        buildString(43) {
            // The text only names the target type for display; parsing and writing never use it.
            append("GeneratedJsonAdapter(").append("CyraToInfoResponse")
            append(')')
        }
}
