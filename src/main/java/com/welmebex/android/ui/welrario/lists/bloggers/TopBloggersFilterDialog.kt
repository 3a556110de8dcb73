/*
 * A dialog that edits either the benchmark or the period filter of a BloggerFilterCache, chosen by
 * a FilterType passed in the arguments. onCreateView inflates the matching layout bound to the
 * cache's current filter, and onDismiss writes the bound filter back into the cache. filterCache
 * must be assigned before the view is created, and the arguments must hold the type under
 * "top_bloggers_filter_type".
 */
package com.welmebex.android.ui.welrario.lists.bloggers

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import filtercache.BloggerFilterCache
import com.welmebex.android.R
import databinding.GlobalBenchmarkSingleFilterDialogBinding
import databinding.GlobalPerformancePeriodFilterDialogBinding
import bloggerlist.BaseFilterDialog

class TopBloggersFilterDialog: BaseFilterDialog() {

    enum class FilterType {
        BENCHMARK,
        PERIOD
    }

    lateinit var filterCache: BloggerFilterCache

    /**
     * requireArguments throws if no arguments were set, and the cast fails if the stored value is
     * not a FilterType.
     */
    private val filterType: FilterType by lazy {
        requireArguments().getSerializable("top_bloggers_filter_type") as FilterType
    }

    var binding: ViewDataBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = when (filterType) {

            FilterType.BENCHMARK -> {
                GlobalBenchmarkSingleFilterDialogBinding.inflate(inflater, container).apply {
                    title.setText(R.string.benchmark_sector_blogger)
                    filter = filterCache.benchmarkFilter.value
                }
            }
            FilterType.PERIOD -> {
                GlobalPerformancePeriodFilterDialogBinding.inflate(inflater, container).apply {
                    filter = filterCache.periodFilter.value
                }
            }
        }

        // Setting the lifecycle owner lets LiveData bound in the layout update the view.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        when (filterType) {
            FilterType.BENCHMARK -> {
                binding.let {
                    // The cast matches the binding type inflated for the same filterType in
                    // onCreateView.
                    it as GlobalBenchmarkSingleFilterDialogBinding
                    filterCache.benchmarkFilter.value = it.filter
                }
            }
            FilterType.PERIOD -> {
                binding.let {
                    it as GlobalPerformancePeriodFilterDialogBinding
                    filterCache.periodFilter.value = it.filter
                }
            }
        }

        // The parent dismissal runs only after the chosen filter has been stored.
        super.onDismiss(dialog)
    }

    companion object
}
