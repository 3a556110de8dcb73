/*
 * Fetches insider transactions from the top expert recommendations endpoint and turns each
 * returned analyst item into a ValteZoTradingModel. load sends the request with the constructor's
 * filters, passes failures to the view model, and maps the analysts list. Items are dropped when
 * their stock currency does not fit their stock country, per the currencyMatches table, or when a
 * required field is missing. Each instance holds one filter combination, and its request key is
 * used only for logging.
 */
package app.valtezo

import app.api.getBodyOrReport
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.cleanText
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.models.BenchmarkFilterEnum
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.ValteZoTradingModel
import com.welmebex.android.models.InsiderRoleFilterEnum
import com.welmebex.android.models.PerformancePeriodFilterEnum
import com.welmebex.android.models.calculateStars
import com.welmebex.android.network.responses.ExpertRecommendationPreviewResponse
import com.welmebex.android.network.responses.ExpertRecommendationResponseItem
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel
import logging.AppLogger
import java.time.LocalDateTime

internal class ValteZoTradesLoader(
    private val requestKey: String,
    private val viewModel: ValteZoTradingViewModel,
    private val countryFilter: CountryFilterEnum,
    private val performancePeriodFilter: PerformancePeriodFilterEnum,
    private val benchmarkFilter: BenchmarkFilterEnum,
) {

    /**
     * Returns null when the call yields no response or no analysts list. Otherwise it returns a
     * list, which may be empty when every item is rejected. The page size argument is fixed at
     * 300.
     */
    internal suspend fun load(): List<ValteZoTradingModel>? {

        AppLogger.log("getData from network $requestKey")

        val response =
                viewModel.api.getTopExpertRecommendations(
                    benchmarkFilter.name,
                    ExpertType.INSIDER.value,
                    performancePeriodFilter.requestTitle,
                    300,
                    countryFilter.name.lowercase(),
                    -1,
                    1
                ).getBodyOrReport {
                    // The report block passes its value to the view model's onResponse, together
                    // with the view model's tag and an endpoint label.
                    viewModel.onResponse(viewModel.tag, it, "getTopWithMetadata")
                }

        // A missing analysts list gives null rather than an empty list, so "no data" stays
        // distinct from "no matches".
        val responseData =
            response?.analysts ?: return null

        val list = mutableListOf<ValteZoTradingModel>()

        // mapNotNullTo fills the new list in response order, skips null items and items that
        // toModel rejects, and returns that same list.
        return responseData.mapNotNullTo(list) {

            //map model
            it?.toModel()

        }
    }


    /**
     * A null country, or any country not listed, gives false, and a null currency fails every
     * branch. For example, UK with GBX gives true, while UK with USD gives false.
     */
    fun currencyMatches(country: Country?, currency: CurrencyType?): Boolean {
        return when (country) {
            Country.US ->
                currency == CurrencyType.USD

            Country.CANADA ->
                currency == CurrencyType.CAD

            // The UK accepts both GBP and GBX.
            Country.UK ->
                currency == CurrencyType.GBP || currency == CurrencyType.GBX

            Country.SWITZERLAND ->
                currency == CurrencyType.CHF

            // Every country in this group matches EUR only.
            Country.GERMANY,
            Country.FRANCE,
            Country.BELGIUM,
            Country.NETHERLANDS,
            Country.SPAIN,
            Country.ITALY,
            Country.LUXEMBOURG,
            Country.IRELAND,
            Country.FINLAND,
            Country.AUSTRIA,
            Country.PORTUGAL,
            Country.SLOVENIA ->
                currency == CurrencyType.EUR

            Country.SWEDEN ->
                currency == CurrencyType.SEK

            Country.NORWAY ->
                currency == CurrencyType.NOK

            Country.DENMARK ->
                currency == CurrencyType.DKK

            // Israel matches only OTHER, and a null currency is rejected here even though toModel
            // later defaults a null currency to OTHER.
            Country.ISRAEL ->
                currency == CurrencyType.OTHER

            Country.POLAND ->
                currency == CurrencyType.PLN

            Country.CZECH_REPUBLIC ->
                currency == CurrencyType.CZK

            Country.RUSSIA ->
                currency == CurrencyType.RUB

            Country.AUSTRALIA ->
                currency == CurrencyType.AUD

            Country.HUNGARY ->
                currency == CurrencyType.HUF

            Country.SINGAPORE ->
                currency == CurrencyType.SGD


            else ->
                false
        }
    }

    /**
     * The currency check runs first, on the raw nullable values. After that, a missing operation
     * id, name, uid or ticker gives null.
     */
    private fun ExpertRecommendationResponseItem.toModel(): ValteZoTradingModel? {

        //exclude non matching currency (country)
        if (!currencyMatches(this.stockCountryId, this.stockCurrencyTypeId)) return null

        // check nullabity on all non-null fields

        val logId = this.expertOperationId ?: return null

        val name = this.name ?: return null

        val uid = this.uid ?: return null

        // The id is passed on as it is and may be null.
        val tpUid = this.id

        // Stars are derived from both the rank and the number of insiders.
        val stars = calculateStars(this.rank, this.numOfInsiders)

        val ticker = this.stockTicker ?: return null

        // A missing company name becomes an empty string, so the item is kept.
        val companyName = this.companyName ?: ""

        val amountInShares = this.transAmount

        val stockCurrencyTypeId = this.stockCurrencyTypeId ?: CurrencyType.OTHER

        val transactionTypeId = this.insiderOperationTypeId ?: TransactionType.NONE

        // Roles are added in a fixed order: director, officer, ten percent owner, other. A null
        // flag counts as false, so the list can be empty.
        val roles = mutableListOf<InsiderRoleFilterEnum>()

        if (this.isDirector == true) {
            roles.add(InsiderRoleFilterEnum.DIRECTOR)
        }
        if (this.isOfficer == true) {
            roles.add(InsiderRoleFilterEnum.OFFICER)
        }
        if (this.isTenPercentOwner == true) {
            roles.add(InsiderRoleFilterEnum.TEN_PERCENT_OWNER)
        }
        if (this.isOther == true) {
            roles.add(InsiderRoleFilterEnum.OTHER)
        }

        val title = this.position?.cleanText()

        val officerTitle = this.officerTitle?.cleanText()

        val sector = this.sector ?: Sector.UNKNOWN

        // A missing date becomes LocalDateTime.MIN, so the model always has a date, and it sorts
        // before every real date.
        val transactionDate = this.ratingDate ?: LocalDateTime.MIN

        // The arguments are positional, so their order must match the model's constructor
        // parameters.
        return ValteZoTradingModel(
            logId,
            name,
            uid,
            tpUid,
            stars,
            ticker,
            companyName,
            amountInShares,
            stockCurrencyTypeId,
            transactionTypeId,
            roles,
            title,
            officerTitle,
            sector,
            transactionDate
        )

    }

}
