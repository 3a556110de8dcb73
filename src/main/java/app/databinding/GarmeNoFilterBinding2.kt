/*
 * Binds a view model's three groups of Boolean LiveData filter flags to three FilterChip views,
 * turning each group's true flags into a list of localized labels. Changes reach the class through
 * onFieldChange, which sets one bit per LiveData in dirtyFlags, while setViewModel and
 * invalidateAll set the two higher bits and request a rebind. executeBindings takes and clears the
 * flags under the object lock. It then re-registers and reads only the groups whose mask has a bit
 * set, and rebuilds the matching chip. The bit numbers used for registration, the change handlers
 * and the three group masks must stay in step, or a changed flag will not reach its chip.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welmebex.android.R
import com.welmebex.android.models.ExpertsFilter
import com.welmebex.android.ui.customviews.FilterChip
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

/**
 * The superclass receives slot 2 as firstChip, slot 1 as secondChip and slot 3 as thirdChip, so
 * the chip names do not follow slot order; keep these casts aligned with the indices mapBindings
 * produces.
 */
class GarmeNoFilterBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : GarmeNoBinding4(
    component, view,
    bindings[2] as FilterChip /*firstChip*/,
    bindings[1] as FilterChip /*secondChip*/,
    bindings[3] as FilterChip /*thirdChip*/
) {

    // Bits 0-12 mark the observed LiveData fields, 0x2000 the view model, 0x4000 a full rebind
    var dirtyFlags: Long = -1L

    /**
     * mapBindings fills a 12-slot array: slot 0 is the root ConstraintLayout, slots 1 to 3 are the
     * chips, and slots 4 to 11 come from the id-to-slot table in sViewsWithIds; the private
     * constructor then casts those slots.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 12,
        null, sViewsWithIds) as Array<Any?>)

    init {
        // Each id-mapped slot is cast to its expected view type, so a layout whose view at that id
        // has another type fails here with a ClassCastException.
        val filtersScrollBar = bindings[5] as HorizontalScrollView?
        val guidelineDateColumn = bindings[9] as Guideline?
        val separatorColumnHeads = bindings[6] as View?
        val separatorColumnHeadsBottom = bindings[11] as View?
        val tvAnalystRatingTitle = bindings[4] as TextView?
        val tvColumnAnalystName = bindings[7] as TextView?
        val tvColumnDate = bindings[10] as TextView?
        val tvColumnPosition = bindings[8] as TextView?
        firstChip.tag = null
        secondChip.tag = null
        thirdChip.tag = null
        (bindings[0] as ConstraintLayout).tag = "sticky-nonconstant"
        // setRootTag ties the root view to this binding so the framework can find the binding from
        // the view.
        setRootTag(view)
        // invalidateAll replaces the initial -1 with exactly 0x4000 and requests the first rebind;
        // because 0x4000 is in every group mask, the first executeBindings reads all three groups.
        invalidateAll()
    }

    /**
     * Stores the new view model in the superclass field, marks it dirty, and schedules a rebind
     * rather than binding at once.
     */
    override fun setViewModel(viewModel: GarmeNoViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x2000 is part of all three group masks (0x7801, 0x6562, 0x629c), so a new view
            // model rebuilds every chip and moves each LiveData registration to the new model's
            // filters.
            dirtyFlags = dirtyFlags or 0x2000L
        }
        // 84 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    override fun executeBindings() {
        // The flags are copied and zeroed in one locked step, so a LiveData change that arrives
        // while binding sets a fresh bit and triggers a later pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.mViewModel
        // These defaults stay false when the view model or a filter is null: the safe calls yield
        // null and safeUnbox turns a null Boolean into false, so the chips then get empty lists.
        var viewModelPositionFilterBuyGetValue = false
        var viewModelPositionFilterHoldGetValue = false
        var viewModelPositionFilterSellGetValue = false
        var viewModelActionFilterInitiatedGetValue = false
        var viewModelActionFilterUpgradedGetValue = false
        var viewModelActionFilterDowngradedGetValue = false
        var viewModelActionFilterReiteratedGetValue = false
        var viewModelActionFilterAssignedGetValue = false
        var viewModelRankFilterOneStarGetValue = false
        var viewModelRankFilterTwoStarGetValue = false
        var viewModelRankFilterThreeStarGetValue = false
        var viewModelRankFilterFourStarGetValue = false
        var viewModelRankFilterFiveStarGetValue = false

        // 0x7fff covers bits 0 to 14, which is every bit this class ever sets, so with no dirty
        // bits none of the groups is read.
        if ((dirtyFlags and 0x7fffL) != 0L) {
            // 0x7801 is hold (0x1), sell (0x800), buy (0x1000), the view model bit and the
            // full-rebind bit; for example, if only sell changed, the flags are 0x800, this test
            // passes, and 0x800 ANDed with 0x6562 or 0x629c is zero, so the other two groups are
            // skipped.
            if ((dirtyFlags and 0x7801L) != 0L) {
                val viewModelPositionFilter: ExpertsFilter.PositionFilter? = viewModel?.positionFilter
                val viewModelPositionFilterHold: LiveData<*>? = viewModelPositionFilter?.hold
                val viewModelPositionFilterSell: LiveData<*>? = viewModelPositionFilter?.sell
                val viewModelPositionFilterBuy: LiveData<*>? = viewModelPositionFilter?.buy
                // The registration index equals the bit position set by the matching handler:
                // index 0 sets 0x1, index 11 sets 0x800 and index 12 sets 0x1000.
                updateLiveDataRegistration(0, viewModelPositionFilterHold)
                updateLiveDataRegistration(11, viewModelPositionFilterSell)
                updateLiveDataRegistration(12, viewModelPositionFilterBuy)
                // All three values are read even if only one LiveData changed, because the chip's
                // list is rebuilt from scratch and needs every flag.
                viewModelPositionFilterHoldGetValue = ViewDataBinding.safeUnbox(
                        viewModelPositionFilterHold?.value as Boolean?)
                viewModelPositionFilterSellGetValue = ViewDataBinding.safeUnbox(
                        viewModelPositionFilterSell?.value as Boolean?)
                viewModelPositionFilterBuyGetValue = ViewDataBinding.safeUnbox(
                        viewModelPositionFilterBuy?.value as Boolean?)
            }

            // 0x6562 selects upgraded, downgraded, assigned, initiated and reiterated (bits 1, 5,
            // 6, 8, 10) plus the view model and full-rebind bits.
            if ((dirtyFlags and 0x6562L) != 0L) {
                val viewModelActionFilter: ExpertsFilter.ExpertActionFilter? = viewModel?.actionFilter
                val viewModelActionFilterUpgraded: LiveData<*>? = viewModelActionFilter?.upgraded
                val viewModelActionFilterDowngraded: LiveData<*>? = viewModelActionFilter?.downgraded
                val viewModelActionFilterAssigned: LiveData<*>? = viewModelActionFilter?.assigned
                val viewModelActionFilterInitiated: LiveData<*>? = viewModelActionFilter?.initiated
                val viewModelActionFilterReiterated: LiveData<*>? = viewModelActionFilter?.reiterated
                // Indices 1, 5, 6, 8 and 10 map to bits 0x2, 0x20, 0x40, 0x100 and 0x400 in the
                // handlers further down.
                updateLiveDataRegistration(1, viewModelActionFilterUpgraded)
                updateLiveDataRegistration(5, viewModelActionFilterDowngraded)
                updateLiveDataRegistration(6, viewModelActionFilterAssigned)
                updateLiveDataRegistration(8, viewModelActionFilterInitiated)
                updateLiveDataRegistration(10, viewModelActionFilterReiterated)
                viewModelActionFilterUpgradedGetValue = ViewDataBinding.safeUnbox(
                        viewModelActionFilterUpgraded?.value as Boolean?)
                viewModelActionFilterDowngradedGetValue = ViewDataBinding.safeUnbox(
                        viewModelActionFilterDowngraded?.value as Boolean?)
                viewModelActionFilterAssignedGetValue = ViewDataBinding.safeUnbox(
                        viewModelActionFilterAssigned?.value as Boolean?)
                viewModelActionFilterInitiatedGetValue = ViewDataBinding.safeUnbox(
                        viewModelActionFilterInitiated?.value as Boolean?)
                viewModelActionFilterReiteratedGetValue = ViewDataBinding.safeUnbox(
                        viewModelActionFilterReiterated?.value as Boolean?)
            }

            // 0x629c selects five, three, two, one and four stars (bits 2, 3, 4, 7, 9) plus the
            // view model and full-rebind bits.
            if ((dirtyFlags and 0x629cL) != 0L) {
                val viewModelRankFilter: ExpertsFilter.RankFilter? = viewModel?.rankFilter
                val viewModelRankFilterFiveStar: LiveData<*>? = viewModelRankFilter?.fiveStar
                val viewModelRankFilterThreeStar: LiveData<*>? = viewModelRankFilter?.threeStar
                val viewModelRankFilterTwoStar: LiveData<*>? = viewModelRankFilter?.twoStar
                val viewModelRankFilterOneStar: LiveData<*>? = viewModelRankFilter?.oneStar
                val viewModelRankFilterFourStar: LiveData<*>? = viewModelRankFilter?.fourStar
                // Indices 2, 3, 4, 7 and 9 map to bits 0x4, 0x8, 0x10, 0x80 and 0x200 in the
                // handlers further down.
                updateLiveDataRegistration(2, viewModelRankFilterFiveStar)
                updateLiveDataRegistration(3, viewModelRankFilterThreeStar)
                updateLiveDataRegistration(4, viewModelRankFilterTwoStar)
                updateLiveDataRegistration(7, viewModelRankFilterOneStar)
                updateLiveDataRegistration(9, viewModelRankFilterFourStar)
                viewModelRankFilterFiveStarGetValue = ViewDataBinding.safeUnbox(
                        viewModelRankFilterFiveStar?.value as Boolean?)
                viewModelRankFilterThreeStarGetValue = ViewDataBinding.safeUnbox(
                        viewModelRankFilterThreeStar?.value as Boolean?)
                viewModelRankFilterTwoStarGetValue = ViewDataBinding.safeUnbox(
                        viewModelRankFilterTwoStar?.value as Boolean?)
                viewModelRankFilterOneStarGetValue = ViewDataBinding.safeUnbox(
                        viewModelRankFilterOneStar?.value as Boolean?)
                viewModelRankFilterFourStarGetValue = ViewDataBinding.safeUnbox(
                        viewModelRankFilterFourStar?.value as Boolean?)
            }
        }

        // Same mask as the read block above, so the action values used here were always refreshed
        // in this pass rather than left at their false defaults.
        if ((dirtyFlags and 0x6562L) != 0L) {
            val firstChip = this.firstChip
            val viewModelAddedActions = ArrayList<String>()
            // Labels are added in a fixed order (initiated, upgraded, downgraded, reiterated,
            // assigned), not in registration order; for example, upgraded and reiterated true give
            // a two-item list with upgraded first.
            if (viewModelActionFilterInitiatedGetValue) {
                viewModelAddedActions.add(firstChip.context.getString(R.string.action_initiated))
            }
            if (viewModelActionFilterUpgradedGetValue) {
                viewModelAddedActions.add(firstChip.context.getString(R.string.action_upgraded))
            }
            if (viewModelActionFilterDowngradedGetValue) {
                viewModelAddedActions.add(firstChip.context.getString(R.string.action_downgraded))
            }
            if (viewModelActionFilterReiteratedGetValue) {
                viewModelAddedActions.add(firstChip.context.getString(R.string.action_reiterated))
            }
            if (viewModelActionFilterAssignedGetValue) {
                viewModelAddedActions.add(firstChip.context.getString(R.string.action_assigned))
            }
            // The chip receives an empty list when no action flag is true.
            firstChip.applyFilters(viewModelAddedActions)
        }

        // Positions are listed as buy, hold, sell regardless of which one changed; if none is
        // true, the chip gets an empty list.
        if ((dirtyFlags and 0x7801L) != 0L) {
            val secondChip = this.secondChip
            val viewModelAddedPositions = ArrayList<String>()
            if (viewModelPositionFilterBuyGetValue) {
                viewModelAddedPositions.add(secondChip.context.getString(R.string.buy))
            }
            if (viewModelPositionFilterHoldGetValue) {
                viewModelAddedPositions.add(secondChip.context.getString(R.string.hold))
            }
            if (viewModelPositionFilterSellGetValue) {
                viewModelAddedPositions.add(secondChip.context.getString(R.string.sell))
            }
            secondChip.applyFilters(viewModelAddedPositions)
        }

        // Ranks are listed from one star up to five stars, so one star and four stars true give
        // those two labels in that order.
        if ((dirtyFlags and 0x629cL) != 0L) {
            val thirdChip = this.thirdChip
            val viewModelAddedRanks = ArrayList<String>()
            if (viewModelRankFilterOneStarGetValue) {
                viewModelAddedRanks.add(thirdChip.context.getString(R.string.one_star_txt))
            }
            if (viewModelRankFilterTwoStarGetValue) {
                viewModelAddedRanks.add(thirdChip.context.getString(R.string.two_star_txt))
            }
            if (viewModelRankFilterThreeStarGetValue) {
                viewModelAddedRanks.add(thirdChip.context.getString(R.string.three_star_txt))
            }
            if (viewModelRankFilterFourStarGetValue) {
                viewModelAddedRanks.add(thirdChip.context.getString(R.string.four_star_txt))
            }
            if (viewModelRankFilterFiveStarGetValue) {
                viewModelAddedRanks.add(thirdChip.context.getString(R.string.five_star_txt))
            }
            thirdChip.applyFilters(viewModelAddedRanks)
        }
    }

    /**
     * Any set bit counts as pending, including the 0x4000 left by invalidateAll, until
     * executeBindings zeroes the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true
            return false
        }
    }

    /**
     * This assigns instead of OR-ing, dropping any pending bits, but nothing is lost because
     * 0x4000 is in all three group masks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000L
        }
        super.requestRebind()
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration, so each case must match that
     * index: for example, 11 is the sell LiveData and its handler sets 0x800, which is 1 shl 11.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelPositionFilterHold(observable as MutableLiveData<Boolean>?, fieldId)
            1 -> onChangeViewModelActionFilterUpgraded(observable as MutableLiveData<Boolean>?, fieldId)
            2 -> onChangeViewModelRankFilterFiveStar(observable as MutableLiveData<Boolean>?, fieldId)
            3 -> onChangeViewModelRankFilterThreeStar(observable as MutableLiveData<Boolean>?, fieldId)
            4 -> onChangeViewModelRankFilterTwoStar(observable as MutableLiveData<Boolean>?, fieldId)
            5 -> onChangeViewModelActionFilterDowngraded(observable as MutableLiveData<Boolean>?, fieldId)
            6 -> onChangeViewModelActionFilterAssigned(observable as MutableLiveData<Boolean>?, fieldId)
            7 -> onChangeViewModelRankFilterOneStar(observable as MutableLiveData<Boolean>?, fieldId)
            8 -> onChangeViewModelActionFilterInitiated(observable as MutableLiveData<Boolean>?, fieldId)
            9 -> onChangeViewModelRankFilterFourStar(observable as MutableLiveData<Boolean>?, fieldId)
            10 -> onChangeViewModelActionFilterReiterated(observable as MutableLiveData<Boolean>?, fieldId)
            11 -> onChangeViewModelPositionFilterSell(observable as MutableLiveData<Boolean>?, fieldId)
            12 -> onChangeViewModelPositionFilterBuy(observable as MutableLiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    /**
     * Only fieldId 0 marks the hold bit and returns true so the framework requests a rebind; any
     * other fieldId returns false and leaves the flags unchanged.
     */
    private fun onChangeViewModelPositionFilterHold(ViewModelPositionFilterHold: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Every handler below follows the same pattern and differs only in its bit, which is always 1
     * shl its localFieldId, here 0x2 for index 1.
     */
    private fun onChangeViewModelActionFilterUpgraded(ViewModelActionFilterUpgraded: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRankFilterFiveStar(ViewModelRankFilterFiveStar: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRankFilterThreeStar(ViewModelRankFilterThreeStar: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRankFilterTwoStar(ViewModelRankFilterTwoStar: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelActionFilterDowngraded(ViewModelActionFilterDowngraded: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelActionFilterAssigned(ViewModelActionFilterAssigned: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRankFilterOneStar(ViewModelRankFilterOneStar: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelActionFilterInitiated(ViewModelActionFilterInitiated: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRankFilterFourStar(ViewModelRankFilterFourStar: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelActionFilterReiterated(ViewModelActionFilterReiterated: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPositionFilterSell(ViewModelPositionFilterSell: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Buy is index 12, so its bit 0x1000 is the highest LiveData bit and sits just below the view
     * model bit 0x2000.
     */
    private fun onChangeViewModelPositionFilterBuy(ViewModelPositionFilterBuy: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 84 is accepted and routed to setViewModel; any other id returns false so
     * the caller knows the variable was not set here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (84 == variableId) {
            setViewModel(variable as GarmeNoViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Fills the table once when the class loads; mapBindings uses it to place each id-tagged
         * view into its slot.
         */
        init {
            // Slots 4 to 11 listed here must match the casts in init; slots 0 to 3 are not in this
            // table.
            sViewsWithIds.put(R.id.tvAnalystRatingTitle, 4)
            sViewsWithIds.put(R.id.filtersScrollBar, 5)
            sViewsWithIds.put(R.id.separatorColumnHeads, 6)
            sViewsWithIds.put(R.id.tvColumnAnalystName, 7)
            sViewsWithIds.put(R.id.tvColumnPosition, 8)
            sViewsWithIds.put(R.id.guidelineDateColumn, 9)
            sViewsWithIds.put(R.id.tvColumnDate, 10)
            sViewsWithIds.put(R.id.separatorColumnHeadsBottom, 11)
        }
    }
}
