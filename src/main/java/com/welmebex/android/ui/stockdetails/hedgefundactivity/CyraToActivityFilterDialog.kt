package com.welmebex.android.ui.stockdetails.hedgefundactivity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import cache.HedgeFundActivityFilterCache
import dagger.hilt.android.AndroidEntryPoint
import databinding.GlobalCyraToActionFilterBinding
import databinding.GlobalRankingFilterDialogBinding
import hedgefundfilters.BaseCyraToFilterDialogFragment
import javax.inject.Inject

@AndroidEntryPoint
class CyraToActivityFilterDialog : BaseCyraToFilterDialogFragment() {

    @Inject
    lateinit var filterCache: HedgeFundActivityFilterCache

    enum class FilterType {
        ACTION, RANKING
    }

    /**
     * Read lazily from arguments. If no FilterType is stored under TAG_FILTER_TYPE, this throws.
     */
    private val filterType by lazy {
        requireArguments().getSerializable(TAG_FILTER_TYPE) as FilterType
    }

    private var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout starts from the cache's data. The edited filter is handed back as updatedData
        // in onDismiss.
        binding = when (filterType) {
            FilterType.ACTION -> {
                GlobalCyraToActionFilterBinding.inflate(inflater, container, false)
                    .apply {
                        filter = filterCache.actionFilter.data
                    }
            }

            FilterType.RANKING -> {
                GlobalRankingFilterDialogBinding.inflate(inflater, container, false)
                    .apply {
                        // The not-ranked option is made visible explicitly for this dialog.
                        cbNotRanked.visibility = View.VISIBLE
                        filter = filterCache.rankFilter.data
                    }
            }
        }

        // Ties binding observers to the view lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Writes the edited filter back before the base dismiss runs. The casts mirror the classes
        // inflated in onCreateView.
        when (filterType) {
            FilterType.ACTION -> {
                filterCache.actionFilter.updatedData = (binding as GlobalCyraToActionFilterBinding).filter
            }

            FilterType.RANKING -> {
                filterCache.rankFilter.updatedData = (binding as GlobalRankingFilterDialogBinding).filter
            }
        }

        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG_FILTER_TYPE = "hf_activity_filter_type"
    }
}
