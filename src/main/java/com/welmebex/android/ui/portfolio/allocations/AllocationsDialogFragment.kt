/*
 * Shows a full-screen dialog with pie charts and legends that compare a portfolio's allocations
 * with the average portfolio's, titled with the portfolio name from the navigation arguments. The
 * view model's allocations map is keyed by allocation kind. updateCharts reads it whenever that
 * map changes or a tab is selected, and the selected tab picks which kind is drawn. While the view
 * model reports loading, the chart title is hidden.
 */
package com.welmebex.android.ui.portfolio.allocations

import allocations.AllocationsDialogFragmentArgs
import allocations.AllocationsDialogFragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R
import app.databinding.AllocationsDialogFragmentBinding
import com.welmebex.android.models.PortfolioAllocationState
import com.welmebex.android.ui.FragmentViewBindingProperty

class AllocationsDialogFragment : AllocationsDialogFragmentBase() {

    private val logTag = AllocationsDialogFragment::class.simpleName

    val viewModel by viewModels<AllocationsDialogViewModel>()
    val binder by FragmentViewBindingProperty(AllocationsDialogFragmentBinding::bind)
    val navArgs by navArgs<AllocationsDialogFragmentArgs>()

    @Override
    override fun getTheme(): Int {
        return R.style.FullscreenFragmentDialog
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.allocations_dialog_fragment, container, false)
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pName = navArgs.portfolioName

        binder!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binder!!.tvPortfolioName.text = pName
        binder!!.tvSubtitle.text = requireContext().getString(R.string.allocationSubTitle, pName)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // isGone is true while loading, so the title appears only once loading ends.
            binder!!.tvChartTitle.isGone = it
        }

        viewModel.allocations.observe(viewLifecycleOwner) {
            // The emitted value is ignored, because updateCharts reads allocations.value, which
            // already holds it when the observer is called.
            updateCharts()
        }

        // Only selecting a different tab redraws, and reselecting the current tab keeps the charts
        // as they are.
        binder!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateCharts()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //nop
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //nop
            }
        })
    }

    fun updateCharts() {
        // Tab positions 0, 1 and 2 map to the three kinds in order. Any other position, including
        // -1 when no tab is selected, or a missing binding leaves the charts untouched.
        val state = when (binder?.tabLayout?.selectedTabPosition) {
            0 -> PortfolioAllocationState.COMPANY
            1 -> PortfolioAllocationState.SECTOR
            2 -> PortfolioAllocationState.MARKET_CAP
            else -> return
        }

        val map = viewModel.allocations.value
        // Before allocations load, or when the map has no entry for this kind, data is null and
        // null is passed to each chart and legend.
        val data = map?.get(state)

        binder?.apply {
            dcThisPortfolio.setPie(data?.user, true)
            llThisPortfolioLegend.setPieLegend(data?.user, null)
            dcAveragePortfolio.setPie(data?.average, true)
            llAveragePortfolioLegend.setPieLegend(data?.average, null)

            // For example, tab 1 gives SECTOR, so the charts show the sector entries and the title
            // reads sectorAllocations.
            val title = when (state) {
                PortfolioAllocationState.COMPANY -> R.string.companyAllocations
                PortfolioAllocationState.SECTOR -> R.string.sectorAllocations
                PortfolioAllocationState.MARKET_CAP -> R.string.marketCapAllocations
            }

            tvChartTitle.setText(title)
        }
    }
}
