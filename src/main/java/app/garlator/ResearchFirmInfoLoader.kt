package app.garlator

import app.api.getBodyOrReport
import app.formatting.takeIfValid
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ExpertPerformanceTable
import com.welmebex.android.models.PerformancePeriodFilterEnum
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.StockRatingDistribution
import com.welmebex.android.models.buildLogoUrl
import com.welmebex.android.network.responses.ResearchFirmInfoResponse
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel

/** Loads the research firm's info over the selected period and publishes profile, performance and rating distribution. */
internal class ResearchFirmInfoLoader(private val viewModel: ResearchGarlaTorViewModel)
{
    /**
     * Needs the period filter's selected option to be a PerformancePeriodFilterEnum, because it is
     * cast to that type.
     */
    suspend fun load() {
        // Spaces in the firm name become hyphens for the request, so "Example Firm" is sent as
        // "Example-Firm". A failure is reported through the handler tagged as the info request.
        val response: ResearchFirmInfoResponse? = viewModel.api
            .getResearchFirmInfo(viewModel.initialModel.name.replace(' ', '-'),
                (viewModel.periodFilter.selectedOption.value as PerformancePeriodFilterEnum).requestTitle)
            .getBodyOrReport(ResearchFirmResponseHandler(viewModel, 1))

        // Fetches one research firm's info for the selected period and turns the single response
        // into the three values the screen observes, then ends the loading state. When the
        // response is null, the profile falls back to this initial name, and every metric and the
        // distribution are built from nulls.
        val initialName = viewModel.initialModel.name
        val model = SelriRoModel(
            null,
            null,
            buildLogoUrl(response?.firmName),
            response?.firmName ?: initialName,
            "",
            ExpertType.EXPERT_FIRM,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null
        )
        viewModel.selriRo.value = model

        // Returns and success rate come as fractions and are shown as percentages
        viewModel.performanceState.value = ExpertPerformanceTable.AnalystBloggerPerformance(
            model.name,
            response?.numberOfRatings,
            response?.actionDistribution?.total,
            response?.averageReturn?.takeIfValid()?.times(100),
            response?.successRate?.times(100)
        )
        viewModel.ratingDistribution.value =
            StockRatingDistribution.fromRatingDistribution(response?.actionDistribution)
        // Cleared last, so loading ends only after the profile, performance and distribution have
        // all been set.
        viewModel.isLoading.value = false
    }


}
