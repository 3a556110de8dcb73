/*
 * Serves as the callback for several stock analysis tab observers, with the variant deciding what
 * the single untyped argument is. Each variant casts the argument to the type it expects, so a
 * value of the wrong type throws. Variant 0 takes a locked flag and logs a page view, and variant
 * 1 takes a clicked analysis model and reports it through trackButtonClick. Variant 2 adds or
 * removes a lock overlay on the chart frame, and any other variant sets score visibility and texts
 * from stock info.
 */
package app.stockanalysis

import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AnalyticsEvent
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.databinding.GarmeNoBlurredLockBinding
import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.models.StockAnalysisModels
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

class StockAnalysisUiUpdater(
    activity: StockAnalysisTabFragment,
    variant: Int
) : (Any?) -> Unit {
    private val activity: StockAnalysisTabFragment
    private val variant: Int
    init {
        this.activity = activity
        this.variant = variant
    }

    override fun invoke(p: Any?): Unit {
        // Holds Android View visibility constants: 0 is VISIBLE and 8 is GONE.
        var visibility: Int = 0
        when (variant) {
            0 -> {
                // The cast is to a non-null Boolean, so a null value throws here.
                val locked = p as Boolean
                // When unlocked, the view event uses the fragment's own location rather than a
                // lock location.
                if (!locked) {
                    activity.analytics.logEvent(AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.PAGE)
                            setLocation(activity.getGaLocation())
                            setElement(GaElementEnum.VIEW)
                            action = "view"
                        }.build())
                    return
                }
                activity.analytics.logEvent(AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.PAGE)
                    // Stock info is read when the event is built; if it or its type id is null,
                    // the event uses the stock lock location.
                    val value = activity.stockDetailViewModel.stockInfo.value
                    if (value?.stockTypeId?.isEtf() == true) {
                        setLocation(GaLocationEnum.ETF_ANALYSIS_LOCK)
                    } else {
                        setLocation(GaLocationEnum.STOCK_ANALYSIS_LOCK)
                    }
                    setElement(GaElementEnum.VIEW)
                    action = "view"
                }.build())
                return
            }
            1 -> {
                // Each known model subtype maps to a fixed pair of tab type and analytics element,
                // for example TechnicalStockAnalysisModel to TECHNICALS with TECHNICALS_DETAILS.
                val models = p as StockAnalysisModels
                when (models) {
                    is StockAnalysisModels.AnalystRatingStockAnalysisModel -> {
                        StockAnalysisTabFragment.trackButtonClick(
                            activity,
                            FragTypes.ANALYST_FORECASTS,
                            GaElementEnum.ANALYST_RATINGS_DETAILS
                        )
                        return
                    }
                    is StockAnalysisModels.CyraToActivityStockAnalysisModel -> {
                        StockAnalysisTabFragment.trackButtonClick(
                            activity,
                            FragTypes.HEDGE_FUND_ACTIVITY,
                            GaElementEnum.HF_ACTIVITY_DETAILS
                        )
                        return
                    }
                    is StockAnalysisModels.LorviLorStockAnalysisModel -> {
                        StockAnalysisTabFragment.trackButtonClick(
                            activity,
                            FragTypes.INSIDER_ACTIVITY,
                            GaElementEnum.INSIDER_ACTIVITY_DETAILS
                        )
                        return
                    }
                    is StockAnalysisModels.NewsSentimentStockAnalysisModel -> {
                        StockAnalysisTabFragment.trackButtonClick(
                            activity,
                            FragTypes.NEWS_SENTIMENT,
                            GaElementEnum.NEWS_SENTIMENT_DETAILS
                        )
                        return
                    }
                    is StockAnalysisModels.WelmeBexInvestorsStockAnalysisModel -> {
                        StockAnalysisTabFragment.trackButtonClick(
                            activity,
                            FragTypes.INVESTOR_SENTIMENT,
                            GaElementEnum.INVESTOR_SENTIMENT_DETAILS
                        )
                        return
                    }
                    is StockAnalysisModels.BloggerOpinionStockAnalysisModel -> {
                        StockAnalysisTabFragment.trackButtonClick(
                            activity,
                            FragTypes.BLOGGER_SENTIMENT,
                            GaElementEnum.BLOGGER_OPINIONS_DETAILS
                        )
                        return
                    }
                    is StockAnalysisModels.TechnicalStockAnalysisModel -> {
                        StockAnalysisTabFragment.trackButtonClick(
                            activity,
                            FragTypes.TECHNICALS,
                            GaElementEnum.TECHNICALS_DETAILS
                        )
                        return
                    }
                    else -> {
                        // Subtypes without a mapping only show a toast naming the model's class;
                        // the 0 passed as duration is Toast.LENGTH_SHORT.
                        Toast.makeText(
                            activity.requireContext(),
                            activity.requireContext().getString(
                                R.string.see_more_clicked,
                                models::class.simpleName
                            ),
                            0
                        ).show()
                        return
                    }
                }
            }
            2 -> {
                val locked = p as Boolean
                if (!locked) {
                    // Unlocking looks up the overlay by its lockRoot id and removes it, doing
                    // nothing when there is no overlay or no binding.
                    val lockRoot = activity.binding?.chartFrame?.findViewById<ConstraintLayout>(R.id.lockRoot)
                    if (lockRoot != null) {
                        activity.binding?.chartFrame?.removeView(lockRoot)
                    }
                    return
                }
                var inflater = activity.layoutInflater
                // Locking requires a live binding, because the !! throws once the view has been
                // destroyed.
                var binding = activity.binding!!
                // Passing true attaches the inflated overlay straight to chartFrame, and its
                // action button gets the variant 1 click listener, which is the learn more path.
                GarmeNoBlurredLockBinding.inflate(
                    inflater,
                    binding.chartFrame,
                    true
                ).actionButton.setOnClickListener(
                    StockAnalysisClickListener(
                        activity,
                        1
                    )
                )
                return
            }
            else -> {
                // The stock info may be null; traced through, null hides the score holder and
                // shows the stock texts.
                var stockInfo: SimpleStockInfo? = p as SimpleStockInfo?
                var binding = activity.binding
                var scoreHolder = binding?.scoreHolder?.root
                if (scoreHolder != null) {
                    // Visibility starts as GONE and becomes VISIBLE only for a plain stock, so
                    // ETFs and unknown types hide the score.
                    visibility = 8
                    if (stockInfo?.stockTypeId?.isStock() == true) {
                        visibility = 0
                    }
                    scoreHolder.setVisibility(visibility)
                }
                // Only ETFs get the ETF footer and no smart score title; every other case, null
                // included, falls through to the stock texts.
                if (stockInfo?.stockTypeId?.isEtf() == true) {
                    activity.binding?.footerView?.setText(R.string.etf_analysis_overview)
                    activity.binding?.titleView?.setText(R.string.no_smart_score_etf)
                    return
                }
                activity.binding?.footerView?.setText(R.string.stock_analysis_overview)
                activity.binding?.titleView?.setText(R.string.no_smart_score)
                return
            }
        }
    }
}
