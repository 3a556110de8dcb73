/*
 * Maps the JSON object for one stock entry to MostRecommendedStocksResponse.Stock and back. The
 * constructor obtains ten field adapters from the given Moshi instance, one per distinct field
 * type, and fromJson and toJson share them across the 22 keys. fromJson fills local variables from
 * whichever keys appear, in any order, then builds the object with absent keys left null. toJson
 * writes all 22 names in the fixed order of the option list.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.Sector
import java.time.LocalDateTime

class MostRecommendedStocksResponse_StockJsonAdapter(moshi: Moshi) :
    JsonAdapter<MostRecommendedStocksResponse.Stock>() {
    /**
     * Each name's position is its branch number in fromJson, from 0 for lastRating to 21 for
     * ticker. The list is alphabetical, so a key inserted in order renumbers every branch after
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastRating", "market", "marketCountryId", "mktCap", "name", "price",
        "priceChange", "priceChangeCurrencyType", "priceChangePercent", "priceTarget",
        "rLastRating", "rating", "reason", "recentStockBehaviour",
        "recentStockBehaviourPercent", "score", "sector", "sectorEnum",
        "stockCurrencyTypeID", "stockId", "stockUid", "ticker"
    )

    /**
     * This adapter is shared by the eight text fields, including priceChange, priceChangePercent
     * and recentStockBehaviourPercent, which are kept as strings rather than parsed as numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastRating")

    private val nullableCountryAdapter: JsonAdapter<Country?> =
        moshi.adapter(Country::class.java, emptySet(), "marketCountryId")
    /**
     * Shared by mktCap, price, priceTarget and score. The boxed Double type lets a JSON null map
     * to a Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "mktCap")
    /**
     * Serves both priceChangeCurrencyType and stockCurrencyTypeID.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "priceChangeCurrencyType")
    /**
     * Moshi has no built-in java.time adapter, so this lookup depends on the given Moshi instance
     * supplying one for LocalDateTime. Because the lookup runs in the constructor, a missing
     * adapter fails when this adapter is created rather than on the first parse.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "rLastRating")
    private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
        moshi.adapter(ConsensusRating::class.java, emptySet(), "rating")
    /**
     * The nested reason object is read and written by whatever adapter Moshi supplies for
     * Stock.Reason, so its inner keys are handled there and not in this class.
     */
    private val nullableReasonAdapter: JsonAdapter<MostRecommendedStocksResponse.Stock.Reason?> =
        moshi.adapter(
            MostRecommendedStocksResponse.Stock.Reason::class.java,
            emptySet(),
            "reason"
        )

    /**
     * Types.newParameterizedType builds the List<Double> type, so Moshi returns a list adapter
     * that reads each element with the boxed Double adapter. A null inside the array can therefore
     * come through as a null entry.
     */
    private val nullableListOfNullableDoubleAdapter: JsonAdapter<List<Double?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Double::class.javaObjectType
            ), emptySet(), "recentStockBehaviour"
        )
    /**
     * Serves both sector and sectorEnum.
     */
    private val nullableSectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sector")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")

    override fun fromJson(reader: JsonReader): MostRecommendedStocksResponse.Stock {
        var lastRating: String? = null
        var market: String? = null
        var marketCountryId: Country? = null
        var mktCap: Double? = null
        var name: String? = null
        var price: Double? = null
        var priceChange: String? = null
        var priceChangeCurrencyType: CurrencyType? = null
        var priceChangePercent: String? = null
        var priceTarget: Double? = null
        var rLastRating: LocalDateTime? = null
        var rating: ConsensusRating? = null
        var reason: MostRecommendedStocksResponse.Stock.Reason? = null
        var recentStockBehaviour: List<Double?>? = null
        var recentStockBehaviourPercent: String? = null
        var score: Double? = null
        var sector: Sector? = null
        var sectorEnum: Sector? = null
        var stockCurrencyTypeID: CurrencyType? = null
        var stockId: Int? = null
        var stockUid: String? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and the last occurrence of a repeated key wins. For
            // {"ticker":"X","stockId":7,"extra":[1,2]}, branch 21 sets ticker, branch 19 sets
            // stockId, and "extra" falls to -1 and is skipped whole; the other twenty fields stay
            // null.
            when (reader.selectName(options)) {
                0 -> lastRating = nullableStringAdapter.fromJson(reader)
                1 -> market = nullableStringAdapter.fromJson(reader)
                2 -> marketCountryId = nullableCountryAdapter.fromJson(reader)
                3 -> mktCap = nullableDoubleAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> price = nullableDoubleAdapter.fromJson(reader)
                6 -> priceChange = nullableStringAdapter.fromJson(reader)
                7 -> priceChangeCurrencyType = nullableCurrencyTypeAdapter.fromJson(reader)
                8 -> priceChangePercent = nullableStringAdapter.fromJson(reader)
                9 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                10 -> rLastRating = nullableLocalDateTimeAdapter.fromJson(reader)
                11 -> rating = nullableConsensusRatingAdapter.fromJson(reader)
                12 -> reason = nullableReasonAdapter.fromJson(reader)
                13 -> recentStockBehaviour = nullableListOfNullableDoubleAdapter.fromJson(reader)
                14 -> recentStockBehaviourPercent = nullableStringAdapter.fromJson(reader)
                15 -> score = nullableDoubleAdapter.fromJson(reader)
                16 -> sector = nullableSectorAdapter.fromJson(reader)
                17 -> sectorEnum = nullableSectorAdapter.fromJson(reader)
                18 -> stockCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                19 -> stockId = nullableIntAdapter.fromJson(reader)
                20 -> stockUid = nullableStringAdapter.fromJson(reader)
                21 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue. skipValue then discards a nested array or object in full.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields a Stock whose 22 properties are all
        // null.
        return MostRecommendedStocksResponse.Stock(
            lastRating = lastRating,
            market = market,
            marketCountryId = marketCountryId,
            mktCap = mktCap,
            name = name,
            price = price,
            priceChange = priceChange,
            priceChangeCurrencyType = priceChangeCurrencyType,
            priceChangePercent = priceChangePercent,
            priceTarget = priceTarget,
            rLastRating = rLastRating,
            rating = rating,
            reason = reason,
            recentStockBehaviour = recentStockBehaviour,
            recentStockBehaviourPercent = recentStockBehaviourPercent,
            score = score,
            sector = sector,
            sectorEnum = sectorEnum,
            stockCurrencyTypeID = stockCurrencyTypeID,
            stockId = stockId,
            stockUid = stockUid,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value: MostRecommendedStocksResponse.Stock?) {
        if (value == null) {
            // Null is rejected instead of written, so a nullable Stock needs the nullSafe()
            // wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastRating")
        nullableStringAdapter.toJson(writer, value.lastRating)
        writer.name("market")
        nullableStringAdapter.toJson(writer, value.market)
        writer.name("marketCountryId")
        nullableCountryAdapter.toJson(writer, value.marketCountryId)
        writer.name("mktCap")
        nullableDoubleAdapter.toJson(writer, value.mktCap)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("priceChange")
        nullableStringAdapter.toJson(writer, value.priceChange)
        writer.name("priceChangeCurrencyType")
        nullableCurrencyTypeAdapter.toJson(writer, value.priceChangeCurrencyType)
        writer.name("priceChangePercent")
        nullableStringAdapter.toJson(writer, value.priceChangePercent)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value.priceTarget)
        writer.name("rLastRating")
        nullableLocalDateTimeAdapter.toJson(writer, value.rLastRating)
        writer.name("rating")
        nullableConsensusRatingAdapter.toJson(writer, value.rating)
        writer.name("reason")
        nullableReasonAdapter.toJson(writer, value.reason)
        writer.name("recentStockBehaviour")
        nullableListOfNullableDoubleAdapter.toJson(writer, value.recentStockBehaviour)
        writer.name("recentStockBehaviourPercent")
        nullableStringAdapter.toJson(writer, value.recentStockBehaviourPercent)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value.score)
        writer.name("sector")
        nullableSectorAdapter.toJson(writer, value.sector)
        writer.name("sectorEnum")
        nullableSectorAdapter.toJson(writer, value.sectorEnum)
        writer.name("stockCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value.stockCurrencyTypeID)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        writer.name("stockUid")
        nullableStringAdapter.toJson(writer, value.stockUid)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }

    override fun toString(): String {
        // 57 is the exact length of the result: 21 characters for the prefix, 35 for the class
        // name and 1 for the parenthesis.
        return buildString(57) {
            append("GeneratedJsonAdapter(")
            append("MostRecommendedStocksResponse.Stock")
            append(')')
        }
    }
}
