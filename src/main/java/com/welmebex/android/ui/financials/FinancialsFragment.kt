package com.welmebex.android.ui.financials

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.ui.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFinancialsBinding
import financials.FinancialsFragmentArgs
import financials.FinancialsViewModel
import financials.HiltFinancialsFragmentBase
import financials.FinancialsColumnBinder
import javax.inject.Inject

@AndroidEntryPoint
class FinancialsFragment : HiltFinancialsFragmentBase() {

    private val args: FinancialsFragmentArgs by navArgs()

    /**
     * Lazy, so arguments are read on first use, after the fragment has them; the view model
     * factory needs this ticker.
     */
    private val ticker: String by lazy { args.ticker }

    private val title: String? by lazy { args.title }

    /**
     * The factory is only asked for on first access, and the ticker then fixes which data this
     * view model loads.
     */
    private val viewModel: FinancialsViewModel by viewModels(factoryProducer = { FinancialsViewModel.factory(ticker) })

    val binder by FragmentViewBindingProperty(FragmentFinancialsBinding::bind)

    @Inject
    lateinit var columnBinder: FinancialsColumnBinder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist once the view is created; the !! throws otherwise.
        val binding = binder!!
        binding.setViewModel(viewModel)
        // A missing title is shown as an empty string.
        binding.setTitle(title ?: "")
        binding.financialsChart.setScrollingEnabled(false)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.datasetSegmentRadioGroup.setOnCheckedChangeListener { _, _ ->
            viewModel.logDatasetChanged(requireActivity())
        }
        val filterModel = viewModel.filterModel
        binding.apiSourceFilter.setTitle(filterModel.titleRes)
        binding.apiSourceFilter.setOnClickListener {
            viewModel.filterModel.filter.showPopupWindow(requireActivity(), it)
        }
        // All three columns report their scroll offset with their tag; the tag must be an Int or
        // null, or the cast throws.
        binding.mainColumnScroll.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            binding.container.setScrollPosition(scrollY, v.tag as Int?)
        }

        binding.leftColumnScroll.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            binding.container.setScrollPosition(scrollY, v.tag as Int?)
        }

        binding.rightColumnScroll.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            binding.container.setScrollPosition(scrollY, v.tag as Int?)
        }
        // This cast throws if the filter is any other type.
        val filter = viewModel.filterModel.filter as GlobalSingleChoiceFilter<*>

        // Bound to the view lifecycle, so updates stop when the view is destroyed; the binding is
        // looked up again on each change.
        filter.liveData.observe(viewLifecycleOwner) {
            columnBinder.filterDateChanged(
                binder!!.container,
                it,
                viewModel.financialsViewType)
        }

        viewModel.modelLiveData.observe(viewLifecycleOwner) {
            columnBinder.modelChange(binder!!.container, it, viewModel.financialsViewType, requireContext())
        }
    }

}
