/*
 * Converts one earnings-calendar entry between a JSON object and EarningsCalendarResponseItem
 * through Moshi. The constructor fetches one delegate adapter per value type from the given Moshi,
 * and fields of the same type share it: the single Double adapter reads eps, lastEps and
 * reportedEPS. fromJson matches each incoming name to an index in the options table, decodes into
 * a local, and builds the item once the object closes. toJson writes the twelve names in the
 * table's order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.EarningReleaseTime
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class EarningsCalendarResponse_EarningsCalendarResponseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EarningsCalendarResponse.EarningsCalendarResponseItem>() {

    @Volatile
    private var constructorRef: Constructor<EarningsCalendarResponse.EarningsCalendarResponseItem>? = null

    /**
     * selectName returns a name's position in this list, so the indexes in fromJson's branches
     * must stay in step with it: reordering names without reordering branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "company",
        "date",
        "eps",
        "epsCurrencyTypeID",
        "lastEps",
        "marketCap",
        "periodEnding",
        "reportedEPS",
        "ticker",
        "timeOfDay",
        "currencyTypeID",
        "stockTypeId"
    )

    /**
     * The third argument only labels lookup errors; this one adapter also decodes periodEnding and
     * ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "company")

    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi passed in must have one
     * registered for LocalDateTime, or building this adapter throws.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * javaObjectType requests boxed java.lang.Double, so a JSON null becomes a Kotlin null instead
     * of failing as it would for a primitive double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "eps")

    /**
     * Shared by epsCurrencyTypeID and currencyTypeID, so both fields always decode and encode the
     * same way.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "epsCurrencyTypeID")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "marketCap")

    private val nullableEarningReleaseTimeAdapter: JsonAdapter<EarningReleaseTime?> =
        moshi.adapter(EarningReleaseTime::class.java, emptySet(), "timeOfDay")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockTypeId")

    /**
     * No field is required: a name that never appears stays null, so an empty object {} yields an
     * item with all twelve fields null. If a name repeats, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): EarningsCalendarResponse.EarningsCalendarResponseItem {
        var company: String? = null
        var date: LocalDateTime? = null
        var eps: Double? = null
        var epsCurrencyTypeID: CurrencyType? = null
        var lastEps: Double? = null
        var marketCap: Long? = null
        var periodEnding: String? = null
        var reportedEPS: Double? = null
        var ticker: String? = null
        var timeOfDay: EarningReleaseTime? = null
        var currencyTypeID: CurrencyType? = null
        var stockTypeId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names yield -1, which the last branch handles.
            when (reader.selectName(options)) {
                0 -> company = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> eps = nullableDoubleAdapter.fromJson(reader)
                3 -> epsCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                4 -> lastEps = nullableDoubleAdapter.fromJson(reader)
                5 -> marketCap = nullableLongAdapter.fromJson(reader)
                6 -> periodEnding = nullableStringAdapter.fromJson(reader)
                7 -> reportedEPS = nullableDoubleAdapter.fromJson(reader)
                8 -> ticker = nullableStringAdapter.fromJson(reader)
                9 -> timeOfDay = nullableEarningReleaseTimeAdapter.fromJson(reader)
                10 -> currencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                11 -> stockTypeId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, including any nested object or
                    // array, keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so a caller reading an array of items is positioned at the
        // next element.
        reader.endObject()
        return EarningsCalendarResponse.EarningsCalendarResponseItem(
            company = company,
            date = date,
            eps = eps,
            epsCurrencyTypeID = epsCurrencyTypeID,
            lastEps = lastEps,
            marketCap = marketCap,
            periodEnding = periodEnding,
            reportedEPS = reportedEPS,
            ticker = ticker,
            timeOfDay = timeOfDay,
            currencyTypeID = currencyTypeID,
            stockTypeId = stockTypeId,
        )
    }

    /**
     * Writes every property, null or not; whether null ones appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: EarningsCalendarResponse.EarningsCalendarResponseItem?,
    ) {
        // A null item is rejected rather than written as JSON null; callers that need nulls wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("eps")
        nullableDoubleAdapter.toJson(writer, value_.eps)
        writer.name("epsCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value_.epsCurrencyTypeID)
        writer.name("lastEps")
        nullableDoubleAdapter.toJson(writer, value_.lastEps)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value_.marketCap)
        writer.name("periodEnding")
        nullableStringAdapter.toJson(writer, value_.periodEnding)
        writer.name("reportedEPS")
        nullableDoubleAdapter.toJson(writer, value_.reportedEPS)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("timeOfDay")
        nullableEarningReleaseTimeAdapter.toJson(writer, value_.timeOfDay)
        writer.name("currencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeID)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value_.stockTypeId)
        writer.endObject()
    }

    /**
     * Names the adapter in messages and debugging output; 75 is the initial buffer capacity and
     * equals the length of the text.
     */
    override fun toString(): String =
        buildString(75) { append("GeneratedJsonAdapter(EarningsCalendarResponse.EarningsCalendarResponseItem)") }
}
