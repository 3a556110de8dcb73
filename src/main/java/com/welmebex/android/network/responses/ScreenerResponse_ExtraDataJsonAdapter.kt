/*
 * Converts JSON objects to ScreenerResponse.ExtraData and back with Moshi, delegating each of its
 * seven keys to an adapter for that key's type. Five of those keys, research, etfData,
 * technicalIndicators, userSetting and bestAnalystCovering, hold objects. Reading one ExtraData
 * therefore also reads those nested objects through the adapters Moshi supplies for their types. A
 * name's position in options is the number of its when branch in fromJson.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ScreenerResponse_ExtraDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.ExtraData>() {
    @Volatile
    private var constructorRef: Constructor<ScreenerResponse.ExtraData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "research",
        "stockId",
        "ticker",
        "etfData",
        "technicalIndicators",
        "userSetting",
        "bestAnalystCovering"
    )

    /**
     * The nested-object adapters are resolved once when this adapter is built and are reused by
     * every fromJson and toJson call.
     */
    private val nullableResearchAdapter: JsonAdapter<ScreenerResponse.ExtraData.Research?> =
        moshi.adapter(ScreenerResponse.ExtraData.Research::class.java, emptySet(), "research")

    /**
     * The boxed Int type lets a JSON null stockId read as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "stockId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ticker")

    private val nullableEtfDataAdapter: JsonAdapter<ScreenerResponse.EtfData?> =
        moshi.adapter(ScreenerResponse.EtfData::class.java, emptySet(), "etfData")

    private val nullableTechnicalIndicatorsAdapter: JsonAdapter<ScreenerResponse.TechnicalIndicators?> =
        moshi.adapter(ScreenerResponse.TechnicalIndicators::class.java, emptySet(),
            "technicalIndicators")

    private val nullableUserSettingAdapter: JsonAdapter<ScreenerResponse.UserSetting?> =
        moshi.adapter(ScreenerResponse.UserSetting::class.java, emptySet(), "userSetting")

    private val nullableBestAnalystCoveringResponseAdapter:
        JsonAdapter<BestAnalystCoveringResponse?> = moshi.adapter(BestAnalystCoveringResponse::class.java,
        emptySet(), "bestAnalystCovering")

    /**
     * The 48 is 21 characters for the prefix, 26 for the type name and 1 for the parenthesis, the
     * exact length of the result.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.ExtraData").append(')') }

    /**
     * run makes reader the receiver, so beginObject, hasNext and the other bare calls below act on
     * it. The final ExtraData expression becomes the return value, and the return type is inferred
     * from it.
     */
    override fun fromJson(reader: JsonReader) = reader.run {
        var research: ScreenerResponse.ExtraData.Research? = null
        var stockId: Int? = null
        var ticker: String? = null
        var etfData: ScreenerResponse.EtfData? = null
        var technicalIndicators: ScreenerResponse.TechnicalIndicators? = null
        var userSetting: ScreenerResponse.UserSetting? = null
        var bestAnalystCovering: BestAnalystCoveringResponse? = null

        beginObject()
        while (hasNext()) {
            // The numbers 0 through 6 follow the order of options, and -1 means the name is
            // unknown and has not been consumed.
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // Skipping the value also skips any nested object or array under the unknown
                    // name, keeping the loop on this object's keys.
                    skipValue()
                }
                0 -> research = nullableResearchAdapter.fromJson(reader)
                1 -> stockId = nullableIntAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                // The whole nested etfData object is read here before the loop moves on to the
                // next key of this object.
                3 -> etfData = nullableEtfDataAdapter.fromJson(reader)
                4 -> technicalIndicators = nullableTechnicalIndicatorsAdapter.fromJson(reader)
                5 -> userSetting = nullableUserSettingAdapter.fromJson(reader)
                6 -> bestAnalystCovering = nullableBestAnalystCoveringResponseAdapter.fromJson(reader)
            }
        }
        endObject()
        // Keys absent from the input leave their properties null.
        ScreenerResponse.ExtraData(
            research = research,
            stockId = stockId,
            ticker = ticker,
            etfData = etfData,
            technicalIndicators = technicalIndicators,
            userSetting = userSetting,
            bestAnalystCovering = bestAnalystCovering
        )
    }

    /**
     * Writes all seven names. Nested objects are written by their own adapters between those
     * names, and null properties follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenerResponse.ExtraData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("research")
        nullableResearchAdapter.toJson(writer, value_.research)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("etfData")
        nullableEtfDataAdapter.toJson(writer, value_.etfData)
        writer.name("technicalIndicators")
        nullableTechnicalIndicatorsAdapter.toJson(writer, value_.technicalIndicators)
        writer.name("userSetting")
        nullableUserSettingAdapter.toJson(writer, value_.userSetting)
        writer.name("bestAnalystCovering")
        nullableBestAnalystCoveringResponseAdapter.toJson(writer, value_.bestAnalystCovering)
        writer.endObject()
    }
}
