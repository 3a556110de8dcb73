/*
 * Loads an expert profile into a FennoFenProfileViewModel in two phases. First, an expert-info
 * request fills selriRo, modelFlow and performanceFlow and sets isReady to false. Second, a stock
 * request lists the expert's stocks, their unique tickers are quoted through BatchedQuotesFetcher
 * on the IO dispatcher, and each stock is paired with its quote in stockCoverageFlow. If the stock
 * request yields null, load returns after the first phase. Both requests report errors through
 * ExpertResponseHandler, tagged 0 and 1.
 */
package fennofen

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.models.FennoFenModel
import com.welmebex.android.models.BestTicker
import com.welmebex.android.models.ExpertPerformance
import com.welmebex.android.models.ExpertPerformanceTable
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.StockCoverageItem
import com.welmebex.android.models.StockRatingDistribution
import com.welmebex.android.models.calculateStars
import com.welmebex.android.models.calculateSuccessRate
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel
import app.api.getBodyOrReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelriRoLoader(
    private val viewModel: FennoFenProfileViewModel
) {

    suspend fun load() {
        // Only spaces are replaced, so "Jane Doe" becomes "Jane-Doe"; this slug keys both API
        // requests.
        val expertSlag = viewModel.initialModel.name.replace(' ', '-')

        /// expert data ///
        val expertInfo = viewModel.expertApi.getExpertInfo(expertSlag, "NAIVE", "YEAR")
            .getBodyOrReport(ExpertResponseHandler(viewModel, 0))

        // Takes the count of experts of the same type; other types, a null expertInfo or a null
        // count all give 0.
        val numOfExperts = when(expertInfo?.expertTypeId) {
            ExpertType.ANALYST -> expertInfo.numOfAnalysts
            ExpertType.BLOGGER -> expertInfo.numOfBloggers
            else -> 0
        } ?: 0
        val stars = calculateStars(
            expertInfo?.rank,
            numOfExperts
        )

        // Missing fields fall back to "N/A", ExpertType.UNKNOWN or 0, so a failed request still
        // publishes a placeholder model.
        val expertModel = SelriRoModel(
            uid = expertInfo?.uid,
            expertId = expertInfo?.id,
            imageUrl = MyProfileModel.buildProfilePicUrl(expertInfo?.pictureUrl),
            name = expertInfo?.name ?: "N/A",
            firm = expertInfo?.firm ?: "N/A",
            type = expertInfo?.expertTypeId ?: ExpertType.UNKNOWN,
            stars = stars,
            expertPortfolioId = null,
            sameTypeRank = expertInfo?.rank ?: 0,
            totalSameTypeExperts = numOfExperts,
            globalRank = expertInfo?.globalRank ?: 0,
            globalExpertsCount = expertInfo?.numOfExperts,
            expertTicker = null,
            expertTickerHasProfile = false,
            expertRole = null,
        )

        // Published before the stock request, so the header values are available even if the
        // second phase returns early.
        viewModel.selriRo.value = expertModel

        // profit is scaled to a percentage, so 0.12 becomes 12.0.
        val performance = ExpertPerformance(
            successRate = let {
                val succ = expertInfo?.numOfGoodRcmnds
                val total = expertInfo?.numOfAllRcmnds
                // The zero check avoids division by zero; 30 good out of 120 gives 25.0.
                if (total != null && succ != null && total != 0) {
                    succ.toDouble() / total * 100
                }
                else null
            },
            averageReturn = expertInfo?.profit?.times(100),
            goodRecs = expertInfo?.numOfGoodRcmnds,
            totalRecs = expertInfo?.numOfAllRcmnds
        )

        val ratingDistribution = StockRatingDistribution.fromRatingDistribution(expertInfo?.ratingDistribution)

        val stockSectorCoverage = expertInfo?.sectorId ?: Sector.UNKNOWN
        // "USA" maps to Country.US; any other string matches an enum name case-insensitively, or
        // becomes Country.NONE.
        val countryCoverage = expertInfo?.ratingDistribution?.geoCoverage?.map {
            if (it == "USA") Country.US
            else Country.entries.find { country -> country.name.equals(it, ignoreCase = true) } ?: Country.NONE
        } ?: listOf()

        // hasProfile is true only when the rating is active and its market country also has a
        // profile.
        val best = if (expertInfo != null && expertInfo.bestRating != null) {
            BestTicker(
                ticker = expertInfo.bestRating?.ticker ?: "N/A",
                companyName = expertInfo.bestRating?.companyName ?: "N/A",
                ratingType = expertInfo.bestRating?.rating ?: RatingType.NONE,
                openDate = expertInfo.bestRating?.openDate,
                closeDate = expertInfo.bestRating?.closeDate,
                gain = expertInfo.bestRating?.performance?.times(100),
                hasProfile = expertInfo.bestRating?.isActive == true && expertInfo.bestRating?.marketCountryID?.hasProfile == true
            )
        }
        else null

        val expertPerformance = FennoFenModel(
            performance = performance,
            ratingDistribution = ratingDistribution,
            sector = stockSectorCoverage,
            geoCoverage = countryCoverage,
            bestTicker = best
        )
        viewModel.modelFlow.value = expertPerformance

        val table = ExpertPerformanceTable.AnalystBloggerPerformance(
            name = expertModel.name,
            goodRecs = expertInfo?.numOfGoodRcmnds,
            totalRecs = expertInfo?.numOfAllRcmnds,
            averageReturn = expertInfo?.profit?.times(100),
            successRate = calculateSuccessRate(
                expertInfo?.numOfGoodRcmnds,
                expertInfo?.numOfAllRcmnds
            ),
        )
        viewModel.performanceFlow.value = table
        viewModel.isReady.value = false // the base flag the screen reads (its shimmer while true)

        /// stock coverage ///

        val expertStocks = viewModel.expertApi.getExpertStocks(expertSlag, "NAIVE", "YEAR")
            .getBodyOrReport(ExpertResponseHandler(viewModel, 1))
            ?: return

        // LinkedHashSet drops null and duplicate tickers but keeps first-seen order, so each
        // ticker is quoted once.
        val tickers = expertStocks.mapNotNullTo(LinkedHashSet()) { it.ticker }

        // The view model serves as the NetworkCallback. Because fetch runs in the withContext
        // scope, every batch finishes before quotes is returned.
        val quotes = withContext(Dispatchers.IO) {
            BatchedQuotesFetcher(
                tickers = tickers,
                batchSize = 100,
                api = viewModel.expertApi,
                repository = viewModel
            ).fetch(this)
        }

        // Each stock takes the first quote with the same ticker, or null if none arrived, so
        // stocks with failed batches still appear.
        val stockCoverage = expertStocks.map { stock ->
            val quote = quotes.find { it.ticker == stock.ticker }
            StockCoverageItem(
                item = stock,
                quote = quote
            )
        }

        viewModel.stockCoverageFlow.value = stockCoverage
    }
}
