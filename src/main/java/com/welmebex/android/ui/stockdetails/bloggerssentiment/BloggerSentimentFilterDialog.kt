/*
 * Lets the user edit one of two stored blogger filters in a dialog, either the sentiment filter or
 * the rank filter, picked by the FilterType in the fragment arguments. onCreateView inflates the
 * binding for that type and seeds it from BloggerSentimentFilterPrefs. onDismiss casts the same
 * binding back and writes its current filter to the prefs before the base class handles the
 * dismissal. The binding field is shared by these two calls and is cleared in onDestroyView.
 */
package com.welmebex.android.ui.stockdetails.bloggerssentiment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BloggerSentimentFilterBinding
import app.databinding.RankFilterBinding
import app.filters.BloggerSentimentFilterPrefs
import com.welmebex.android.R
import bloggerfilters.BaseStockDetailsFilterDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BloggerSentimentFilterDialog : BaseStockDetailsFilterDialogFragment() {

    @Inject
    lateinit var filterCache: BloggerSentimentFilterPrefs

    enum class FilterType {
        SENTIMENT, RANKING
    }

    /**
     * Read once, on first use. requireArguments throws if no arguments were set, and the cast
     * fails if the key holds no FilterType.
     */
    private val filterType by lazy {
        requireArguments().getSerializable(TAG_FILTER_TYPE) as FilterType
    }

    private var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each branch yields a different binding class, stored as ViewDataBinding, so onDismiss
        // has to cast it back using the same filterType.
        binding = when (filterType) {
            FilterType.SENTIMENT -> {
                BloggerSentimentFilterBinding.inflate(inflater, container, false)
                    .apply {
                        setSentimentFilter(filterCache.bloggerSentimentFilter.get())
                    }
            }

            FilterType.RANKING -> {
                DataBindingUtil.inflate<RankFilterBinding>(inflater, R.layout.global_blogger_performance_filter_dialog, container, false)
                    .apply {
                        checkBox.visibility = View.VISIBLE
                        setRankFilter(filterCache.rankFilter.get())
                    }
            }
        }

        // Lets binding expressions that observe LiveData follow this view's lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        when (filterType) {
            FilterType.SENTIMENT -> {
                // The value saved is whatever the layout left in the binding's filter variable, so
                // edits made in the dialog are kept.
                filterCache.bloggerSentimentFilter.set((binding as BloggerSentimentFilterBinding).mSentimentFilter)
            }

            FilterType.RANKING -> {
                filterCache.rankFilter.set((binding as RankFilterBinding).mRankFilter)
            }
        }

        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG_FILTER_TYPE = "blogger_sentiment_filter_type"
    }
}
