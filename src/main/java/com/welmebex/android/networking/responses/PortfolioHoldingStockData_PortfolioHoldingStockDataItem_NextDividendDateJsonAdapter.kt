/*
 * Converts the next-dividend record for a held stock between a twenty-key JSON object and the
 * NextDividendDate type. The read path selects each key by its index in a fixed option list, sends
 * it to one of six shared Moshi adapters chosen by value type, and keeps the result in a local
 * variable. Once the object closes, those twenty values go in order into a reflective constructor
 * that is looked up once and cached. The write path emits all twenty keys in the same alphabetical
 * order, and the JSON key "yield" maps to the divYield property.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.Sector
import com.welmebex.android.network.responses.PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate
import com.welmebex.android.network.responses.PortfolioHoldingStockData.RatingsAndPT
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_NextDividendDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextDividendDate>() {
    @Volatile
    private var constructorRef: Constructor<NextDividendDate>? = null

    /**
     * Each name's position is the index selectName returns, and fromJson's branches 0 to 19 follow
     * this list. Adding or moving a key means changing this list, the when branches and the
     * constructor argument order together; for example "yield" is position 19 and lands in
     * divYield.
     */
    private val options =
        JsonReader.Options.of(
            "amount",
            "announceDate",
            "annualizedPayout",
            "bpRatingsAndPT",
            "company",
            "eps",
            "exDate",
            "growthSinceDate",
            "marketCap",
            "payDate",
            "payoutInterval",
            "payoutRatio",
            "ratingsAndPT",
            "recDate",
            "sector",
            "sectorYield",
            "stockId",
            "stockTypeId",
            "ticker",
            "yield",
        )

    /**
     * One adapter serves amount, annualizedPayout, eps, marketCap, payoutRatio, sectorYield and
     * the "yield" value. The "amount" label names that field if the adapter lookup fails.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Shared by announceDate, exDate, growthSinceDate, payDate and recDate. How date text is
     * parsed depends on the LocalDateTime adapter registered in the Moshi instance.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "announceDate")

    private val nullableRatingsAndPTAdapter: JsonAdapter<RatingsAndPT?> =
        moshi.adapter(RatingsAndPT::class.java, emptySet(), "bpRatingsAndPT")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "company")

    /**
     * Handles payoutInterval, stockId and stockTypeId as boxed Integers, so absent values can stay
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "payoutInterval")

    private val nullableSectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sector")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate" + ")"
    }

    /**
     * Every local starts null, so a key missing from the JSON gives a null property. A repeated
     * key keeps its last value, because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): NextDividendDate {
        var amount: Double? = null
        var announceDate: LocalDateTime? = null
        var annualizedPayout: Double? = null
        var bpRatingsAndPT: RatingsAndPT? = null
        var company: String? = null
        var eps: Double? = null
        var exDate: LocalDateTime? = null
        var growthSinceDate: LocalDateTime? = null
        var marketCap: Double? = null
        var payDate: LocalDateTime? = null
        var payoutInterval: Int? = null
        var payoutRatio: Double? = null
        var ratingsAndPT: RatingsAndPT? = null
        var recDate: LocalDateTime? = null
        var sector: Sector? = null
        var sectorYield: Double? = null
        var stockId: Int? = null
        var stockTypeId: Int? = null
        var ticker: String? = null
        var divYield: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for names not in options. Skipping both the name and
                    // its value leaves the reader at the next key, so extra fields in the response
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> announceDate = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> annualizedPayout = nullableDoubleAdapter.fromJson(reader)
                3 -> bpRatingsAndPT = nullableRatingsAndPTAdapter.fromJson(reader)
                4 -> company = nullableStringAdapter.fromJson(reader)
                5 -> eps = nullableDoubleAdapter.fromJson(reader)
                6 -> exDate = nullableLocalDateTimeAdapter.fromJson(reader)
                7 -> growthSinceDate = nullableLocalDateTimeAdapter.fromJson(reader)
                8 -> marketCap = nullableDoubleAdapter.fromJson(reader)
                9 -> payDate = nullableLocalDateTimeAdapter.fromJson(reader)
                10 -> payoutInterval = nullableIntAdapter.fromJson(reader)
                11 -> payoutRatio = nullableDoubleAdapter.fromJson(reader)
                12 -> ratingsAndPT = nullableRatingsAndPTAdapter.fromJson(reader)
                13 -> recDate = nullableLocalDateTimeAdapter.fromJson(reader)
                14 -> sector = nullableSectorAdapter.fromJson(reader)
                15 -> sectorYield = nullableDoubleAdapter.fromJson(reader)
                16 -> stockId = nullableIntAdapter.fromJson(reader)
                17 -> stockTypeId = nullableIntAdapter.fromJson(reader)
                18 -> ticker = nullableStringAdapter.fromJson(reader)
                19 -> divYield = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The first twenty types follow the option order, and the two trailing Any parameters are
        // passed as null. If the list drifts from the declared constructor, getDeclaredConstructor
        // throws NoSuchMethodException on every read, because nothing is ever cached.
        val localConstructor: Constructor<NextDividendDate> =
            this.constructorRef ?: NextDividendDate::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                LocalDateTime::class.java,
                Double::class.javaObjectType,
                RatingsAndPT::class.java,
                String::class.java,
                Double::class.javaObjectType,
                LocalDateTime::class.java,
                LocalDateTime::class.java,
                Double::class.javaObjectType,
                LocalDateTime::class.java,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                RatingsAndPT::class.java,
                LocalDateTime::class.java,
                Sector::class.java,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Any::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A mask of -1 lets the constructor fill in the defaults of the parameters not read from JSON
        return localConstructor.newInstance(
            amount,
            announceDate,
            annualizedPayout,
            bpRatingsAndPT,
            company,
            eps,
            exDate,
            growthSinceDate,
            marketCap,
            payDate,
            payoutInterval,
            payoutRatio,
            ratingsAndPT,
            recDate,
            sector,
            sectorYield,
            stockId,
            stockTypeId,
            ticker,
            divYield,
            null,
            null,
            -1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NextDividendDate?) {
        // The fields may be null, but the record itself may not. A caller that wants JSON null
        // must use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in option order, and the name of a null property is still written. The
        // writer's serializeNulls setting decides whether that pair appears in the output.
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("announceDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.announceDate)
        writer.name("annualizedPayout")
        nullableDoubleAdapter.toJson(writer, value_.annualizedPayout)
        writer.name("bpRatingsAndPT")
        nullableRatingsAndPTAdapter.toJson(writer, value_.bpRatingsAndPT)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("eps")
        nullableDoubleAdapter.toJson(writer, value_.eps)
        writer.name("exDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.exDate)
        writer.name("growthSinceDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.growthSinceDate)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("payDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.payDate)
        writer.name("payoutInterval")
        nullableIntAdapter.toJson(writer, value_.payoutInterval)
        writer.name("payoutRatio")
        nullableDoubleAdapter.toJson(writer, value_.payoutRatio)
        writer.name("ratingsAndPT")
        nullableRatingsAndPTAdapter.toJson(writer, value_.ratingsAndPT)
        writer.name("recDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.recDate)
        writer.name("sector")
        nullableSectorAdapter.toJson(writer, value_.sector)
        writer.name("sectorYield")
        nullableDoubleAdapter.toJson(writer, value_.sectorYield)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        // Written back under "yield" so the output returns to divYield through fromJson's index
        // 19.
        writer.name("yield")
        nullableDoubleAdapter.toJson(writer, value_.divYield)
        writer.endObject()
    }
}
