/*
 * Shows a traffic page for the ticker and currency passed in the navigation args, with a period
 * toggle, a chart, a geography table and nine filter chips. The view model is built lazily from
 * the injected factory holder and those args, then handed to the binding before any listener or
 * observer is set. Summary and chart emissions are pushed into the table adapter and the graph,
 * and each chip gets its own dropdown adapter whose picks go to viewModel.onFilterSelected and
 * relabel that chip. Chips are split into four groups by kind: domain and country groups are
 * refreshed on every filterState emission, while visitor and device groups are seeded once,
 * through addFilter, from the static type lists when they have no selection.
 */
package com.welmebex.android.ui.garsanor

import app.garsanor.GarsaNorViewModelFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import app.databinding.GarsaNorBinding3
import androidx.recyclerview.widget.DividerItemDecoration
import analytics.AnalyticsTracker
import app.binding.SwitchLambda
import app.binding2.ProviderHolder6
import app.garsanor.FilterChipAdapter
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.models.TrafficFilters
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.customviews.FilterChip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.garsanor.BaseGarsaNorFragment
import app.garsanor.CountryAdapter
import app.garsanor.StockTrafficViewModel
import app.garsanor.VisitorDeviceTypeListsCopy
import app.garsanor.GarsaNorFragmentArgs

@AndroidEntryPoint
class GarsaNorFragment : BaseGarsaNorFragment(),
    PlanFeatureNavigator by FeatureNavigator() {
    /**
     * Read only inside the viewModels factoryProducer, so it must be injected before viewModel is
     * first touched; that first touch is in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ProviderHolder6

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Every use goes through !!, so reading it while it holds null throws NullPointerException.
     */
    val binder by FragmentViewBindingProperty(GarsaNorBinding3::bind)
    private val args: GarsaNorFragmentArgs by navArgs()
    /**
     * Built by the injected factory for the ticker and currency the page opens with.
     */
    val viewModel: StockTrafficViewModel by viewModels(factoryProducer = {
        GarsaNorViewModelFactory(viewModelFactory, args.ticker, args.currency)
    })
    /**
     * Lazy because requireContext() throws before the fragment is attached; the one instance is
     * kept for the fragment's life and added to the list created with each new view.
     */
    private val itemDecoration by lazy { DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL) }

    /**
     * Opens the plan feature screen on its website traffic tab, from the garsaNorFragment
     * destination.
     */
    fun openPlans() {
        navigateToPlanFeature(R.id.garsaNorFragment, false, PlanFeatureTab.WEBSITE_TRAFFIC)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first so the layout can read the view model before any listener or observer below
        // fires.
        binder!!.setViewModel(viewModel)

        binder!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Only the checked state is forwarded; the first callback argument is ignored.
        binder!!.rgTabsWebsiteGrowth.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPeriodToggled(isChecked)
        }

        // A new adapter per view, shared by the geography list and the summary observer below.
        val groupNamesAdapter = CountryAdapter()

        binder!!.userGeographyTable.rvUserGeography.apply {
            adapter = groupNamesAdapter
            addItemDecoration(itemDecoration)
        }

        // The table's 100% is the Global row's visits; its rows are sorted by visits.
        viewModel.summaryLiveData.observe(viewLifecycleOwner) {
            // Each emission builds a new SwitchLambda around the same adapter and 22, then invokes
            // it with the value.
            SwitchLambda(groupNamesAdapter, 22)(it)
        }

        viewModel.chartData.observe(viewLifecycleOwner) {
            // The graph is redrawn with each chart emission.
            binder!!.graph.update(it)
        }

        // Each chip gets its own updater, and every one of them sends the picked filter to the
        // same onFilterSelected; the chip then names its picks.
        fun picks(chip: FilterChip) = FilterChipAdapter { viewModel.onFilterSelected(it); chip.applyFilters(it.map { f -> f.name }) }
        // The click listener captures this adapter, so every time the dropdown opens it shows the
        // same adapter with its current selection.
        val chipAllAdapter = picks(binder!!.chartDomainFilter)
        binder!!.chartDomainFilter.setOnClickListener { (it as FilterChip).showDropdown(chipAllAdapter) }

        val chipEAdapter = picks(binder!!.chartVisitorsFilter)
        binder!!.chartVisitorsFilter.setOnClickListener { (it as FilterChip).showDropdown(chipEAdapter) }

        val chipBAdapter = picks(binder!!.chartDevicesFilter)
        binder!!.chartDevicesFilter.setOnClickListener { (it as FilterChip).showDropdown(chipBAdapter) }

        val chipAAdapter = picks(binder!!.chartCountryFilter)
        binder!!.chartCountryFilter.setOnClickListener { (it as FilterChip).showDropdown(chipAAdapter) }

        val chipSAdapter = picks(binder!!.websiteGrowthDomainFilter)
        binder!!.websiteGrowthDomainFilter.setOnClickListener { (it as FilterChip).showDropdown(chipSAdapter) }

        val chipTAdapter = picks(binder!!.websiteGrowthVisitorsFilter)
        binder!!.websiteGrowthVisitorsFilter.setOnClickListener { (it as FilterChip).showDropdown(chipTAdapter) }

        val chipRAdapter = picks(binder!!.websiteGrowthDevicesFilter)
        binder!!.websiteGrowthDevicesFilter.setOnClickListener { (it as FilterChip).showDropdown(chipRAdapter) }

        val chipQAdapter = picks(binder!!.websiteGrowthCountryFilter)
        binder!!.websiteGrowthCountryFilter.setOnClickListener { (it as FilterChip).showDropdown(chipQAdapter) }

        val chipMAdapter = picks(binder!!.userGeographyDomainFilter)
        binder!!.userGeographyDomainFilter.setOnClickListener { (it as FilterChip).showDropdown(chipMAdapter) }

        // Every one of the nine chips lands in exactly one group: three domain, two country, two
        // visitor and two device.
        val filterChipsGeneral = listOf(
            chipAllAdapter to binder!!.chartDomainFilter,
            chipSAdapter to binder!!.websiteGrowthDomainFilter,
            chipMAdapter to binder!!.userGeographyDomainFilter
        )
        val filterChipsSecondary = listOf(
            chipAAdapter to binder!!.chartCountryFilter,
            chipQAdapter to binder!!.websiteGrowthCountryFilter
        )
        val filterChipsVisitor = listOf(
            chipEAdapter to binder!!.chartVisitorsFilter,
            chipTAdapter to binder!!.websiteGrowthVisitorsFilter
        )
        val filterChipsDevice = listOf(
            chipBAdapter to binder!!.chartDevicesFilter,
            chipRAdapter to binder!!.websiteGrowthDevicesFilter
        )

        // Each emission fills the domain and country chips' lists from the model (FilterListUpdater2),
        // then re-applies the names of every adapter's current filters to its chip.
        viewModel.filterState.asLiveData().observe(viewLifecycleOwner) { model ->
            app.garsanor.FilterListUpdater2(filterChipsGeneral, filterChipsSecondary, this)(model)
            (filterChipsGeneral + filterChipsSecondary).forEach { (adapter, chip) ->
                chip.applyFilters(adapter.selectedFilters.map { it.name })
            }
        }

        // Chips without a selection get the full list with its first entry selected
        for (pair in filterChipsVisitor) {
            // A chip that already has a selection keeps it, so no default is stacked on top.
            if (pair.first.selectedFilters.isEmpty()) {
                // Each visitor type becomes a VisitorsFilter named by its localized string;
                // first() below throws NoSuchElementException if visitorTypes is empty.
                val visitorFilters = VisitorDeviceTypeListsCopy.visitorTypes.map { type ->
                    TrafficFilters.VisitorsFilter(type, requireContext().getString(type.stringRes))
                } as ArrayList<TrafficFilters>
                // For types [A, B, C] the adapter gets all three, A is selected and the chip shows
                // A's name.
                addFilter(pair, visitorFilters, visitorFilters.first())
            }
        }

        for (pair in filterChipsDevice) {
            if (pair.first.selectedFilters.isEmpty()) {
                // Device filters are built the same way as the visitor ones, from deviceTypes.
                val deviceFilters = VisitorDeviceTypeListsCopy.deviceTypes.map { type ->
                    TrafficFilters.DevicesFilter(type, requireContext().getString(type.stringRes))
                } as ArrayList<TrafficFilters>
                // As with visitors, the first device type becomes the default selection.
                addFilter(pair, deviceFilters, deviceFilters.first())
            }
        }
    }

    companion object {
        // Marks the given filter as selected, shows the list in the adapter and on the chip
        fun addFilter(
            pair: Pair<FilterChipAdapter, FilterChip>,
            list: ArrayList<TrafficFilters>,
            filters: TrafficFilters,
        ) {

            // The filter is added with no duplicate check; the callers here only call this on an
            // empty selection, so afterwards the selection holds just this filter.
            pair.first.selectedFilters.add(filters)
            pair.first.submitList(list)
            // The chip label is a one-name list that matches the single selection.
            pair.second.applyFilters(listOf(filters.name))
        }
    }
}
