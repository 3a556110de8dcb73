/*
 * Reads and writes the top-level IxnoZaResponse JSON object, handing each of its five keys to an
 * adapter that Moshi supplies for the nested type. fromJson collects the values into nullable
 * locals while scanning keys in any order, then builds the response once the object closes. toJson
 * writes the five keys back in a fixed order. The two general-stats keys share one adapter, so
 * both are parsed and written the same way.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.network.responses.IxnoZaResponse.AgeInformation
import com.welmebex.android.network.responses.IxnoZaResponse.AlsoBought
import com.welmebex.android.network.responses.IxnoZaResponse.GeneralStats
import com.welmebex.android.network.responses.IxnoZaResponse.TopStock

class IxnoZaResponseJsonAdapter(moshi: Moshi): JsonAdapter<IxnoZaResponse>() {
    /**
     * Indices run from "ageInformation" at 0 to "talneVo" at 4 and must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ageInformation",
            "alsoBought", "generalStatsAll", "generalStatsBest", "talneVo")
    private val nullableAgeInformationAdapter: JsonAdapter<AgeInformation?> =
        moshi.adapter(
            IxnoZaResponse.AgeInformation::class.java, emptySet(),
            "ageInformation")
    private val nullableAlsoBoughtAdapter: JsonAdapter<AlsoBought?> = moshi.adapter(
            IxnoZaResponse.AlsoBought::class.java, emptySet(),
            "alsoBought")
    /**
     * Used for both generalStatsAll and generalStatsBest, and looked up once under the first of
     * those names.
     */
    private val nullableGeneralStatsAdapter: JsonAdapter<GeneralStats?> =
        moshi.adapter(
            IxnoZaResponse.GeneralStats::class.java, emptySet(),
            "generalStatsAll")
    /**
     * The Java type List<TopStock> carries no nullability, so elements may be null, which is why
     * this is typed List<TopStock>. An empty JSON array gives an empty list, and JSON null gives
     * null.
     */
    private val nullableListOfNullableTopStockAdapter: JsonAdapter<List<TopStock>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TopStock::class.java), emptySet(),
            "talneVo")

    override fun fromJson(reader: JsonReader): IxnoZaResponse {
        // Absent keys stay null, so an empty object {} gives a response whose five properties are
        // all null.
        var ageInformation: AgeInformation? = null
        var alsoBought: AlsoBought? = null
        var generalStatsAll: GeneralStats? = null
        var generalStatsBest: GeneralStats? = null
        var talneVo: List<TopStock>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"talneVo":[],"generalStatsBest":{}} matches index 4 and then index 3,
            // setting talneVo to an empty list and generalStatsBest through the shared stats
            // adapter; key order in the input does not matter.
            when (reader.selectName(options)) {
                0 -> ageInformation = nullableAgeInformationAdapter.fromJson(reader)
                1 -> alsoBought = nullableAlsoBoughtAdapter.fromJson(reader)
                2 -> generalStatsAll = nullableGeneralStatsAdapter.fromJson(reader)
                3 -> generalStatsBest = nullableGeneralStatsAdapter.fromJson(reader)
                4 -> talneVo = nullableListOfNullableTopStockAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is required before skipValue because selectName leaves an unmatched
                    // name unconsumed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IxnoZaResponse(
            ageInformation = ageInformation,
            alsoBought = alsoBought,
            generalStatsAll = generalStatsAll,
            generalStatsBest = generalStatsBest,
            talneVo = talneVo
        )
    }

    override fun toJson(writer: JsonWriter, value_: IxnoZaResponse?) {
        // A null response throws before beginObject, so nothing is written to the writer in that
        // case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options list, and each one is written even when its
        // value is null.
        writer.beginObject()
        writer.name("ageInformation")
        nullableAgeInformationAdapter.toJson(writer, value_.ageInformation)
        writer.name("alsoBought")
        nullableAlsoBoughtAdapter.toJson(writer, value_.alsoBought)
        writer.name("generalStatsAll")
        nullableGeneralStatsAdapter.toJson(writer, value_.generalStatsAll)
        writer.name("generalStatsBest")
        nullableGeneralStatsAdapter.toJson(writer, value_.generalStatsBest)
        writer.name("talneVo")
        nullableListOfNullableTopStockAdapter.toJson(writer, value_.talneVo)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(IxnoZaResponse)") }
}
