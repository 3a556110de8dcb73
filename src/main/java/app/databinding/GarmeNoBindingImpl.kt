/*
 * Binds a GarmeNoViewModel to a layout with a toggle group, a title, an icon button, a tab strip
 * and a pager, using four LiveData sources. Setting the view model or a LiveData change only ORs a
 * bit into dirtyFlags under the object lock and requests a rebind. executeBindings later copies
 * and clears those bits, then updates only the views whose mask overlaps them. Bit 0x20 comes from
 * invalidateAll, which init runs, so the first pass touches every view and attaches the checked
 * listener.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.CheckedChangeListener
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel

/**
 * The superclass receives slots from the array built by mapBindings (title 1, toggle group 2,
 * button 3, tabs 5, pager 7), so these indices must match that mapping.
 */
class GarmeNoBindingImpl private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    objs: Array<Any?>
) : GarmeNoBinding(
    bindingComponent, view, objs[3] as MaterialButton?, objs[5] as TabLayout?,
    objs[2] as MaterialButtonToggleGroup?, objs[1] as TextView?, objs[7] as ViewPager2?
) {
    val mboundView0: ConstraintLayout
    /**
     * Bit layout: 0x1 toggle LiveData, 0x2 settingsFlow, 0x4 coveringAnalystsPC, 0x8 emptyState,
     * 0x10 view model replaced, 0x20 full invalidation; the starting -1 is overwritten by
     * invalidateAll in init.
     */
    var dirtyFlags: Long = -1

    val checkedListener = TwoWayBindingListener(this, 1)

    /**
     * Maps the inflated hierarchy into eight slots, using sViewsWithIds for views located by id.
     */
    constructor(
        view: View,
        bindingComponent: DataBindingComponent?
    ) : this(
        view, bindingComponent,
        mapBindings(
            bindingComponent,
            view, 8, null, sViewsWithIds
        )
    )

    init {
        // Tags are cleared on each bound view before setRootTag marks the root with this binding.
        this.tabButton.tag = null
        mboundView0 = objs[0] as ConstraintLayout
        mboundView0.tag = null
        this.toggleGroup.tag = null
        this.title.tag = null
        setRootTag(view)
        // Runs after every field is assigned, so the first pass can reach all views.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, because 0x20 alone overlaps every mask in executeBindings;
            // for example 32 and 0x31 gives 0x20, which is non-zero.
            dirtyFlags = 32L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        index: Int
    ): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 to 3 map to the
        // toggle, settingsFlow, coveringAnalystsPC and emptyState sources, setting bits 0x1, 0x2,
        // 0x4 and 0x8; any other id reports no change.
        when (localFieldId) {
            0 -> return onChangeViewModelPThemePreselectedIndex(observable, index)
            1 -> return onChangeViewModelIsOfferingFree(observable, index)
            2 -> return onChangeViewModelAnalystCountForFooterPC(observable, index)
            3 -> return onChangeViewModelCoveringAnalystsPC(observable, index)
        }
        return false
    }

    private fun onChangeViewModelPThemePreselectedIndex(
        observable: Any?,
        fieldId: Int
    ): Boolean {
        // Only notifications with field id 0 mark the binding dirty; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsOfferingFree(observable: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAnalystCountForFooterPC(observable: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCoveringAnalystsPC(observable: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 86 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (86 == variableId) {
            setViewModel(variable as GarmeNoViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: GarmeNoViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // 0x10 is part of every per-source mask, so a new view model re-reads and re-registers
            // all four LiveData sources.
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(86)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits in the field instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var booleanValueOfViewModelPThemePreselectedIndex: Int = 0

        var iconOfTabButton: Drawable? = null
        var valueOfIsOfferingFree: Boolean? = null
        var viewModelIsOfferingFree: LiveData<Boolean>? = null
        var booleanValueOfIsOfferingFree: Boolean

        var valueOfAnalystCountForFooterPC: Boolean? = null
        var booleanValueOfAnalystCountForFooterPC = false

        var viewModelPThemePreselectedIndex: LiveData<Int>? = null
        var viewModelAnalystCountForFooterPC: LiveData<Boolean>? = null
        var viewModelCoveringAnalystsPC: LiveData<String>? = null
        var viewModelCoveringAnalystsPCGetValue: String? = null
        val viewModel = mViewModel
        var stringFormatForTitle: String? = null
        // 0x3F covers all six bits; if none is set nothing is recomputed or written.
        if (dirtyFlags and 0x3FL != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                // With a null view model each source becomes null, the registration at that slot
                // is replaced with null, and safeUnbox turns the missing value into 0.
                viewModelPThemePreselectedIndex =
                    if (viewModel != null) viewModel.successRateToggle else null
                updateLiveDataRegistration(0, viewModelPThemePreselectedIndex)

                booleanValueOfViewModelPThemePreselectedIndex = ViewDataBinding.safeUnbox(
                    if (viewModelPThemePreselectedIndex != null) viewModelPThemePreselectedIndex.value else null
                )
            }
            if (dirtyFlags and 0x32L != 0L) {
                viewModelIsOfferingFree = if (viewModel != null) viewModel.settingsFlow else null
                updateLiveDataRegistration(1, viewModelIsOfferingFree)

                valueOfIsOfferingFree = if (viewModelIsOfferingFree != null) viewModelIsOfferingFree.value else null

                booleanValueOfIsOfferingFree =
                    ViewDataBinding.safeUnbox(valueOfIsOfferingFree)
                if (dirtyFlags and 0x32L != 0L) {
                    dirtyFlags =
                        if (booleanValueOfIsOfferingFree) (dirtyFlags or 0x80L) else (dirtyFlags or 0x40L)
                }

                // For example, settingsFlow true leaves the button without an icon, while false or
                // null gives the diamond drawable.
                iconOfTabButton = if (booleanValueOfIsOfferingFree) null
                else AppCompatResources.getDrawable(
                    tabButton.getContext(),
                    R.drawable.ic_pro_diamond_transparent
                )
            }
            if (dirtyFlags and 0x34L != 0L) {
                viewModelCoveringAnalystsPC = if (viewModel != null) viewModel.coveringAnalystsPC else null
                updateLiveDataRegistration(2, viewModelCoveringAnalystsPC)

                viewModelCoveringAnalystsPCGetValue =
                    if (viewModelCoveringAnalystsPC != null) viewModelCoveringAnalystsPC.value else null
                // The resource string is formatted with the current covering-analysts text, which
                // is null when the view model, the source or its value is missing.
                stringFormatForTitle = this.title.getResources().getString(
                    R.string.best_analyst_covering_ticker,
                    viewModelCoveringAnalystsPCGetValue
                )
            }
            if (dirtyFlags and 0x38L != 0L) {
                viewModelAnalystCountForFooterPC = if (viewModel != null) viewModel.emptyState as LiveData<Boolean> else null
                updateLiveDataRegistration(3, viewModelAnalystCountForFooterPC)

                valueOfAnalystCountForFooterPC =
                    if (viewModelAnalystCountForFooterPC != null) viewModelAnalystCountForFooterPC.value else null

                // A missing emptyState value unboxes to false, and this boolean is what setGoneIf
                // receives for the root below.
                booleanValueOfAnalystCountForFooterPC =
                    ViewDataBinding.safeUnbox(valueOfAnalystCountForFooterPC)
            }
        }
        // Each view is written only when its mask overlaps the copied flags, using the values
        // computed above; views whose bits are clear keep their last state.
        if (dirtyFlags and 0x32L != 0L) {
            tabButton.setIcon(iconOfTabButton)
        }
        if (dirtyFlags and 0x38L != 0L) {
            this.mboundView0.setGoneIf(booleanValueOfAnalystCountForFooterPC)
        }
        if (dirtyFlags and 0x31L != 0L) {
            // The unboxed toggle value is passed straight to check, so a null value checks 0.
            this.toggleGroup.check(booleanValueOfViewModelPThemePreselectedIndex)
        }
        if (dirtyFlags and 0x20L != 0L) {
            // Only the 0x20 bit adds the listener, so it is attached on passes following
            // invalidateAll and not on ordinary source changes.
            this.toggleGroup.addOnButtonCheckedListener(CheckedChangeListener(checkedListener))
        }
        if (dirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setText(this.title, stringFormatForTitle)
        }
    }

    companion object {
        /**
         * Maps layout ids to array slots so mapBindings can place views found by id; slots 5 and 7
         * feed the tab and pager fields of the superclass.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.btnSuccessRateToggle, 4)
            sViewsWithIds.put(R.id.tabsCoveringPeriod, 5)
            sViewsWithIds.put(R.id.hostCovering, 6)
            sViewsWithIds.put(R.id.vpCovering, 7)
        }
    }
}
