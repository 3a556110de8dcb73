/*
 * Binds a blogger-sentiment screen layout to a BloggerSentimentViewModel. It maps the inflated
 * views and two included layouts (a doughnut chart and a feature lock) into fields, observes six
 * LiveData sources of the view model, and pushes their values into texts, visibilities, filter
 * chips, a two-thumb seekbar and a coloured summary sentence. Each observed source owns one low
 * bit in dirtyFlags (1 shl its local field id); setViewModel adds 0x100 and invalidateAll sets
 * 0x200. The change handlers and setters only set bits and request a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only the sources whose masks match, records
 * intermediate outcomes as higher branch bits on its local copy, updates the affected views, and
 * then runs the two child bindings.
 */
package app.databinding

import com.welmebex.android.ui.bindFilteredValues
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.ui.customviews.setBottomProgress
import app.bloggers.SentimentTextBinder
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.models.BloggerOpinionModel
import com.welmebex.android.entities.WithStringRes
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.customviews.FilterChip
import com.welmebex.android.ui.customviews.RiskSeekbar
import com.welmebex.android.ui.customviews.StaticViewPager
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentViewModel
import app.stockdetail.overview.findSubstringRange

/**
 * The superclass receives its views by fixed slots of the mapped array: the included chart binding
 * at 14 and the feature lock at 15, the three lists at 22, 23 and 34, the tabs at 20 and the pager
 * at 21. These slots must match the INCLUDES and VIEWS_WITH_IDS tables below.
 */
class BloggerSentimentFragmentBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<out Any?>) :
        BloggerSentimentBinding(component, view, os[14] as DoughnutChartBinding, os[10] as ConstraintLayout, os[12] as FilterChip, os[11] as FilterChip, os[15] as ButtonWithTextBinding, os[23] as RecyclerView, os[22] as RecyclerView, os[34] as RecyclerView, os[4] as RiskSeekbar, os[21] as StaticViewPager, os[20] as TabLayout, os[6] as TextView, os[3] as TextView, os[5] as TextView)  {
    /**
     * Holds only the request bits 0x1 to 0x200 between passes. The initial -1 is replaced by 0x200
     * when the init block calls invalidateAll.
     */
    private var dirtyFlags: Long = -1L
    /**
     * Bound views that have no id in the layout, taken once from the mapped array and kept so
     * executeBindings can reach them directly.
     */
    private val bloggerNameText: TextView
    private val sentimentText: TextView
    private val bullishCountText: TextView
    private val bearishCountText: TextView
    private val sectorAverageText: TextView
    /**
     * mapBindings walks the view tree into a 35-slot array, placing included layouts and
     * id-bearing views at the slots named in the companion tables.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 35, INCLUDES, VIEWS_WITH_IDS)) {
    }
    /**
     * Clears the tags that mapBindings used to locate each bound view, except the sticky view,
     * which gets a string tag instead.
     */
    init {
        setContainedBinding(doughnutChartBinding)
        this.stickyView.setTag("sticky-nonconstant")
        this.sentimentFilterGroup.setTag(null)
        this.rankFilterGroup.setTag(null)
        setContainedBinding(featureLockBinding)
        (os[0] as LinearLayout).setTag(null)
        this.bloggerNameText = (os[1] as TextView).apply { setTag(null) }
        this.sentimentText = (os[13] as TextView).apply { setTag(null) }
        (os[2] as ConstraintLayout).setTag(null)
        this.bullishCountText = (os[7] as TextView).apply { setTag(null) }
        this.bearishCountText = (os[8] as TextView).apply { setTag(null) }
        this.sectorAverageText = (os[9] as TextView).apply { setTag(null) }
        this.riskSeekbar.setTag(null)
        this.summaryText.setTag(null)
        this.opinionTitleText.setTag(null)
        this.ratingText.setTag(null)
        setRootTag(view)
        // Runs last so the first pass sees every field assigned and the root tag set. It schedules
        // a full bind.
        invalidateAll()
    }

    /**
     * Bit 0x100 is part of every mask tested in executeBindings, so a new view model makes each
     * source be read and re-registered from it. Property 84 is the same id that setVariable routes
     * here.
     */
    override fun setViewModel(viewModel: BloggerSentimentViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    /**
     * Snapshots and clears the field under the lock, so a change that arrives while binding sets a
     * fresh bit for the next pass instead of being lost. Branch bits from 0x400 upward exist only
     * on this local copy.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = mViewModel

        var viewModelPremiumValue = false
        var viewModelSentimentFilterSelected: List<*>? = null
        var viewModelRankFilterSelected: List<*>? = null
        var viewModelOpinionData: LiveData<*>? = null
        var viewModelOpinionDataValue: BloggerOpinionModel? = null
        // Model read while registering the opinion data, used for the chart data
        var chartOpinion: BloggerOpinionModel? = null
        var ticker: String? = null
        var bullishPercent: Float? = null
        var bearishPercent: Float? = null
        var averageScore: Float? = null
        var bloggerSentiment: SentimentRating? = null
        var averageScoreMissing = false
        var hasAverageScore = false
        var hasTicker = false
        var hasBullishPredictions = false
        var hasBearishPredictions = false
        var notEmpty = false
        // 0x3f5 is the union of every source bit plus 0x100 and 0x200, leaving out the two
        // child-binding bits 0x2 and 0x8, whose changes need no reads here.
        if ((dirtyFlags and 0x3f5L) != 0L) {
            if ((dirtyFlags and 0x321L) != 0L) {
                val viewModelPremiumLiveData = viewModel?.premiumLiveData
                // Registering in slot 0 routes later changes of this LiveData to onFieldChange id
                // 0, which sets bit 0x1. With no view model the value unboxes to false, so the
                // user is treated as not premium.
                updateLiveDataRegistration(0, viewModelPremiumLiveData)
                viewModelPremiumValue = safeUnbox(viewModelPremiumLiveData?.value)
                dirtyFlags = if (viewModelPremiumValue) {
                    dirtyFlags or 0x4000000L
                } else {
                    dirtyFlags or 0x8000000L
                }
            }
            if ((dirtyFlags and 0x304L) != 0L) {

                val viewModelSentimentFilter = viewModel?.sentimentFilter
                val viewModelSentimentFilterObjectSelected = viewModelSentimentFilter?.selected
                updateLiveDataRegistration(2, viewModelSentimentFilterObjectSelected)


                viewModelSentimentFilterSelected = viewModelSentimentFilterObjectSelected?.value
            }
            // With a null model value every extracted field stays null, so the screen falls into
            // its "no ticker" and "no average score" branches.
            if ((dirtyFlags and 0x320L) != 0L) {
                viewModelOpinionData = viewModel?.opinionData
                updateLiveDataRegistration(5, viewModelOpinionData)
                viewModelOpinionDataValue = viewModelOpinionData?.value as BloggerOpinionModel?
                chartOpinion = viewModelOpinionDataValue
                var bullishPredictions: List<*>? = null
                var bearishPredictions: List<*>? = null
                if (viewModelOpinionDataValue != null) {
                    bearishPercent = viewModelOpinionDataValue.bearishPercent
                    averageScore = viewModelOpinionDataValue.averageScore
                    bloggerSentiment = viewModelOpinionDataValue.bloggerSentiment
                    bullishPredictions = viewModelOpinionDataValue.bullishPredictions
                    ticker = viewModelOpinionDataValue.ticker
                    bullishPercent = viewModelOpinionDataValue.bullishPercent
                    bearishPredictions = viewModelOpinionDataValue.bearishPredictions
                }
                averageScoreMissing = averageScore == null
                hasAverageScore = averageScore != null
                hasTicker = ticker != null
                // Each outcome is recorded as a pair of opposite branch bits. Later sections test
                // these bits rather than the local booleans, so a section runs only when this
                // block decided its case.
                dirtyFlags = if (averageScoreMissing) dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
                dirtyFlags = if (hasAverageScore) dirtyFlags or 0x2000L else dirtyFlags or 0x1000L
                dirtyFlags = if (hasTicker) dirtyFlags or 0x20000000L else dirtyFlags or 0x10000000L
                // A null list gives false here, so it counts as having predictions. The visibility
                // later still requires a non-null model through hasOpinion.
                val bullishPredictionsEmpty = bullishPredictions?.isEmpty() ?: false
                val bearishPredictionsEmpty = bearishPredictions?.isEmpty() ?: false
                hasBullishPredictions = !bullishPredictionsEmpty
                hasBearishPredictions = !bearishPredictionsEmpty
                dirtyFlags = if (hasBullishPredictions) dirtyFlags or 0x20000L else dirtyFlags or 0x10000L
                dirtyFlags = if (hasBearishPredictions) dirtyFlags or 0x800L else dirtyFlags or 0x400L
            }
            if ((dirtyFlags and 0x380L) != 0L) {

                val viewModelRankFilter = viewModel?.rankFilter
                val viewModelRankFilterObjectSelected = viewModelRankFilter?.selected
                updateLiveDataRegistration(7, viewModelRankFilterObjectSelected)


                viewModelRankFilterSelected = viewModelRankFilterObjectSelected?.value
            }
            // The empty flag also controls whether the filtered-opinions source is read at all:
            // the 0x2000000 bit below is set only when the list is not empty.
            if ((dirtyFlags and 0x350L) != 0L) {

                val viewModelIsEmpty = viewModel?.isEmptyLiveData
                updateLiveDataRegistration(6, viewModelIsEmpty)


                val viewModelIsEmptyValueSafeUnbox = safeUnbox(viewModelIsEmpty?.value)
                notEmpty = !viewModelIsEmptyValueSafeUnbox
                dirtyFlags = if (notEmpty) {
                    dirtyFlags or 0x2000000L
                } else {
                    dirtyFlags or 0x1000000L
                }
            }
        }
        // Built only when the opinion block found a ticker, so a null ticker never yields the text
        // "null (".
        val tickerPrefix: String?
        if ((dirtyFlags and 0x20000000L) != 0L) {
            tickerPrefix = ticker + " ("
        } else {
            tickerPrefix = null
        }
        var filteredOpinionsLoaded = false
        // Only whether a value exists matters here. For example, a non-empty screen whose filtered
        // list has not been delivered yet keeps the sentiment text hidden.
        if ((dirtyFlags and 0x2000000L) != 0L) {
            val viewModelFilteredOpinions = viewModel?.filteredOpinions
            updateLiveDataRegistration(4, viewModelFilteredOpinions)
            filteredOpinionsLoaded = viewModelFilteredOpinions?.value != null
        }
        var predictions: List<*>? = null
        var lockFeature = false
        var hasOpinion = false
        var companyName: String? = null
        var bloggerOpinion: String? = null
        // 0x34020800 joins the "has ticker", "no ticker", "premium", "has bullish predictions"
        // and "has bearish predictions" branch bits. The opinion value is read again whenever one
        // of those branches needs it, such as after a premium change alone, when the 0x320 block
        // did not run.
        if ((dirtyFlags and 0x34020800L) != 0L) {
            if (viewModel != null) {
                viewModelOpinionData = viewModel.opinionData
            }
            updateLiveDataRegistration(5, viewModelOpinionData)
            if (viewModelOpinionData != null) {
                viewModelOpinionDataValue = viewModelOpinionData.value as BloggerOpinionModel?
            }
            // With the paid plan the lock follows an empty predictions list; a null list leaves this
            // false and is handled by the 0x400000 branch instead.
            if ((dirtyFlags and 0x4000000L) != 0L) {
                predictions = viewModelOpinionDataValue?.bloggerOpinions
                lockFeature = predictions?.isEmpty() ?: false
            }
            // 0x20800 combines the "has bullish" and "has bearish" branch bits. A null model value
            // keeps every predictions list hidden.
            hasOpinion = (dirtyFlags and 0x20800L) != 0L && viewModelOpinionDataValue != null
            if ((dirtyFlags and 0x30000000L) != 0L) {
                companyName = viewModelOpinionDataValue?.companyName
                if ((dirtyFlags and 0x20000000L) != 0L) {
                    // With ticker T and company C this yields "T (C)". Without a ticker the text
                    // falls back to the bare company name a few lines down.
                    bloggerOpinion = ((tickerPrefix + companyName) + ")")
                }
            }
        }
        // Together with the overrides below, anyPercentKnown ends up as averageScore or
        // bullishPercent being non-null, and percentsMissing as both being null. For example,
        // averageScore null with bullish 55 gives known true and missing false.
        var anyPercentKnown = (dirtyFlags and 0x1000L) != 0L && bullishPercent != null
        var percentsMissing = (dirtyFlags and 0x8000L) != 0L && bullishPercent == null
        var bullishPredictionsVisible = false
        var bearishPredictionsVisible = false
        if ((dirtyFlags and 0x320L) != 0L) {
            // Both flags need a non-empty or null list together with a non-null model value. An
            // empty list always hides its view.
            bearishPredictionsVisible = if (hasBearishPredictions) hasOpinion else false
            if (hasAverageScore) {
                anyPercentKnown = true
            }
            if (!averageScoreMissing) {
                percentsMissing = false
            }
            bullishPredictionsVisible = if (hasBullishPredictions) hasOpinion else false
            // Only reached in the opinion pass. Outside it, the else branch clears the text
            // variable, but the text view is also left untouched then.
            if (!hasTicker) {
                bloggerOpinion = companyName
            }
            dirtyFlags = if (anyPercentKnown) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
            dirtyFlags = if (percentsMissing) dirtyFlags or 0x200000L else dirtyFlags or 0x100000L
        } else {
            bloggerOpinion = null
            anyPercentKnown = false
            percentsMissing = false
        }
        // Shown only when the screen is not empty and the filtered opinions have a value, and only
        // evaluated in passes that touch those sources.
        val sentimentTextVisible = if ((dirtyFlags and 0x350L) != 0L && notEmpty) filteredOpinionsLoaded else false
        // premiumLiveData is the paid plan: without it the lock is forced on. Overall the lock is
        // visible for a user without the plan, or when the predictions list is empty or null.
        if ((dirtyFlags and 0x321L) != 0L) {
            if (!viewModelPremiumValue) {
                lockFeature = true
            }
            dirtyFlags = if (lockFeature) dirtyFlags or 0x800000L else dirtyFlags or 0x400000L
        } else {
            lockFeature = false
        }
        var featureLockVisible = false
        // Reached only when lockFeature came out false, that is, a premium user with a non-empty
        // or null list. Here the lock still shows if the model has no predictions list.
        if ((dirtyFlags and 0x400000L) != 0L) {
            if (viewModel != null) {
                viewModelOpinionData = viewModel.opinionData
            }
            updateLiveDataRegistration(5, viewModelOpinionData)
            if (viewModelOpinionData != null) {
                viewModelOpinionDataValue = viewModelOpinionData.value as BloggerOpinionModel?
            }
            val currentPredictions = if (viewModelOpinionDataValue != null) viewModelOpinionDataValue.bloggerOpinions else predictions
            featureLockVisible = currentPredictions == null
        }
        // After the overrides, hasPercentages is true when any of averageScore, bullishPercent or
        // bearishPercent is set, and noPercentages only when all three are null. In that case the
        // seekbar, summary and rating views are hidden and the bullish count text is gone.
        var noPercentages = (dirtyFlags and 0x200000L) != 0L && bearishPercent == null
        var hasPercentages = (dirtyFlags and 0x40000L) != 0L && bearishPercent != null
        if ((dirtyFlags and 0x320L) != 0L) {
            if (anyPercentKnown) {
                hasPercentages = true
            }
            if (!percentsMissing) {
                noPercentages = false
            }
        } else {
            hasPercentages = false
            noPercentages = false
        }
        // Combines both lock paths: forced on by lockFeature, otherwise the null-list result from
        // the 0x400000 branch.
        if ((dirtyFlags and 0x321L) != 0L) {
            if (lockFeature) {
                featureLockVisible = true
            }
        } else {
            featureLockVisible = false
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            // chartOpinion is set only in the 0x320 block, the same condition as this one, so the
            // chart always receives the current model's top line or null.
            this.doughnutChartBinding.setChartData(chartOpinion?.topLine)
            TextViewBindingAdapter.setText(this.bloggerNameText, bloggerOpinion)
            this.bullishCountText.setGoneIf(!hasPercentages)
            this.bearishCountText.setGoneIf(!bullishPredictionsVisible)
            this.sectorAverageText.setGoneIf(!bearishPredictionsVisible)
            this.riskSeekbar.setGoneIf(noPercentages)
            riskSeekbar.setBottomProgress(averageScore)

            // Top thumb shows the dominant sentiment, bottom thumb the sector average
            val seekbar = this.riskSeekbar
            // With both percents null the thumbs and labels keep their previous state. With one of
            // them null, that value counts as zero.
            if (!(bullishPercent == null && bearishPercent == null)) {
                val bullish = bullishPercent ?: 0.0f
                val bearish = bearishPercent ?: 0.0f
                // Bullish strictly between 40 and 60 is neutral: 45 places the thumb at 0.45.
                // Bullish 60 with bearish 40 falls to the bullish branch at 0.6. Bullish 30 with
                // bearish 70 goes to the bearish branch.
                if (bullish < 60.0f && bullish > 40.0f) {
                    seekbar.topThumbPercent = seekbar.jumpToProgress(bullish / 100)
                    seekbar.topThumbLabelText = seekbar.context.getString(R.string.percent_neutral, bullish)
                } else if (bullish >= bearish && bullish >= 50.0f) {
                    seekbar.topThumbPercent = seekbar.jumpToProgress(bullish / 100)
                    seekbar.topThumbLabelText = seekbar.context.getString(R.string.percent_bullish, bullish)
                } else {
                    // The bearish thumb is mirrored from the far end: bearish 70 puts the thumb at
                    // 1 - 0.7 = 0.3.
                    val bearishThumb = 1 - bearish / 100
                    seekbar.topThumbPercent = seekbar.jumpToProgress(bearishThumb)
                    seekbar.topThumbLabelText = seekbar.context.getString(R.string.percent_bearish, bearish)
                }
                seekbar.bottomThumbLabelText = seekbar.context.getString(R.string.blogger_sector_average)
            }

            // Summary sentence comparing the bullish share with the sector average
            val summary = this.summaryText
            val opinion = viewModelOpinionDataValue
            // Without a company name or any percent, the summary keeps whatever text it held
            // before. Only its visibility is updated below.
            if (opinion != null && opinion.companyName != null && (opinion.bullishPercent != null || opinion.bearishPercent != null)) {
                // averageScore is scaled by 100 while bullishPercent is compared as is. For
                // example, averageScore 0.5 gives 50, and bullish 62 reads as green bullish. A
                // missing averageScore becomes 0. The article count sums neutral, bullish and
                // bearish counts, for example 2 + 5 + 3 = 10.
                val sectorAveragePercent = (opinion.averageScore ?: 0.0f) * 100
                val bullish = opinion.bullishPercent ?: 0.0f
                val articleCount = opinion.neutralCount + opinion.bullishCount + opinion.bearishCount
                val color: Int
                val sentimentLabel: String
                // An exact float match with the sector average is required for the grey "average"
                // label.
                if (bullish == sectorAveragePercent) {
                    color = summary.context.getColor(R.color.text_grey)
                    sentimentLabel = summary.context.getString(R.string.average)
                } else if (bullish > sectorAveragePercent) {
                    color = summary.context.getColor(R.color.success_green)
                    sentimentLabel = summary.context.getString(R.string.bullish)
                } else {
                    color = summary.context.getColor(R.color.warning_red)
                    sentimentLabel = summary.context.getString(R.string.bearish)
                }
                val summaryCompany = opinion.companyName
                val sectorName = opinion.sectorName
                val summaryString = summary.context.getString(R.string.blogger_sentiment_summary, summaryCompany, articleCount, sentimentLabel, sectorName)
                val spannable = SpannableString(summaryString)
                // Each argument inserted into the formatted sentence is located again and
                // coloured. The company, count and sector get the text colour, and the sentiment
                // label gets the colour chosen above. A null sector name is searched as an empty
                // string.
                val companyRange = summaryString.findSubstringRange(summaryCompany)
                spannable.setSpan(ForegroundColorSpan(summary.context.getColor(R.color.text)), companyRange.start, companyRange.endInclusive, 17)
                val countRange = summaryString.findSubstringRange(articleCount.toString())
                spannable.setSpan(ForegroundColorSpan(summary.context.getColor(R.color.text)), countRange.start, countRange.endInclusive, 17)
                val sentimentRange = summaryString.findSubstringRange(sentimentLabel)
                spannable.setSpan(ForegroundColorSpan(color), sentimentRange.start, sentimentRange.endInclusive, 17)
                val sectorRange = summaryString.findSubstringRange(sectorName.orEmpty())
                spannable.setSpan(ForegroundColorSpan(summary.context.getColor(R.color.text)), sectorRange.start, sectorRange.endInclusive, 17)
                summary.text = spannable
            }
            // The summary and rating are hidden together with the seekbar when no percentage of
            // any kind is known.
            this.summaryText.setGoneIf(noPercentages)
            this.ratingText.setGoneIf(noPercentages)
            // Receives the rating view and the model's sentiment, which is null when the model
            // value is null.
            SentimentTextBinder.applySentiment(this.ratingText, bloggerSentiment)
        }
        // Each chip group is rebound only when its own selection LiveData changes, or on a new
        // view model or a full invalidation.
        if ((dirtyFlags and 0x304L) != 0L) {
            sentimentFilterGroup.bindFilteredValues(viewModelSentimentFilterSelected as List<WithStringRes>?, null, null, null)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            rankFilterGroup.bindFilteredValues(viewModelRankFilterSelected as List<WithStringRes>?, null, null, null)
        }
        // Only invalidateAll sets 0x200, so these constant strings are set once per full bind and
        // skipped on ordinary data changes.
        if ((dirtyFlags and 0x200L) != 0L) {
                val featureLockBindingString1 = root.resources.getString(R.string.upgrade_blogger_predictions)
            featureLockBinding.setText(featureLockBindingString1)
                val opinionTitleTextAndroidStringBloggerOpinion = opinionTitleText.resources.getString(R.string.blogger_opinion)
            TextViewBindingAdapter.setText(this.opinionTitleText, opinionTitleTextAndroidStringBloggerOpinion)
        }
            if ((dirtyFlags and 0x321L) != 0L) {
                this.featureLockBinding.root.setGoneIf(!featureLockVisible)
            }
            if ((dirtyFlags and 0x350L) != 0L) {
                this.sentimentText.setGoneIf(!sentimentTextVisible)
            }
        // Child bindings run after the parent has pushed their inputs, such as the chart data and
        // the lock text, so they render those values in the same pass.
        executeBindingsOn(doughnutChartBinding)
        executeBindingsOn(featureLockBinding)
    }
    /**
     * Pending work in either included binding also counts, so callers flushing bindings also flush
     * the chart and the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (doughnutChartBinding.hasPendingBindings()) {
            return true
        }
        if (featureLockBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns 0x200 instead of adding it. Every mask in executeBindings includes 0x200, so the
     * next pass rereads all sources. Both children are invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x200L
        }
        doughnutChartBinding.invalidateAll()
        featureLockBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Dispatches by the slot a source was registered under. Ids 1 and 3 belong to the included
     * bindings, and an unknown slot returns false so nothing is rebound.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPremiumLiveData(observable as LiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeDoughnutChartBinding(observable as DoughnutChartBinding?, fieldId)
            }
            2 -> {
                return onChangeViewModelSentimentFilterSelected(observable as MutableLiveData<List<String>?>?, fieldId)
            }
            3 -> {
                return onChangeFeatureLockBinding(observable as ButtonWithTextBinding?, fieldId)
            }
            4 -> {
                return onChangeViewModelFilteredOpinions(observable as MediatorLiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelOpinionData(observable as MutableLiveData<BloggerOpinionModel?>?, fieldId)
            }
            6 -> {
                return onChangeViewModelIsEmptyLiveData(observable as LiveData<Boolean>?, fieldId)
            }
            7 -> {
                return onChangeViewModelRankFilterSelected(observable as MutableLiveData<List<String>?>?, fieldId)
            }
        }
        return false
    }
    /**
     * Each handler below reacts only to field id 0, the whole-value change, and sets its slot's
     * bit 1 shl localFieldId. Returning true makes the framework request a rebind.
     */
    private fun onChangeViewModelPremiumLiveData(ViewModelPremiumLiveData: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeDoughnutChartBinding(DoughnutChartBinding: DoughnutChartBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelSentimentFilterSelected(ViewModelSentimentFilterSelected: MutableLiveData<List<String>?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeFeatureLockBinding(FeatureLockBinding: ButtonWithTextBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelFilteredOpinions(ViewModelFilteredOpinions: MediatorLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelOpinionData(ViewModelOpinionData: MutableLiveData<BloggerOpinionModel?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsEmptyLiveData(ViewModelIsEmptyLiveData: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelRankFilterSelected(ViewModelRankFilterSelected: MutableLiveData<List<String>?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }


    /**
     * Passes the owner to both included bindings too, so their LiveData observers follow the same
     * lifecycle as this layout.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        doughnutChartBinding.setLifecycleOwner(lifecycleOwner)
        featureLockBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 84 is known. Any other id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            84 -> {
                setViewModel(variable as BloggerSentimentViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
            return variableSet
    }

    companion object {
        /**
         * The layout has 35 slots. Slot 2 hosts the article-distribution include, mapped to slot
         * 14, and slot 10 hosts the feature lock, mapped to slot 15, which are the indexes the
         * constructor casts to child bindings.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts?
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray?
                init {
                    val includes = ViewDataBinding.IncludedLayouts(35).apply {
                        setIncludes(2, arrayOf("blogger_article_distribution"), intArrayOf(14), intArrayOf(R.layout.blogger_article_distribution))
                        setIncludes(10, arrayOf("feature_lock"), intArrayOf(15), intArrayOf(R.layout.feature_lock))
                    }
                        INCLUDES = includes
                    // Views located by their resource id instead of a binding tag take slots 16 to
                    // 34. The superclass uses slots 20 to 23 and 34, and the rest are only mapped.
                    val viewsWithIds =  SparseIntArray().apply {
                            put(R.id.bloggerOpinionView, 16)
                            put(R.id.separatorBloggerSentiment, 17)
                            put(R.id.separatorArticleDistribution, 18)
                            put(R.id.tvTopBloggerPredictionsTitle, 19)
                            put(R.id.tabsBloggerPredictions, 20)
                            put(R.id.svpBloggerPredictions, 21)
                            put(R.id.rvBloggerBullishPredictions, 22)
                            put(R.id.rvBloggerBearishPredictions, 23)
                            put(R.id.separatorBloggerPredictions, 24)
                            put(R.id.tvBloggerPredictionsTitle, 25)
                            put(R.id.filtersContainer, 26)
                            put(R.id.separatorListTop, 27)
                            put(R.id.tvBloggerNameColumn, 28)
                            put(R.id.guidelineOne, 29)
                            put(R.id.guidelineTwo, 30)
                            put(R.id.tvSentimentColumn, 31)
                            put(R.id.tvDate, 32)
                            put(R.id.separatorListBottom, 33)
                            put(R.id.rvBloggerPredictions, 34)
                        }
                    VIEWS_WITH_IDS = viewsWithIds
                }

    }
}
