/*
 * Models the rows a search list can show: section headers, stocks and experts, each with a key and
 * a display title. Companion factories build Stock and Expert from autocomplete, screener or
 * portfolio responses, and turn null response fields into empty strings, "N/A" or NONE/UNKNOWN
 * defaults. Stock and Expert each hold a Compose selection state that is left out of
 * serialization. The Stock factories that take a logo provider suspend while they look up a logo
 * id for the ticker.
 */
package com.welmebex.android.models

import android.util.Log

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.network.responses.AutocompleteSearchResponse
import com.welmebex.android.network.responses.PortfolioExpertsResponseItem
import com.welmebex.android.network.responses.ScreenerResponse

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import app.portfolio.StockMarker
import app.portfolio.TaldaDorProvider

@Serializable
sealed class SearchItem(open val key: String?) {
    abstract val title: String

    data class Header(
        @StringRes val titleRes: Int
    ): SearchItem(null) {
        /**
         * The title is always "Header". The text a user sees comes from the titleRes string
         * resource.
         */
        override val title: String
            get() = "Header"
    }


    @Serializable
    data class Stock(
        val ticker: String,
        val companyName: String,
        val country: Country = Country.NONE,
        val searchResultType: SearchResultCategory = SearchResultCategory.TICKER,
        var isInPortfolio: Boolean = false,
        val logoRes: Int? = null,
    ) : SearchItem(ticker) {

        /**
         * Each instance starts with its own false state. The state is declared in the class body,
         * so it is not part of data-class equals or copy.
         */
        @Transient
        val selectedState = mutableStateOf(false)

        override val title: String
            get() = "Ticker: $ticker"

        /**
         * This is evaluated from searchResultType when the object is built. Because it is
         * transient, it is evaluated again after decoding rather than read from the data.
         */
        @Transient
        val isEtf = searchResultType == SearchResultCategory.ETF

        /**
         * Null fields become "" or NONE. A missing category becomes NONE, not the primary
         * constructor's TICKER default. isInPortfolio and logoRes keep their defaults.
         */
        constructor(schema: AutocompleteSearchResponse.AutocompleteSearchResponseItem) : this(
            schema.value ?: "",
            schema.label ?: "",
            schema.countryId ?: Country.NONE,
            schema.category ?: SearchResultCategory.NONE,
        )

        /**
         * This updates only the Compose state, not isInPortfolio, using an exact string match on
         * the ticker.
         */
        fun updatePortfolioState(portfolioTickers: List<String>) {
            selectedState.value = portfolioTickers.contains(ticker)
        }

        companion object {
            suspend fun fromSearchWithLogo(
                schema: AutocompleteSearchResponse.AutocompleteSearchResponseItem,
                logoProvider: StockMarker
            ) : Stock? {
                // Returns null when countryId is null or its hasProfile is false. Only results
                // whose country has a profile produce a Stock.
                val hasProfile = schema.countryId?.hasProfile ?: return null
                if (!hasProfile) return null

                // logoProvider must be a TaldaDorProvider or this cast throws; no ticker means
                // no logo lookup.
                val logoRes = schema.value?.let  {
                    (logoProvider as TaldaDorProvider).awaitLogoId(it)
                }

                return Stock(
                    schema.value ?: "",
                    schema.label ?: "",
                    schema.countryId ?: Country.NONE,
                    schema.category ?: SearchResultCategory.NONE,
                    logoRes = logoRes
                )
            }

            /**
             * Unlike fromSearchWithLogo, this always returns a Stock and does not check
             * hasProfile.
             */
            suspend fun fromScreener(
                schema: ScreenerResponse.Data,
                logoProvider: StockMarker
            ) : Stock {

                return Stock(
                    schema.ticker ?: "",
                    schema.companyName ?: "",
                    schema.marketCountryId ?: Country.NONE,
                    when (schema.stockTypeId?.condensed) {
                        StockTypeCondensed.CRYPTO -> SearchResultCategory.CRYPTO
                        StockTypeCondensed.STOCK -> SearchResultCategory.TICKER
                        StockTypeCondensed.ETF -> SearchResultCategory.ETF
                        StockTypeCondensed.FUND -> SearchResultCategory.FUND
                        else -> SearchResultCategory.NONE
                    },
                    logoRes = schema.ticker?.let  {
                        (logoProvider as TaldaDorProvider).awaitLogoId(it)
                    },
                )
            }
        }
    }

    @Serializable
    data class Expert(
        val uid: String,
        val expertId: Int,
        val type: ExpertType,
        val name: String,
        val firm: String,
        val imageUrl: String? = null
    ) : SearchItem(name) {

        @Transient
        val selectedState = mutableStateOf(false)

        override val title: String
            get() = "Expert: $name"

        companion object {
            /**
             * Returns null for a null item or any category other than the four expert ones. For
             * example, BLOGGER maps to ExpertType.BLOGGER.
             */
            fun fromSearch(item: AutocompleteSearchResponse.AutocompleteSearchResponseItem?) : Expert? {
                Log.d("SearchItem.Expert", "fromSearch: type = ${item?.category}")
                val type = when(item?.category) {
                    SearchResultCategory.ANALYST -> ExpertType.ANALYST
                    SearchResultCategory.BLOGGER -> ExpertType.BLOGGER
                    SearchResultCategory.INSIDER -> ExpertType.INSIDER
                    SearchResultCategory.INSTITUTION -> ExpertType.INSTITUTIONAL
                    else -> null
                } ?: return null

                // The raw image value is turned into a full URL by buildProfilePicUrl. fullUrl
                // stays null when there is no image.
                val url = item?.extraData?.image
                val fullUrl = url?.let {
                    MyProfileModel.buildProfilePicUrl(it)
                }.also {
                    Log.d("SearchItem.Expert", "fromSearch: url = ${it}, $url")
                }

                // Search results carry no expert id, so expertId is always 0. The name comes from
                // value and the firm from label.
                return Expert(
                    item?.uid ?: "",
                    0,
                    type,
                    item?.value ?: "N/A",
                    item?.label ?: "N/A",
                    fullUrl
                )
            }

            /**
             * A null item still yields an Expert: empty uid, id 0, UNKNOWN type and "N/A" name.
             * The firm comes from getExpertName, which is called on the possibly null item.
             */
            fun fromPortfolio(item: PortfolioExpertsResponseItem?) : Expert {
                return Expert(
                    uid = item?.uid ?: "",
                    expertId = item?.expertId ?: 0,
                    type = item?.expertTypeIdEnum ?: ExpertType.UNKNOWN,
                    name = item?.name ?: "N/A",
                    firm = item.getExpertName(),
                    imageUrl = item?.pictureUrl?.let {
                        MyProfileModel.buildProfilePicUrl(it)
                    }
                )
            }
        }
    }
}
