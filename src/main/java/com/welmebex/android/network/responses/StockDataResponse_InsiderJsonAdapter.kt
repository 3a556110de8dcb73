/*
 * Converts JSON objects to and from StockDataResponse.Insider with Moshi. The constructor fetches
 * one adapter per property type, and both directions share them: the String adapter, for instance,
 * serves company, date, link, name, officerTitle, otherText and uId. fromJson walks the object's
 * keys in any order, dispatches each by its index in options, skips keys it does not know, and
 * builds the result with named arguments. toJson writes all twenty-one names back in the fixed
 * options order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

class StockDataResponse_InsiderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockDataResponse.Insider>() {

    /**
     * The when branches in fromJson are numbered by position in this list, from "action" at 0 to
     * "uId" at 20. Adding a key means appending or renumbering every later branch, or values land
     * in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "amount", "company", "currencyTypeId", "date", "expertImg", "isDirector", "isOfficer", "isOther", "isTenPercentOwner", "link", "name", "newPictureUrl", "numberOfShares", "officerTitle", "otherText", "rDate", "rank", "stars", "transTypeId", "uId")

    /**
     * action is decoded through whatever adapter the Moshi instance supplies for TransactionType,
     * so accepted JSON values depend on that adapter. transTypeId is read separately as a plain
     * Int.
     */
    private val nullableTransactionTypeAdapter: JsonAdapter<TransactionType?> = moshi.adapter(TransactionType::class.java, kotlin.collections.emptySet(), "action")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, kotlin.collections.emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "company")

    /**
     * currencyTypeId is typed as CurrencyType, not a number, so its JSON value must match what the
     * CurrencyType adapter accepts. A mismatch makes the whole read fail.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(CurrencyType::class.java, kotlin.collections.emptySet(), "currencyTypeId")

    /**
     * expertImg and newPictureUrl are typed Any, so the object adapter turns their JSON into maps,
     * lists, strings, booleans, Double for numbers, or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.javaObjectType, kotlin.collections.emptySet(), "expertImg")

    /**
     * One Boolean adapter serves all four role flags. A JSON string such as "true" is not accepted
     * in place of a boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "isDirector")

    /**
     * numberOfShares, rank and transTypeId share this adapter. A share count such as 3000000000
     * exceeds Int range and fails the read rather than wrapping.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "numberOfShares")

    /**
     * The lookup runs in the constructor, so this Moshi instance must be able to supply a
     * LocalDateTime adapter. If it cannot, building this adapter fails, not reading a date. Only
     * rDate uses it; date stays a raw String.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, kotlin.collections.emptySet(), "rDate")

    /**
     * All locals start null, so any key absent from the JSON leaves that property null. A
     * duplicated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.Insider {
        var action: TransactionType? = null
        var amount: Double? = null
        var company: String? = null
        var currencyTypeId: CurrencyType? = null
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
        var rDate: LocalDateTime? = null
        var rank: Int? = null
        var stars: Double? = null
        var transTypeId: Int? = null
        var uId: String? = null
        // A JSON null or any non-object token here makes the read fail, because this method always
        // returns an Insider.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> action = this.nullableTransactionTypeAdapter.fromJson(reader)
                1 -> amount = this.nullableDoubleAdapter.fromJson(reader)
                2 -> company = this.nullableStringAdapter.fromJson(reader)
                3 -> currencyTypeId = this.nullableCurrencyTypeAdapter.fromJson(reader)
                4 -> date = this.nullableStringAdapter.fromJson(reader)
                5 -> expertImg = this.nullableAnyAdapter.fromJson(reader)
                6 -> isDirector = this.nullableBooleanAdapter.fromJson(reader)
                7 -> isOfficer = this.nullableBooleanAdapter.fromJson(reader)
                8 -> isOther = this.nullableBooleanAdapter.fromJson(reader)
                9 -> isTenPercentOwner = this.nullableBooleanAdapter.fromJson(reader)
                10 -> link = this.nullableStringAdapter.fromJson(reader)
                11 -> name = this.nullableStringAdapter.fromJson(reader)
                12 -> newPictureUrl = this.nullableAnyAdapter.fromJson(reader)
                13 -> numberOfShares = this.nullableIntAdapter.fromJson(reader)
                14 -> officerTitle = this.nullableStringAdapter.fromJson(reader)
                15 -> otherText = this.nullableStringAdapter.fromJson(reader)
                16 -> rDate = this.nullableLocalDateTimeAdapter.fromJson(reader)
                17 -> rank = this.nullableIntAdapter.fromJson(reader)
                18 -> stars = this.nullableDoubleAdapter.fromJson(reader)
                19 -> transTypeId = this.nullableIntAdapter.fromJson(reader)
                20 -> uId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before the value, since selectName returns -1
                    // without consuming the name.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the caller's reader continues after this object.
        reader.endObject()
        // Named arguments make this call independent of the constructor's parameter order. The
        // trailing comma is allowed in Kotlin argument lists.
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
            uId = uId,
        )
    }

    /**
     * A null Insider is rejected before any output, so callers needing null support must wrap this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse.Insider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the options order, regardless of the order they had in the JSON
        // that was read. Null properties are still passed to their adapters, and the writer's
        // serializeNulls setting decides whether they appear.
        writer.name("action")
        this.nullableTransactionTypeAdapter.toJson(writer, value_.action)
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("company")
        this.nullableStringAdapter.toJson(writer, value_.company)
        writer.name("currencyTypeId")
        this.nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeId)
        writer.name("date")
        this.nullableStringAdapter.toJson(writer, value_.date)
        writer.name("expertImg")
        this.nullableAnyAdapter.toJson(writer, value_.expertImg)
        writer.name("isDirector")
        this.nullableBooleanAdapter.toJson(writer, value_.isDirector)
        writer.name("isOfficer")
        this.nullableBooleanAdapter.toJson(writer, value_.isOfficer)
        writer.name("isOther")
        this.nullableBooleanAdapter.toJson(writer, value_.isOther)
        writer.name("isTenPercentOwner")
        this.nullableBooleanAdapter.toJson(writer, value_.isTenPercentOwner)
        writer.name("link")
        this.nullableStringAdapter.toJson(writer, value_.link)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("newPictureUrl")
        this.nullableAnyAdapter.toJson(writer, value_.newPictureUrl)
        writer.name("numberOfShares")
        this.nullableIntAdapter.toJson(writer, value_.numberOfShares)
        writer.name("officerTitle")
        this.nullableStringAdapter.toJson(writer, value_.officerTitle)
        writer.name("otherText")
        this.nullableStringAdapter.toJson(writer, value_.otherText)
        writer.name("rDate")
        this.nullableLocalDateTimeAdapter.toJson(writer, value_.rDate)
        writer.name("rank")
        this.nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("stars")
        this.nullableDoubleAdapter.toJson(writer, value_.stars)
        writer.name("transTypeId")
        this.nullableIntAdapter.toJson(writer, value_.transTypeId)
        writer.name("uId")
        this.nullableStringAdapter.toJson(writer, value_.uId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockDataResponse.Insider)"
    }
}
