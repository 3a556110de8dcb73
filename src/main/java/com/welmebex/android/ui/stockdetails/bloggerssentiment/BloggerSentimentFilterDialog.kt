package com.welmebex.android.ui.stockdetails.bloggerssentiment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import bloggerfilters.BaseStockDetailsFilterDialogFragment
import cache.BloggerSentimentFilterCache
import dagger.hilt.android.AndroidEntryPoint
import databinding.GlobalBloggerPerformanceFilterDialogBinding
import databinding.GlobalShortBloggerSentimentFilterBinding
import javax.inject.Inject

@AndroidEntryPoint
class BloggerSentimentFilterDialog : BaseStockDetailsFilterDialogFragment() {

    @Inject
    lateinit var filterCache: BloggerSentimentFilterCache

    enum class FilterType {
        SENTIMENT, RANKING
    }

    /**
     * Read lazily from arguments. If no FilterType is stored under TAG_FILTER_TYPE, this throws.
     */
    private val filterType by lazy {
        requireArguments().getSerializable(TAG_FILTER_TYPE) as FilterType
    }

    private var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout starts from the cache's data. Edits made through the binding are handed back
        // as updatedData in onDismiss.
        binding = when (filterType) {
            FilterType.SENTIMENT -> {
                GlobalShortBloggerSentimentFilterBinding.inflate(inflater, container, false)
                    .apply {
                        filter = filterCache.sentenceFilter.data
                    }
            }

            FilterType.RANKING -> {
                GlobalBloggerPerformanceFilterDialogBinding.inflate(inflater, container, false)
                    .apply {
                        // The not-ranked option is made visible explicitly for this dialog.
                        cbNotRanked.visibility = View.VISIBLE
                        filter = filterCache.bloggerFilter.data
                    }
            }
        }

        // Ties binding observers to the view lifecycle so they stop when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Writes the edited filter back before the base dismiss runs. Each cast must match the
        // class inflated for that type in onCreateView.
        when (filterType) {
            FilterType.SENTIMENT -> {
                filterCache.sentenceFilter.updatedData = (binding as GlobalShortBloggerSentimentFilterBinding).filter
            }

            FilterType.RANKING -> {
                filterCache.bloggerFilter.updatedData = (binding as GlobalBloggerPerformanceFilterDialogBinding).filter
            }
        }

        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG_FILTER_TYPE = "blogger_sentiment_filter_type"
    }
}
