/*
 * Shows one ticker's technical indicators. The navigation arguments set the title and which period
 * buttons appear, and the radio group writes the checked button id into the view model's
 * periodState. Each TechnicalsIndicators result has its summary, oscillators and moving-averages
 * models bound to gauge cards by bindModel, while isLoading swaps a loading group for the content.
 * With minute indicators, a refresh label drops the current period's stored result and signals the
 * view model to load again.
 */
package com.welmebex.android.ui.stockdetails.technicals

import app.stockdetails.technicals.TechnicalsFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welmebex.android.R
import app.databinding.SentimentGaugeCardBinding
import app.databinding.TechnicalsFragmentBinding
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.models.TechnicalChartModel
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.customviews.charts.GaugeChart
import dagger.hilt.android.AndroidEntryPoint
import com.welmebex.android.ui.FeatureNavigator
import app.stockdetails.technicals.HiltTechnicalsFragment
import logging.AppLogger

@AndroidEntryPoint
class TechnicalsFragment : HiltTechnicalsFragment(), PlanFeatureNavigator by FeatureNavigator() {

    private val binder by FragmentViewBindingProperty(TechnicalsFragmentBinding::bind)

    val viewModel: TechnicalsViewModel by viewModels()

    private val args by navArgs<TechnicalsFragmentArgs>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.technicals_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        AppLogger.debug("removing key for 1 minute")
        // Drops the 1-minute button's entry from requestMap as the view goes away, so a rebuilt
        // view finds no stored 1-minute result.
        viewModel.requestMap.remove(R.id.rb1minTec)
        // re-emit the current period
        viewModel.periodState.value = viewModel.periodState.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder!!.run {

            // Inside run, this is args.company: company "Acme" with ticker "ACM" gives "Acme
            // (ACM)", and a null company gives just the ticker.
            title.text = args.company.run {
                if (this != null) {
                    "${args.company} (${args.tickerName})"
                } else
                    args.tickerName
            }


            // With minute indicators the six intraday buttons and the refresh label show and the
            // 3D and 2W buttons are removed; without them it is the reverse, and other buttons
            // keep their layout visibility.
            rb1minTec.visibility = if (args.withMinutesIndicators) View.VISIBLE else View.GONE
            rb5minTec.visibility = if (args.withMinutesIndicators) View.VISIBLE else View.GONE
            rb15minTec.visibility = if (args.withMinutesIndicators) View.VISIBLE else View.GONE
            rb30minTec.visibility = if (args.withMinutesIndicators) View.VISIBLE else View.GONE
            rb1HTec.visibility = if (args.withMinutesIndicators) View.VISIBLE else View.GONE
            rb5HTec.visibility = if (args.withMinutesIndicators) View.VISIBLE else View.GONE

            rb3DTec.visibility = if (!args.withMinutesIndicators) View.VISIBLE else View.GONE
            rb2WTec.visibility = if (!args.withMinutesIndicators) View.VISIBLE else View.GONE

            tvRefresh.visibility = if (args.withMinutesIndicators) View.VISIBLE else View.GONE

            // set initial state
            val initial = viewModel.periodState.value
            // Checked before the listener is attached, so restoring the selection does not write
            // back into periodState.
            timeframeGroup.check(initial)

            timeframeGroup.setOnCheckedChangeListener { _, checkedId ->
                viewModel.periodState.value = checkedId
            }

            if (args.withMinutesIndicators) {
                tvRefresh.setOnClickListener {
                    // Removing the current period's entry before the signal keeps requestMap from
                    // holding a stored result for it; trySend never suspends the click handler.
                    viewModel.requestMap.remove(viewModel.periodState.value)
                    viewModel.refreshChannel.trySend(Unit)
                }
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binder!!.loadingGroup.isVisible = isLoading
            // isInvisible keeps the content's space in the layout while the loading group shows.
            binder!!.content.isInvisible = isLoading
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            with(binder!!) {
                cardSummary.run {
                    bindModel(this, R.string.summary, it.summary)
                }
                cardOscillators.run {
                    bindModel(this, R.string.oscillators, it.oscillators)
                }
                cardMovingAverages.run {
                    bindModel(this, R.string.generic_moving_averages, it.movingAverages)
                }
            }
        }
    }


    private fun bindModel(
        binding: SentimentGaugeCardBinding,
        titleId: Int,
        model: TechnicalChartModel?
    ) {
        binding.tvCardTitle.setText(titleId)
        (binding.chartGauge as GaugeChart).setRating(model?.scaleValue)

        // The group is hidden for a null model or a NONE rating, while tvNoData shows only for
        // NONE, so a null model leaves both hidden.
        binding.groupNoData.isInvisible =
            model == null || model.scaleValue == ConsensusRating.NONE

        binding.tvNoData.isVisible = model?.scaleValue == ConsensusRating.NONE

        binding.tvBullishValue.text = model?.bullish.toString()
        binding.tvBearishValue.text = model?.bearish.toString()
        binding.tvNeutralValue.text = model?.neutral.toString()
    }
}
