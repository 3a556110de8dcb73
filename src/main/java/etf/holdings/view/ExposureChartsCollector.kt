/*
 * Loads an ETF's exposure breakdowns and emits them once, as three pie-chart models, into a
 * LiveData builder. It fetches exposures for the view model's ticker and reports the response
 * through EtfHoldingsModelCallback kind 0. It then turns countries, sectors and smart scores into
 * PieSection lists. Countries and sectors are coloured by rank, get a grouped remainder list and a
 * headline for their top slice. Smart scores are coloured by score value.
 */
package etf.holdings.view

import androidx.lifecycle.LiveDataScope
import com.welmebex.android.R
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.Sector
import com.welmebex.android.models.EtfHoldingChartModel
import com.welmebex.android.ui.customviews.SmartScoreSeekbar
import com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.getTitleRes
import app.ui.callbacks.PieSection
import app.valtezo.SortComparator
import logging.AppLogger
import network.getBodyOrReport

class ExposureChartsCollector(
    private val viewModel: EtfHoldingsViewModel,
) : suspend (LiveDataScope<Triple<EtfHoldingChartModel?, EtfHoldingChartModel?, EtfHoldingChartModel?>>) -> Unit {

    override suspend fun invoke(emitter: LiveDataScope<Triple<EtfHoldingChartModel?, EtfHoldingChartModel?, EtfHoldingChartModel?>>) {
        // Without a ticker nothing is fetched or emitted, so the LiveData keeps no value from this
        // run.
        val symbol = viewModel.tickerName ?: return

        val response = viewModel.api.getEtfExposures(symbol = symbol)
        // When data is null, all three lists below are empty, and a Triple of three nulls is
        // emitted.
        val data = response.getBodyOrReport(EtfHoldingsModelCallback(viewModel, 0))

        // Exposure is scaled by 100, so 0.25 becomes 25.0 and a missing exposure becomes 0.0.
        // Slice i takes chartColors[i], and slices past the palette's end are grey. The label is
        // the country's name resource, or NONE's when the id is missing.
        val countries = data?.etfCountriesExposure?.sortedWith(SortComparator(2)).orEmpty()
            .mapIndexed { i, country ->
                PieSection(
                    country.exposure?.times(100) ?: 0.0,
                    viewModel.resourceWrapper.getColor(
                        EtfHoldingsViewModel.chartColors.getOrNull(i)
                            ?: R.color.text_grey
                    ), viewModel.resourceWrapper.getString(
                        (country.countryId ?: Country.NONE)
                            .nameRes
                    )
                )
            }

        // An empty list gives a null model, so that chart has no data.
        val countriesModel = if (countries.isNotEmpty()) {
            EtfHoldingChartModel(
                viewModel.resourceWrapper.getString(R.string.country_breakdown),
                countries,
                EtfHoldingsViewModel.groupRemainder(viewModel, countries, EtfHoldingsViewModel.chartColors.size),
                "${countries.firstOrNull()?.let { it.percent.formatPercentChange() + "\n${it.label}" } ?: ""}",
            )

        } else {
            null
        }

        // Built the same way as countries, with Sector.UNKNOWN as the label fallback.
        val sectors = data?.etfSectorsExposure?.sortedWith(SortComparator(3)).orEmpty()
            .mapIndexed { i, sector ->
                PieSection(
                    sector.exposure?.times(100) ?: 0.0,
                    viewModel.resourceWrapper.getColor(
                        EtfHoldingsViewModel.chartColors.getOrNull(i)
                            ?: R.color.text_grey
                    ), viewModel.resourceWrapper.getString(
                        (sector.sectorId ?: Sector.UNKNOWN)
                            .sectorLabel
                    )
                )
            }

        val sectorsModel = if (sectors.isNotEmpty()) {
            EtfHoldingChartModel(
                viewModel.resourceWrapper.getString(R.string.sector_breakdown),
                sectors,
                EtfHoldingsViewModel.groupRemainder(viewModel, sectors, EtfHoldingsViewModel.chartColors.size),
                "${sectors.firstOrNull()?.let { it.percent.formatPercentChange() + "\n${it.label}" } ?: ""}",
            )

        } else {
            null
        }

        // Colour is picked by score value, not position. An entry without a smartScore is grey.
        val smartScore = data?.etfSmartScoresExposure?.sortedWith(SortComparator(1)).orEmpty()
            .mapIndexed { _, score ->
                PieSection(
                    score.exposure?.times(100) ?: 0.0,
                    viewModel.resourceWrapper.getColor(
                        score.smartScore?.let { SmartScoreSeekbar.smartScoreColors.getOrNull(it) }
                            ?: R.color.text_grey
                    ), score.smartScore.toString()
                )
            }

        // Smart scores use one list for both slice lists and have an empty headline. A missing
        // score is labelled "null" by toString.
        val smartScoreModel = if (smartScore.isNotEmpty()) {
            EtfHoldingChartModel(
                viewModel.resourceWrapper.getString(R.string.smart_score_breakdown),
                smartScore,
                smartScore,
                ""
            )
        } else {
            null
        }

        AppLogger.d("emitting exposure data for ${viewModel.tickerName}")
        // Emitted as sectors, countries, smart score, even though countries were built first, so
        // readers of the Triple must follow this order.
        emitter.emit(Triple(sectorsModel, countriesModel, smartScoreModel))
    }
}
