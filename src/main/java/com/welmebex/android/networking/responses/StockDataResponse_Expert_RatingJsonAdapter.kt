/*
 * Maps a single expert rating between JSON and StockDataResponse.Expert.Rating with Moshi. The
 * constructor looks up one adapter per value type, covering enums, numbers, strings, LocalDateTime
 * and the nested Quote, and each adapter is shared by every property of that type. fromJson walks
 * the object key by key into nineteen nullable locals, skips unknown keys, and creates the Rating
 * only after the object closes. toJson emits the same nineteen keys in the same alphabetical
 * order, delegating each value to its shared adapter, and passes the nested quote to the Quote
 * adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.RatingType

import java.time.LocalDateTime

class StockDataResponse_Expert_RatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.Expert.Rating>() {
    /**
     * The index of each name must match its when branch in fromJson (0 for actionId through 18 for
     * url). Note that "d" and "date", and "time" and "timestamp", are separate keys with separate
     * types.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionId",
        "convertedPriceTarget", "convertedPriceTargetCurrency",
        "convertedPriceTargetCurrencyCode", "d", "date", "id", "pos", "priceTarget",
        "priceTargetCurrency", "priceTargetCurrencyCode", "quote", "rD", "ratingId", "site",
        "siteName", "time", "timestamp", "url")

    /**
     * All of these adapters are resolved as soon as the constructor runs, so the Moshi instance
     * must already be able to supply adapters for these enums, for LocalDateTime and for Quote, or
     * construction fails.
     */
    private val nullableExpertOperationActionAdapter: JsonAdapter<ExpertOperationAction?> =
        moshi.adapter(ExpertOperationAction::class.java, emptySet(), "actionId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "convertedPriceTarget")

    /**
     * Shared by the four Int? properties: convertedPriceTargetCurrency, id, pos and
     * priceTargetCurrency.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "convertedPriceTargetCurrency")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "convertedPriceTargetCurrencyCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "d")

    /**
     * Shared by date, rD and timestamp, so all three must use whatever JSON format this one
     * adapter parses and writes.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * The quote key holds a nested object that is decoded by the adapter Moshi returns for Quote,
     * not by code in this class.
     */
    private val nullableQuoteAdapter: JsonAdapter<StockDataResponse.Expert.Rating.Quote?> =
        moshi.adapter(StockDataResponse.Expert.Rating.Quote::class.java, emptySet(), "quote")

    private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> =
        moshi.adapter(RatingType::class.java, emptySet(), "ratingId")

    /**
     * 53 = "GeneratedJsonAdapter(" (21) + "StockDataResponse.Expert.Rating" (31) + ")" (1).
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.Expert.Rating").append(')')
    }

    /**
     * Every one of the nineteen properties is optional: an absent key or a JSON null leaves the
     * local as null, and nothing here checks that any field is present.
     */
    public override fun fromJson(reader: JsonReader): StockDataResponse.Expert.Rating {
        var actionId: ExpertOperationAction? = null
        var convertedPriceTarget: Double? = null
        var convertedPriceTargetCurrency: Int? = null
        var convertedPriceTargetCurrencyCode: CurrencyType? = null
        var d: String? = null
        var date: LocalDateTime? = null
        var id: Int? = null
        var pos: Int? = null
        var priceTarget: Double? = null
        var priceTargetCurrency: Int? = null
        var priceTargetCurrencyCode: CurrencyType? = null
        var quote: StockDataResponse.Expert.Rating.Quote? = null
        var rD: LocalDateTime? = null
        var ratingId: RatingType? = null
        var site: String? = null
        var siteName: String? = null
        var time: String? = null
        var timestamp: LocalDateTime? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each branch simply assigns to
            // its local.
            when (reader.selectName(options)) {
                0 -> actionId = nullableExpertOperationActionAdapter.fromJson(reader)
                1 -> convertedPriceTarget = nullableDoubleAdapter.fromJson(reader)
                2 -> convertedPriceTargetCurrency = nullableIntAdapter.fromJson(reader)
                3 -> convertedPriceTargetCurrencyCode = nullableCurrencyTypeAdapter.fromJson(reader)
                4 -> d = nullableStringAdapter.fromJson(reader)
                5 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                6 -> id = nullableIntAdapter.fromJson(reader)
                7 -> pos = nullableIntAdapter.fromJson(reader)
                8 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                9 -> priceTargetCurrency = nullableIntAdapter.fromJson(reader)
                10 -> priceTargetCurrencyCode = nullableCurrencyTypeAdapter.fromJson(reader)
                11 -> quote = nullableQuoteAdapter.fromJson(reader)
                // rD uses the LocalDateTime adapter like date and timestamp, while d and time stay
                // raw strings.
                12 -> rD = nullableLocalDateTimeAdapter.fromJson(reader)
                13 -> ratingId = nullableRatingTypeAdapter.fromJson(reader)
                14 -> site = nullableStringAdapter.fromJson(reader)
                15 -> siteName = nullableStringAdapter.fromJson(reader)
                16 -> time = nullableStringAdapter.fromJson(reader)
                17 -> timestamp = nullableLocalDateTimeAdapter.fromJson(reader)
                18 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader in step when the
                    // server adds fields that this mapping does not know.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Rating is built from the locals only after endObject has confirmed the closing
        // brace.
        return StockDataResponse.Expert.Rating(
            actionId = actionId,
            convertedPriceTarget = convertedPriceTarget,
            convertedPriceTargetCurrency = convertedPriceTargetCurrency,
            convertedPriceTargetCurrencyCode = convertedPriceTargetCurrencyCode,
            d = d,
            date = date,
            id = id,
            pos = pos,
            priceTarget = priceTarget,
            priceTargetCurrency = priceTargetCurrency,
            priceTargetCurrencyCode = priceTargetCurrencyCode,
            quote = quote,
            rD = rD,
            ratingId = ratingId,
            site = site,
            siteName = siteName,
            time = time,
            timestamp = timestamp,
            url = url
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: StockDataResponse.Expert.Rating?) {
        // A bare null cannot be written by this adapter; callers that may hold a null Rating need
        // the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The write order matches the options order, so reading back JSON produced here maps every
        // key to its own branch.
        writer.beginObject()
        writer.name("actionId")
        nullableExpertOperationActionAdapter.toJson(writer, value.actionId)
        writer.name("convertedPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.convertedPriceTarget)
        writer.name("convertedPriceTargetCurrency")
        nullableIntAdapter.toJson(writer, value.convertedPriceTargetCurrency)
        writer.name("convertedPriceTargetCurrencyCode")
        nullableCurrencyTypeAdapter.toJson(writer, value.convertedPriceTargetCurrencyCode)
        writer.name("d")
        nullableStringAdapter.toJson(writer, value.d)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("pos")
        nullableIntAdapter.toJson(writer, value.pos)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value.priceTarget)
        writer.name("priceTargetCurrency")
        nullableIntAdapter.toJson(writer, value.priceTargetCurrency)
        writer.name("priceTargetCurrencyCode")
        nullableCurrencyTypeAdapter.toJson(writer, value.priceTargetCurrencyCode)
        writer.name("quote")
        // A null quote is passed on to the Quote adapter as null, and the writer's settings decide
        // how it appears.
        nullableQuoteAdapter.toJson(writer, value.quote)
        writer.name("rD")
        nullableLocalDateTimeAdapter.toJson(writer, value.rD)
        writer.name("ratingId")
        nullableRatingTypeAdapter.toJson(writer, value.ratingId)
        writer.name("site")
        nullableStringAdapter.toJson(writer, value.site)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value.siteName)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value.time)
        writer.name("timestamp")
        nullableLocalDateTimeAdapter.toJson(writer, value.timestamp)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
