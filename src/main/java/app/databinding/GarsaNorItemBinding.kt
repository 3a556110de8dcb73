/*
 * Binds one chart-type row: a CheckBox whose label, enabled state, colours and checked state come
 * from the GarsaNorChart's type, plus a divider tinted with that type's graph colour.
 * setGarsaNorChart and invalidateAll record dirty bits in mDirtyFlags and request a rebind, and
 * executeBindings later snapshots and clears those bits and applies only the view updates they
 * call for. The checked state follows the type's shouldShow LiveData, which is registered as local
 * field 0, so its changes arrive through onFieldChange as bit 0x1. Bit 0x2 marks a new chart and
 * 0x4 a full rebind, which is the only case that also attaches the checked-change listener.
 */
package app.databinding

import android.content.res.ColorStateList
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import com.welmebex.android.R
import com.welmebex.android.models.GarsaNorChart
import com.welmebex.android.models.GarsaNorDataType

class GarsaNorItemBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : GarsaNorBinding(bindingComponent, root, bindings[2] as CheckBox, bindings[1] as View, bindings[0] as LinearLayout) {
    /**
     * Passed to the CheckBox only while bit 0x4 is being applied, so on the first pass and after
     * each invalidateAll.
     */
    val mCheckedChangeListener = TwoWayBindingListener(this, 12)
    /**
     * Pending-change bits are 0x1 for shouldShow changed, 0x2 for a new chart and 0x4 for a full
     * rebind. The value starts at -1, but init replaces it with 0x4 through invalidateAll. Every
     * access is under synchronized(this), so executeBindings' read-and-clear cannot lose a bit set
     * at the same moment.
     */
    var mDirtyFlags: Long = -1

    constructor(root: View, bindingComponent: DataBindingComponent?) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    /**
     * mapBindings fills three slots: 0 is the container, 1 the divider and 2 the checkbox. Their
     * tags are cleared, setRootTag links the root to this binding, and invalidateAll queues the
     * first full pass.
     */
    init {
        this.checkBox.tag = null
        this.divider.tag = null
        this.container.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because 0x4 already passes every mask checked in
            // executeBindings.
            mDirtyFlags = 0x4L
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 18 is accepted; any other id returns false, so the caller knows it was
        // not handled.
        if (18 == variableId) {
            setGarsaNorChart(variable as GarsaNorChart?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setGarsaNorChart(garsaNorChart: GarsaNorChart?) {
        this.mGarsaNorChart = garsaNorChart
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Only local field 0 is watched, which is the shouldShow LiveData registered in
     * executeBindings. A change reported with field id 0 sets bit 0x1, so the next pass refreshes
     * just the checked state.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val garsaNorChart = mGarsaNorChart
        var checkBoxIsEnabled = false
        var checkedCheckBox = false
        var checkBoxTextColor = 0
        var dividerColor = 0
        var checkBoxText: String? = null

        // Any dirty bit re-reads the type and re-registers shouldShow at local field 0, so a new
        // chart moves the observation to the new type's LiveData. Checked is the inverse of
        // shouldShow: a value of true gives unchecked, while false or a null value (safeUnbox
        // yields false) gives checked.
        if ((dirtyFlags and 0x7L) != 0L) {
            val garsaNorChartDataType: GarsaNorDataType? = garsaNorChart?.type
            val garsaNorChartDataTypeShouldShow: LiveData<Boolean>? = garsaNorChartDataType?.shouldShow
            updateLiveDataRegistration(0, garsaNorChartDataTypeShouldShow)
            checkedCheckBox = ViewDataBinding.safeUnbox(
                    !ViewDataBinding.safeUnbox(garsaNorChartDataTypeShouldShow?.value))

            // Text, colours and enabled state are recomputed only for a new chart or a full
            // rebind, not when only shouldShow changed.
            val chartFlags = dirtyFlags and 0x6L
            if (chartFlags != 0L) {
                var garsaNorChartDataTypeText = 0
                var garsaNorChartDataTypeIsPro = false
                var garsaNorChartDataTypeGraphColor = 0
                if (garsaNorChartDataType != null) {
                    garsaNorChartDataTypeText = garsaNorChartDataType.stringRes
                    garsaNorChartDataTypeIsPro = garsaNorChartDataType.isPro
                    garsaNorChartDataTypeGraphColor = garsaNorChartDataType.graphColor
                }
                // Only WEBSITE_TRAFFIC disables the box; a null type compares unequal, so the box
                // stays enabled.
                checkBoxIsEnabled = garsaNorChartDataType != GarsaNorDataType.WEBSITE_TRAFFIC
                // A zero resource id, as with a null type, skips the lookup: the text becomes null
                // and the divider gets colour 0.
                checkBoxText = if (garsaNorChartDataTypeText != 0) root.context.getString(garsaNorChartDataTypeText) else null
                dividerColor = if (garsaNorChartDataTypeGraphColor != 0) root.context.getColor(garsaNorChartDataTypeGraphColor) else 0
                if (chartFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (garsaNorChartDataTypeIsPro) 0x10L else 0x8L)
                }
                // Pro types get clickable_orange and all other types the text colour. The same
                // value also tints the compound drawable below.
                checkBoxTextColor = ViewDataBinding.getColorFromResource(this.checkBox,
                        if (garsaNorChartDataTypeIsPro) R.color.clickable_orange else R.color.text)
            }
        }

        if ((dirtyFlags and 0x6L) != 0L) {
            checkBox.isEnabled = checkBoxIsEnabled
            TextViewBindingAdapter.setText(this.checkBox, checkBoxText)
            checkBox.compoundDrawableTintList = ColorStateList.valueOf(checkBoxTextColor)
            this.checkBox.setTextColor(checkBoxTextColor)
            ViewBindingAdapter.setBackground(divider, Converters.convertColorToDrawable(dividerColor))
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, checkedCheckBox)
        }
        // Listeners are set only on a full rebind, so swapping the chart keeps the listener that
        // is already attached.
        if ((dirtyFlags and 0x4L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, null, mCheckedChangeListener)
        }
    }
}
