/*
 * Converts one portfolio holding to and from a JSON object with Moshi. The holding has
 * twenty-three nullable properties, covering identifiers, price history, valuation ratios,
 * dividend figures, position size, sector, stock type, ticker and a user note. The constructor
 * resolves one adapter per distinct value type from the given Moshi instance, so construction
 * fails if that instance cannot supply an adapter for `LocalDateTime`, `Sector` or `StockTypeId`.
 * `fromJson` gathers the values into locals whatever order the keys arrive in and then builds the
 * holding in one call. `toJson` writes all twenty-three names in the fixed order of the options
 * list.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

internal class NewPortfolioHoldingsResponse_HoldingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewPortfolioHoldingsResponse.Holding>() {

    /**
     * The index of each name here is the branch number used in `fromJson`. For example, "id" is at
     * position 11 and "ticker" at position 21. Adding, removing or reordering a name means
     * renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addedOn",
        "average3MVolume",
        "avgExecutionPrice",
        "beta",
        "currentNumberOfShares",
        "displayName",
        "dividendAmount",
        "dividendYield",
        "eps",
        "high52Week",
        "low52Week",
        "id",
        "lastClose",
        "lastCloseUSD",
        "marketCap",
        "note",
        "peRatio",
        "percentageFromPortfolio",
        "sector",
        "stockListingId",
        "stockTypeId",
        "ticker",
        "userTransactionsCount",
    )

    /**
     * There is no built-in Moshi adapter for `LocalDateTime`, so this one comes from whatever the
     * supplied Moshi instance has registered; the format of `addedOn` therefore depends on that
     * registration.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "addedOn")

    /**
     * Used for `average3MVolume` and `marketCap`. These are read as whole numbers, so a JSON value
     * with a fractional part, such as 1.5, fails when it is read as a Long instead of being
     * truncated.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "average3MVolume")

    /**
     * A single Double adapter is shared by the thirteen Double properties, from
     * `avgExecutionPrice` through `percentageFromPortfolio`.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "avgExecutionPrice")

    /**
     * Shared by `displayName`, `note` and `ticker`.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Shared by `id`, `stockListingId` and `userTransactionsCount`.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * The `Sector` and `StockTypeId` adapters, like the `LocalDateTime` one, are resolved from the
     * Moshi instance passed in, so how they map JSON values is decided there.
     */
    private val nullableSectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sector")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    /**
     * Every local starts as null. A key missing from the JSON therefore yields a null property
     * rather than an error, and no field is checked for presence.
     */
    override fun fromJson(reader: JsonReader): NewPortfolioHoldingsResponse.Holding {
        var addedOn: LocalDateTime? = null
        var average3MVolume: Long? = null
        var avgExecutionPrice: Double? = null
        var beta: Double? = null
        var currentNumberOfShares: Double? = null
        var displayName: String? = null
        var dividendAmount: Double? = null
        var dividendYield: Double? = null
        var eps: Double? = null
        var high52Week: Double? = null
        var low52Week: Double? = null
        var id: Int? = null
        var lastClose: Double? = null
        var lastCloseUSD: Double? = null
        var marketCap: Long? = null
        var note: String? = null
        var peRatio: Double? = null
        var percentageFromPortfolio: Double? = null
        var sector: Sector? = null
        var stockListingId: Int? = null
        var stockTypeId: StockTypeId? = null
        var ticker: String? = null
        var userTransactionsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The matching against the options list lets a known key go straight to its branch. If
            // a key repeats, the last occurrence wins, because each branch reassigns its local.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped along with the name. Otherwise the next
                    // `selectName` would land on that value instead of on the following key.
                    reader.skipValue()
                }
                0 -> {
                    addedOn = nullableLocalDateTimeAdapter.fromJson(reader)
                }
                1 -> {
                    average3MVolume = nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    avgExecutionPrice = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    beta = nullableDoubleAdapter.fromJson(reader)
                }
                4 -> {
                    currentNumberOfShares = nullableDoubleAdapter.fromJson(reader)
                }
                5 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    dividendAmount = nullableDoubleAdapter.fromJson(reader)
                }
                7 -> {
                    dividendYield = nullableDoubleAdapter.fromJson(reader)
                }
                8 -> {
                    eps = nullableDoubleAdapter.fromJson(reader)
                }
                9 -> {
                    high52Week = nullableDoubleAdapter.fromJson(reader)
                }
                10 -> {
                    low52Week = nullableDoubleAdapter.fromJson(reader)
                }
                11 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    lastClose = nullableDoubleAdapter.fromJson(reader)
                }
                13 -> {
                    lastCloseUSD = nullableDoubleAdapter.fromJson(reader)
                }
                14 -> {
                    marketCap = nullableLongAdapter.fromJson(reader)
                }
                15 -> {
                    note = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    peRatio = nullableDoubleAdapter.fromJson(reader)
                }
                17 -> {
                    percentageFromPortfolio = nullableDoubleAdapter.fromJson(reader)
                }
                18 -> {
                    sector = nullableSectorAdapter.fromJson(reader)
                }
                19 -> {
                    stockListingId = nullableIntAdapter.fromJson(reader)
                }
                20 -> {
                    stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                }
                21 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    userTransactionsCount = nullableIntAdapter.fromJson(reader)
                }
                else -> { }
            }
        }
        reader.endObject()
        // The holding is built only after `endObject` succeeds, so a truncated or malformed object
        // throws before any holding is returned.
        return NewPortfolioHoldingsResponse.Holding(
            addedOn = addedOn,
            average3MVolume = average3MVolume,
            avgExecutionPrice = avgExecutionPrice,
            beta = beta,
            currentNumberOfShares = currentNumberOfShares,
            displayName = displayName,
            dividendAmount = dividendAmount,
            dividendYield = dividendYield,
            eps = eps,
            high52Week = high52Week,
            low52Week = low52Week,
            id = id,
            lastClose = lastClose,
            lastCloseUSD = lastCloseUSD,
            marketCap = marketCap,
            note = note,
            peRatio = peRatio,
            percentageFromPortfolio = percentageFromPortfolio,
            sector = sector,
            stockListingId = stockListingId,
            stockTypeId = stockTypeId,
            ticker = ticker,
            userTransactionsCount = userTransactionsCount,
        )
    }

    /**
     * A null holding throws here instead of being written as JSON null; a caller that needs null
     * support wraps this adapter with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: NewPortfolioHoldingsResponse.Holding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null. Whether those null entries survive in
        // the output is up to the writer's `serializeNulls` setting.
        writer.name("addedOn")
        nullableLocalDateTimeAdapter.toJson(writer, value_.addedOn)
        writer.name("average3MVolume")
        nullableLongAdapter.toJson(writer, value_.average3MVolume)
        writer.name("avgExecutionPrice")
        nullableDoubleAdapter.toJson(writer, value_.avgExecutionPrice)
        writer.name("beta")
        nullableDoubleAdapter.toJson(writer, value_.beta)
        writer.name("currentNumberOfShares")
        nullableDoubleAdapter.toJson(writer, value_.currentNumberOfShares)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("dividendAmount")
        nullableDoubleAdapter.toJson(writer, value_.dividendAmount)
        writer.name("dividendYield")
        nullableDoubleAdapter.toJson(writer, value_.dividendYield)
        writer.name("eps")
        nullableDoubleAdapter.toJson(writer, value_.eps)
        writer.name("high52Week")
        nullableDoubleAdapter.toJson(writer, value_.high52Week)
        writer.name("low52Week")
        nullableDoubleAdapter.toJson(writer, value_.low52Week)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("lastClose")
        nullableDoubleAdapter.toJson(writer, value_.lastClose)
        writer.name("lastCloseUSD")
        nullableDoubleAdapter.toJson(writer, value_.lastCloseUSD)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value_.marketCap)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("peRatio")
        nullableDoubleAdapter.toJson(writer, value_.peRatio)
        writer.name("percentageFromPortfolio")
        nullableDoubleAdapter.toJson(writer, value_.percentageFromPortfolio)
        writer.name("sector")
        nullableSectorAdapter.toJson(writer, value_.sector)
        writer.name("stockListingId")
        nullableIntAdapter.toJson(writer, value_.stockListingId)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("userTransactionsCount")
        nullableIntAdapter.toJson(writer, value_.userTransactionsCount)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which helps identify this adapter in debugging
     * output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NewPortfolioHoldingsResponse.Holding)"
    }
}
