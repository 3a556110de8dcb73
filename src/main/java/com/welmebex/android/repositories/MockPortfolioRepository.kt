/*
 * Exposes one portfolio as a CachingField stored under "CURRENT_PORTFOLIO". The class implements
 * SharedPrefs by delegating to the injected prefs, so the sharedPrefs passed to the field is that
 * instance's. Being a Singleton, all callers share this one field. The trailing arguments are JSON
 * adapters for dates, currency and four enum types.
 */
package com.welmebex.android.repositories

import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.network.adapters.CurrencyAdapter
import com.welmebex.android.network.adapters.DateAdapter
import com.welmebex.android.network.adapters.EnumValueJsonAdapter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MockPortfolioRepository @Inject constructor(
    prefs: SharedPrefs
) : SharedPrefs by prefs {

    /**
     * The enum adapters are wrapped with nullSafe, so a JSON null reads and writes as null without
     * reaching the enum adapter. Each EnumValueJsonAdapter.create call is given its enum's NONE
     * constant, or UNKNOWN for Sector.
     */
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
