/*
 * Binds a stock traffic screen's views to a StockTrafficViewModel and keeps them current. Each
 * observed LiveData or observable owns one bit of mDirtyFlags, and setting the view model owns one
 * more. A change marks its bit, and executeBindings later redraws only the views whose masks
 * include a marked bit. Four included layouts are bound as children: they get growth instances and
 * titles from here, and the lifecycle owner, invalidation, pending checks and execution are all
 * passed on to them. The companion tables say which slot of the view array each included layout
 * and id-bearing view fills.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import com.welmebex.android.BR
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.TrafficGrowthPeriodType
import com.welmebex.android.models.GarsaNorGrowthInstance
import com.welmebex.android.models.GarsaNorGrowthModel
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.customviews.FilterChip
import com.welmebex.android.ui.customviews.StaticViewPager
import com.welmebex.android.ui.customviews.StickyScrollView
import com.welmebex.android.ui.customviews.charts.GarsaNorGraph
import app.formatting.ChangeFormatter
import app.label.Formatters
import app.garsanor.StockTrafficViewModel
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Each cast picks a slot out of the view array that mapBindings filled, using the slot numbers set
 * in sIncludes and sViewsWithIds. The slot for the geography table is turned into a
 * ConstraintRecyclerBinding rather than cast, and it comes out null when that slot holds no view.
 */
class GarsaNorBinding4 private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : GarsaNorBinding3(bindingComponent, root, os[18] as FilterChip, os[19] as FilterChip, os[17] as FilterChip, os[22] as ChipGroup, os[20] as FilterChip, os[32] as RadioGroup, os[4] as GarsaNorGraph, os[1] as MaterialToolbar, os[8] as TextView, os[7] as TextView, os[6] as TextView, os[5] as TextView, os[37] as FilterChip, bindConstraintRecycler(os[11]), os[9] as StaticViewPager, os[3] as TextView, os[29] as FilterChip, os[30] as FilterChip, os[28] as FilterChip, os[31] as FilterChip) {

    /**
     * Bits 1 to 256 stand for listener ids 0 to 8, 512 for the viewModel variable and 1024 for a
     * full invalidation. Bits 2048 to 16384 are only raised inside executeBindings. The
     * invalidateAll call in init replaces the starting value with 1024.
     */
    var mDirtyFlags: Long = -1L
    val shimmerBinding: BooleanBinding
    val scrollView: StickyScrollView
    /**
     * monthlyCompBinding, quarterupComBinding and yearlyCompBinding all come from the
     * website_growth layout included three times, in slots 13, 14 and 15.
     */
    val monthlyCompBinding: GarsaNorBinding2
    val quarterupComBinding: GarsaNorBinding2
    val yearlyCompBinding: GarsaNorBinding2

    /**
     * The 41 here has to match the size given to sIncludes, because the view array is indexed by
     * the slot numbers registered in the companion object.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds))

    init {
        (os[0] as LinearLayout).tag = null
        shimmerBinding = os[12] as BooleanBinding
        // Registering each included binding as contained is what lets the parent binding drive the
        // child's lifecycle and rebinds.
        setContainedBinding(shimmerBinding)
        (os[10] as ConstraintLayout).tag = null
        scrollView = os[2] as StickyScrollView
        scrollView.tag = null
        monthlyCompBinding = os[13] as GarsaNorBinding2
        setContainedBinding(monthlyCompBinding)
        quarterupComBinding = os[14] as GarsaNorBinding2
        setContainedBinding(quarterupComBinding)
        yearlyCompBinding = os[15] as GarsaNorBinding2
        setContainedBinding(yearlyCompBinding)
        graph.tag = null
        toolbar.tag = null
        nextEarningsText.tag = null
        unreportedChangeText.tag = null
        tickerText.tag = null
        unreportedTitleText.tag = null
        growthPager.tag = null
        growthIndicatorView.tag = null
        // Views are tagged with the binding only after every field is assigned. invalidateAll then
        // schedules the first full bind.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Raises bit 512, and every view mask in executeBindings includes it, so a new view model
     * redraws all views and re-registers every listener against the new object's fields.
     */
    override fun setViewModel(viewModel: StockTrafficViewModel?) {
        this.viewModel = viewModel
        // The lock is taken because listener callbacks can raise bits while executeBindings is
        // taking and clearing them.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 512L
        }
        // 84 is the binding id of the viewModel variable
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    /**
     * Takes the marked bits, reads only the view-model values that the marked bits need, and then
     * writes only the matching views. It ends by running the four included bindings.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Taking a copy and clearing the field under the lock means that changes arriving
            // during this pass raise fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var hasData: Boolean? = null
        var isSamePeriod = false
        var growthTicker: String? = null
        var tickerTitle: String? = null
        var unreportedChange: Double? = null
        var unreportedTitle: String? = null
        var hasDataFlag = false
        var currencyType: CurrencyType? = null
        var trafficGrowthData: LiveData<*>? = null
        var growthModel: GarsaNorGrowthModel? = null
        var yearGrowth: GarsaNorGrowthInstance? = null
        var earningsDate: LocalDate? = null
        var notLoading = false
        // 2047 covers bits 1 through 1024, so this whole read phase is skipped when only the
        // internal 2048 to 16384 bits are set.
        if (dirtyFlags and 2047L != 0L) {
            // 1537 is 1024, 512 and 1, so the value is read on a full invalidation, on a new view
            // model, or when listener 0 reports a change.
            if (dirtyFlags and 1537L != 0L) {
                val viewModelHasData = viewModel?.hasData
                // Registration makes later changes to this LiveData come back through
                // onFieldChange with local id 0. A null argument drops any earlier registration.
                this.updateLiveDataRegistration(0, viewModelHasData)
                hasData = viewModelHasData?.value
            }
            // 1602 adds bit 64 (trafficGrowthData) to bit 2 (period type), because the chosen
            // quarterly and monthly instances depend on both values.
            if (dirtyFlags and 1602L != 0L) {
                val growthPeriodType = viewModel?.growthPeriodType
                this.updateLiveDataRegistration(1, growthPeriodType)
                // A null LiveData, or a null value in it, compares unequal to SamePeriod, so it
                // counts as the previous-period choice.
                isSamePeriod = growthPeriodType?.value == TrafficGrowthPeriodType.SamePeriod
                // Mark which growth instances the monthly and quarterly cards need
                dirtyFlags = if (isSamePeriod) {
                    // With SamePeriod, 4096 and 16384 mark the previous-year quarterly and monthly
                    // instances. Otherwise 2048 and 8192 mark the previous-period ones. This makes
                    // the 30720 block below run.
                    dirtyFlags or 4096L or 16384L
                } else {
                    dirtyFlags or 2048L or 8192L
                }
            }
            // The ticker is read in this block, which bit 4 also triggers, so a change in
            // chartDataByDevice sets the ticker text again even though that LiveData's value
            // itself goes unused.
            if (dirtyFlags and 1540L != 0L) {
                val chartDataByDevice = viewModel?.chartDataByDevice
                this.updateLiveDataRegistration(2, chartDataByDevice)
                growthTicker = viewModel?.ticker
            }
            if (dirtyFlags and 1544L != 0L) {
                val model = viewModel?.model
                val ticker = viewModel?.ticker
                this.updateLiveDataRegistration(3, model)
                val companyName = model?.value?.companyName
                // The formatted subtitle takes the company name from the model's current value
                // plus the ticker, and either of them may be null.
                tickerTitle = toolbar.resources.getString(R.string.company_ticker_title, companyName, ticker)
            }
            if (dirtyFlags and 1552L != 0L) {
                val unreportedTrend = viewModel?.unreportedTrend
                this.updateLiveDataRegistration(4, unreportedTrend)
                // When a trend is present, its first part is the change shown with arrows and its
                // second part is the period name used in the title.
                val trend = unreportedTrend?.value
                var periodName: String? = null
                if (trend != null) {
                    periodName = trend.second
                    unreportedChange = trend.first
                }
                unreportedTitle = unreportedTitleText.resources.getString(R.string.unreported_period_trends_title, periodName)
            }
            if (dirtyFlags and 1568L != 0L) {
                val viewModelHasData = viewModel?.hasData
                this.updateLiveDataRegistration(5, viewModelHasData)
                // safeUnbox turns a null value into false, so the scroll view is treated as having
                // no data until hasData holds true.
                hasDataFlag = ViewDataBinding.safeUnbox(viewModelHasData?.value)
            }
            // The currency type is picked up only on a full invalidation or a new view model. No
            // listener bit leads to it, so later changes inside the view model do not reach the
            // graph.
            currencyType = if (dirtyFlags and 1536L != 0L && viewModel != null) viewModel.currencyType else null
            if (dirtyFlags and 1600L != 0L) {
                if (viewModel != null) {
                    trafficGrowthData = viewModel.trafficGrowthData
                }
                // Listener id 6 is registered here and again in the 30720 block below, and both
                // times it is the same trafficGrowthData object.
                this.updateLiveDataRegistration(6, trafficGrowthData)

                if (trafficGrowthData != null) {
                    growthModel = trafficGrowthData.value as GarsaNorGrowthModel?
                }

                if (growthModel != null) {
                    yearGrowth = growthModel.yearGrowth
                }
            }
            if (dirtyFlags and 1664L != 0L) {
                val visitorsLiveData = viewModel?.visitorsLiveData
                this.updateLiveDataRegistration(7, visitorsLiveData)
                // The date comes from visitorsLiveData and drives the next earnings text further
                // down.
                earningsDate = visitorsLiveData?.value
            }
            if (dirtyFlags and 1792L != 0L) {
                val loading = viewModel?.loading
                this.updateRegistration(8, loading)
                // A null observable counts as not loading, so notLoading is then true.
                notLoading = !(loading?.get() ?: false)
            }
        }
        var prevPeriodQuarterGrowth: GarsaNorGrowthInstance? = null
        var prevYearQuarterGrowth: GarsaNorGrowthInstance? = null
        var prevYearMonthGrowth: GarsaNorGrowthInstance? = null
        var prevPeriodMonthGrowth: GarsaNorGrowthInstance? = null
        // 30720 is 2048 + 4096 + 8192 + 16384. These bits are only set in the 1602 block above, so
        // this block runs only when the period type or the growth data has to be looked at again.
        if (dirtyFlags and 30720L != 0L) {
            if (viewModel != null) {
                trafficGrowthData = viewModel.trafficGrowthData
            }
            this.updateLiveDataRegistration(6, trafficGrowthData)

            if (trafficGrowthData != null) {
                growthModel = trafficGrowthData.value as GarsaNorGrowthModel?
            }

            // Each instance is read only when its own bit is set. With SamePeriod, for example,
            // the two prevPeriod instances stay null.
            if (dirtyFlags and 2048L != 0L && growthModel != null) {
                prevPeriodQuarterGrowth = growthModel.prevPeriodQuarterGrowth
            }
            if (dirtyFlags and 4096L != 0L && growthModel != null) {
                prevYearQuarterGrowth = growthModel.prevYearQuarterGrowth
            }
            if (dirtyFlags and 16384L != 0L && growthModel != null) {
                prevYearMonthGrowth = growthModel.prevYearMonthGrowth
            }
            if (dirtyFlags and 8192L != 0L && growthModel != null) {
                prevPeriodMonthGrowth = growthModel.prevPeriodMonthGrowth
            }
        }
        // When the 1602 bits are clear, both values stay null, and the writes that would use them
        // are skipped under the same mask.
        val quarterlyGrowth: GarsaNorGrowthInstance?
        val monthlyGrowth: GarsaNorGrowthInstance?
        if (dirtyFlags and 1602L != 0L) {
            // Example: with SamePeriod, quarterlyGrowth is prevYearQuarterGrowth and monthlyGrowth
            // is prevYearMonthGrowth. Any other period value picks the two prevPeriod instances.
            quarterlyGrowth = if (isSamePeriod) prevYearQuarterGrowth else prevPeriodQuarterGrowth
            monthlyGrowth = if (isSamePeriod) prevYearMonthGrowth else prevPeriodMonthGrowth
        } else {
            quarterlyGrowth = null
            monthlyGrowth = null
        }
        if (dirtyFlags and 1537L != 0L) {
            // The boxed value goes through unchanged, so the shimmer binding can be handed null.
            shimmerBinding.setFlag(hasData)
        }
        if (dirtyFlags and 1568L != 0L) {
            // With hasData false or null, the argument is true.
            scrollView.setGoneIf(!hasDataFlag)
        }
        // Bit 1024 only, so these two fixed titles are set on the initial bind and after
        // invalidateAll, and are not set again for a new view model.
        if (dirtyFlags and 1024L != 0L) {
            monthlyCompBinding.setTicker(root.resources.getString(R.string.monthly_comparison))
            yearlyCompBinding.setTicker(root.resources.getString(R.string.yearly_comparison))
        }
        if (dirtyFlags and 1602L != 0L) {
            monthlyCompBinding.setGrowthInstance(monthlyGrowth)
            quarterupComBinding.setGrowthInstance(quarterlyGrowth)
        }
        // The quarterly card's title is the ticker, so a change of ticker updates that card and
        // the ticker text together.
        if (dirtyFlags and 1540L != 0L) {
            quarterupComBinding.setTicker(growthTicker)
            TextViewBindingAdapter.setText(tickerText, growthTicker)
        }
        if (dirtyFlags and 1600L != 0L) {
            yearlyCompBinding.setGrowthInstance(yearGrowth)
        }
        if (dirtyFlags and 1536L != 0L) {
            val graph = this.graph
            val type = currencyType
            // A null currency leaves the graph and its chart marker with whatever currency they
            // already had.
            if (type != null) {
                graph.currencyType = type
                graph.chartMarker.currency = type
            }
        }
        if (dirtyFlags and 1544L != 0L) {
            toolbar.setSubtitle(tickerTitle)
        }
        // With no date, the text is left as it was and is not cleared.
        if (dirtyFlags and 1664L != 0L) {
            val nextEarningsText = this.nextEarningsText
            if (earningsDate != null) {
                // The count is signed whole days from today. A report three days ahead gives 3,
                // today gives 0, and a date in the past gives a negative number.
                val daysUntil = ChronoUnit.DAYS.between(LocalDate.now(), earningsDate)
                nextEarningsText.text = nextEarningsText.context.getString(R.string.next_earnings_report, earningsDate.format(Formatters.mediumDate), daysUntil)
            }
        }
        // The up and down drawables are loaded again on each pass and handed to ChangeFormatter
        // with a change that may be null.
        if (dirtyFlags and 1552L != 0L) {
            ChangeFormatter.setChangeWithArrows(
                unreportedChangeText,
                unreportedChange,
                AppCompatResources.getDrawable(unreportedChangeText.context, R.drawable.ic_arrow_drop_up_big),
                AppCompatResources.getDrawable(unreportedChangeText.context, R.drawable.ic_arrow_drop_down_big)
            )
            TextViewBindingAdapter.setText(unreportedTitleText, unreportedTitle)
        }
        // growthIndicatorView gets notLoading, so it follows the loading observable on each change
        // of bit 256.
        if (dirtyFlags and 1792L != 0L) {
            growthIndicatorView.setGoneIf(notLoading)
        }
        // The children run after the parent has passed them new values in this same pass, so each
        // of them binds once with the current inputs.
        ViewDataBinding.executeBindingsOn(shimmerBinding)
        ViewDataBinding.executeBindingsOn(monthlyCompBinding)
        ViewDataBinding.executeBindingsOn(quarterupComBinding)
        ViewDataBinding.executeBindingsOn(yearlyCompBinding)
    }

    /**
     * Reports pending work when this binding has marked bits, or when any of the four included
     * bindings still has a rebind to run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true
        }
        if (monthlyCompBinding.hasPendingBindings()) {
            return true
        }
        if (quarterupComBinding.hasPendingBindings()) {
            return true
        }
        return if (yearlyCompBinding.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Sets only bit 1024, and every view mask includes it, so this is enough to redraw all views.
     * The children are invalidated too, because they keep their own marked bits.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024L
        }
        shimmerBinding.invalidateAll()
        monthlyCompBinding.invalidateAll()
        quarterupComBinding.invalidateAll()
        yearlyCompBinding.invalidateAll()
        super.requestRebind()
    }

    /**
     * Listener ids match the order of registration in executeBindings. Id n raises bit 1 shl n,
     * so, for example, id 6 raises 64. An unknown id returns false, and no rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeShimmerHasData(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelGrowthPeriodType(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeViewModelChartDataByDevice(`object` as LiveData<*>?, fieldId)
            3 -> return onChangeViewModel(`object` as LiveData<*>?, fieldId)
            4 -> return onChangeViewModelUnreportedTrend(`object` as LiveData<*>?, fieldId)
            5 -> return onChangeScrollHasData(`object` as LiveData<*>?, fieldId)
            6 -> return onChangeViewModelTrafficGrowthData(`object` as LiveData<*>?, fieldId)
            7 -> return onChangeViewModelVisitorsLiveData(`object` as LiveData<*>?, fieldId)
            8 -> return onChangeViewModelLoading(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    /**
     * Any change reported as BR._all marks bit 1 and returns true, so a rebind is requested.
     * Reports about any other single field are ignored. Each handler below follows the same
     * pattern with its own bit.
     */
    private fun onChangeShimmerHasData(ViewModel: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelGrowthPeriodType(ViewModel: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelChartDataByDevice(ViewModel: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModel(ViewModel: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUnreportedTrend(ViewModel: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    /**
     * Watches the same hasData LiveData as id 0 under its own id, so the scroll view's visibility
     * can be redrawn apart from the shimmer.
     */
    private fun onChangeScrollHasData(ViewModel: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTrafficGrowthData(ViewModel: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelVisitorsLiveData(ViewModel: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
            }
            return true
        }
        return false
    }

    /**
     * Takes an ObservableBoolean rather than LiveData, because loading is registered with
     * updateRegistration and not updateLiveDataRegistration.
     */
    private fun onChangeViewModelLoading(Loading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256L
            }
            return true
        }
        return false
    }

    /**
     * The owner is passed to every included binding so that their LiveData registrations are
     * observed under the same lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        shimmerBinding.setLifecycleOwner(lifecycleOwner)
        monthlyCompBinding.setLifecycleOwner(lifecycleOwner)
        quarterupComBinding.setLifecycleOwner(lifecycleOwner)
        yearlyCompBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns false for any variable id other than 84, which lets the caller tell that this layout
     * does not use that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 84 is the binding id of the viewModel variable
        if (84 == variableId) {
            setViewModel(variable as StockTrafficViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {

        /**
         * 41 slots: slot 0 is the root, and the rest hold id-bearing views and included layouts,
         * matching the size passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(41)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The root, slot 0, includes the shimmer layout, and it lands in slot 12.
            sIncludes.setIncludes(0, arrayOf<String>("website_traffic_shimmer"), intArrayOf(12), intArrayOf(R.layout.website_traffic_shimmer))
            // The view in slot 9 holds three copies of website_growth, put in slots 13, 14 and 15
            // for the monthly, quarterly and yearly bindings.
            sIncludes.setIncludes(9, arrayOf<String>("website_growth", "website_growth", "website_growth"), intArrayOf(13, 14, 15), intArrayOf(R.layout.website_growth, R.layout.website_growth, R.layout.website_growth))
            // Views that only have an id get fixed slots from 11 onward. Only some of these slots
            // are cast in the constructor.
            sViewsWithIds.put(R.id.userGeographyTable, 11)
            sViewsWithIds.put(R.id.chartsFiltersScrollBar, 16)
            sViewsWithIds.put(R.id.chartDomainFilter, 17)
            sViewsWithIds.put(R.id.chartCountryFilter, 18)
            sViewsWithIds.put(R.id.chartDevicesFilter, 19)
            sViewsWithIds.put(R.id.chartVisitorsFilter, 20)
            sViewsWithIds.put(R.id.websiteChartVisitsTitle, 21)
            sViewsWithIds.put(R.id.chartFilterContainer, 22)
            sViewsWithIds.put(R.id.tvUnreportedTrafficTrendsDescription, 23)
            sViewsWithIds.put(R.id.nextEarningsReportSeparatorTop, 24)
            sViewsWithIds.put(R.id.nextEarningsReportSeparatorBottom, 25)
            sViewsWithIds.put(R.id.tvWebsiteGrowthTitle, 26)
            sViewsWithIds.put(R.id.websiteGrowthFiltersScrollBar, 27)
            sViewsWithIds.put(R.id.websiteGrowthDomainFilter, 28)
            sViewsWithIds.put(R.id.websiteGrowthCountryFilter, 29)
            sViewsWithIds.put(R.id.websiteGrowthDevicesFilter, 30)
            sViewsWithIds.put(R.id.websiteGrowthVisitorsFilter, 31)
            sViewsWithIds.put(R.id.rgTabsWebsiteGrowth, 32)
            sViewsWithIds.put(R.id.rbSamePeriod, 33)
            sViewsWithIds.put(R.id.rbPreviousPeriod, 34)
            sViewsWithIds.put(R.id.websiteGrowthIndicator, 35)
            sViewsWithIds.put(R.id.tvUserGeographyTitle, 36)
            sViewsWithIds.put(R.id.userGeographyDomainFilter, 37)
            sViewsWithIds.put(R.id.geographyTableBottomSeparator, 38)
            sViewsWithIds.put(R.id.tvMobileMarker, 39)
            sViewsWithIds.put(R.id.tvDesktopMarker, 40)
        }

        /**
         * Wraps the view from slot 11 after checking that all eight children it looks up are
         * present. An empty slot gives null, and the parent constructor is then handed null.
         */
        private fun bindConstraintRecycler(boundView: Any?): ConstraintRecyclerBinding? {
            if (boundView == null) {
                return null
            }
            val root = boundView as View
            val bottomSeparator = ViewBindings.findChildViewById<View>(root, R.id.bottomSeparator)
            if (bottomSeparator == null) {
                // getResourceName places the resource's full name in the message, so a layout
                // missing any child fails at bind time and the message names that child.
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.bottomSeparator))
            }
            val guid1 = ViewBindings.findChildViewById<Guideline>(root, R.id.guid1)
            if (guid1 == null) {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.guid1))
            }
            val guid2 = ViewBindings.findChildViewById<Guideline>(root, R.id.guid2)
            if (guid2 == null) {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.guid2))
            }
            val rvUserGeography = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvUserGeography)
            if (rvUserGeography == null) {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rvUserGeography))
            }
            val topSeparator = ViewBindings.findChildViewById<View>(root, R.id.topSeparator)
            if (topSeparator == null) {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.topSeparator))
            }
            val tvCountries = ViewBindings.findChildViewById<TextView>(root, R.id.tvCountries)
            if (tvCountries == null) {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvCountries))
            }
            val tvTraffic = ViewBindings.findChildViewById<TextView>(root, R.id.tvTraffic)
            if (tvTraffic == null) {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTraffic))
            }
            val tvTrafficShare = ViewBindings.findChildViewById<TextView>(root, R.id.tvTrafficShare)
            if (tvTrafficShare == null) {
                throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTrafficShare))
            }
            // The cast assumes the slot's view is a ConstraintLayout. Any other view type fails
            // here with a ClassCastException.
            return ConstraintRecyclerBinding(root as ConstraintLayout, guid2, rvUserGeography, tvCountries)
        }
    }
}
