/*
 * Maps the JSON body for one expert portfolio onto nested Kotlin data classes through Moshi's
 * generated adapters, with one root class and a nested class per section. Parsing runs top-down:
 * the root adapter reads each key named in a @Json annotation and passes nested objects to their
 * own generated adapters, so a type mismatch at any depth fails the whole response. Every property
 * is nullable, so readers must check each level before using a value. The three allocation
 * breakdowns share GeneralAllocation, so a consumer can read name and percent without knowing
 * which breakdown it holds.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.ExpertAction
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * Root of the response. Its LocalDateTime fields, and those in nested classes, need a
 * LocalDateTime adapter registered on the Moshi instance, because Moshi has no built-in java.time
 * support. Unqualified names such as Holding and Transaction resolve to the nested classes
 * declared inside this class.
 */
@JsonClass(generateAdapter = true)
data class IndividualPortfolioResponse(
    @Json(name = "allocation")
    val allocation: Allocation?,
    @Json(name = "averageReturns")
    val averageReturns: List<AverageReturn>?,
    @Json(name = "avgPortfolioVolatilityBeta")
    val avgPortfolioVolatilityBeta: AvgPortfolioVolatilityBeta?,
    @Json(name = "bestTrade")
    val bestTrade: BestTrade?,
    @Json(name = "creationDate")
    val creationDate: LocalDateTime?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "dividendYield")
    val dividendYield: Double?,
    @Json(name = "expertUID")
    val expertUID: String?,
    @Json(name = "holdings")
    val holdings: List<Holding>?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "operations")
    val operations: List<Operation>?,
    @Json(name = "overallPerformance")
    val overallPerformance: OverallPerformance?,
    @Json(name = "portfolioManagerRank")
    val portfolioManagerRank: PortfolioManagerRank?,
    @Json(name = "statedRisk")
    val statedRisk: String?,
    @Json(name = "stockPickerRank")
    val stockPickerRank: List<StockPickerRank>?,
    @Json(name = "timeBasedPerformance")
    val timeBasedPerformance: TimeBasedPerformance?,
    @Json(name = "transactions")
    val transactions: List<Transaction>?,
    @Json(name = "userName")
    val userName: String?,
    @Json(name = "userPicture")
    val userPicture: String?,
    @Json(name = "volatility")
    val volatility: Volatility?
) {
    // Holds three independent breakdowns of the same portfolio. Each list may be null, and each
    // element may also be null because the element types are declared nullable, so iterate with a
    // null check per item.
    @JsonClass(generateAdapter = true)
    data class Allocation(
        @Json(name = "byAssetType")
        val byAssetType: List<ByAssetType?>?,
        @Json(name = "byCompany")
        val byCompany: List<ByCompany?>?,
        @Json(name = "bySector")
        val bySector: List<BySector?>?
    ) {
        /**
         * The JSON key assetType fills the inherited name, so code that reads name gets the
         * asset-type label. assetTypeEnum keeps the numeric code in a separate field.
         */
        @JsonClass(generateAdapter = true)
        data class ByAssetType(
            @Json(name = "assetType")
            override val name: String?,
            @Json(name = "assetTypeEnum")
            val assetTypeEnum: Int?,
            @Json(name = "percent")
            override val percent: Double?,
        ) : GeneralAllocation(name, percent)

        /**
         * The key companyName fills name. For example, {"companyName": "A", "percent": 12.5}
         * reaches a GeneralAllocation reader as name A and percent 12.5. The holdings field lists
         * the positions behind that share.
         */
        @JsonClass(generateAdapter = true)
        data class ByCompany(
            @Json(name = "companyName")
            override val name: String?,
            @Json(name = "holdings")
            val holdings: List<Holding>?,
            @Json(name = "percent")
            override val percent: Double?
        ) : GeneralAllocation(name, percent)

        /**
         * The key sector fills name, and sectorEnum stays a raw Int. Because stocks is typed Any?,
         * Moshi's object adapter yields a map, list, String, Double, Boolean or null here, and
         * callers must cast it themselves.
         */
        @JsonClass(generateAdapter = true)
        data class BySector(
            @Json(name = "holdings")
            val holdings: List<Holding>?,
            @Json(name = "percent")
            override val percent: Double?,
            @Json(name = "sector")
            override val name: String?,
            @Json(name = "sectorEnum")
            val sectorEnum: Int?,
            @Json(name = "stocks")
            val stocks: Any?
        ) : GeneralAllocation(name, percent)

        /**
         * Pairs a ticker with its stockTypeId as a raw Int and a weight. Unlike Holding, it
         * carries no price or share data.
         */
        @JsonClass(generateAdapter = true)
        data class StockHoldingInfo(

            @Json(name = "stockTypeId")
            val stockTypeId: Int?,
            @Json(name = "ticker")
            val ticker: String?,
            @Json(name = "weight")
            val weight: Double?
        )

        /**
         * Common base for the three allocation kinds. It is abstract and has no Moshi annotations,
         * so only the subclasses are decoded. Each subclass overrides both properties and passes
         * the same values up, which keeps the base constructor arguments equal to the overrides. A
         * new breakdown needs its own subclass that maps its JSON label key onto name.
         */
        abstract class GeneralAllocation(
            open val name: String?,
            open val percent: Double?
        )
    }


    // One averages entry. It holds the average gains, the best gains, snpGains, and a list of
    // series in portfolioMonthGains, and all of them share the PortfolioGains shape.
    @JsonClass(generateAdapter = true)
    data class AverageReturn(
        @Json(name = "averagePortfolioGains")
        val averagePortfolioGains: PortfolioGains?,
        @Json(name = "bestPortfolioGains")
        val bestPortfolioGains: PortfolioGains?,
        @Json(name = "portfolioMonthGains")
        val portfolioMonthGains: List<PortfolioGains>?,
        @Json(name = "snpGains")
        val snpGains: PortfolioGains?
    ) {
        /**
         * One month's gain, with month and year stored as separate Ints. No date object is built,
         * so sorting and formatting are left to callers.
         */
        @JsonClass(generateAdapter = true)
        data class MonthGain(
            @Json(name = "gain")
            val gain: Double?,
            @Json(name = "month")
            val month: Int?,
            @Json(name = "year")
            val year: Int?
        )

        /**
         * A series of MonthGain values, two period totals and the portfolioId they belong to. The
         * totals are read as sent and are not computed from monthGains.
         */
        @JsonClass(generateAdapter = true)
        data class PortfolioGains(
            @Json(name = "monthGains")
            val monthGains: List<MonthGain>?,
            @Json(name = "overallPeriodGain")
            val overallPeriodGain: Double?,
            @Json(name = "portfolioId")
            val portfolioId: Int?,
            @Json(name = "sixMonthsPeriodGain")
            val sixMonthsPeriodGain: Double?
        )
    }

    // Has the same three fields and JSON keys as Volatility but is a distinct type. A value of one
    // cannot be passed where the other is expected without copying the fields.
    @JsonClass(generateAdapter = true)
    data class AvgPortfolioVolatilityBeta(
        @Json(name = "mostVolatile")
        val mostVolatile: List<MostVolatile>?,
        @Json(name = "percentageAboveOtherPortfolios")
        val percentageAboveOtherPortfolios: Double?,
        @Json(name = "portfolioBeta")
        val portfolioBeta: Double?
    )

    // closeDate stays a String while executionTime is parsed as a LocalDateTime. The two dates
    // therefore need different handling, and only executionTime depends on the LocalDateTime
    // adapter.
    @JsonClass(generateAdapter = true)
    data class BestTrade(
        @Json(name = "closeDate")
        val closeDate: String?,
        @Json(name = "displayName")
        val displayName: String?,
        @Json(name = "executionTime")
        val executionTime: LocalDateTime?,
        @Json(name = "gainAmount")
        val gainAmount: Double?,
        @Json(name = "gainPercent")
        val gainPercent: Double?,
        @Json(name = "price")
        val price: Double?,
        @Json(name = "sharesTraded")
        val sharesTraded: Int?,
        @Json(name = "stockTypeId")
        val stockTypeId: Int?,
        @Json(name = "ticker")
        val ticker: String?
    )

    // One position in the portfolio. The JSON key yield lands in holdingYield, so a search by the
    // key name will miss it. assetType and sector are raw Ints here, unlike the String labels in
    // Allocation. The code does not link hasBeta, hasShares and hasYield to whether beta,
    // numOfShares or holdingYield are null.
    @JsonClass(generateAdapter = true)
    data class Holding(
        @Json(name = "assetType")
        val assetType: Int?,
        @Json(name = "avgPurchasePrice")
        val avgPurchasePrice: Double?,
        @Json(name = "beta")
        val beta: Double?,
        @Json(name = "betaWeight")
        val betaWeight: Double?,
        @Json(name = "displayName")
        val displayName: String?,
        @Json(name = "gainSinceAdded")
        val gainSinceAdded: Double?,
        @Json(name = "hasBeta")
        val hasBeta: Boolean?,
        @Json(name = "hasShares")
        val hasShares: Boolean?,
        @Json(name = "hasYield")
        val hasYield: Boolean?,
        @Json(name = "holdingValue")
        val holdingValue: Double?,
        @Json(name = "holdingWeight")
        val holdingWeight: Double?,
        @Json(name = "numOfShares")
        val numOfShares: Int?,
        @Json(name = "price")
        val price: Double?,
        @Json(name = "sector")
        val sector: Int?,
        @Json(name = "stockId")
        val stockId: Int?,
        @Json(name = "stockTypeId")
        val stockTypeId: Int?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "weight")
        val weight: Double?,
        @Json(name = "yield")
        val holdingYield: Double?
    )

    // Groups trades by ticker. The JSON array under the key operations is exposed as
    // innerOperations, and each entry is one trade.
    @JsonClass(generateAdapter = true)
    data class Operation(
        @Json(name = "operations")
        val innerOperations: List<InnerOperation>?,
        @Json(name = "ticker")
        val ticker: String?
    ) {
        // action, rating and stockTypeId are decoded through Moshi's adapters for ExpertAction,
        // ConsensusRating and StockTypeId, so a value those adapters reject fails the whole
        // response. isActivelyTraded is an Int, so a JSON boolean in that slot also fails parsing.
        @JsonClass(generateAdapter = true)
        data class InnerOperation(
            @Json(name = "action")
            val action: ExpertAction?,
            @Json(name = "displayName")
            val displayName: String?,
            @Json(name = "executionTime")
            val executionTime: LocalDateTime?,
            @Json(name = "expertPortfolioOperationID")
            val expertPortfolioOperationID: Int?,
            @Json(name = "isActivelyTraded")
            val isActivelyTraded: Int?,
            @Json(name = "price")
            val price: Double?,
            @Json(name = "rating")
            val rating: ConsensusRating?,
            @Json(name = "sharesTraded")
            val sharesTraded: Int?,
            @Json(name = "stockTypeId")
            val stockTypeId: StockTypeId?,
            @Json(name = "ticker")
            val ticker: String?
        )
    }

    // All three values come straight from the server. A caller that forms goodTransactions /
    // totalTransactions, for example 6 / 8 = 0.75, must first guard against a null or zero total.
    @JsonClass(generateAdapter = true)
    data class OverallPerformance(
        @Json(name = "averageReturn")
        val averageReturn: Double?,
        @Json(name = "goodTransactions")
        val goodTransactions: Int?,
        @Json(name = "totalTransactions")
        val totalTransactions: Int?
    )

    // rank and totalRanked are Ints and stars is a Double. dateStartedTrading is a String and is
    // not parsed into a date.
    @JsonClass(generateAdapter = true)
    data class PortfolioManagerRank(
        @Json(name = "averageSharpe")
        val averageSharpe: Double?,
        @Json(name = "dateStartedTrading")
        val dateStartedTrading: String?,
        @Json(name = "portfolioReturn")
        val portfolioReturn: Double?,
        @Json(name = "rank")
        val rank: Int?,
        @Json(name = "sharpe")
        val sharpe: Double?,
        @Json(name = "stars")
        val stars: Double?,
        @Json(name = "totalRanked")
        val totalRanked: Int?
    )

    // The root holds a list of these ranking entries. Each one carries period and benchmark as raw
    // Ints, along with per-stock detail in stocks.
    @JsonClass(generateAdapter = true)
    data class StockPickerRank(
        @Json(name = "averageReturn")
        val averageReturn: Double?,
        @Json(name = "benchmark")
        val benchmark: Int?,
        @Json(name = "goodTransactions")
        val goodTransactions: Int?,
        @Json(name = "period")
        val period: Int?,
        @Json(name = "rank")
        val rank: Int?,
        @Json(name = "stars")
        val stars: Double?,
        @Json(name = "stocks")
        val stocks: List<Stock>?,
        @Json(name = "totalRanked")
        val totalRanked: Int?,
        @Json(name = "totalTransactions")
        val totalTransactions: Int?
    ) {
        // Inside Stock, transactions resolves to the nested Stock.Transaction rather than the root
        // Transaction. These entries therefore use String dates and an Int action.
        @JsonClass(generateAdapter = true)
        data class Stock(
            @Json(name = "isOpen")
            val isOpen: Boolean?,
            @Json(name = "lastTransaction")
            val lastTransaction: String?,
            @Json(name = "name")
            val name: String?,
            @Json(name = "stockTypeId")
            val stockTypeId: Int?,
            @Json(name = "ticker")
            val ticker: String?,
            @Json(name = "totalTransactions")
            val totalTransactions: Int?,
            @Json(name = "transactions")
            val transactions: List<Transaction>?
        ) {
            /**
             * Unlike the root Transaction, every date here is a String, and action and status are
             * Ints. This class needs no LocalDateTime adapter, and its values cannot be used in
             * place of root transactions.
             */
            @JsonClass(generateAdapter = true)
            data class Transaction(
                @Json(name = "action")
                val action: Int?,
                @Json(name = "benchmark")
                val benchmark: Int?,
                @Json(name = "closeDate")
                val closeDate: String?,
                @Json(name = "displayName")
                val displayName: String?,
                @Json(name = "executionTime")
                val executionTime: String?,
                @Json(name = "gainAmount")
                val gainAmount: Double?,
                @Json(name = "gainPercent")
                val gainPercent: Double?,
                @Json(name = "period")
                val period: Int?,
                @Json(name = "price")
                val price: Double?,
                @Json(name = "sharesTraded")
                val sharesTraded: Int?,
                @Json(name = "status")
                val status: Int?,
                @Json(name = "ticker")
                val ticker: String?
            )
        }
    }

    // Each period's performance is a separate nullable Double tied to one expertPortfolioID. No
    // field is derived from another.
    @JsonClass(generateAdapter = true)
    data class TimeBasedPerformance(
        @Json(name = "expertPortfolioID")
        val expertPortfolioID: Int?,
        @Json(name = "monthlyPerformance")
        val monthlyPerformance: Double?,
        @Json(name = "quarterlyPerformance")
        val quarterlyPerformance: Double?,
        @Json(name = "sixMonthPerformance")
        val sixMonthPerformance: Double?,
        @Json(name = "threeYearsPerformance")
        val threeYearsPerformance: Double?,
        @Json(name = "twoWeekPerformance")
        val twoWeekPerformance: Double?,
        @Json(name = "weeklyPerformance")
        val weeklyPerformance: Double?,
        @Json(name = "yearlyPerformance")
        val yearlyPerformance: Double?,
        @Json(name = "ytdPerformance")
        val ytdPerformance: Double?
    )

    // Root-level trade record. closeDate and executionTime both need the LocalDateTime adapter.
    // stockType is a String, not the Int stockTypeId that other classes in this response use.
    @JsonClass(generateAdapter = true)
    data class Transaction(
        @Json(name = "closeDate")
        val closeDate: LocalDateTime?,
        @Json(name = "displayName")
        val displayName: String?,
        @Json(name = "executionTime")
        val executionTime: LocalDateTime?,
        @Json(name = "gainAmount")
        val gainAmount: Double?,
        @Json(name = "gainPercent")
        val gainPercent: Double?,
        @Json(name = "portfolioID")
        val portfolioID: Int?,
        @Json(name = "price")
        val price: Double?,
        @Json(name = "sharesTraded")
        val sharesTraded: Int?,
        @Json(name = "stockType")
        val stockType: String?,
        @Json(name = "ticker")
        val ticker: String?
    )

    // Lists mostVolatile entries next to the portfolio's beta and its
    // percentageAboveOtherPortfolios figure. Any of the three may be null.
    @JsonClass(generateAdapter = true)
    data class Volatility(
        @Json(name = "mostVolatile")
        val mostVolatile: List<MostVolatile>?,
        @Json(name = "percentageAboveOtherPortfolios")
        val percentageAboveOtherPortfolios: Double?,
        @Json(name = "portfolioBeta")
        val portfolioBeta: Double?
    )
}
