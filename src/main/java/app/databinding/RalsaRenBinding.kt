/*
 * Binds a RalsaRenViewModel to a screen with thirteen sortable header buttons and a filter chip,
 * among many views reached only by id. The view model's countryFilter and sorting LiveData are
 * observed. Each setViewModel or invalidateAll re-registers them, and a later value change arrives
 * through onFieldChange, which sets its own dirty bit. executeBindings then takes the mask and
 * updates only the affected group: the sort buttons receive the current Sorting, each with its own
 * fixed number, and the chip shows a formatted country label. The bits are 0x1 for the filter
 * value, 0x2 for the sorting value, 0x4 for the view model and 0x8 for full invalidation.
 */
package app.databinding

import com.welmebex.android.ui.bindSortState
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import com.welmebex.android.R
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.Sorting
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView
import com.welmebex.android.ui.customviews.FilterChip
import com.welmebex.android.ui.customviews.charts.RalsaRenLineChart
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton
import com.welmebex.android.ui.ralsaren.RalsaRenViewModel

/**
 * Each bindings slot must hold the view type it is cast to here; a mismatch fails construction
 * with a ClassCastException.
 */
class RalsaRenBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
                          bindings: Array<Any?>) : RalsaRenBaseBinding(bindingComponent, root,
        bindings[25] as TextView,
        bindings[21] as LinearLayout,
        bindings[29] as RalsaRenLineChart,
        bindings[8] as SortableHeaderButton,
        bindings[10] as SortableHeaderButton,
        bindings[12] as SortableHeaderButton,
        bindings[9] as SortableHeaderButton,
        bindings[13] as SortableHeaderButton,
        bindings[3] as SortableHeaderButton,
        bindings[6] as SortableHeaderButton,
        bindings[5] as SortableHeaderButton,
        bindings[7] as SortableHeaderButton,
        bindings[14] as SortableHeaderButton,
        bindings[2] as SortableHeaderButton,
        bindings[11] as SortableHeaderButton,
        bindings[4] as SortableHeaderButton,
        bindings[20] as CoordinatedHorizontalScrollView,
        bindings[28] as ChipGroup,
        bindings[1] as FilterChip,
        bindings[23] as RecyclerView,
        bindings[32] as RecyclerView,
        bindings[17] as MaterialToolbar,
        bindings[31] as TextView,
        bindings[24] as TextView,
        bindings[33] as TextView
        ) {
    /**
     * The -1 lasts only until init calls invalidateAll, which replaces it with 0x8.
     */
    private var mDirtyFlags: Long = -1
    public constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent,
            root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds)
    )

    init {
        // The chip and all thirteen sort buttons are bound views, so their tags are cleared before
        // the root gets the binding's tag.
        this.addStockButton.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        this.sortButton1.setTag(null)
        this.sortButton10.setTag(null)
        this.sortButton11.setTag(null)
        this.sortButton12.setTag(null)
        this.sortButton13.setTag(null)
        this.sortButton2.setTag(null)
        this.sortButton3.setTag(null)
        this.sortButton4.setTag(null)
        this.sortButton5.setTag(null)
        this.sortButton6.setTag(null)
        this.sortButton7.setTag(null)
        this.sortButton8.setTag(null)
        this.sortButton9.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both the 0xd and 0xe masks, so a full pass re-registers both
                // LiveData and refreshes every bound view.
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true;
        // 84 is the id of the view model variable
        if (84 == variableId) {
            // A null view model is accepted; the next pass then drops both LiveData registrations
            // and hands a null Sorting to every button.
            setViewModel(variable as RalsaRenViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: RalsaRenViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // 0x4 lies in both masks, so swapping the view model refreshes the sort buttons and
            // the chip together.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the index passed to updateLiveDataRegistration; any other index reports
        // no change and schedules nothing.
        when (localFieldId) {
            INDEX_VIEWMODEL_COUNTRY_FILTER -> {
                return onChangeViewModelCountryFilter(`object` as LiveData<CountryFilterEnum?>?, fieldId)
            }
            INDEX_VIEWMODEL_SORTING -> {
                return onChangeViewModelSorting(`object` as MutableLiveData<Sorting?>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelCountryFilter(viewModelCountryFilter: LiveData<CountryFilterEnum?>?, fieldId: Int): Boolean {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            // Only the filter bit is set, so the resulting pass leaves the sort buttons alone.
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSorting(viewModelSorting: MutableLiveData<Sorting?>?, fieldId: Int): Boolean {
        // The same rule applies here as for the filter: a field id of 0 sets bit 0x2, whose group
        // excludes the chip.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var viewModelSortingGetValue: Sorting? = null
        var viewModelCountryFilterGetValue: CountryFilterEnum? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val viewModel = mViewModel
        // For example, a sorting change sets only 0x2. Since 0x2 and 0xd is 0, the filter LiveData
        // is neither re-registered nor read, and only the sort buttons are rebound.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                val viewModelCountryFilter = if (viewModel != null) viewModel.countryFilter else null
                // Registering the current LiveData moves observation from the previous view
                // model's LiveData to this one, or ends it when the view model is null.
                updateLiveDataRegistration(INDEX_VIEWMODEL_COUNTRY_FILTER, viewModelCountryFilter)
                // The value is read after registering, so this pass uses whatever the LiveData
                // holds at bind time.
                viewModelCountryFilterGetValue = if (viewModelCountryFilter != null) viewModelCountryFilter.value else null
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val viewModelSorting = if (viewModel != null) viewModel.sorting else null
                updateLiveDataRegistration(INDEX_VIEWMODEL_SORTING, viewModelSorting)
                viewModelSortingGetValue = if (viewModelSorting != null) viewModelSorting.value else null
            }
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // Every button gets the same Sorting plus a distinct number from 0 to 12;
            // bindSortState decides from these what the button shows.
            this.sortButton1.bindSortState(viewModelSortingGetValue, 6)
            this.sortButton2.bindSortState(viewModelSortingGetValue, 8)
            this.sortButton3.bindSortState(viewModelSortingGetValue, 10)
            this.sortButton4.bindSortState(viewModelSortingGetValue, 7)
            this.sortButton5.bindSortState(viewModelSortingGetValue, 11)
            this.sortButton6.bindSortState(viewModelSortingGetValue, 1)
            this.sortButton7.bindSortState(viewModelSortingGetValue, 4)
            this.sortButton8.bindSortState(viewModelSortingGetValue, 3)
            this.sortButton9.bindSortState(viewModelSortingGetValue, 5)
            this.sortButton10.bindSortState(viewModelSortingGetValue, 12)
            this.sortButton11.bindSortState(viewModelSortingGetValue, 0)
            this.sortButton12.bindSortState(viewModelSortingGetValue, 9)
            this.sortButton13.bindSortState(viewModelSortingGetValue, 2)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            val chip = this.addStockButton
            // With a null filter value, the chip keeps whatever label it showed before.
            if (viewModelCountryFilterGetValue != null) {
                // The filter's string resource takes its network's flag as the format argument.
                val countryText = chip.context.getString(viewModelCountryFilterGetValue.stringRes,
                        viewModelCountryFilterGetValue.networkEnum.flag)
                chip.setSingleSelectedValue(countryText)
            }
        }
    }

    companion object {
        
        /**
         * Views without binding expressions are mapped by id to slots 15 to 33 of the 34-entry
         * bindings array. Slots 0 to 14 hold the root, the chip and the thirteen sort buttons.
         */
        private var sViewsWithIds: SparseIntArray? = null
        init{
                sViewsWithIds = SparseIntArray()
                sViewsWithIds!!.put(R.id.appbar, 15)
                sViewsWithIds!!.put(R.id.collapsingToolbarLayout, 16)
                sViewsWithIds!!.put(R.id.toolbarComparison, 17)
                sViewsWithIds!!.put(R.id.tvDescription, 18)
                sViewsWithIds!!.put(R.id.separatorTableHeaderTop, 19)
                sViewsWithIds!!.put(R.id.coordinatedScrollView, 20)
                sViewsWithIds!!.put(R.id.cellsContainer, 21)
                sViewsWithIds!!.put(R.id.separatorTableHeaderBottom, 22)
                sViewsWithIds!!.put(R.id.rvComparisonResults, 23)
                sViewsWithIds!!.put(R.id.tvNoStocks, 24)
                sViewsWithIds!!.put(R.id.btnAddStocks, 25)
                sViewsWithIds!!.put(R.id.comparisonChartContainer, 26)
                sViewsWithIds!!.put(R.id.tvPerformanceComparison, 27)
                sViewsWithIds!!.put(R.id.filterContainer, 28)
                sViewsWithIds!!.put(R.id.chartComparison, 29)
                sViewsWithIds!!.put(R.id.tvRelatedNews, 30)
                sViewsWithIds!!.put(R.id.tvNoNewsItems, 31)
                sViewsWithIds!!.put(R.id.rvRelatedNews, 32)
                sViewsWithIds!!.put(R.id.comparisonHeaderCell, 33)
        }
        /**
         * These two indices are both the registration slots in executeBindings and the dispatch
         * keys in onFieldChange, so they must stay distinct.
         */
        private val INDEX_VIEWMODEL_COUNTRY_FILTER: Int = 0
        private val INDEX_VIEWMODEL_SORTING: Int = 1
    }
}
