package com.welmebex.android.repositories

import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.networking.ConsensusRating
import com.welmebex.android.networking.MarketCap
import com.welmebex.android.networking.Sector
import com.welmebex.android.networking.SentimentRating
import com.welmebex.android.networking.adapters.CurrencyAdapter
import com.welmebex.android.networking.adapters.DateAdapter
import com.welmebex.android.networking.adapters.EnumValueJsonAdapter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MockPortfolioRepository @Inject constructor(
    prefs: SharedPrefs
) : SharedPrefs by prefs {

    val currentPortfolio = CachingField(
        PortfolioModel::class.java,
        "CURRENT_PORTFOLIO",
        sharedPrefs,
        null,
        { },
        DateAdapter(),
        CurrencyAdapter(),
        ConsensusRating::class.java to EnumValueJsonAdapter.create(ConsensusRating::class.java, ConsensusRating.NONE).nullSafe(),
        SentimentRating::class.java to EnumValueJsonAdapter.create(SentimentRating::class.java, SentimentRating.NONE).nullSafe(),
        MarketCap::class.java to EnumValueJsonAdapter.create(MarketCap::class.java, MarketCap.NONE).nullSafe(),
        Sector::class.java to EnumValueJsonAdapter.create(Sector::class.java, Sector.UNKNOWN).nullSafe(),

        )
}
