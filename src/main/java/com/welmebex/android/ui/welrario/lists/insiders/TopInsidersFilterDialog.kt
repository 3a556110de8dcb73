/*
 * Shows a bottom sheet for one of the two filters of the top insiders list, benchmark or
 * performance period, chosen by the FilterType in the fragment arguments. onCreateView binds the
 * matching layout to the current value from the injected FilterCache. onDismiss stores the
 * binding's value back with set, which is how the edit reaches the cache.
 */
package com.welmebex.android.ui.welrario.lists.insiders

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import expertfilters.FilterCache
import databinding.GlobalBenchmarkSingleFilterDialogBinding
import databinding.GlobalPerformancePeriodFilterDialogBinding
import com.welmebex.android.R
import dagger.hilt.android.AndroidEntryPoint
import insiderlist.BaseFilterDialog
import javax.inject.Inject

@AndroidEntryPoint
class TopInsidersFilterDialog: BaseFilterDialog() {

    /**
     * Whoever builds this dialog must put a FilterType under this key in its arguments, or the
     * first read throws.
     */
    private val filterType by lazy {
        requireArguments().getSerializable(TOP_INSIDERS_FILTER_TYPE) as FilterType
    }

    /**
     * Injected when the dialog attaches, also after the system recreates it, so onCreateView can
     * read it.
     */
    @Inject
    lateinit var filterCache: FilterCache

    /**
     * Typed as the common supertype for both layouts; onDismiss casts it back according to
     * filterType.
     */
    private var binding: ViewDataBinding? = null

    enum class FilterType {
        BENCHMARK, PERIOD
    }

    companion object {
        private const val TOP_INSIDERS_FILTER_TYPE = "top_insiders_filter_type"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = when (filterType) {
            FilterType.BENCHMARK -> {
                GlobalBenchmarkSingleFilterDialogBinding.inflate(inflater, container, false).apply {
                    // The shared benchmark layout gets an insider-specific title.
                    tvBenchmarkTitle.text =
                        getString(R.string.benchmark_sector_insider)
                    setSpBenchmarkFilter(filterCache.benchmarkFilter.get())
                }
            }
            FilterType.PERIOD -> {
                GlobalPerformancePeriodFilterDialogBinding.inflate(inflater, container, false).apply {
                    setSpPeriod(filterCache.performancePeriodFilter.get())
                }
            }
        }


        binding = dataBinding

        // Lets LiveData in the layout refresh the views for as long as the view lives.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Saves the edited value into the cache before the base dismiss runs. Each cast matches
        // the layout that onCreateView chose for the same filterType.
        when (filterType) {
            FilterType.BENCHMARK -> {
                (binding as GlobalBenchmarkSingleFilterDialogBinding).let {
                    filterCache.benchmarkFilter.set(it.spBenchmarkFilter)
                }
            }
            FilterType.PERIOD -> {
                (binding as GlobalPerformancePeriodFilterDialogBinding).let {
                    filterCache.performancePeriodFilter.set(it.spPeriod)
                }
            }
        }
        super.onDismiss(dialog)
    }

}
