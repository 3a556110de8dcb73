/*
 * Converts one alert operation between JSON and ScreenerResponse.UserSetting.Alerts.Op, a flat
 * record of twenty nullable fields. Three shared adapters cover them: String for the text fields,
 * boxed Int for the numeric codes, ids and counts, and an untyped Any adapter for the two
 * investor-action fields. fromJson walks the object once, routing each key into a local by its
 * position in the name table, and builds Op after the closing brace. toJson writes every key in
 * the same table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreenerResponse_UserSetting_Alerts_OpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.UserSetting.Alerts.Op>() {

    /**
     * Twenty names, whose positions 0 to 19 are the when labels in fromJson. Adding or reordering
     * a name means renumbering branches and adding the matching local, constructor argument and
     * write step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "actionEnum",
        "articleUrl", "companyName", "effectiveDate", "expertName", "expertType", "expertTypeEnum",
        "expertUId", "firm", "investorAction", "investorActionEnum", "operationId", "rank",
        "rating", "ratingEnum", "siteName", "stockTypeEnum", "ticker", "totalExperts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * Shared by actionEnum, expertTypeEnum, operationId, rank, ratingEnum, stockTypeEnum and
     * totalExperts. Any of them holding a fraction such as 2.5, or a value beyond Int range, fails
     * the whole operation read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "actionEnum")

    /**
     * Any maps to Object, so Moshi reads whatever JSON shape arrives: objects become maps, arrays
     * become lists and numbers become Double. A JSON 4 therefore comes back as 4.0 and is written
     * out as 4.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.javaObjectType, emptySet(), "investorAction")

    /**
     * Capacity 60 is 21 prefix characters, 38 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.UserSetting.Alerts.Op")
        append(')')
    }

    /**
     * Every local starts null, so a key absent from the JSON leaves that field null, and a
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ScreenerResponse.UserSetting.Alerts.Op {
        var action: String? = null
        var actionEnum: Int? = null
        var articleUrl: String? = null
        var companyName: String? = null
        var effectiveDate: String? = null
        var expertName: String? = null
        var expertType: String? = null
        var expertTypeEnum: Int? = null
        var expertUId: String? = null
        var firm: String? = null
        var investorAction: Any? = null
        var investorActionEnum: Any? = null
        var operationId: Int? = null
        var rank: Int? = null
        var rating: String? = null
        var ratingEnum: Int? = null
        var siteName: String? = null
        var stockTypeEnum: Int? = null
        var ticker: String? = null
        var totalExperts: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> actionEnum = nullableIntAdapter.fromJson(reader)
                2 -> articleUrl = nullableStringAdapter.fromJson(reader)
                3 -> companyName = nullableStringAdapter.fromJson(reader)
                4 -> effectiveDate = nullableStringAdapter.fromJson(reader)
                5 -> expertName = nullableStringAdapter.fromJson(reader)
                6 -> expertType = nullableStringAdapter.fromJson(reader)
                7 -> expertTypeEnum = nullableIntAdapter.fromJson(reader)
                8 -> expertUId = nullableStringAdapter.fromJson(reader)
                9 -> firm = nullableStringAdapter.fromJson(reader)
                // Both investor-action fields accept any JSON shape, so code reading them has to
                // check the runtime type before use.
                10 -> investorAction = nullableAnyAdapter.fromJson(reader)
                11 -> investorActionEnum = nullableAnyAdapter.fromJson(reader)
                12 -> operationId = nullableIntAdapter.fromJson(reader)
                13 -> rank = nullableIntAdapter.fromJson(reader)
                14 -> rating = nullableStringAdapter.fromJson(reader)
                15 -> ratingEnum = nullableIntAdapter.fromJson(reader)
                16 -> siteName = nullableStringAdapter.fromJson(reader)
                17 -> stockTypeEnum = nullableIntAdapter.fromJson(reader)
                18 -> ticker = nullableStringAdapter.fromJson(reader)
                19 -> totalExperts = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the cursor on the next key, even when the
                    // unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property, so this call does not depend on the
        // order of the name table.
        return ScreenerResponse.UserSetting.Alerts.Op(
            action = action,
            actionEnum = actionEnum,
            articleUrl = articleUrl,
            companyName = companyName,
            effectiveDate = effectiveDate,
            expertName = expertName,
            expertType = expertType,
            expertTypeEnum = expertTypeEnum,
            expertUId = expertUId,
            firm = firm,
            investorAction = investorAction,
            investorActionEnum = investorActionEnum,
            operationId = operationId,
            rank = rank,
            rating = rating,
            ratingEnum = ratingEnum,
            siteName = siteName,
            stockTypeEnum = stockTypeEnum,
            ticker = ticker,
            totalExperts = totalExperts
        )
    }

    /**
     * Writes the twenty keys in table order. A null field still reaches its adapter, so the
     * writer's serializeNulls setting decides whether that key is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenerResponse.UserSetting.Alerts.Op?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("actionEnum")
        nullableIntAdapter.toJson(writer, value_.actionEnum)
        writer.name("articleUrl")
        nullableStringAdapter.toJson(writer, value_.articleUrl)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("effectiveDate")
        nullableStringAdapter.toJson(writer, value_.effectiveDate)
        writer.name("expertName")
        nullableStringAdapter.toJson(writer, value_.expertName)
        writer.name("expertType")
        nullableStringAdapter.toJson(writer, value_.expertType)
        writer.name("expertTypeEnum")
        nullableIntAdapter.toJson(writer, value_.expertTypeEnum)
        writer.name("expertUId")
        nullableStringAdapter.toJson(writer, value_.expertUId)
        writer.name("firm")
        nullableStringAdapter.toJson(writer, value_.firm)
        writer.name("investorAction")
        // The Any adapter picks a writer from the value's runtime class, so a map held here comes
        // out as a nested JSON object.
        nullableAnyAdapter.toJson(writer, value_.investorAction)
        writer.name("investorActionEnum")
        nullableAnyAdapter.toJson(writer, value_.investorActionEnum)
        writer.name("operationId")
        nullableIntAdapter.toJson(writer, value_.operationId)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value_.rating)
        writer.name("ratingEnum")
        nullableIntAdapter.toJson(writer, value_.ratingEnum)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value_.siteName)
        writer.name("stockTypeEnum")
        nullableIntAdapter.toJson(writer, value_.stockTypeEnum)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("totalExperts")
        nullableIntAdapter.toJson(writer, value_.totalExperts)
        writer.endObject()
    }
}
