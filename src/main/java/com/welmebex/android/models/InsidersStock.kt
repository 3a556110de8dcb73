/*
 * Builds the insiders screen's stock model from a network stock entry and an optional real-time
 * quote, filling a default for each missing field. Once built, the instance derives its strategy
 * and market-cap filter enums from its own fields. This lets filters compare against those enums
 * without another lookup.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.DisplayTypeStrategy
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.network.responses.InsidersWelvoRoResponse
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import java.time.LocalDateTime

/**
 * Price fields stay nullable so a stock without a quote can still be listed. activityList is
 * untyped, and fromResponse fills it with LorviLor items.
 */
data class InsidersStock(
    val ticker: String,
    val companyName: String,
    val price: Double?,
    val currency: CurrencyType,
    val pricePercentChange: Double?,
    val priceAbsoluteChange: Double?,
    val signalStrength: Float?,
    val country: Country,
    val marketCap: MarketCap,
    val date: LocalDateTime,
    val reason: String,
    val strategy: DisplayTypeStrategy,
    val activityList: List<*>
) {
    /**
     * Takes the first StrategyFilterEnum entry whose networkEnum equals strategy, or null when
     * none matches. As a body property it is computed once at construction and left out of equals,
     * hashCode and copy's parameters.
     */
    val strategyEnum = StrategyFilterEnum.entries.firstOrNull {
        it.networkEnum == strategy
    }

    /**
     * Derived once from marketCap at construction. Like strategyEnum, it is not part of equals or
     * hashCode.
     */
    val marketCapFilter = MarketCapFilterGlobalEnum.fromNetworkEnum(marketCap)

    companion object {
        /**
         * A stock of the insiders' trending list with its real-time quote (price fields null
         * without one): its strategy and reason are its first event's, its activity every event's
         * operations as insider trades (as the stock page's insiders tab reads them); null without a
         * ticker.
         */
        fun fromResponse(
            stock: InsidersWelvoRoResponse.Stock,
            quote: RealTimeQuoteResponse.RealTimeQuoteResponseItem?
        ): InsidersStock? {
            // The ticker is required because getCountryFromTicker derives the country from it; a
            // stock without one yields null instead of a model.
            val ticker = stock.ticker ?: return null
            // When events is null or empty, event is null, so reason becomes "" and strategy
            // becomes DisplayTypeStrategy.NONE.
            val event = stock.events?.firstOrNull()
            // Currency falls back from the stock's own id to the quote's currency, then to OTHER.
            // relevantDate is parsed as an ISO local date-time; a missing or unparsable value
            // becomes the current time. Operations from all events are flattened in event order.
            // roles holds only flags that are exactly true, so isDirector true with isOfficer null
            // gives [DIRECTOR].
            return InsidersStock(
                ticker = ticker,
                companyName = stock.companyName.orEmpty(),
                price = quote?.price,
                currency = stock.stockCurrencyTypeID ?: quote?.currency ?: CurrencyType.OTHER,
                pricePercentChange = quote?.changePercent,
                priceAbsoluteChange = quote?.changeAmount,
                signalStrength = stock.strength?.toFloat(),
                country = getCountryFromTicker(ticker),
                marketCap = MarketCap.fromNumber(stock.marketCap),
                date = stock.relevantDate?.let { runCatching { LocalDateTime.parse(it) }.getOrNull() }
                    ?: LocalDateTime.now(),
                reason = event?.reason.orEmpty(),
                strategy = event?.displayType ?: DisplayTypeStrategy.NONE,
                activityList = stock.events.orEmpty().flatMap { it.operations.orEmpty() }.map { trade ->
                    LorviLor(
                        insiderName = trade.insiderName ?: "N/A",
                        uid = "",
                        insiderTitle = trade.officerTitle ?: "N/A",
                        ranking = trade.stars ?: 0.0,
                        numberOfShares = trade.numberOfShares,
                        value = trade.value,
                        currency = trade.currencyTypeId ?: CurrencyType.OTHER,
                        transactionType = trade.transactionTypeId ?: TransactionType.NONE,
                        date = trade.date ?: LocalDateTime.now(),
                        roles = listOfNotNull(
                            InsiderRoleFilterEnum.DIRECTOR.takeIf { trade.isDirector == true },
                            InsiderRoleFilterEnum.OFFICER.takeIf { trade.isOfficer == true },
                            InsiderRoleFilterEnum.TEN_PERCENT_OWNER.takeIf { trade.isTenPercentOwner == true }
                        )
                    )
                }
            )
        }
    }
}
