/*
 * Reads and writes one CalneLorData entry as a flat JSON object of 21 numeric or text fields,
 * using Moshi. The constructor obtains four scalar adapters (Double, String, Int and Long), and
 * every field of matching type shares one of them. fromJson walks the object once and maps each
 * key, by its index in the options list, to a local variable. It ignores unknown keys and passes
 * all 21 values to the constructor. toJson emits every field in the same order as the options
 * list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CryptoScreenerResponse_CalneLorDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoScreenerResponse.CalneLorData>() {
    /**
     * The index of each name here is the branch number in fromJson, so inserting or reordering a
     * name means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allTimeHigh",
            "allTimeHighDate", "allTimeHighPercent", "circulationSupply", "companyName",
            "currencyTypeId", "marketCap", "marketCapDominance", "maxSupply", "oneMonthPriceReturn",
            "oneYearPriceReturn", "priceChangePercent", "sevenDaysPercent", "sixMonthsPriceReturn",
            "stockListingID", "threeMonthPriceReturn", "ticker", "totalSupply", "volume24H",
            "volume24HTier", "yearToDatePriceReturn")
    /**
     * One boxed-Double adapter serves all Double fields, not only allTimeHigh, which appears in
     * the lookup; boxing is what lets a JSON null become a Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "allTimeHigh")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "allTimeHighDate")
    /**
     * Used for currencyTypeId and stockListingID; reading a number such as 1.5 into an Int fails
     * instead of truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "currencyTypeId")
    /**
     * Shared by marketCap and maxSupply, so a fractional value in either of these keys makes
     * reading fail, unlike the Double fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "marketCap")

    /**
     * Every field starts as null, so a key missing from the input, or sent as null, reaches the
     * constructor as null, and no field is required.
     */
    override fun fromJson(reader: JsonReader): CryptoScreenerResponse.CalneLorData {
        var allTimeHigh: Double? = null
        var allTimeHighDate: String? = null
        var allTimeHighPercent: Double? = null
        var circulationSupply: Double? = null
        var companyName: String? = null
        var currencyTypeId: Int? = null
        var marketCap: Long? = null
        var marketCapDominance: Double? = null
        var maxSupply: Long? = null
        var oneMonthPriceReturn: Double? = null
        var oneYearPriceReturn: Double? = null
        var priceChangePercent: Double? = null
        var sevenDaysPercent: Double? = null
        var sixMonthsPriceReturn: Double? = null
        var stockListingID: Int? = null
        var threeMonthPriceReturn: Double? = null
        var ticker: String? = null
        var totalSupply: Double? = null
        var volume24H: Double? = null
        var volume24HTier: Double? = null
        var yearToDatePriceReturn: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value replaces the earlier one, and a value of the wrong
            // JSON type throws from the field adapter, aborting the whole entry.
            when (reader.selectName(options)) {
                0 -> allTimeHigh = nullableDoubleAdapter.fromJson(reader)
                1 -> allTimeHighDate = nullableStringAdapter.fromJson(reader)
                2 -> allTimeHighPercent = nullableDoubleAdapter.fromJson(reader)
                3 -> circulationSupply = nullableDoubleAdapter.fromJson(reader)
                4 -> companyName = nullableStringAdapter.fromJson(reader)
                5 -> currencyTypeId = nullableIntAdapter.fromJson(reader)
                6 -> marketCap = nullableLongAdapter.fromJson(reader)
                7 -> marketCapDominance = nullableDoubleAdapter.fromJson(reader)
                8 -> maxSupply = nullableLongAdapter.fromJson(reader)
                9 -> oneMonthPriceReturn = nullableDoubleAdapter.fromJson(reader)
                10 -> oneYearPriceReturn = nullableDoubleAdapter.fromJson(reader)
                11 -> priceChangePercent = nullableDoubleAdapter.fromJson(reader)
                12 -> sevenDaysPercent = nullableDoubleAdapter.fromJson(reader)
                13 -> sixMonthsPriceReturn = nullableDoubleAdapter.fromJson(reader)
                14 -> stockListingID = nullableIntAdapter.fromJson(reader)
                15 -> threeMonthPriceReturn = nullableDoubleAdapter.fromJson(reader)
                16 -> ticker = nullableStringAdapter.fromJson(reader)
                17 -> totalSupply = nullableDoubleAdapter.fromJson(reader)
                18 -> volume24H = nullableDoubleAdapter.fromJson(reader)
                19 -> volume24HTier = nullableDoubleAdapter.fromJson(reader)
                20 -> yearToDatePriceReturn = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still pending after selectName, so it is consumed first
                    // and then its value, including any nested object or array, is discarded.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"ticker":"X","marketCap":5,"extra":1} yields ticker = "X" and marketCap =
        // 5L, with the other 19 fields null and extra ignored.
        return CryptoScreenerResponse.CalneLorData(
                allTimeHigh = allTimeHigh,
                allTimeHighDate = allTimeHighDate,
                allTimeHighPercent = allTimeHighPercent,
                circulationSupply = circulationSupply,
                companyName = companyName,
                currencyTypeId = currencyTypeId,
                marketCap = marketCap,
                marketCapDominance = marketCapDominance,
                maxSupply = maxSupply,
                oneMonthPriceReturn = oneMonthPriceReturn,
                oneYearPriceReturn = oneYearPriceReturn,
                priceChangePercent = priceChangePercent,
                sevenDaysPercent = sevenDaysPercent,
                sixMonthsPriceReturn = sixMonthsPriceReturn,
                stockListingID = stockListingID,
                threeMonthPriceReturn = threeMonthPriceReturn,
                ticker = ticker,
                totalSupply = totalSupply,
                volume24H = volume24H,
                volume24HTier = volume24HTier,
                yearToDatePriceReturn = yearToDatePriceReturn
        )
    }

    /**
     * Writing a null entry directly throws; callers needing nulls go through nullSafe(). Null
     * fields pass through the writer's null handling, so whether a null key appears in the output
     * depends on how the JsonWriter is configured.
     */
    override fun toJson(writer: JsonWriter, value_: CryptoScreenerResponse.CalneLorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output keys follow the same order as the options list, so reading the output back hits
        // the branches in sequence.
        writer.name("allTimeHigh")
        nullableDoubleAdapter.toJson(writer, value_.allTimeHigh)
        writer.name("allTimeHighDate")
        nullableStringAdapter.toJson(writer, value_.allTimeHighDate)
        writer.name("allTimeHighPercent")
        nullableDoubleAdapter.toJson(writer, value_.allTimeHighPercent)
        writer.name("circulationSupply")
        nullableDoubleAdapter.toJson(writer, value_.circulationSupply)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("currencyTypeId")
        nullableIntAdapter.toJson(writer, value_.currencyTypeId)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value_.marketCap)
        writer.name("marketCapDominance")
        nullableDoubleAdapter.toJson(writer, value_.marketCapDominance)
        writer.name("maxSupply")
        nullableLongAdapter.toJson(writer, value_.maxSupply)
        writer.name("oneMonthPriceReturn")
        nullableDoubleAdapter.toJson(writer, value_.oneMonthPriceReturn)
        writer.name("oneYearPriceReturn")
        nullableDoubleAdapter.toJson(writer, value_.oneYearPriceReturn)
        writer.name("priceChangePercent")
        nullableDoubleAdapter.toJson(writer, value_.priceChangePercent)
        writer.name("sevenDaysPercent")
        nullableDoubleAdapter.toJson(writer, value_.sevenDaysPercent)
        writer.name("sixMonthsPriceReturn")
        nullableDoubleAdapter.toJson(writer, value_.sixMonthsPriceReturn)
        writer.name("stockListingID")
        nullableIntAdapter.toJson(writer, value_.stockListingID)
        writer.name("threeMonthPriceReturn")
        nullableDoubleAdapter.toJson(writer, value_.threeMonthPriceReturn)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("totalSupply")
        nullableDoubleAdapter.toJson(writer, value_.totalSupply)
        writer.name("volume24H")
        nullableDoubleAdapter.toJson(writer, value_.volume24H)
        writer.name("volume24HTier")
        nullableDoubleAdapter.toJson(writer, value_.volume24HTier)
        writer.name("yearToDatePriceReturn")
        nullableDoubleAdapter.toJson(writer, value_.yearToDatePriceReturn)
        writer.endObject()
    }

    /**
     * Returns the constant label GeneratedJsonAdapter(CryptoScreenerResponse.CalneLorData); the
     * number given to buildString only presizes the buffer and does not change the text.
     */
    override fun toString(): String {
        // Capacity 63 = 21 ("GeneratedJsonAdapter(") + 41
        // ("CryptoScreenerResponse.CalneLorData") + 1 (")").
        return buildString(63) {
            append("GeneratedJsonAdapter(").append("CryptoScreenerResponse.CalneLorData").append(')')
        }
    }
}
