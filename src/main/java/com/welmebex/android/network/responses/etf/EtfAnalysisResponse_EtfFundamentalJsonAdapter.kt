/*
 * Reads and writes an EtfAnalysisResponse.EtfFundamental JSON object with twenty-seven optional
 * properties, each decoded by one of seven nullable adapters chosen by the property's type. The
 * constructor resolves these adapters from moshi once. fromJson then loops over the object's keys,
 * maps each key to an index in options, stores the decoded value in a local and builds the result
 * after endObject. toJson writes the same keys in the same order. The index numbers in fromJson,
 * the names in options and the literal names in toJson must stay in step.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType

import java.time.LocalDateTime

class EtfAnalysisResponse_EtfFundamentalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EtfAnalysisResponse.EtfFundamental>() {
    /**
     * Each name's position is its branch number in fromJson; for example, lastDividendDate is 11
     * and shortInterest is 26. Inserting a name in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "aum",
        "average3MVolume",
        "beta",
        "bookValuePerShare",
        "currencyTypeID",
        "eps",
        "fundFlows",
        "high52Week",
        "lastClose",
        "lastCloseUSD",
        "lastDividendAmount",
        "lastDividendDate",
        "lastDividendYield",
        "lastFiscalDividendRate",
        "low52Week",
        "marketCap",
        "marketCapCurrencyID",
        "nav",
        "navDate",
        "outstandingShares",
        "peRatio",
        "priceBookRatio",
        "priceCashFlowPerShare",
        "priceFreeCashFlowRatio",
        "priceSalesRatio",
        "priceToBook",
        "shortInterest",
    )

    /**
     * Used for prices, ratios and flows such as aum, beta and nav; a JSON integer like 5 is also
     * accepted and read as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "aum",
    )

    /**
     * Moshi's Int adapter rejects values outside the 32-bit range or with a fractional part. An
     * outstandingShares of 3000000000 or an average3MVolume of 12.5 therefore makes fromJson throw
     * JsonDataException instead of returning.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "average3MVolume",
    )

    /**
     * Properties of type Any keep whatever JSON shape arrives. Moshi's object adapter gives
     * numbers as Double, so a bookValuePerShare of 12 comes back as 12.0, while strings, booleans,
     * lists and maps pass through as such. When writing, it picks an adapter by the runtime class
     * of the value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "bookValuePerShare",
    )

    /**
     * CurrencyType and LocalDateTime get no adapter in this file; they are looked up from the
     * passed Moshi here, so building this adapter depends on that instance knowing how to convert
     * them.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(
        CurrencyType::class.java,
        emptySet(),
        "currencyTypeID",
    )

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(),
        "lastDividendDate",
    )

    /**
     * marketCap uses Long, so values beyond the Int range, such as 5000000000, still decode.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "marketCap",
    )

    /**
     * navDate stays a plain string and is not parsed, unlike lastDividendDate, which goes through
     * the LocalDateTime adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "navDate",
    )

    override fun fromJson(reader: JsonReader): EtfAnalysisResponse.EtfFundamental {
        reader.beginObject()
        var aum: Double? = null
        var average3MVolume: Int? = null
        var beta: Double? = null
        var bookValuePerShare: Any? = null
        var currencyTypeID: CurrencyType? = null
        var eps: Any? = null
        var fundFlows: Double? = null
        var high52Week: Double? = null
        var lastClose: Double? = null
        var lastCloseUSD: Double? = null
        var lastDividendAmount: Double? = null
        var lastDividendDate: LocalDateTime? = null
        var lastDividendYield: Double? = null
        var lastFiscalDividendRate: Double? = null
        var low52Week: Double? = null
        var marketCap: Long? = null
        var marketCapCurrencyID: Int? = null
        var nav: Double? = null
        var navDate: String? = null
        var outstandingShares: Int? = null
        var peRatio: Any? = null
        var priceBookRatio: Any? = null
        var priceCashFlowPerShare: Any? = null
        var priceFreeCashFlowRatio: Any? = null
        var priceSalesRatio: Any? = null
        var priceToBook: Any? = null
        var shortInterest: Any? = null
        // Every local starts null and only changes when its key is seen, so missing keys give null
        // properties and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> aum = nullableDoubleAdapter.fromJson(reader)

                1 -> average3MVolume = nullableIntAdapter.fromJson(reader)

                2 -> beta = nullableDoubleAdapter.fromJson(reader)

                3 -> bookValuePerShare = nullableAnyAdapter.fromJson(reader)

                4 -> currencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)

                5 -> eps = nullableAnyAdapter.fromJson(reader)

                6 -> fundFlows = nullableDoubleAdapter.fromJson(reader)

                7 -> high52Week = nullableDoubleAdapter.fromJson(reader)

                8 -> lastClose = nullableDoubleAdapter.fromJson(reader)

                9 -> lastCloseUSD = nullableDoubleAdapter.fromJson(reader)

                10 -> lastDividendAmount = nullableDoubleAdapter.fromJson(reader)

                11 -> lastDividendDate = nullableLocalDateTimeAdapter.fromJson(reader)

                12 -> lastDividendYield = nullableDoubleAdapter.fromJson(reader)

                13 -> lastFiscalDividendRate = nullableDoubleAdapter.fromJson(reader)

                14 -> low52Week = nullableDoubleAdapter.fromJson(reader)

                15 -> marketCap = nullableLongAdapter.fromJson(reader)

                16 -> marketCapCurrencyID = nullableIntAdapter.fromJson(reader)

                17 -> nav = nullableDoubleAdapter.fromJson(reader)

                18 -> navDate = nullableStringAdapter.fromJson(reader)

                19 -> outstandingShares = nullableIntAdapter.fromJson(reader)

                20 -> peRatio = nullableAnyAdapter.fromJson(reader)

                21 -> priceBookRatio = nullableAnyAdapter.fromJson(reader)

                22 -> priceCashFlowPerShare = nullableAnyAdapter.fromJson(reader)

                23 -> priceFreeCashFlowRatio = nullableAnyAdapter.fromJson(reader)

                24 -> priceSalesRatio = nullableAnyAdapter.fromJson(reader)

                25 -> priceToBook = nullableAnyAdapter.fromJson(reader)

                26 -> shortInterest = nullableAnyAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When selectName returns -1 it leaves the unmatched name unread, hence
                    // skipName first. skipValue then drops the whole value, including nested
                    // objects or arrays, so unknown keys never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result is built only after endObject, so a truncated or malformed object throws
        // before any EtfFundamental is created.
        return EtfAnalysisResponse.EtfFundamental(
            aum = aum,
            average3MVolume = average3MVolume,
            beta = beta,
            bookValuePerShare = bookValuePerShare,
            currencyTypeID = currencyTypeID,
            eps = eps,
            fundFlows = fundFlows,
            high52Week = high52Week,
            lastClose = lastClose,
            lastCloseUSD = lastCloseUSD,
            lastDividendAmount = lastDividendAmount,
            lastDividendDate = lastDividendDate,
            lastDividendYield = lastDividendYield,
            lastFiscalDividendRate = lastFiscalDividendRate,
            low52Week = low52Week,
            marketCap = marketCap,
            marketCapCurrencyID = marketCapCurrencyID,
            nav = nav,
            navDate = navDate,
            outstandingShares = outstandingShares,
            peRatio = peRatio,
            priceBookRatio = priceBookRatio,
            priceCashFlowPerShare = priceCashFlowPerShare,
            priceFreeCashFlowRatio = priceFreeCashFlowRatio,
            priceSalesRatio = priceSalesRatio,
            priceToBook = priceToBook,
            shortInterest = shortInterest,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EtfAnalysisResponse.EtfFundamental?) {
        // Null values are refused here; callers wanting null support wrap this adapter with
        // nullSafe(), which handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. With Moshi's JsonWriter, a null value
        // after name is dropped together with the name unless serializeNulls is enabled.
        writer.name("aum")
        nullableDoubleAdapter.toJson(writer, value_.aum)
        writer.name("average3MVolume")
        nullableIntAdapter.toJson(writer, value_.average3MVolume)
        writer.name("beta")
        nullableDoubleAdapter.toJson(writer, value_.beta)
        writer.name("bookValuePerShare")
        nullableAnyAdapter.toJson(writer, value_.bookValuePerShare)
        writer.name("currencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeID)
        writer.name("eps")
        nullableAnyAdapter.toJson(writer, value_.eps)
        writer.name("fundFlows")
        nullableDoubleAdapter.toJson(writer, value_.fundFlows)
        writer.name("high52Week")
        nullableDoubleAdapter.toJson(writer, value_.high52Week)
        writer.name("lastClose")
        nullableDoubleAdapter.toJson(writer, value_.lastClose)
        writer.name("lastCloseUSD")
        nullableDoubleAdapter.toJson(writer, value_.lastCloseUSD)
        writer.name("lastDividendAmount")
        nullableDoubleAdapter.toJson(writer, value_.lastDividendAmount)
        writer.name("lastDividendDate")
        // lastDividendDate is written in whatever form the LocalDateTime adapter from moshi
        // produces, so reading the output back depends on that adapter accepting its own format.
        nullableLocalDateTimeAdapter.toJson(writer, value_.lastDividendDate)
        writer.name("lastDividendYield")
        nullableDoubleAdapter.toJson(writer, value_.lastDividendYield)
        writer.name("lastFiscalDividendRate")
        nullableDoubleAdapter.toJson(writer, value_.lastFiscalDividendRate)
        writer.name("low52Week")
        nullableDoubleAdapter.toJson(writer, value_.low52Week)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value_.marketCap)
        writer.name("marketCapCurrencyID")
        nullableIntAdapter.toJson(writer, value_.marketCapCurrencyID)
        writer.name("nav")
        nullableDoubleAdapter.toJson(writer, value_.nav)
        writer.name("navDate")
        nullableStringAdapter.toJson(writer, value_.navDate)
        writer.name("outstandingShares")
        nullableIntAdapter.toJson(writer, value_.outstandingShares)
        writer.name("peRatio")
        nullableAnyAdapter.toJson(writer, value_.peRatio)
        writer.name("priceBookRatio")
        nullableAnyAdapter.toJson(writer, value_.priceBookRatio)
        writer.name("priceCashFlowPerShare")
        nullableAnyAdapter.toJson(writer, value_.priceCashFlowPerShare)
        writer.name("priceFreeCashFlowRatio")
        nullableAnyAdapter.toJson(writer, value_.priceFreeCashFlowRatio)
        writer.name("priceSalesRatio")
        nullableAnyAdapter.toJson(writer, value_.priceSalesRatio)
        writer.name("priceToBook")
        nullableAnyAdapter.toJson(writer, value_.priceToBook)
        writer.name("shortInterest")
        nullableAnyAdapter.toJson(writer, value_.shortInterest)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed, for example in debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EtfAnalysisResponse.EtfFundamental)"
}
