/*
 * Moshi adapter for WelvoRoResponse, a flat JSON object of 17 keys. fromJson matches each key by
 * its index in options and decodes it with the adapter for that field's type into a nullable
 * local. It then passes all 17 locals to the constructor by name. This code neither requires any
 * key nor rejects null, so an absent key leaves its property null. toJson writes the same 17 keys
 * back in the same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import java.time.LocalDateTime

class WelvoRoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelvoRoResponse>() {
    /**
     * A name's index in this list is its case number in fromJson's when, so inserting or
     * reordering a name here needs the same change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "popularity",
            "sentiment", "sector", "sectorID", "marketCap", "buy", "sell", "hold", "priceTarget",
            "stockCurrencyTypeID", "rating", "companyName", "quarterlyTrend", "lastRatingDate",
            "marketCountryId", "stockId")

    /**
     * Shared by ticker, sentiment, sector and companyName; the last argument only names the field
     * for error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ticker")

    /**
     * Boxed Integer type, matching the nullable Int? locals; shared by popularity, buy, sell, hold
     * and stockId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "popularity")

    /**
     * Reads the sectorID key, while the sector key is read as a plain string by stringAdapter.
     */
    private val sectorAdapter: JsonAdapter<Sector> = moshi.adapter(Sector::class.java, emptySet(),
            "sectorID")

    /**
     * Shared by marketCap, priceTarget and quarterlyTrend.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "marketCap")

    private val currencyTypeAdapter: JsonAdapter<CurrencyType> =
            moshi.adapter(CurrencyType::class.java, emptySet(), "stockCurrencyTypeID")

    private val ratingTypeAdapter: JsonAdapter<RatingType> =
            moshi.adapter(RatingType::class.java, emptySet(), "rating")

    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi passed in must have one
     * registered or this lookup throws when the adapter is built.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "lastRatingDate")

    private val countryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java,
            emptySet(), "marketCountryId")

    /**
     * 44 is only the builder's starting capacity; the result is
     * GeneratedJsonAdapter(WelvoRoResponse).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("WelvoRoResponse")
        append(')')
        this.toString()
    }

    /**
     * Worked case: {"ticker":"ABC","buy":3,"extra":1} gives ticker ABC and buy 3, skips extra, and
     * leaves the other 15 properties null.
     */
    override fun fromJson(reader: JsonReader): WelvoRoResponse {
        var ticker: String? = null
        var popularity: Int? = null
        var sentiment: String? = null
        var sector: String? = null
        var sectorID: Sector? = null
        var marketCap: Double? = null
        var buy: Int? = null
        var sell: Int? = null
        var hold: Int? = null
        var priceTarget: Double? = null
        var stockCurrencyTypeID: CurrencyType? = null
        var rating: RatingType? = null
        var companyName: String? = null
        var quarterlyTrend: Double? = null
        var lastRatingDate: LocalDateTime? = null
        var marketCountryId: Country? = null
        var stockId: Int? = null
        reader.beginObject()
        // A repeated key is decoded again, and its later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticker = stringAdapter.fromJson(reader)
                1 -> popularity = intAdapter.fromJson(reader)
                2 -> sentiment = stringAdapter.fromJson(reader)
                3 -> sector = stringAdapter.fromJson(reader)
                4 -> sectorID = sectorAdapter.fromJson(reader)
                5 -> marketCap = doubleAdapter.fromJson(reader)
                6 -> buy = intAdapter.fromJson(reader)
                7 -> sell = intAdapter.fromJson(reader)
                8 -> hold = intAdapter.fromJson(reader)
                9 -> priceTarget = doubleAdapter.fromJson(reader)
                10 -> stockCurrencyTypeID = currencyTypeAdapter.fromJson(reader)
                11 -> rating = ratingTypeAdapter.fromJson(reader)
                12 -> companyName = stringAdapter.fromJson(reader)
                13 -> quarterlyTrend = doubleAdapter.fromJson(reader)
                14 -> lastRatingDate = localDateTimeAdapter.fromJson(reader)
                15 -> marketCountryId = countryAdapter.fromJson(reader)
                16 -> stockId = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their whole value, including nested
                    // objects or arrays.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller.
        reader.endObject()
        // Every argument is passed explicitly, so any default values declared on WelvoRoResponse
        // are never used; a missing key yields null, not a default.
        return WelvoRoResponse(
                ticker = ticker,
                popularity = popularity,
                sentiment = sentiment,
                sector = sector,
                sectorID = sectorID,
                marketCap = marketCap,
                buy = buy,
                sell = sell,
                hold = hold,
                priceTarget = priceTarget,
                stockCurrencyTypeID = stockCurrencyTypeID,
                rating = rating,
                companyName = companyName,
                quarterlyTrend = quarterlyTrend,
                lastRatingDate = lastRatingDate,
                marketCountryId = marketCountryId,
                stockId = stockId
        )
    }

    override fun toJson(writer: JsonWriter, value: WelvoRoResponse?) {
        // The parameter is nullable to match JsonAdapter, but a null here fails; nullSafe() wraps
        // the adapter so that it writes JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key goes through the same adapter that reads it, so the keys written are exactly
        // the ones fromJson recognizes.
        writer.beginObject()
        writer.name("ticker")
        stringAdapter.toJson(writer, value.ticker)
        writer.name("popularity")
        intAdapter.toJson(writer, value.popularity)
        writer.name("sentiment")
        stringAdapter.toJson(writer, value.sentiment)
        writer.name("sector")
        stringAdapter.toJson(writer, value.sector)
        writer.name("sectorID")
        sectorAdapter.toJson(writer, value.sectorID)
        writer.name("marketCap")
        doubleAdapter.toJson(writer, value.marketCap)
        writer.name("buy")
        intAdapter.toJson(writer, value.buy)
        writer.name("sell")
        intAdapter.toJson(writer, value.sell)
        writer.name("hold")
        intAdapter.toJson(writer, value.hold)
        writer.name("priceTarget")
        doubleAdapter.toJson(writer, value.priceTarget)
        writer.name("stockCurrencyTypeID")
        currencyTypeAdapter.toJson(writer, value.stockCurrencyTypeID)
        writer.name("rating")
        ratingTypeAdapter.toJson(writer, value.rating)
        writer.name("companyName")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("quarterlyTrend")
        doubleAdapter.toJson(writer, value.quarterlyTrend)
        writer.name("lastRatingDate")
        localDateTimeAdapter.toJson(writer, value.lastRatingDate)
        writer.name("marketCountryId")
        countryAdapter.toJson(writer, value.marketCountryId)
        writer.name("stockId")
        intAdapter.toJson(writer, value.stockId)
        writer.endObject()
    }
}
