/*
 * Models the rows of a trending list: a Stock built from a network response, and a single Banner
 * object. A Stock derives its country, filter enums and rating total at construction, while its
 * price, currency and change fields start empty and are filled in later through public properties.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.network.responses.WelvoRoResponse
import java.time.LocalDateTime

sealed class TrendingItem {

    data class Stock(
        val ticker: String,
        val companyName: String,
        val rating: RatingType,
        val buy: Int,
        val sell: Int,
        val hold: Int,
        val country: Country,
        val date: LocalDateTime,
        val marketCap: MarketCap,
        val sector: Sector,
        var _price: Double?,
        var _currency: CurrencyType,
        var _percentChange: Double?,
        var _absoluteChange: Double?
    ) : TrendingItem() {

        /**
         * A null response or missing fields fall back to placeholders: "N/A" for ticker and
         * company name, zero rating counts, the current time as date, Sector.UNKNOWN,
         * CurrencyType.OTHER, and no price or change yet.
         */
        constructor(response: WelvoRoResponse?) : this(
            ticker = response?.ticker ?: "N/A",
            companyName = response?.companyName ?: "N/A",
            rating = response?.rating ?: RatingType.NONE,
            country = getCountryFromTicker(response?.ticker),
            buy = response?.buy ?: 0,
            hold = response?.hold ?: 0,
            sell = response?.sell ?: 0,
            date = response?.lastRatingDate ?: LocalDateTime.now(),
            marketCap = MarketCap.fromNumber(response?.marketCap),
            sector = response?.sectorID ?: Sector.UNKNOWN,
            _price = null,
            _currency = CurrencyType.OTHER,
            _percentChange = null,
            _absoluteChange = null
        )

        val marketCapFilter = MarketCapFilterGlobalEnum.fromNetworkEnum(marketCap)
        val sectorFilter = SectorFilterGlobalEnum.fromSector(sector)

        /**
         * These properties only read and write the underscored constructor fields, which are what
         * the data class equals, hashCode and copy use.
         */
        var price: Double?
            get() = _price
            set(value) { _price = value }
        var currency: CurrencyType
            get() = _currency
            set(value) { _currency = value }
        var percentChange: Double?
            get() = _percentChange
            set(value) { _percentChange = value }
        var absoluteChange: Double?
            get() = _absoluteChange
            set(value) { _absoluteChange = value }

        /**
         * For example 4 buy, 2 hold and 1 sell give 7.
         */
        val total = buy + hold + sell

    }

    data object Banner : TrendingItem()
}
