package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.DisplayTypeStrategy
import com.welmebex.android.entities.MarketCap
import java.time.LocalDateTime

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
     * Null when no StrategyFilterEnum entry has a matching networkEnum; if several match, the
     * first declared entry wins.
     */
    val strategyEnum = StrategyFilterEnum.entries.firstOrNull {
        it.networkEnum == strategy
    }

    /**
     * Worked out once at construction from marketCap.
     */
    val marketCapFilter = MarketCapFilterGlobalEnum.fromNetworkEnum(marketCap)

    companion object
}
