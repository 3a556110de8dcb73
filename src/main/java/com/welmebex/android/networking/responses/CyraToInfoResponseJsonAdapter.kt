/*
 * Converts between a JSON object and CyraToInfoResponse using Moshi's streaming reader and writer,
 * handing each property to a child adapter fetched once from the Moshi instance at construction.
 * fromJson walks the object key by key, matches each name against the options table, stores the
 * value in a local variable and builds the response only after the object closes. toJson writes
 * the sixteen keys in a fixed order through the same child adapters, so reading and writing share
 * one mapping per property type. Nested types such as Activities go through whatever adapter Moshi
 * resolves for them.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes CyraToInfoResponse with every property nullable. A missing key, an explicit
 * JSON null or an unknown key never fails the parse. A value of the wrong JSON type, such as a
 * string where a number belongs, still throws.
 */
class CyraToInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToInfoResponse>() {
    /**
     * Names are pre-encoded so selectName can match them without building a String per key. A
     * name's position is the number its branch uses in fromJson, so inserting a name anywhere but
     * the end shifts every later branch: a new name placed before "change" would make "change"
     * index 3 and send its value into distribution.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activities",
        "avgReturn", "change", "distribution", "globalRank", "globalRankingTotal",
        "localRanking", "localRankingTotal", "manager", "name", "numUsersSubscribedToExpert",
        "performance", "pictureUrl", "sharpe", "uid", "value")

    private val nullableActivitiesAdapter: JsonAdapter<CyraToInfoResponse.Activities?> =
        moshi.adapter(CyraToInfoResponse.Activities::class.java, emptySet(), "activities")

    private val nullableAvgReturnAdapter: JsonAdapter<CyraToInfoResponse.AvgReturn?> =
        moshi.adapter(CyraToInfoResponse.AvgReturn::class.java, emptySet(), "avgReturn")

    /**
     * One adapter serves every Double? property: change, sharpe and value. javaObjectType asks for
     * the boxed Double, whose built-in adapter accepts JSON null, where the primitive double
     * adapter does not.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "change")

    private val nullableDistributionAdapter:
            JsonAdapter<CyraToInfoResponse.Distribution?> =
        moshi.adapter(CyraToInfoResponse.Distribution::class.java, emptySet(), "distribution")

    /**
     * Shared by globalRank, globalRankingTotal, localRanking, localRankingTotal and
     * numUsersSubscribedToExpert. Moshi's int reading rejects fractions and values past Int range,
     * so 2.5 or 3000000000 throws.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "globalRank")

    /**
     * Shared by manager, name, pictureUrl and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "manager")

    private val nullablePerformanceAdapter:
            JsonAdapter<CyraToInfoResponse.Performance?> =
        moshi.adapter(CyraToInfoResponse.Performance::class.java, emptySet(), "performance")

    /**
     * The capacity 43 is only an initial buffer size; the assembled text is 40 characters.
     */
    override fun toString(): String {
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("CyraToInfoResponse").append(')').toString()
    }

    /**
     * Every local starts at null, so a key absent from the JSON leaves its property null, and a
     * key that appears twice keeps the last value read.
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
        // Throws if the next token is not an object start, so a top-level array or primitive fails
        // before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches; -1 means an unknown key whose
            // name is still pending.
            when (reader.selectName(options)) {
                0 -> {
                    activities = nullableActivitiesAdapter.fromJson(reader)
                }
                1 -> {
                    avgReturn = nullableAvgReturnAdapter.fromJson(reader)
                }
                2 -> {
                    change = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    distribution = nullableDistributionAdapter.fromJson(reader)
                }
                4 -> {
                    globalRank = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    globalRankingTotal = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    localRanking = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    localRankingTotal = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    manager = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    numUsersSubscribedToExpert = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    performance = nullablePerformanceAdapter.fromJson(reader)
                }
                12 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    sharpe = nullableDoubleAdapter.fromJson(reader)
                }
                14 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both skips are needed, because skipping only the name would leave the reader
                    // on a value where the next selectName expects a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when hasNext() is false, so every member has been read or skipped
        // before the closing brace is consumed.
        reader.endObject()
        // Nothing is checked here, so an empty object {} yields a response with all sixteen
        // properties null.
        return CyraToInfoResponse(
            activities = activities,
            avgReturn = avgReturn,
            change = change,
            distribution = distribution,
            globalRank = globalRank,
            globalRankingTotal = globalRankingTotal,
            localRanking = localRanking,
            localRankingTotal = localRankingTotal,
            manager = manager,
            name = name,
            numUsersSubscribedToExpert = numUsersSubscribedToExpert,
            performance = performance,
            pictureUrl = pictureUrl,
            sharpe = sharpe,
            uid = uid,
            value = value
        )
    }

    /**
     * Unlike fromJson, a null response is rejected here; callers that may pass null need the
     * nullSafe() wrapper, which writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: CyraToInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, but a Moshi writer drops a pending name followed by nullValue()
        // unless serializeNulls is on, so whether a null property shows up as a key depends on the
        // child adapter and the writer.
        writer.beginObject()
        writer.name("activities")
        nullableActivitiesAdapter.toJson(writer, value.activities)
        writer.name("avgReturn")
        nullableAvgReturnAdapter.toJson(writer, value.avgReturn)
        writer.name("change")
        nullableDoubleAdapter.toJson(writer, value.change)
        writer.name("distribution")
        nullableDistributionAdapter.toJson(writer, value.distribution)
        writer.name("globalRank")
        nullableIntAdapter.toJson(writer, value.globalRank)
        writer.name("globalRankingTotal")
        nullableIntAdapter.toJson(writer, value.globalRankingTotal)
        writer.name("localRanking")
        nullableIntAdapter.toJson(writer, value.localRanking)
        writer.name("localRankingTotal")
        nullableIntAdapter.toJson(writer, value.localRankingTotal)
        writer.name("manager")
        nullableStringAdapter.toJson(writer, value.manager)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("numUsersSubscribedToExpert")
        nullableIntAdapter.toJson(writer, value.numUsersSubscribedToExpert)
        writer.name("performance")
        nullablePerformanceAdapter.toJson(writer, value.performance)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value.pictureUrl)
        writer.name("sharpe")
        nullableDoubleAdapter.toJson(writer, value.sharpe)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
