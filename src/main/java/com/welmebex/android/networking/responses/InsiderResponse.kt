/*
 * Models the JSON body of an insider profile as nested data classes, each with a Moshi-generated
 * adapter. The top-level class holds one Info object plus lists of transactions, performance
 * entries and stock holdings, and each list is parsed by its nested class's adapter. Every
 * property is nullable, so a missing key or a JSON null gives null rather than an error.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

/**
 * seoInfo is transient with a null default, so the generated adapter never reads or writes it and
 * it always stays null.
 */
@JsonClass(generateAdapter = true)
data class InsiderResponse(

    val info: Info?,
    val transactions: List<Transaction>?,
    val performance: List<Performance>?,
    @Transient private val seoInfo: SeoInfo? = null,
    val stocks: List<Stock>?,
) {

    /**
     * newPictureUrl and sectorId are typed Any, so they hold whatever Moshi's generic adapter
     * builds: a Map, List, String, Double, Boolean or null.
     */
    @JsonClass(generateAdapter = true)
    data class Info(
        val ticker: String?,
        val company: String?,
        val position: String?,
        val stockTypeId: Int?,
        val totalHoldingsCurrencyTypeID: CurrencyType?,
        val totalHoldings: Double?,
        val numUsersSubscribedToExpert: Int?,
        val uid: String?,
        val pictureUrl: String?,
        val newPictureUrl: Any?,
        val insiderName: String?,
        val sectorId: Any?,
        val type: String?,
        val isFirm: Boolean?,
        @Transient private val distribution: Distribution? = null,
        val totalInsiders: Int?,
    ) {

        /**
         * The only reference to this class is the transient distribution field, so parsing never
         * fills it.
         */
        @JsonClass(generateAdapter = true)
        data class Distribution(
            val buy: Double?,
            val hold: Double?,
            val sell: Double?
        )

    }

    /**
     * rank, globalRank and totalRanked are Int, so a fractional JSON number such as 3.5 fails
     * parsing.
     */
    @JsonClass(generateAdapter = true)
    data class Performance(
        val portfolioPeriodId: PeriodType?,
        val portfolioBenchmarkId: BenchmarkType?,
        val rank: Int?,
        val averageProfit: Double?,
        val globalRank: Int?,
        val goodRatings: Int?,
        val totalRatings: Int?,
        val totalRanked: Int?,
        val stars: Double?
    )

    /**
     * The only reference to this class is the transient seoInfo, so responses never populate it.
     */
    @JsonClass(generateAdapter = true)
    data class SeoInfo(
        val title: String?,
        val description: String?,
        val descriptionOg: String?,
        val ogTitle: Any?,
        val ogDescription: String?
    )

    /**
     * sharesNum is Int but totalNumberOfShares is Long, so a share count above 2147483647 throws
     * here. The transient performance list stays null.
     */
    @JsonClass(generateAdapter = true)
    data class Stock(
        val holdingVal: Double?,
        val normalizedHoldingVal: Double?,
        val percentageOfCompany: Double?,
        val sharesNum: Int?,
        val ticker: String?,
        @Transient private val performance: List<Performance>? = null,
        val position: String?,
        val companyName: String?,
        val totalNumberOfShares: Long?,
        val companyValue: Long?,
        val isActivelyTraded: Boolean?,
        val stockUid: Any?,
        val stockTypeId: StockTypeId?,
        val stockCurrencyTypeID: Int?,
        val stockListingCurrencyTypeID: Int?,
    )

    /**
     * Moshi has no built-in LocalDateTime adapter, so reading date needs one registered on the
     * Moshi instance.
     */
    @JsonClass(generateAdapter = true)
    data class Transaction(
        val operationType: Int?,
        @Transient private val portfolioItems: Any? = null,
        val expertOperationId: Int?,
        val ticker: String?,
        val company: String?,
        @Transient private val position: Any? = null,
        val action: TransactionType?,
        val totalValue: Double?,
        val totalValueCurrencyTypeID: CurrencyType?,
        val date: LocalDateTime?,
        val sharePrice: Double?,
        val sharePriceCurrencyTypeID: Int?,
        val isActive: Int?,
        val sharesTraded: Int?,
        val returnValue: Double?,
        val form4Url: String?,
        val currencyTypeID: Int?,
        val exercisePrice: Double?
    )

}
