/*
 * Converts an earnings JSON object to and from StockChartPageDataResponse.Earning over nine keys,
 * from date through fiscalYear. Child adapters are fetched once per type and shared by keys of
 * that type, and periodEnding goes through a LocalDate adapter qualified by MonthYearAdapter.
 * fromJson records in a bit mask which defaulted properties were read. It then calls the plain
 * constructor when all were present, or else a cached reflective defaults constructor. toJson
 * writes the same nine keys in option order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.adapters.MonthYearAdapter
import com.welmebex.android.network.responses.StockChartPageDataResponse.Earning
import java.lang.reflect.Constructor
import java.time.LocalDate
import java.time.LocalDateTime

class StockChartPageDataResponse_EarningJsonAdapter(moshi: Moshi) :
    JsonAdapter<Earning>() {

    /**
     * Option indices 0 to 8 follow this order and drive fromJson's when; they are not constructor
     * positions, since the constructor has a second CurrencyType parameter at position 3 that no
     * key feeds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "eps",
        "currencyTypeID",
        "periodEnding",
        "reportedEPS",
        "totalIncome",
        "totalRevenue",
        "fiscalPeriod",
        "fiscalYear")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eps")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeID")

    /**
     * The set holds a MonthYearAdapter instance, so Moshi returns the adapter registered for that
     * qualifier on LocalDate rather than a plain LocalDate adapter; building this class fails if
     * Moshi has none.
     */
    private val nullableLocalDateAtMonthYearAdapterAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, setOf(MonthYearAdapter()), "periodEnding")

    /**
     * Shared by totalIncome and totalRevenue; boxed so a JSON null reads as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalIncome")

    /**
     * Shared by fiscalPeriod and fiscalYear; Moshi rejects a fractional number here with a
     * JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "fiscalPeriod")

    /**
     * Caches the defaults constructor after its first lookup; Volatile makes the stored reference
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Earning>? = null

    override fun fromJson(reader: JsonReader): Earning {
        return reader.run {
            // Bits start all set. eps clears bit 1 (2), periodEnding bit 4 (16), reportedEPS bit 5
            // (32), totalIncome bit 6 (64), totalRevenue bit 7 (128), fiscalPeriod bit 8 (256) and
            // fiscalYear bit 9 (512); date and currencyTypeID clear nothing. A key sent as JSON
            // null still clears its bit.
            var localMask = -1
            var date: LocalDateTime? = null
            var eps: String? = null
            var currencyTypeID: CurrencyType? = null
            var periodEnding: LocalDate? = null
            var reportedEPS: String? = null
            var totalIncome: Double? = null
            var totalRevenue: Double? = null
            var fiscalPeriod: Int? = null
            var fiscalYear: Int? = null
            beginObject()
            while (hasNext()) {
                // Unknown keys return -1 and are skipped with their value; a repeated key
                // overwrites the earlier one.
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> date = nullableLocalDateTimeAdapter.fromJson(this)
                    1 -> {
                        eps = nullableStringAdapter.fromJson(this)
                        localMask = localMask and 2.inv()
                    }
                    2 -> currencyTypeID = nullableCurrencyTypeAdapter.fromJson(this)
                    3 -> {
                        periodEnding = nullableLocalDateAtMonthYearAdapterAdapter.fromJson(this)
                        localMask = localMask and 16.inv()
                    }
                    4 -> {
                        reportedEPS = nullableStringAdapter.fromJson(this)
                        localMask = localMask and 32.inv()
                    }
                    5 -> {
                        totalIncome = nullableDoubleAdapter.fromJson(this)
                        localMask = localMask and 64.inv()
                    }
                    6 -> {
                        totalRevenue = nullableDoubleAdapter.fromJson(this)
                        localMask = localMask and 128.inv()
                    }
                    7 -> {
                        fiscalPeriod = nullableIntAdapter.fromJson(this)
                        localMask = localMask and 256.inv()
                    }
                    8 -> {
                        fiscalYear = nullableIntAdapter.fromJson(this)
                        localMask = localMask and 512.inv()
                    }
                }
            }
            endObject()
            // Every optional field was read, so the regular constructor applies.
            if (localMask == -1011) {
                // -1011 is -1 minus 2+16+32+64+128+256+512 = 1010, so this branch runs only when
                // all seven tracked keys appeared; properties not named here still take their
                // Kotlin defaults.
                return@run Earning(date = date,
                    eps = eps,
                    currencyTypeID = currencyTypeID,
                    periodEnding = periodEnding,
                    reportedEPS = reportedEPS,
                    totalIncome = totalIncome,
                    totalRevenue = totalRevenue,
                    fiscalPeriod = fiscalPeriod,
                    fiscalYear = fiscalYear)
            }
            // Otherwise use the synthetic defaults constructor with the mask of missing fields.
            val localConstructor: Constructor<Earning> = this@StockChartPageDataResponse_EarningJsonAdapter.constructorRef ?:
            Earning::class.java.getDeclaredConstructor(java.time.LocalDateTime::class.java,
                String::class.java,
                CurrencyType::class.java,
                CurrencyType::class.java,
                java.time.LocalDate::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Any::class.java,
                Earning.BpRatingsAndPT::class.java,
                String::class.java,
                Any::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                Earning.RatingsAndPT::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Any::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@StockChartPageDataResponse_EarningJsonAdapter.constructorRef = it
            }
            // The 24 value arguments follow declared order: read values fill positions 0 to 2 and
            // 4 to 9, and position 3 and positions 10 to 23 get null with their bits still set, so
            // defaults apply. The mask and a null marker come last. Example: a body without
            // totalRevenue leaves bit 7 set, so totalRevenue takes its default rather than the
            // passed null.
            localConstructor.newInstance(date,
                eps,
                currencyTypeID,
                null,
                periodEnding,
                reportedEPS,
                totalIncome,
                totalRevenue,
                fiscalPeriod,
                fiscalYear,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Earning?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the nine mapped keys are written; the second CurrencyType and other properties are
        // omitted, so parsing this output gives them their defaults again.
        writer.run {
            beginObject()
            name("date")
            nullableLocalDateTimeAdapter.toJson(this, value_.date)
            name("eps")
            nullableStringAdapter.toJson(this, value_.eps)
            name("currencyTypeID")
            nullableCurrencyTypeAdapter.toJson(this, value_.currencyTypeID)
            name("periodEnding")
            nullableLocalDateAtMonthYearAdapterAdapter.toJson(this, value_.periodEnding)
            name("reportedEPS")
            nullableStringAdapter.toJson(this, value_.reportedEPS)
            name("totalIncome")
            nullableDoubleAdapter.toJson(this, value_.totalIncome)
            name("totalRevenue")
            nullableDoubleAdapter.toJson(this, value_.totalRevenue)
            name("fiscalPeriod")
            nullableIntAdapter.toJson(this, value_.fiscalPeriod)
            name("fiscalYear")
            nullableIntAdapter.toJson(this, value_.fiscalYear)
            endObject()
        }
    }

    /**
     * 56 = 21 + 34 + 1 characters, the exact built length.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("StockChartPageDataResponse.Earning").append(')') }
}
