/*
 * Inflates one of three data-binding layouts, picked by the filter type stored in the arguments.
 * The binding's filter starts from the matching field of the injected cache. When the dialog is
 * dismissed, that filter is written back to the same field. The binding is held only while the
 * view exists, and onDismiss casts it to the same class that onCreateView inflated for that type.
 */
package com.welmebex.android.ui.topanalysts

import com.welmebex.android.repositories.TopAnalystsFilterCache
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welmebex.android.R
import com.welmebex.android.databinding.GlobalBenchmarkSingleFilterDialogBinding
import com.welmebex.android.databinding.GlobalPerformancePeriodFilterDialogBinding
import com.welmebex.android.databinding.GlobalSectorSingleFilterDialogBinding
import com.welmebex.android.ui.topanalysts.Hilt_TopAnalystsFilterDialog as BaseFilterDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Edits one of three TopAnalystsFilterCache filters, chosen by the FilterType in the fragment arguments.
 */
@AndroidEntryPoint
class TopAnalystsFilterDialog : BaseFilterDialog() {

    /**
     * Each constant is stored with putSerializable, which works because every enum is
     * Serializable.
     */
    enum class FilterType {
        SECTOR, BENCHMARK, PERIOD
    }

    companion object {
        /**
         * newInstance writes under this key and filterType reads from it, so the two must match.
         */
        private const val KEY = "top_analysts_filter_type"

        /**
         * Create the dialog through this method so its arguments always hold a type; filterType
         * calls requireArguments(), which throws when no arguments were set.
         */
        fun newInstance(type: FilterType): TopAnalystsFilterDialog {
            val args = Bundle().apply { putSerializable(KEY, type) }
            return TopAnalystsFilterDialog().apply { arguments = args }
        }
    }

    @Inject
    lateinit var filterCache: TopAnalystsFilterCache

    /**
     * Evaluated once, on first use in onCreateView; if the key is missing, the cast of null to a
     * non-null type throws.
     */
    private val filterType: FilterType by lazy { requireArguments().getSerializable(KEY) as FilterType }

    /**
     * Nullable so the view can be released in onDestroyView; it is non-null from onCreateView
     * until then.
     */
    private var binding: ViewDataBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The when covers every enum constant, so binding is always assigned; each branch seeds
        // the layout's filter with the cache field that onDismiss later overwrites.
        binding = when (filterType) {
            FilterType.BENCHMARK -> {
                GlobalBenchmarkSingleFilterDialogBinding.inflate(inflater, container, false).apply {
                    setFilter(filterCache.benchmarkCache.field)
                }
            }
            FilterType.PERIOD -> {
                GlobalPerformancePeriodFilterDialogBinding.inflate(inflater, container, false).apply {
                    setFilter(filterCache.periodCache.field)
                }
            }
            FilterType.SECTOR -> {
                // SECTOR inflates through DataBindingUtil with an explicit layout id; it yields
                // the same binding class as the generated inflate would.
                DataBindingUtil.inflate<GlobalSectorSingleFilterDialogBinding>(
                    inflater,
                    R.layout.global_sector_single_filter_dialog,
                    container,
                    false
                ).apply {
                    setFilter(filterCache.sectorCache.field)
                }
            }
        }
        // Gives the binding a lifecycle so observable bindings refresh only while this view is
        // alive.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }


    /**
     * Binding is cleared only after super.onDestroyView() returns, so any dismiss callback run
     * during that call still sees the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each cast must name the class inflated for the same type in onCreateView; the filter is
     * copied to the cache before super.onDismiss runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        when (filterType) {
            FilterType.BENCHMARK -> (binding as GlobalBenchmarkSingleFilterDialogBinding).run {
                filterCache.benchmarkCache.field = filter
            }
            FilterType.PERIOD -> (binding as GlobalPerformancePeriodFilterDialogBinding).run {
                filterCache.periodCache.field = filter
            }
            FilterType.SECTOR -> (binding as GlobalSectorSingleFilterDialogBinding).run {
                filterCache.sectorCache.field = filter
            }
        }
        super.onDismiss(dialog)
    }
}
