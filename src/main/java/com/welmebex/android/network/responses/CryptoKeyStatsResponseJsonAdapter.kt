/*
 * Converts between a JSON object of 32 named crypto statistics and a CryptoKeyStatsResponse, using
 * Double, String, Long and Int adapters that are built once in the constructor. fromJson walks the
 * object in whatever key order it arrives, stores each recognised value in its own local variable
 * and skips any other key. After the object closes, it passes all 32 locals to the constructor. No
 * field is required: a key that is absent or holds JSON null leaves its property null. toJson
 * calls name for every key in the same order as the options list, whether or not the value is
 * null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CryptoKeyStatsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CryptoKeyStatsResponse>() {

    /**
     * selectName returns the position in this list, from 0 for allTimeHigh to 31 for
     * week52ChangeStart, and the when in fromJson is keyed by those positions. Inserting a key
     * shifts every later index, so each branch after it must be renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allTimeHigh", "allTimeHighDate", "allTimeHighPct", "c1MonthPR", "c1YearPR",
        "c3MonthPR", "c6MonthPR", "circulationSupply", "dateToYearPR", "hashRate", "high24",
        "lastModified", "low24", "marketCapDominance", "maxSupply", "ninetyDaysRangeEnd",
        "ninetyDaysRangeStart", "priceChange", "priceChangePct", "sevenDaysRangeEnd",
        "sevenDaysRangeStart", "stockListingID", "supply", "thirtyDaysRangeEnd",
        "thirtyDaysRangeStart", "totalMarketCap", "totalSupply", "volume24H",
        "volume24HOverMarketCap", "volume24HTier", "week52ChangeEnd", "week52ChangeStart"
    )

    /**
     * Boxed types are requested so these adapters can return null. This one is shared by every
     * Double field, and "allTimeHigh" is only the first of them.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "allTimeHigh")

    /**
     * Reads both allTimeHighDate and lastModified as raw strings; this adapter does no date
     * parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "allTimeHighDate")

    /**
     * Used for hashRate, maxSupply and totalMarketCap, the three whole-number fields other than
     * stockListingID.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "hashRate")

    /**
     * Only stockListingID goes through this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockListingID")

    /**
     * Because every property is nullable, a missing or null field causes no error here. Errors
     * come from malformed JSON or from a value of the wrong type for its adapter. A repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CryptoKeyStatsResponse {
        // Each local starts as null and stays null unless its key is read, which is how an absent
        // key becomes a null property.
        var allTimeHigh: Double? = null
        var allTimeHighDate: String? = null
        var allTimeHighPct: Double? = null
        var c1MonthPR: Double? = null
        var c1YearPR: Double? = null
        var c3MonthPR: Double? = null
        var c6MonthPR: Double? = null
        var circulationSupply: Double? = null
        var dateToYearPR: Double? = null
        var hashRate: Long? = null
        var high24: Double? = null
        var lastModified: String? = null
        var low24: Double? = null
        var marketCapDominance: Double? = null
        var maxSupply: Long? = null
        var ninetyDaysRangeEnd: Double? = null
        var ninetyDaysRangeStart: Double? = null
        var priceChange: Double? = null
        var priceChangePct: Double? = null
        var sevenDaysRangeEnd: Double? = null
        var sevenDaysRangeStart: Double? = null
        var stockListingID: Int? = null
        var supply: Double? = null
        var thirtyDaysRangeEnd: Double? = null
        var thirtyDaysRangeStart: Double? = null
        var totalMarketCap: Long? = null
        var totalSupply: Double? = null
        var volume24H: Double? = null
        var volume24HOverMarketCap: Double? = null
        var volume24HTier: Double? = null
        var week52ChangeEnd: Double? = null
        var week52ChangeStart: Double? = null

        // beginObject needs the next token to be an object, so a top-level array or null fails
        // here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allTimeHigh = nullableDoubleAdapter.fromJson(reader)
                1 -> allTimeHighDate = nullableStringAdapter.fromJson(reader)
                2 -> allTimeHighPct = nullableDoubleAdapter.fromJson(reader)
                3 -> c1MonthPR = nullableDoubleAdapter.fromJson(reader)
                4 -> c1YearPR = nullableDoubleAdapter.fromJson(reader)
                5 -> c3MonthPR = nullableDoubleAdapter.fromJson(reader)
                6 -> c6MonthPR = nullableDoubleAdapter.fromJson(reader)
                7 -> circulationSupply = nullableDoubleAdapter.fromJson(reader)
                8 -> dateToYearPR = nullableDoubleAdapter.fromJson(reader)
                // hashRate is read through the Long adapter while most neighbouring metrics use
                // Double. Moshi reads it with nextLong, so a value such as 1.5 makes reading fail
                // here, where the same value in a Double field would be accepted.
                9 -> hashRate = nullableLongAdapter.fromJson(reader)
                10 -> high24 = nullableDoubleAdapter.fromJson(reader)
                11 -> lastModified = nullableStringAdapter.fromJson(reader)
                12 -> low24 = nullableDoubleAdapter.fromJson(reader)
                13 -> marketCapDominance = nullableDoubleAdapter.fromJson(reader)
                14 -> maxSupply = nullableLongAdapter.fromJson(reader)
                15 -> ninetyDaysRangeEnd = nullableDoubleAdapter.fromJson(reader)
                16 -> ninetyDaysRangeStart = nullableDoubleAdapter.fromJson(reader)
                17 -> priceChange = nullableDoubleAdapter.fromJson(reader)
                18 -> priceChangePct = nullableDoubleAdapter.fromJson(reader)
                19 -> sevenDaysRangeEnd = nullableDoubleAdapter.fromJson(reader)
                20 -> sevenDaysRangeStart = nullableDoubleAdapter.fromJson(reader)
                // Values outside the Int range fail in the Int adapter rather than wrapping
                // around.
                21 -> stockListingID = nullableIntAdapter.fromJson(reader)
                22 -> supply = nullableDoubleAdapter.fromJson(reader)
                23 -> thirtyDaysRangeEnd = nullableDoubleAdapter.fromJson(reader)
                24 -> thirtyDaysRangeStart = nullableDoubleAdapter.fromJson(reader)
                25 -> totalMarketCap = nullableLongAdapter.fromJson(reader)
                26 -> totalSupply = nullableDoubleAdapter.fromJson(reader)
                27 -> volume24H = nullableDoubleAdapter.fromJson(reader)
                28 -> volume24HOverMarketCap = nullableDoubleAdapter.fromJson(reader)
                29 -> volume24HTier = nullableDoubleAdapter.fromJson(reader)
                30 -> week52ChangeEnd = nullableDoubleAdapter.fromJson(reader)
                31 -> week52ChangeStart = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName discards only the key, so skipValue must follow to consume its
                    // value, including any nested object or array, before hasNext looks for the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader after this object for whatever
        // encloses it.
        reader.endObject()
        // Named arguments keep this call correct even if the order of the constructor parameters
        // in CryptoKeyStatsResponse changes.
        return CryptoKeyStatsResponse(
            allTimeHigh = allTimeHigh,
            allTimeHighDate = allTimeHighDate,
            allTimeHighPct = allTimeHighPct,
            c1MonthPR = c1MonthPR,
            c1YearPR = c1YearPR,
            c3MonthPR = c3MonthPR,
            c6MonthPR = c6MonthPR,
            circulationSupply = circulationSupply,
            dateToYearPR = dateToYearPR,
            hashRate = hashRate,
            high24 = high24,
            lastModified = lastModified,
            low24 = low24,
            marketCapDominance = marketCapDominance,
            maxSupply = maxSupply,
            ninetyDaysRangeEnd = ninetyDaysRangeEnd,
            ninetyDaysRangeStart = ninetyDaysRangeStart,
            priceChange = priceChange,
            priceChangePct = priceChangePct,
            sevenDaysRangeEnd = sevenDaysRangeEnd,
            sevenDaysRangeStart = sevenDaysRangeStart,
            stockListingID = stockListingID,
            supply = supply,
            thirtyDaysRangeEnd = thirtyDaysRangeEnd,
            thirtyDaysRangeStart = thirtyDaysRangeStart,
            totalMarketCap = totalMarketCap,
            totalSupply = totalSupply,
            volume24H = volume24H,
            volume24HOverMarketCap = volume24HOverMarketCap,
            volume24HTier = volume24HTier,
            week52ChangeEnd = week52ChangeEnd,
            week52ChangeStart = week52ChangeStart
        )
    }

    /**
     * A null response is rejected outright; callers that must write null need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: CryptoKeyStatsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written here must match the options list. Otherwise a round trip through
        // fromJson would send a mismatched key to the skip branch and lose its value.
        writer.beginObject()
        writer.name("allTimeHigh")
        nullableDoubleAdapter.toJson(writer, value_.allTimeHigh)
        writer.name("allTimeHighDate")
        nullableStringAdapter.toJson(writer, value_.allTimeHighDate)
        writer.name("allTimeHighPct")
        nullableDoubleAdapter.toJson(writer, value_.allTimeHighPct)
        writer.name("c1MonthPR")
        nullableDoubleAdapter.toJson(writer, value_.c1MonthPR)
        writer.name("c1YearPR")
        nullableDoubleAdapter.toJson(writer, value_.c1YearPR)
        writer.name("c3MonthPR")
        nullableDoubleAdapter.toJson(writer, value_.c3MonthPR)
        writer.name("c6MonthPR")
        nullableDoubleAdapter.toJson(writer, value_.c6MonthPR)
        writer.name("circulationSupply")
        nullableDoubleAdapter.toJson(writer, value_.circulationSupply)
        writer.name("dateToYearPR")
        nullableDoubleAdapter.toJson(writer, value_.dateToYearPR)
        writer.name("hashRate")
        nullableLongAdapter.toJson(writer, value_.hashRate)
        writer.name("high24")
        nullableDoubleAdapter.toJson(writer, value_.high24)
        writer.name("lastModified")
        nullableStringAdapter.toJson(writer, value_.lastModified)
        writer.name("low24")
        nullableDoubleAdapter.toJson(writer, value_.low24)
        writer.name("marketCapDominance")
        nullableDoubleAdapter.toJson(writer, value_.marketCapDominance)
        writer.name("maxSupply")
        nullableLongAdapter.toJson(writer, value_.maxSupply)
        writer.name("ninetyDaysRangeEnd")
        nullableDoubleAdapter.toJson(writer, value_.ninetyDaysRangeEnd)
        writer.name("ninetyDaysRangeStart")
        nullableDoubleAdapter.toJson(writer, value_.ninetyDaysRangeStart)
        writer.name("priceChange")
        nullableDoubleAdapter.toJson(writer, value_.priceChange)
        writer.name("priceChangePct")
        nullableDoubleAdapter.toJson(writer, value_.priceChangePct)
        writer.name("sevenDaysRangeEnd")
        nullableDoubleAdapter.toJson(writer, value_.sevenDaysRangeEnd)
        writer.name("sevenDaysRangeStart")
        nullableDoubleAdapter.toJson(writer, value_.sevenDaysRangeStart)
        writer.name("stockListingID")
        nullableIntAdapter.toJson(writer, value_.stockListingID)
        writer.name("supply")
        nullableDoubleAdapter.toJson(writer, value_.supply)
        writer.name("thirtyDaysRangeEnd")
        nullableDoubleAdapter.toJson(writer, value_.thirtyDaysRangeEnd)
        writer.name("thirtyDaysRangeStart")
        nullableDoubleAdapter.toJson(writer, value_.thirtyDaysRangeStart)
        writer.name("totalMarketCap")
        nullableLongAdapter.toJson(writer, value_.totalMarketCap)
        writer.name("totalSupply")
        nullableDoubleAdapter.toJson(writer, value_.totalSupply)
        writer.name("volume24H")
        nullableDoubleAdapter.toJson(writer, value_.volume24H)
        writer.name("volume24HOverMarketCap")
        nullableDoubleAdapter.toJson(writer, value_.volume24HOverMarketCap)
        writer.name("volume24HTier")
        nullableDoubleAdapter.toJson(writer, value_.volume24HTier)
        writer.name("week52ChangeEnd")
        nullableDoubleAdapter.toJson(writer, value_.week52ChangeEnd)
        writer.name("week52ChangeStart")
        nullableDoubleAdapter.toJson(writer, value_.week52ChangeStart)
        writer.endObject()
    }

    /**
     * The capacity passed to buildString is only an initial size hint; the resulting text is
     * GeneratedJsonAdapter(CryptoKeyStatsResponse).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("CryptoKeyStatsResponse")
        append(')')
    }
}
