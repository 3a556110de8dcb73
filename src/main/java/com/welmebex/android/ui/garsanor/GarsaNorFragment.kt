package com.welmebex.android.ui.garsanor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.databinding.GarsaNorFragmentBinding
import com.welmebex.android.models.TrafficFilters
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.customviews.FilterChip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listdecoration.ListItemDecoration
import navigationhelpers.NavigationHelper
import planfeature.PlanFeatureNavigatorImpl
import tracking.Analytics
import app.garsanor.BaseGarsaNorFragment
import app.garsanor.CountryAdapter
import app.garsanor.FilterListUpdater
import app.garsanor.StockTrafficViewModel
import app.garsanor.VisitorDeviceTypeListsCopy
import app.garsanor.GarsaNorFragmentArgs

@AndroidEntryPoint
class GarsaNorFragment : BaseGarsaNorFragment(),
    PlanFeatureNavigator by PlanFeatureNavigatorImpl() {
    @Inject
    lateinit var navigator: NavigationHelper

    @Inject
    lateinit var analytics: Analytics

    val binder by FragmentViewBindingProperty(GarsaNorFragmentBinding::bind)
    private val args: GarsaNorFragmentArgs by navArgs()
    /**
     * Uses the default factory, which Hilt supplies for an entry point.
     */
    val viewModel: StockTrafficViewModel by viewModels(factoryProducer = {
        defaultViewModelProviderFactory
    })
    /**
     * Lazy, so requireContext runs only once the fragment is attached. The same instance is reused
     * for each recreated view.
     */
    private val itemDecoration by lazy { ListItemDecoration(requireContext()) }

    /**
     * Opens the plans screen on the website-traffic tab, passing this fragment's destination id.
     */
    fun openPlans() {
        navigateToPlans(R.id.garsaNorFragment, false, PlanFeatureTab.WEBSITE_TRAFFIC)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder!!.vm = viewModel

        binder!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binder!!.periodToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPeriodToggled(isChecked)
        }

        val groupNamesAdapter = CountryAdapter()

        binder!!.list.recycler.apply {
            adapter = groupNamesAdapter
            addItemDecoration(itemDecoration)
        }

        viewModel.summaryLiveData.observe(viewLifecycleOwner) {
            groupNamesAdapter.submitList(it)
        }

        viewModel.chartData.observe(viewLifecycleOwner) {
            binder!!.visitorsChart.update(it)
        }

        // Each chip gets its own updater, and every one of them sends the picked filter to the
        // same onFilterSelected.
        val chipAllAdapter = FilterListUpdater { viewModel.onFilterSelected(it) }
        binder!!.filterChipAll.setOnClickListener { (it as FilterChip).showDropdown(chipAllAdapter) }

        val chipEAdapter = FilterListUpdater { viewModel.onFilterSelected(it) }
        binder!!.filterChipE.setOnClickListener { (it as FilterChip).showDropdown(chipEAdapter) }

        val chipBAdapter = FilterListUpdater { viewModel.onFilterSelected(it) }
        binder!!.filterChipB.setOnClickListener { (it as FilterChip).showDropdown(chipBAdapter) }

        val chipAAdapter = FilterListUpdater { viewModel.onFilterSelected(it) }
        binder!!.filterChipA.setOnClickListener { (it as FilterChip).showDropdown(chipAAdapter) }

        val chipSAdapter = FilterListUpdater { viewModel.onFilterSelected(it) }
        binder!!.filterChipS.setOnClickListener { (it as FilterChip).showDropdown(chipSAdapter) }

        val chipTAdapter = FilterListUpdater { viewModel.onFilterSelected(it) }
        binder!!.filterChipT.setOnClickListener { (it as FilterChip).showDropdown(chipTAdapter) }

        val chipRAdapter = FilterListUpdater { viewModel.onFilterSelected(it) }
        binder!!.filterChipR.setOnClickListener { (it as FilterChip).showDropdown(chipRAdapter) }

        val chipQAdapter = FilterListUpdater { viewModel.onFilterSelected(it) }
        binder!!.filterChipQ.setOnClickListener { (it as FilterChip).showDropdown(chipQAdapter) }

        val chipMAdapter = FilterListUpdater { viewModel.onFilterSelected(it) }
        binder!!.filterChipM.setOnClickListener { (it as FilterChip).showDropdown(chipMAdapter) }

        // Only the general and secondary groups are relabelled on filter-state changes. Visitor
        // and device chips get their label only from addFilter.
        val filterChipsGeneral = listOf(
            chipAllAdapter to binder!!.filterChipAll,
            chipSAdapter to binder!!.filterChipS,
            chipMAdapter to binder!!.filterChipM
        )
        val filterChipsSecondary = listOf(
            chipAAdapter to binder!!.filterChipA,
            chipQAdapter to binder!!.filterChipQ
        )
        val filterChipsVisitor = listOf(
            chipEAdapter to binder!!.filterChipE,
            chipTAdapter to binder!!.filterChipT
        )
        val filterChipsDevice = listOf(
            chipBAdapter to binder!!.filterChipB,
            chipRAdapter to binder!!.filterChipR
        )

        // The emitted value is ignored. Each emission re-applies the names of every adapter's
        // current filters to its chip.
        viewModel.filterState.asLiveData().observe(viewLifecycleOwner) { _ ->
            (filterChipsGeneral + filterChipsSecondary).forEach { (adapter, chip) ->
                chip.applyFilters(adapter.filters.map { it.name })
            }
        }

        // Chips without a selection get the full list with its first entry selected
        for (pair in filterChipsVisitor) {
            if (pair.first.filters.isEmpty()) {
                // Labels come from each type's string resource. first() throws if the type list is
                // empty.
                val visitorFilters = VisitorDeviceTypeListsCopy.visitorTypes.map { type ->
                    TrafficFilters.VisitorsFilter(type, requireContext().getString(type.stringRes))
                } as ArrayList<TrafficFilters>
                // The first visitor type is the default selection.
                addFilter(pair, visitorFilters, visitorFilters.first())
            }
        }

        for (pair in filterChipsDevice) {
            if (pair.first.filters.isEmpty()) {
                val deviceFilters = VisitorDeviceTypeListsCopy.deviceTypes.map { type ->
                    TrafficFilters.DevicesFilter(type, requireContext().getString(type.stringRes))
                } as ArrayList<TrafficFilters>
                // The first device type is the default selection.
                addFilter(pair, deviceFilters, deviceFilters.first())
            }
        }
    }

    companion object {
        // Marks the given filter as selected, shows the list in the adapter and on the chip
        fun addFilter(
            pair: Pair<FilterListUpdater, FilterChip>,
            list: ArrayList<TrafficFilters>,
            filters: TrafficFilters,
        ) {

            // Appends to the adapter's filters, so any earlier selections stay. The list is
            // submitted and the chip labelled after the selection is recorded.
            pair.first.filters.add(filters)
            pair.first.submitList(list)
            // The chip shows only the given filter's name, not every filter in the adapter.
            pair.second.applyFilters(listOf(filters.name))
        }
    }
}
