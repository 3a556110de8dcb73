/*
 * Binds a PieSection item to a row holding a colored divider, a label and a formatted percentage.
 * setItem ORs bit 0x1 into dirtyFlags and invalidateAll sets it to 0x2; either way a rebind is
 * requested. executeBindings copies and clears the flags, and since both bits fall in the single
 * 0x3 mask, any pending change rewrites all three views. Nothing is observed, so only a new item
 * or an invalidation updates the row.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import android.widget.TextView
import app.ui.callbacks.PieSection
import com.welmebex.android.ui.formatPercentChange

/**
 * Slots 1 to 3 of the mapped array become divider, title and subtitle; slot 0 is the root layout.
 */
class PriceTargetBindingImpl private constructor(
    view: View?,
    bindingComponent: DataBindingComponent?,
    objs: Array<Any?>
) : ItemBinding(bindingComponent, view, objs[1] as View?, objs[2] as TextView?, objs[3] as TextView?) {

    /**
     * 0x1 marks a new item and 0x2 a full invalidation.
     */
    var dirtyFlags: Long = -1

    constructor(view: View?, bindingComponent: DataBindingComponent?) :
            this(
                view, bindingComponent,
                mapBindings(bindingComponent, view, 4, null, null)
            )

    init {
        this.divider.tag = null
        (objs[0] as LinearLayout).tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 37 is accepted; any other id returns false.
        if (37 == variableId) {
            setItem(variable as PieSection?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: PieSection?) {
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observables are registered here, so no field change is ever reported.
        return false
    }

    public override fun executeBindings() {
        // Flags are copied and cleared under the lock, so an item set during this pass leaves its
        // bit for the next one.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.mItem
        var safeUnboxPercent = 0.0
        var itemColor = 0
        var itemLabel: CharSequence? = null
        if (dirtyFlags and 0x3L != 0L) {
            // With a null item the defaults stay: percent 0.0, color 0 and no label, so the row
            // shows an empty title.
            if (item != null) {
                safeUnboxPercent = item.percent
                itemColor = item.color
                itemLabel = item.label
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            ViewBindingAdapter.setBackground(
                this.divider,
                Converters.convertColorToDrawable(itemColor)
            )
            TextViewBindingAdapter.setText(this.titleText, itemLabel)
            this.subtitleText.text = safeUnboxPercent.formatPercentChange()
        }
    }
}
