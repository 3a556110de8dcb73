/*
 * Converts the alert object between JSON and SubscribeExpertResponse.Alert for Moshi. Reading
 * matches each key against a fixed name table and hands its value to one of five per-type nullable
 * adapters, which are obtained from the Moshi instance at construction. The Alert is built only
 * after the object closes. Writing emits all seventeen keys in table order through the same
 * adapters, which are shared across fields of the same type, so a call keeps no state on the
 * instance.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

internal class SubscribeExpertResponse_AlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscribeExpertResponse.Alert>() {
    /**
     * selectName returns a key's position in this table, so this order must match the numbered
     * branches in fromJson. Inserting a key in the middle shifts every later index, and a key not
     * listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionId",
        "amount", "companyName", "date", "expertName", "expertType", "firm", "id", "newPictureUrl",
        "pictureUrl", "position", "priceTarget", "priceTargetCurrencyCode", "rank", "ratingId",
        "ticker", "totalRanked")

    /**
     * Uses boxed Integer rather than primitive int, so a JSON null decodes to null instead of
     * failing. The same adapter serves all six Int fields, and the last argument only labels
     * lookup errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "actionId")

    /**
     * Decodes into plain JSON shapes: objects become maps, arrays become lists and every number
     * becomes a Double, so an amount of 5 reads back as 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")

    /**
     * Moshi has no built-in java.time adapter, so the Moshi passed in must already supply one for
     * LocalDateTime or this lookup fails at construction.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTarget")

    override fun fromJson(reader: JsonReader): SubscribeExpertResponse.Alert {
        // Every field starts null, so a key absent from the JSON leaves its property null, and a
        // key that appears twice keeps the later value.
        var actionId: Int? = null
        var amount: Any? = null
        var companyName: String? = null
        var date: LocalDateTime? = null
        var expertName: String? = null
        var expertType: Int? = null
        var firm: String? = null
        var id: Int? = null
        var newPictureUrl: Any? = null
        var pictureUrl: String? = null
        var position: Any? = null
        var priceTarget: Double? = null
        var priceTargetCurrencyCode: String? = null
        var rank: Int? = null
        var ratingId: Int? = null
        var ticker: String? = null
        var totalRanked: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actionId = nullableIntAdapter.fromJson(reader)
                1 -> amount = nullableAnyAdapter.fromJson(reader)
                2 -> companyName = nullableStringAdapter.fromJson(reader)
                3 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                4 -> expertName = nullableStringAdapter.fromJson(reader)
                5 -> expertType = nullableIntAdapter.fromJson(reader)
                6 -> firm = nullableStringAdapter.fromJson(reader)
                7 -> id = nullableIntAdapter.fromJson(reader)
                8 -> newPictureUrl = nullableAnyAdapter.fromJson(reader)
                9 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                10 -> position = nullableAnyAdapter.fromJson(reader)
                11 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                12 -> priceTargetCurrencyCode = nullableStringAdapter.fromJson(reader)
                13 -> rank = nullableIntAdapter.fromJson(reader)
                14 -> ratingId = nullableIntAdapter.fromJson(reader)
                15 -> ticker = nullableStringAdapter.fromJson(reader)
                16 -> totalRanked = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name and then its whole
                    // value, including any nested object or array, must both be consumed before
                    // the loop reaches the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscribeExpertResponse.Alert(
            actionId = actionId,
            amount = amount,
            companyName = companyName,
            date = date,
            expertName = expertName,
            expertType = expertType,
            firm = firm,
            id = id,
            newPictureUrl = newPictureUrl,
            pictureUrl = pictureUrl,
            position = position,
            priceTarget = priceTarget,
            priceTargetCurrencyCode = priceTargetCurrencyCode,
            rank = rank,
            ratingId = ratingId,
            ticker = ticker,
            totalRanked = totalRanked
        )
    }

    /**
     * A null Alert is rejected rather than written as JSON null, so callers that may pass null
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SubscribeExpertResponse.Alert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its value is null. With the writer's default of not
        // serializing nulls, the pending name is dropped, so an Alert with only ticker set writes
        // just the ticker key.
        writer.beginObject()
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value_.actionId)
        writer.name("amount")
        nullableAnyAdapter.toJson(writer, value_.amount)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("expertName")
        nullableStringAdapter.toJson(writer, value_.expertName)
        writer.name("expertType")
        nullableIntAdapter.toJson(writer, value_.expertType)
        writer.name("firm")
        nullableStringAdapter.toJson(writer, value_.firm)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("newPictureUrl")
        nullableAnyAdapter.toJson(writer, value_.newPictureUrl)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("position")
        nullableAnyAdapter.toJson(writer, value_.position)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("priceTargetCurrencyCode")
        nullableStringAdapter.toJson(writer, value_.priceTargetCurrencyCode)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("ratingId")
        nullableIntAdapter.toJson(writer, value_.ratingId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("totalRanked")
        nullableIntAdapter.toJson(writer, value_.totalRanked)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the exact label length: 21 characters before the type name, 29 for
     * SubscribeExpertResponse.Alert and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(51) { append("GeneratedJsonAdapter(").append("SubscribeExpertResponse.Alert").append(')') }
}
