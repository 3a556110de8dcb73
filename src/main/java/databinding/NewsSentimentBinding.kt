/*
 * Binds a news sentiment screen's views to a NewsSentimentViewModel. It maps 39 inflated views
 * into slots, watches four LiveData fields of the view model plus an included lock layout, and
 * pushes their values into a speed meter, two risk seekbars, a tab layout and several labels.
 * Every change source ORs a bit into mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits, reads only the data whose bits are set, and
 * updates only the views that depend on that data. Bit 0x40 marks a full rebind and 0x20 a new
 * view model, and both are part of every data mask, so either one refreshes everything.
 */
package databinding

import app.databinding.ButtonWithTextBinding
import app.databinding.TwoWayBindingListener
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R
import com.welmebex.android.models.NewsSentimentModel
import com.welmebex.android.ui.bindTabSelected
import com.welmebex.android.ui.setFormattedNumber
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setSelectedTab
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.customviews.RiskSeekbar
import com.welmebex.android.ui.customviews.SpeedMeter
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel
import com.welmebex.android.ui.customviews.setBottomProgress
import app.label.Formatters
import com.welmebex.android.ui.customviews.setBottomThumbLabelText
import com.welmebex.android.ui.customviews.setMarkerProgress
import com.welmebex.android.ui.customviews.setNeedleProgress
import com.welmebex.android.ui.customviews.setRightThumbLabelText
import com.welmebex.android.ui.customviews.setTopProgress
import com.welmebex.android.ui.customviews.setTopThumbLabelText
import kotlin.math.roundToInt

/**
 * Casts the mapped view array into the typed fields of NewsSentimentFragmentBinding. The slot
 * numbers must match the order in which mapBindings fills the array: index 0 is the root
 * LinearLayout, 1 and 16 are kept in this class, 19 is the included lock binding and 38 is the
 * news RecyclerView.
 */
class NewsSentimentBinding private constructor(
        component: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
) : NewsSentimentFragmentBinding(
        component,
        root,
        bindings[13] as SpeedMeter,
        bindings[19] as ButtonWithTextBinding,
        bindings[15] as Group,
        bindings[11] as FrameLayout,
        bindings[12] as ConstraintLayout,
        bindings[38] as RecyclerView,
        bindings[2] as RiskSeekbar,
        bindings[5] as RiskSeekbar,
        bindings[17] as TabLayout,
        bindings[18] as TextView,
        bindings[14] as TextView,
        bindings[10] as TextView,
        bindings[9] as TextView,
        bindings[3] as TextView,
        bindings[8] as TextView,
        bindings[7] as TextView,
        bindings[6] as TextView,
        bindings[4] as TextView,
) {

    /**
     * Public entry point: mapBindings walks the view tree once and fills a 39-slot array using
     * sIncludes and sViewsWithIds, and that array is handed to the private constructor.
     */
    constructor(view: View, component: DataBindingComponent?) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 39, sIncludes, sViewsWithIds))

    companion object {
        // Describes the only include: the feature_lock layout sits inside the view in slot 11, and
        // its binding is stored in slot 19.
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(39)

        // Maps the ids of views that carry no binding expression to slots 20 to 38, so mapBindings
        // can still place them; among these, only slot 38, the news RecyclerView, is passed to the
        // superclass.
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(11,
                    arrayOf("feature_lock"),
                    intArrayOf(19),
                    intArrayOf(R.layout.feature_lock))

            sViewsWithIds.put(R.id.tvMediaBuzz, 20)
            sViewsWithIds.put(R.id.tvMediaBuzzDescription, 21)
            sViewsWithIds.put(R.id.tvThisWeekLabel, 22)
            sViewsWithIds.put(R.id.tvWeeklyAverageLabel, 23)
            sViewsWithIds.put(R.id.separatorMediaBuzz, 24)
            sViewsWithIds.put(R.id.tvNewsSentiment, 25)
            sViewsWithIds.put(R.id.tvNewsSentimentDescription, 26)
            sViewsWithIds.put(R.id.tvSectorAverageLabel, 27)
            sViewsWithIds.put(R.id.separatorNewsSentiment, 28)
            sViewsWithIds.put(R.id.tvNewsScore, 29)
            sViewsWithIds.put(R.id.tvNewsScoreDescription, 30)
            sViewsWithIds.put(R.id.separatorNewsScoreVertical, 31)
            sViewsWithIds.put(R.id.separatorNewsScore, 32)
            sViewsWithIds.put(R.id.news_header_container, 33)
            sViewsWithIds.put(R.id.tvBullishBearishNews, 34)
            sViewsWithIds.put(R.id.tabAll, 35)
            sViewsWithIds.put(R.id.tabBullish, 36)
            sViewsWithIds.put(R.id.tabBearish, 37)
            sViewsWithIds.put(R.id.rvNews, 38)
        }
    }

    // listeners
    val mCallback116 = TwoWayBindingListener(this, 8)

    /**
     * Pending-change bits, always changed inside synchronized(this): 0x1 is the tab index, 0x2 the
     * article list, 0x4 the lock state, 0x8 the sentiment data, 0x10 the included lock binding,
     * 0x20 a new view model and 0x40 a full rebind. The starting value of -1 is replaced by
     * invalidateAll in init before any bind runs, and bits 0x80 to 0x4000 are only ever set on the
     * local copy inside executeBindings.
     */
    var mDirtyFlags = -1L

    // views
    val mboundView1: TextView
    /**
     * Complement of group: executeBindings hides this view exactly when both the news score and
     * the sector average score are present.
     */
    val mboundView16: TextView

    /**
     * Clears the tags that mapBindings used to find the views, then tags the root so this binding
     * is tied to the view tree; invalidateAll comes last and schedules the first full bind with
     * bit 0x40.
     */
    init {
        this.speedMeter.setTag(null)
        // Registers the included binding so that its own changes arrive in onFieldChange as local
        // field 4.
        setContainedBinding(this.featureLock)
        this.group.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView16 = bindings[16] as TextView
        this.mboundView16.setTag(null)
        this.frameLayout.setTag(null)
        this.constraintLayout.setTag(null)
        this.seekbar.setTag(null)
        this.secondSeekbar.setTag(null)
        this.tabLayout.setTag(null)
        this.noNewsLabel.setTag(null)
        this.sentimentLabel.setTag(null)
        this.articlesBearishLabel.setTag(null)
        this.articlesBullishLabel.setTag(null)
        this.articleCountText.setTag(null)
        this.sectorBearishLabel.setTag(null)
        this.sectorBullishLabel.setTag(null)
        this.tickerText.setTag(null)
        this.weeklyAverageText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stores the view model before marking bit 0x20, so the next executeBindings re-reads every
     * LiveData field from the new model and re-registers the observers. The id 84 is the same
     * variable id that setVariable accepts.
     */
    override fun setViewModel(viewModel: NewsSentimentViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    /**
     * Reports pending work if either this binding or the included lock binding has unapplied
     * changes; the flag read takes the same lock that every writer uses.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (featureLock.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x40 instead of ORing it in; every data mask in executeBindings
     * includes 0x40, so all views are refreshed, and the included binding is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        featureLock.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the owner on to the included binding so that its LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        featureLock.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 84 is accepted; any other id returns false, which tells the caller that the
     * variable was not set here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            84 -> setViewModel(variable as NewsSentimentViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Routes a change by the local id used in updateLiveDataRegistration (0 to 3) or by the
     * included binding (4); unknown ids return false and mark nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelectedTab(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelArticles(`object` as MediatorLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelIsLocked(`object` as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelNewsSentiment(`object` as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeFeatureLock(`object` as ButtonWithTextBinding?, fieldId)
            }
        }
        return false
    }

    /**
     * Each onChange handler reacts only to field id 0, the whole-object change, by ORing in its
     * own bit and returning true; any other field id returns false and causes no rebind.
     */
    private fun onChangeViewModelSelectedTab(viewModelSelectedTab: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 reruns only the article-list step, which shows or hides the no-news label.
     */
    private fun onChangeViewModelArticles(viewModelArticles: MediatorLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 reruns the lock step, which switches between the lock overlay and the content
     * layout.
     */
    private fun onChangeViewModelIsLocked(viewModelIsLocked: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 reruns the whole sentiment step: the meter, the seekbars, the score label and the
     * article counts.
     */
    private fun onChangeViewModelNewsSentiment(viewModelNewsSentiment: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 appears in no mask that executeBindings tests; the included binding is run by
     * executeBindingsOn at the end of every pass anyway.
     */
    private fun onChangeFeatureLock(featureLock: ButtonWithTextBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Takes and clears the pending bits in one locked step, so a change that arrives while the
     * views are being updated sets new bits and triggers another pass. Each mask pairs one source
     * bit with 0x60, the new-view-model and full-rebind bits; for example, 0x61 covers the tab
     * index.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var hasArticles = false
        var selectedTab = 0
        var isLocked = false
        var isUnlocked = false
        var ticker: String? = null
        var thisWeekLabel: String? = null
        var noNewsText: String? = null
        var weeklyAverageLabel: String? = null
        var sentimentThisWeekLabel: String? = null
        var sentimentAbsent = false
        var sentimentPresent = false
        var thisWeekArticlesAbsent = false
        var hasCompanyName = false
        var tickerLabel: String? = null
        var chartScale: Int? = null
        var weeklyAverageArticles: Double? = null
        var thisWeekArticles: Int? = null
        var articlesBullishFract: Number? = null
        var thisWeekRatio: Number? = null
        var companyName: String? = null
        var sectorAvgBullishFract: Float? = null
        var sectorAverageScore: Float? = null
        var newsScore: Float? = null
        var articlesBearishPercent: Float? = null
        var weeklyAverageRatio: Float? = null
        var articlesBullishPercent: Float? = null
        var sectorAvgBullishPercent: Float? = null
        var sectorAvgBearishPercent: Double? = null
        // Data is only read in this section; the view updates further down test the same masks, so
        // they touch only the views whose inputs were read here.
        if (dirtyFlags and 0x6fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                val selectedTabData = viewModel?.selectedTabIndex
                // Registering the LiveData under local id 0 makes its later changes reach
                // onFieldChange with that id.
                updateLiveDataRegistration(0, selectedTabData)
                // A null LiveData or null value unboxes to 0, which selects the first tab.
                selectedTab = ViewDataBinding.safeUnbox(selectedTabData?.value)
            }
            if (dirtyFlags and 0x62L != 0L) {
                val articlesData = viewModel?.stockNewsFilteredData
                updateLiveDataRegistration(1, articlesData)
                val articles = articlesData?.value
                var articlesEmpty = false
                // A null list leaves articlesEmpty false, so hasArticles becomes true and the
                // no-news label stays hidden, just as it does for a non-empty list.
                if (articles != null) {
                    articlesEmpty = articles.isEmpty()
                }
                hasArticles = !articlesEmpty
            }
            if (dirtyFlags and 0x64L != 0L) {
                val isLockedData = viewModel?.isLocked
                updateLiveDataRegistration(2, isLockedData)
                isLocked = ViewDataBinding.safeUnbox(isLockedData?.value)
                // A null lock value unboxes to false, so the content is shown and the lock overlay
                // is hidden.
                isUnlocked = !isLocked
            }
            if (dirtyFlags and 0x60L != 0L) {
                // The ticker is not LiveData, so it is read only for a new view model or a full
                // rebind; the same ticker fills both seekbars' thumb labels and the no-news text.
                ticker = viewModel?.ticker
                thisWeekLabel = seekbar.resources.getString(R.string.ticker_this_week, ticker)
                noNewsText = noNewsLabel.resources.getString(R.string.no_news_for_ticker, ticker)
                weeklyAverageLabel = seekbar.resources.getString(R.string.ticker_weekly_average, ticker)
                sentimentThisWeekLabel = secondSeekbar.resources.getString(R.string.ticker_this_week, ticker)
            }
            if (dirtyFlags and 0x68L != 0L) {
                val newsSentimentData = viewModel?.newsData
                updateLiveDataRegistration(3, newsSentimentData)
                val newsSentiment: NewsSentimentModel? = newsSentimentData?.value
                var label: String? = null
                // With no model, every field stays null, and the flags below turn those nulls into
                // dashes, hidden views or the N/A label.
                if (newsSentiment != null) {
                    articlesBullishPercent = newsSentiment.articlesBullishPercent
                    newsScore = newsSentiment.newsScore
                    chartScale = newsSentiment.chartScale
                    sectorAvgBearishPercent = newsSentiment.sectorAvgBearishPercent
                    weeklyAverageArticles = newsSentiment.weeklyAverageArticles
                    label = newsSentiment.ticker
                    thisWeekArticles = newsSentiment.thisWeekArticles
                    sectorAvgBullishPercent = newsSentiment.sectorAvgBullishPercent
                    sectorAverageScore = newsSentiment.sectorAverageScore
                    articlesBullishFract = newsSentiment.articlesBullishFract
                    thisWeekRatio = newsSentiment.thisWeekRatio
                    sectorAvgBullishFract = newsSentiment.sectorAvgBullishFract
                    articlesBearishPercent = newsSentiment.articlesBearishPercent
                    companyName = newsSentiment.company
                    weeklyAverageRatio = newsSentiment.weeklyAverageRatio
                }
                sentimentAbsent = newsScore == null
                sentimentPresent = newsScore != null
                tickerLabel = label + ":"
                thisWeekArticlesAbsent = thisWeekArticles == null
                hasCompanyName = companyName != null
                // mark which dependent expressions have to be evaluated below
                if (dirtyFlags and 0x68L != 0L) {
                    // Each pair of bits records one branch: 0x4000/0x2000 mean the score is
                    // absent/present, 0x1000/0x800 mean present/absent, 0x100/0x80 mean the weekly
                    // count is absent/present, and 0x400/0x200 mean the company name is
                    // present/absent. The later steps test these bits instead of checking the
                    // values again.
                    dirtyFlags = if (sentimentAbsent) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
                }
                if (dirtyFlags and 0x68L != 0L) {
                    dirtyFlags = if (sentimentPresent) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
                }
                if (dirtyFlags and 0x68L != 0L) {
                    dirtyFlags = if (thisWeekArticlesAbsent) dirtyFlags or 0x100L else dirtyFlags or 0x80L
                }
                if (dirtyFlags and 0x68L != 0L) {
                    dirtyFlags = if (hasCompanyName) dirtyFlags or 0x400L else dirtyFlags or 0x200L
                }
            }
        }
        // This is true only when a score exists but the sector average does not; the score-absent
        // case is added below, so the group is hidden whenever either value is null.
        var sectorScoreMissing = dirtyFlags and 0x2000L != 0L && sectorAverageScore == null
        var thisWeekArticlesText: String? = null
        // Bit 0x80 is set only when thisWeekArticles is non-null, so the !! holds here; the count
        // chooses the quantity form and its string is inserted into it.
        if (dirtyFlags and 0x80L != 0L) {
            val thisWeekArticlesString = thisWeekArticles?.toString()
            thisWeekArticlesText = articleCountText.resources.getQuantityString(
                    R.plurals.number_of_articles, thisWeekArticles!!.toInt(), thisWeekArticlesString)
        }
        // Re-reads the ticker when a company branch was chosen, because on a sentiment-only change
        // (bit 0x8) the 0x60 step above did not run and the ticker is still null.
        if (dirtyFlags and 0x600L != 0L && viewModel != null) {
            ticker = viewModel.ticker
        }
        var sentimentShown = dirtyFlags and 0x1000L != 0L && sectorAverageScore != null
        // For the company "Foo Corp" and the ticker "FOO", this gives "Foo Corp (FOO)", which
        // replaces the ticker shown in mboundView1; without a company name, the bare ticker is
        // shown.
        val companyWithTicker = if (dirtyFlags and 0x400L != 0L) companyName + " (" + ticker + ")" else null
        // Completes the branch decisions: a missing weekly count becomes "-", and a missing score
        // hides the sentiment group. The else branch resets the values, and they are only read
        // under this same mask below.
        if (dirtyFlags and 0x68L != 0L) {
            if (thisWeekArticlesAbsent) {
                thisWeekArticlesText = "-"
            }
            if (hasCompanyName) {
                ticker = companyWithTicker
            }
            if (!sentimentPresent) {
                sentimentShown = false
            }
            if (sentimentAbsent) {
                sectorScoreMissing = true
            }
        } else {
            sectorScoreMissing = false
            ticker = null
            thisWeekArticlesText = null
            sentimentShown = false
        }
        if (dirtyFlags and 0x68L != 0L) {
            // On the same meter, the needle shows this stock's score and the marker shows the
            // sector average.
            speedMeter.setMarkerProgress(sectorAverageScore)
            speedMeter.setNeedleProgress(newsScore)
            // For a score of 0.7 and a sector average of 0.5, group is shown and mboundView16 is
            // gone; if either value is null, group is gone and mboundView16 is shown.
            group.setGoneIf(sectorScoreMissing)
            TextViewBindingAdapter.setText(mboundView1, ticker)
            mboundView16.setGoneIf(sentimentShown)
            seekbar.setBottomProgress(weeklyAverageRatio)
            // A null scale, ratio or fraction skips its call, so the seekbar keeps whatever it
            // showed before.
            if (chartScale != null) {
                seekbar.setRightThumbLabelText(chartScale.toString())
            }
            if (thisWeekRatio != null) {
                val floatValue = thisWeekRatio.toFloat()
                seekbar.setTopProgress(floatValue)
            }
            secondSeekbar.setBottomProgress(sectorAvgBullishFract)
            if (articlesBullishFract != null) {
                val floatValue = articlesBullishFract.toFloat()
                secondSeekbar.setTopProgress(floatValue)
            }
            // text colour and label for the news score
            val textGrey = R.color.text_grey
            // Each band includes its lower bound: 0.8 and above is strong positive, 0.6 positive,
            // 0.4 neutral, 0.2 negative, and anything lower strong negative. For example, 0.65
            // gives the positive label in green, and exactly 0.4 gives neutral in grey.
            val colorAndLabel: Pair<Int, Int> = if (newsScore == null) {
                Pair(textGrey, R.string.n_a)
            } else if (newsScore >= 0.8) {
                Pair(R.color.success_green, R.string.strong_positive)
            } else if (newsScore >= 0.6) {
                Pair(R.color.success_green, R.string.positive)
            } else if (newsScore >= 0.4) {
                Pair(textGrey, R.string.neutral)
            } else if (newsScore >= 0.2) {
                Pair(R.color.warning_red, R.string.negative)
            } else {
                Pair(R.color.warning_red, R.string.strong_negative)
            }
            val colorRes = colorAndLabel.first
            sentimentLabel.setText(colorAndLabel.second)
            sentimentLabel.setTextColorRes(colorRes)
            articlesBearishLabel.setFormattedNumber(articlesBearishLabel.resources.getString(R.string.percent_bearish), articlesBearishPercent, null)
            articlesBullishLabel.setFormattedNumber(articlesBullishLabel.resources.getString(R.string.percent_bullish), articlesBullishPercent, null)
            TextViewBindingAdapter.setText(articleCountText, thisWeekArticlesText)
            sectorBearishLabel.setFormattedNumber(sectorBearishLabel.resources.getString(R.string.percent_bearish), sectorAvgBearishPercent, null)
            // Only the sector bullish label passes "-" as the third argument; the other three
            // labels pass null.
            sectorBullishLabel.setFormattedNumber(sectorBullishLabel.resources.getString(R.string.percent_bullish), sectorAvgBullishPercent, "-")
            TextViewBindingAdapter.setText(tickerText, tickerLabel)
            // A null weekly average shows a bare "0". Otherwise the rounded value chooses the
            // quantity form while the decimal formatter prints the unrounded number; for example,
            // 2.6 chooses the form for 3 and prints 2.6 as formatted.
            val weeklyAverageString: String = if (weeklyAverageArticles == null) {
                "0"
            } else {
                weeklyAverageText.context.resources.getQuantityString(
                        R.plurals.number_of_articles,
                        weeklyAverageArticles.roundToInt(),
                        Formatters.decimal.format(weeklyAverageArticles))
            }
            weeklyAverageText.text = weeklyAverageString
        }
        // Runs only on a full rebind: it sets the lock button text and attaches the tab listener
        // once, not on every data change.
        if (dirtyFlags and 0x40L != 0L) {
            featureLock.setText(root.resources.getString(R.string.the_news_score))
            tabLayout.bindTabSelected(null, mCallback116)
        }
        // Exactly one of the lock overlay and the content layout is visible.
        if (dirtyFlags and 0x64L != 0L) {
            featureLock.root.setGoneIf(isUnlocked)
            constraintLayout.setGoneIf(isLocked)
        }
        if (dirtyFlags and 0x60L != 0L) {
            if (weeklyAverageLabel != null) {
                seekbar.setBottomThumbLabelText(weeklyAverageLabel)
            }
            if (thisWeekLabel != null) {
                seekbar.setTopThumbLabelText(thisWeekLabel)
            }
            if (sentimentThisWeekLabel != null) {
                secondSeekbar.setTopThumbLabelText(sentimentThisWeekLabel)
            }
            TextViewBindingAdapter.setText(noNewsLabel, noNewsText)
        }
        // Runs on a tab index change or a full rebind, after the listener from the 0x40 step has
        // been attached.
        if (dirtyFlags and 0x61L != 0L) {
            tabLayout.setSelectedTab(selectedTab)
        }
        if (dirtyFlags and 0x62L != 0L) {
            noNewsLabel.setGoneIf(hasArticles)
        }
        // Runs the included lock binding's own pending updates in this same pass.
        ViewDataBinding.executeBindingsOn(featureLock)
    }
}
