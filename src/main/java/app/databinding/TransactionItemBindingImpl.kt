/*
 * Binds one AssetTransactionItem to a transaction row: its action as coloured text, its date and
 * its price with currency. setVariable stores the item under id 37, raises bit 0x1 under a lock
 * and requests a rebind, while invalidateAll raises 0x2. executeBindings takes and clears the
 * bits, reads the item once and rewrites all three views, falling back to a hyphen, a null date
 * and a zero price when no item is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welmebex.android.R
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.setPriceText
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.setTimeText
import java.time.LocalDateTime

/**
 * Slots 1, 2, 3 and 5 go to the superclass; slot 4 is filled by mapBindings but not passed on.
 */
class TransactionItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TransactionItemBinding(
    bindingComponent,
    root,
    0,
    bindings[5] as ImageButton,
    bindings[1] as TextView,
    bindings[3] as TextView,
    bindings[2] as TextView
) {

    // dirty flag
    var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    init {
        (bindings[0] as LinearLayout).setTag(null)
        tvAction.setTag(null)
        (tvDate as TextView).setTag(null)
        (footerView as TextView).setTag(null)
        setRootTag(root)
        // Bit 0x2 schedules the first bind, so the row shows its fallback values until an item
        // arrives.
        invalidateAll()
    }

    /**
     * Takes root before bindingComponent, the reverse order of the private constructor;
     * mapBindings fills a 6-slot array.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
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

    /**
     * The item is stored and marked dirty inline here; any id other than 37 returns false without
     * touching state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 37 is the variable id of the transaction item
        if (37 == variableId) {
            this.viewModel = variable as AssetTransactionItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(37)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Returns false for every field change, so only setVariable and invalidateAll mark this
     * binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Taking and clearing the bits under the lock means a setVariable call during this pass
     * schedules another one.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelCurrency: CurrencyType? = null
        var viewModelDate: LocalDateTime? = null
        // Price is a non-null Double, so a missing item passes 0.0 to setPriceText.
        var viewModelPrice = 0.0
        val viewModel = this.viewModel as AssetTransactionItem?
        var viewModelAction: AssetTransactionType? = null

        // Fields are read only when a dirty bit is set and an item exists; otherwise every value
        // keeps its default.
        if ((dirtyFlags and 0x3L) != 0L && viewModel != null) {
            // read viewModel.currency
            viewModelCurrency = viewModel.currency
            // read viewModel.date
            viewModelDate = viewModel.date
            // read viewModel.action
            viewModelAction = viewModel.action
            // read viewModel.price
            viewModelPrice = viewModel.price
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            val actionView = this.tvAction
            // text and color resources for the transaction action
            val (actionText, actionColor) = when (viewModelAction) {
                // A null action and any action other than the three listed get a hyphen in grey;
                // OpenPosition is grey too but has its own text.
                null -> Pair(R.string.hyphen, R.color.text_grey)
                AssetTransactionType.AddShares -> Pair(R.string.buy, R.color.success_green)
                AssetTransactionType.ReduceShares -> Pair(R.string.sell, R.color.warning_red)
                AssetTransactionType.OpenPosition -> Pair(R.string.open, R.color.text_grey)
                else -> Pair(R.string.hyphen, R.color.text_grey)
            }
            // Text and colour are both reset on every pass, so the colour chosen for one item
            // never carries over to the next.
            actionView.setText(actionText)
            actionView.setTextColorRes(actionColor)
            (this.tvDate as TextView).setTimeText(viewModelDate)
            (this.footerView as TextView).setPriceText(viewModelPrice, viewModelCurrency, false, false, null)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These views have ids but no bound expression; slot 5 is the one passed to the
            // superclass as an ImageButton.
            sViewsWithIds.put(R.id.tvNumberOfShares, 4)
            sViewsWithIds.put(R.id.ivEdit, 5)
        }
    }
}
