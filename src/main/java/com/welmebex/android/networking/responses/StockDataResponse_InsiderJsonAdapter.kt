/*
 * Converts JSON objects to and from StockDataResponse.Insider with Moshi, covering 21 keys.
 * fromJson matches each key against the options table, passes its value to one of five type
 * adapters that several properties share, and builds the Insider from what it read. Keys that
 * never appear leave their property null. toJson writes the same 21 properties in the same order.
 * The positions in options and the branch numbers in fromJson must stay in step, so adding or
 * moving a key means changing both, plus the matching pair of lines in toJson.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_InsiderJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StockDataResponse.Insider>() {
    /**
     * selectName returns a key's position in this list, so "action" gives 0 and "uId" gives 20,
     * and the when branches rely on that order; keys match exactly, case included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "amount",
            "company", "currencyTypeId", "date", "expertImg", "isDirector", "isOfficer",
            "isOther", "isTenPercentOwner", "link", "name", "newPictureUrl", "numberOfShares",
            "officerTitle", "otherText", "rDate", "rank", "stars", "transTypeId", "uId")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which reads a JSON null as
     * null; this one instance also serves currencyTypeId, numberOfShares, rank and transTypeId.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "action")

    private val doubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Shared by company, date, link, name, officerTitle, otherText, rDate and uId; dates stay raw
     * strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "company")

    /**
     * Reads a JSON value without a fixed type: objects become maps, arrays become lists and
     * numbers become Double; used for expertImg and newPictureUrl.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "expertImg")

    /**
     * Shared by the four is* flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirector")

    override fun toString(): String =
            buildString(47) {
                append("GeneratedJsonAdapter(").append("StockDataResponse.Insider").append(')')
            }

    /**
     * Every local starts null, so an empty object {} yields an Insider with all 21 fields null; if
     * a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.Insider {
        var action: Int? = null
        var amount: Double? = null
        var company: String? = null
        var currencyTypeId: Int? = null
        var date: String? = null
        var expertImg: Any? = null
        var isDirector: Boolean? = null
        var isOfficer: Boolean? = null
        var isOther: Boolean? = null
        var isTenPercentOwner: Boolean? = null
        var link: String? = null
        var name: String? = null
        var newPictureUrl: Any? = null
        var numberOfShares: Int? = null
        var officerTitle: String? = null
        var otherText: String? = null
        var rDate: String? = null
        var rank: Int? = null
        var stars: Double? = null
        var transTypeId: Int? = null
        var uId: String? = null
        // Throws if the next token is not an object, including a bare JSON null; reading a null
        // Insider needs the nullSafe wrapper.
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and the branch skips both the name and its whole value,
            // nested or not, so the reader lands on the next key.
            when (reader.selectName(this.options)) {
                0 -> action = this.intAdapter.fromJson(reader)
                1 -> amount = this.doubleAdapter.fromJson(reader)
                2 -> company = this.stringAdapter.fromJson(reader)
                3 -> currencyTypeId = this.intAdapter.fromJson(reader)
                4 -> date = this.stringAdapter.fromJson(reader)
                5 -> expertImg = this.anyAdapter.fromJson(reader)
                6 -> isDirector = this.booleanAdapter.fromJson(reader)
                7 -> isOfficer = this.booleanAdapter.fromJson(reader)
                8 -> isOther = this.booleanAdapter.fromJson(reader)
                9 -> isTenPercentOwner = this.booleanAdapter.fromJson(reader)
                10 -> link = this.stringAdapter.fromJson(reader)
                11 -> name = this.stringAdapter.fromJson(reader)
                12 -> newPictureUrl = this.anyAdapter.fromJson(reader)
                13 -> numberOfShares = this.intAdapter.fromJson(reader)
                14 -> officerTitle = this.stringAdapter.fromJson(reader)
                15 -> otherText = this.stringAdapter.fromJson(reader)
                16 -> rDate = this.stringAdapter.fromJson(reader)
                17 -> rank = this.intAdapter.fromJson(reader)
                18 -> stars = this.doubleAdapter.fromJson(reader)
                19 -> transTypeId = this.intAdapter.fromJson(reader)
                20 -> uId = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.Insider(
            action = action,
            amount = amount,
            company = company,
            currencyTypeId = currencyTypeId,
            date = date,
            expertImg = expertImg,
            isDirector = isDirector,
            isOfficer = isOfficer,
            isOther = isOther,
            isTenPercentOwner = isTenPercentOwner,
            link = link,
            name = name,
            newPictureUrl = newPictureUrl,
            numberOfShares = numberOfShares,
            officerTitle = officerTitle,
            otherText = otherText,
            rDate = rDate,
            rank = rank,
            stars = stars,
            transTypeId = transTypeId,
            uId = uId
        )
    }

    /**
     * Only a null Insider is refused here; null fields inside it go to their adapters, which write
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: StockDataResponse.Insider?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null property's name is kept in the output depends on the writer's
        // serializeNulls setting.
        writer.name("action")
        this.intAdapter.toJson(writer, value.action)
        writer.name("amount")
        this.doubleAdapter.toJson(writer, value.amount)
        writer.name("company")
        this.stringAdapter.toJson(writer, value.company)
        writer.name("currencyTypeId")
        this.intAdapter.toJson(writer, value.currencyTypeId)
        writer.name("date")
        this.stringAdapter.toJson(writer, value.date)
        writer.name("expertImg")
        this.anyAdapter.toJson(writer, value.expertImg)
        writer.name("isDirector")
        this.booleanAdapter.toJson(writer, value.isDirector)
        writer.name("isOfficer")
        this.booleanAdapter.toJson(writer, value.isOfficer)
        writer.name("isOther")
        this.booleanAdapter.toJson(writer, value.isOther)
        writer.name("isTenPercentOwner")
        this.booleanAdapter.toJson(writer, value.isTenPercentOwner)
        writer.name("link")
        this.stringAdapter.toJson(writer, value.link)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("newPictureUrl")
        this.anyAdapter.toJson(writer, value.newPictureUrl)
        writer.name("numberOfShares")
        this.intAdapter.toJson(writer, value.numberOfShares)
        writer.name("officerTitle")
        this.stringAdapter.toJson(writer, value.officerTitle)
        writer.name("otherText")
        this.stringAdapter.toJson(writer, value.otherText)
        writer.name("rDate")
        this.stringAdapter.toJson(writer, value.rDate)
        writer.name("rank")
        this.intAdapter.toJson(writer, value.rank)
        writer.name("stars")
        this.doubleAdapter.toJson(writer, value.stars)
        writer.name("transTypeId")
        this.intAdapter.toJson(writer, value.transTypeId)
        writer.name("uId")
        this.stringAdapter.toJson(writer, value.uId)
        writer.endObject()
    }

}
