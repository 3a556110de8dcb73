/*
 * Converts the Alerts.Op record to and from a JSON object with Moshi, mapping twenty named keys
 * onto twenty nullable fields. The options table gives each key an index, and fromJson switches on
 * that index to choose one of three shared value adapters for the field: string, int or untyped.
 * Reading collects values into locals and builds the object only after the closing brace, so keys
 * may arrive in any order and an absent key leaves its field null. Writing emits every key in the
 * table's order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioExpertsResponseItem_Alerts_OpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioExpertsResponseItem.Alerts.Op>() {

    /**
     * Each name's position is its branch number in fromJson; for example, investorAction at
     * position 10 must be branch 10. Inserting or reordering a name here means renumbering every
     * branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "actionEnum", "articleUrl", "companyName", "effectiveDate",
        "expertName", "expertType", "expertTypeEnum", "expertUId", "firm",
        "investorAction", "investorActionEnum", "operationId", "rank",
        "rating", "ratingEnum", "siteName", "stockTypeEnum", "ticker", "totalExperts"
    )

    /**
     * One adapter per value type is shared by every field of that type. The string passed here is
     * only the first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")
    /**
     * Integer fields reject fractional numbers such as 2.5 by throwing, rather than truncating
     * them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "actionEnum")
    /**
     * These two fields are read with the untyped adapter, so they take whatever JSON shape
     * arrives: a number becomes a Double and an object becomes a Map. toJson writes them back
     * according to their runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "investorAction")

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioExpertsResponseItem.Alerts.Op)"

    override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem.Alerts.Op {
        // Every local starts as null, so a key missing from the input, or an empty object {},
        // leaves the matching constructor argument null.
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
            // selectName returns the index of a known key, or -1 for an unknown one without
            // consuming it. If a key appears twice, the later value overwrites the earlier one.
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
                    // An unknown key is consumed name first, then value, so extra fields from the
                    // server are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned on whatever follows this object
        // in the enclosing JSON.
        reader.endObject()

        // The arguments are positional, so their order must follow the Op constructor's parameter
        // order; matching the key names alone is not enough.
        return PortfolioExpertsResponseItem.Alerts.Op(
            action, actionEnum, articleUrl, companyName, effectiveDate,
            expertName, expertType, expertTypeEnum, expertUId, firm,
            investorAction, investorActionEnum, operationId, rank,
            rating, ratingEnum, siteName, stockTypeEnum, ticker, totalExperts
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioExpertsResponseItem.Alerts.Op?) {
        // A null top-level value is rejected here. A caller that needs JSON null must use the
        // nullSafe wrapper named in the message.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Names and values are written in pairs. For a null field the inner adapter writes null;
        // the writer keeps it as "key": null only when serializeNulls is on, and otherwise drops
        // the key too.
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("actionEnum")
        nullableIntAdapter.toJson(writer, value.actionEnum)
        writer.name("articleUrl")
        nullableStringAdapter.toJson(writer, value.articleUrl)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("effectiveDate")
        nullableStringAdapter.toJson(writer, value.effectiveDate)
        writer.name("expertName")
        nullableStringAdapter.toJson(writer, value.expertName)
        writer.name("expertType")
        nullableStringAdapter.toJson(writer, value.expertType)
        writer.name("expertTypeEnum")
        nullableIntAdapter.toJson(writer, value.expertTypeEnum)
        writer.name("expertUId")
        nullableStringAdapter.toJson(writer, value.expertUId)
        writer.name("firm")
        nullableStringAdapter.toJson(writer, value.firm)
        writer.name("investorAction")
        nullableAnyAdapter.toJson(writer, value.investorAction)
        writer.name("investorActionEnum")
        nullableAnyAdapter.toJson(writer, value.investorActionEnum)
        writer.name("operationId")
        nullableIntAdapter.toJson(writer, value.operationId)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        writer.name("ratingEnum")
        nullableIntAdapter.toJson(writer, value.ratingEnum)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value.siteName)
        writer.name("stockTypeEnum")
        nullableIntAdapter.toJson(writer, value.stockTypeEnum)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("totalExperts")
        nullableIntAdapter.toJson(writer, value.totalExperts)
        writer.endObject()
    }
}
