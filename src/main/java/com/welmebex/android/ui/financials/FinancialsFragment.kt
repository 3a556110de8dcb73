package com.welmebex.android.ui.financials

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.ui.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FinancialsBinding
import financials.FinancialsFragmentArgs
import financials.FinancialsViewModel
import financials.HiltFinancialsFragmentBase
import financials.FinancialsColumnBinder
import financials.FinancialsClickListener
import financials.FinancialsViewModelFactory
import financials.ScrollSyncListener
import javax.inject.Inject

@AndroidEntryPoint
class FinancialsFragment : HiltFinancialsFragmentBase() {

    internal val args: FinancialsFragmentArgs by navArgs()

    /**
     * Lazy, so arguments are read on first use, after the fragment has them; the view model
     * factory needs this ticker.
     */
    private val ticker: String by lazy { args.ticker }

    private val title: String? by lazy { args.currencyCode }

    /**
     * The factory is only asked for on first access, and the ticker then fixes which data this
     * view model loads.
     */
    private val viewModel: FinancialsViewModel by viewModels(factoryProducer = { FinancialsViewModelFactory(viewModelFactory, ticker) })

    /** The view model's dependencies, set by the Hilt base on attach. */
    lateinit var viewModelFactory: di.FinancialsViewModelFactory

    val binder by FragmentViewBindingProperty(FinancialsBinding::bind)

    @Inject
    lateinit var columnBinder: FinancialsColumnBinder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist once the view is created; the !! throws otherwise.
        val binding = binder!!
        binding.setViewModel(viewModel)
        // A missing currency is shown as an empty string (the binding then hides the currency line).
        binding.setCurrency(title ?: "")
        // The header of period dates only follows the table's horizontal scroll.
        binding.lockableScrollView.scrollingEnabled = false
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.rgTabsFinancials.setOnCheckedChangeListener { _, _ ->
            viewModel.logDatasetChanged(requireActivity())
        }
        val filterModel = viewModel.filterModel
        binding.filterChip.setTitle(filterModel.titleRes)
        // The period chip opens the period filter sheet.
        binding.filterChip.setOnClickListener {
            FinancialsClickListener(this, 1).onClick(it)
        }
        // The table's horizontal scroll moves the header and the scroll bar; the names column and
        // the values scroll together vertically.
        binding.horizontalScroll.setOnScrollChangeListener(ScrollSyncListener(binding, 0))

        binding.scrollTableValues.setOnScrollChangeListener(ScrollSyncListener(binding, 1))

        binding.scrollView.setOnScrollChangeListener(ScrollSyncListener(binding, 2))
        // This cast throws if the filter is any other type.
        val filter = viewModel.filterModel.filter as GlobalSingleChoiceFilter<*>

        // Bound to the view lifecycle, so updates stop when the view is destroyed; the binding is
        // looked up again on each change.
        filter.liveData.observe(viewLifecycleOwner) {
            FinancialsColumnBinder(this, 0)(it)
        }

        viewModel.modelLiveData.observe(viewLifecycleOwner) {
            FinancialsColumnBinder(this, 1)(it)
        }
    }

}
