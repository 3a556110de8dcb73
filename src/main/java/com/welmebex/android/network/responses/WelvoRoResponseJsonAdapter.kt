/*
 * Reads and writes WelvoRoResponse as a flat JSON object of seventeen optional keys. fromJson
 * collects each known key into a nullable local through a type-specific adapter and skips all
 * other keys. It passes all seventeen values by name to the constructor, so an absent key and a
 * JSON null both yield null. toJson writes the same seventeen keys in a fixed order. Adapters are
 * shared by fields of the same type, so a change to the nullable Int adapter, for example, affects
 * popularity, buy, sell, hold and stockId together.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import java.time.LocalDateTime

@Suppress("ClassName")
class WelvoRoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WelvoRoResponse>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * depend on this order; inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "popularity",
        "sentiment", "sector", "sectorID", "marketCap", "buy", "sell", "hold", "priceTarget",
        "stockCurrencyTypeID", "rating", "companyName", "quarterlyTrend", "lastRatingDate",
        "marketCountryId", "stockId")

    /**
     * The name argument is just the first property that uses this adapter; the same adapter also
     * serves sentiment, sector and companyName.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "ticker")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "popularity")

    private val nullableSectorAdapter = moshi.adapter<Sector?>(Sector::class.java, emptySet(),
        "sectorID")

    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "marketCap")

    private val nullableCurrencyTypeAdapter = moshi.adapter<CurrencyType?>(CurrencyType::class.java,
        emptySet(), "stockCurrencyTypeID")

    private val nullableRatingTypeAdapter = moshi.adapter<RatingType?>(RatingType::class.java,
        emptySet(), "rating")

    /**
     * Moshi has no built-in adapter for LocalDateTime, so this lookup relies on one being
     * registered on the Moshi passed in, and building this adapter throws otherwise.
     */
    private val nullableLocalDateTimeAdapter = moshi.adapter<LocalDateTime?>(LocalDateTime::class.java,
        emptySet(), "lastRatingDate")

    private val nullableCountryAdapter = moshi.adapter<Country?>(Country::class.java,
        emptySet(), "marketCountryId")

    /**
     * A key that appears more than once keeps its last value, because each branch simply
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader): WelvoRoResponse {
        var ticker: String? = null
        var popularity: Int? = null
        var sentiment: String? = null
        var sector: String? = null
        var sectorId: Sector? = null
        var marketCap: Double? = null
        var buy: Int? = null
        var sell: Int? = null
        var hold: Int? = null
        var priceTarget: Double? = null
        var stockCurrencyType: CurrencyType? = null
        var rating: RatingType? = null
        var companyName: String? = null
        // Holds the "quarterlyTrend" value. Several local names differ from their keys (sectorId,
        // stockCurrencyType and stockID too), but only the index and the named arguments below
        // decide the mapping.
        var direction: Double? = null
        var lastRatingDate: LocalDateTime? = null
        var marketCountryId: Country? = null
        var stockID: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticker = nullableStringAdapter.fromJson(reader)
                1 -> popularity = nullableIntAdapter.fromJson(reader)
                2 -> sentiment = nullableStringAdapter.fromJson(reader)
                3 -> sector = nullableStringAdapter.fromJson(reader)
                // "sectorID" is decoded as a Sector through its own adapter, while the separate
                // "sector" key stays a raw string; both can be present and are kept independently.
                4 -> sectorId = nullableSectorAdapter.fromJson(reader)
                5 -> marketCap = nullableDoubleAdapter.fromJson(reader)
                6 -> buy = nullableIntAdapter.fromJson(reader)
                7 -> sell = nullableIntAdapter.fromJson(reader)
                8 -> hold = nullableIntAdapter.fromJson(reader)
                9 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                10 -> stockCurrencyType = nullableCurrencyTypeAdapter.fromJson(reader)
                11 -> rating = nullableRatingTypeAdapter.fromJson(reader)
                12 -> companyName = nullableStringAdapter.fromJson(reader)
                13 -> direction = nullableDoubleAdapter.fromJson(reader)
                14 -> lastRatingDate = nullableLocalDateTimeAdapter.fromJson(reader)
                15 -> marketCountryId = nullableCountryAdapter.fromJson(reader)
                16 -> stockID = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // No field is required and nothing is validated, so an empty object {} yields a
        // WelvoRoResponse with every listed property null.
        reader.endObject()
        return WelvoRoResponse(
            ticker = ticker,
            popularity = popularity,
            sentiment = sentiment,
            sector = sector,
            sectorID = sectorId,
            marketCap = marketCap,
            buy = buy,
            sell = sell,
            hold = hold,
            priceTarget = priceTarget,
            stockCurrencyTypeID = stockCurrencyType,
            rating = rating,
            companyName = companyName,
            quarterlyTrend = direction,
            lastRatingDate = lastRatingDate,
            marketCountryId = marketCountryId,
            stockId = stockID
        )
    }

    /**
     * Null properties are handed to the nullable adapters, which emit JSON null; the writer's
     * serializeNulls setting decides whether those pairs appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: WelvoRoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("popularity")
        nullableIntAdapter.toJson(writer, value_.popularity)
        writer.name("sentiment")
        nullableStringAdapter.toJson(writer, value_.sentiment)
        writer.name("sector")
        nullableStringAdapter.toJson(writer, value_.sector)
        writer.name("sectorID")
        nullableSectorAdapter.toJson(writer, value_.sectorID)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("buy")
        nullableIntAdapter.toJson(writer, value_.buy)
        writer.name("sell")
        nullableIntAdapter.toJson(writer, value_.sell)
        writer.name("hold")
        nullableIntAdapter.toJson(writer, value_.hold)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("stockCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value_.stockCurrencyTypeID)
        writer.name("rating")
        nullableRatingTypeAdapter.toJson(writer, value_.rating)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        // The key written is "quarterlyTrend" from the quarterlyTrend property, which matches
        // index 13 on read, so a round trip keeps the value.
        writer.name("quarterlyTrend")
        nullableDoubleAdapter.toJson(writer, value_.quarterlyTrend)
        writer.name("lastRatingDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.lastRatingDate)
        writer.name("marketCountryId")
        nullableCountryAdapter.toJson(writer, value_.marketCountryId)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        // Keys are written in the same order as in options, though reading matches by name, so
        // that order is not needed to read them back.
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"WelvoRoResponse"})"
}
