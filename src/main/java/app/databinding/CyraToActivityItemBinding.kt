/*
 * Binds one CyraTo activity list item to a row. setItem marks bit 0x2 and requests a rebind, and
 * executeBindings snapshots and clears the flags under the lock. It then fills the rating bar,
 * action label and colour, holding change, names, expert badge and reported value from the item.
 * Nothing is observed here, so only setItem or invalidateAll triggers an update; editing a field
 * of the same item object shows nothing until the item is set again.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welmebex.android.R
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.models.CyraToActivityListItem
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.actionRes
import com.welmebex.android.ui.cyraToColorRes
import com.welmebex.android.ui.formatCompactAmount
import com.welmebex.android.ui.myperformance.setPerformanceText

/**
 * Slot 0 of the mapped array is the root ConstraintLayout and slots 1 to 7 are the views handed to
 * the base class. Slot 8 is the guideline from sViewsWithIds, nine views in all.
 */
class CyraToActivityItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CyraToItemBindingBase(
    bindingComponent,
    root,
    bindings[3] as RatingBar,
    bindings[5] as TextView,
    bindings[6] as TextView,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[4] as TextView,
    bindings[7] as TextView
) {

    /**
     * These are the pending-work bits: 0x2 means the item was replaced and 0x4 a full
     * invalidation, tested together as 0x6. 0x20/0x40, 0x80/0x100 and 0x8/0x10 record the
     * value-present, zero-stars and non-zero-value branches. Starting at -1 sets them all for the
     * first pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        ratingBar.setTag(null)
        textActionText.setTag(null)
        textChangeText.setTag(null)
        textManagerNameText.setTag(null)
        textInstitutionText.setTag(null)
        textExpertBadge.setTag(null)
        textValueReportedText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun setItem(item: CyraToActivityListItem?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = this.item
        // When neither bit 0x2 nor bit 0x4 is set, every view write below is skipped.
        val itemChanged = dirtyFlags and 0x6L
        var actionLabel = 0
        var valueReported: Double? = null
        var institutionName: String? = null
        var managerName: String? = null
        var holdingChange: Double? = null
        var action: CyraToAction? = null
        var hasValue = false
        var rating = 0f
        var showExpertBadge = false
        var numStars = 0
        if (itemChanged != 0L) {
            var stars: Double? = null
            if (item != null) {
                stars = item.stars
                valueReported = item.valueReported
                institutionName = item.hfName
                managerName = item.managerName
                holdingChange = item.holdingChange
                action = item.action
            }
            // safeUnbox turns a null stars value into 0.0. Stars of 3.5 give a five-star bar rated
            // 3.5 with the badge shown. Null or 0 give a one-star bar rated 0 with the badge
            // hidden.
            val starsValue = ViewDataBinding.safeUnbox(stars)
            hasValue = valueReported != null
            actionLabel = action.actionRes
            if (itemChanged != 0L) {
                dirtyFlags = dirtyFlags or (if (hasValue) 0x40L else 0x20L)
            }
            rating = starsValue.toFloat()
            showExpertBadge = starsValue > 0.0
            val noStars = starsValue == 0.0
            if ((dirtyFlags and 0x6L) != 0L) {
                dirtyFlags = dirtyFlags or (if (noStars) 0x100L else 0x80L)
            }
            numStars = if (noStars) 1 else 5
        }
        // The value is shown only when it is non-null and non-zero. For example, 1500.0 is
        // formatted with the item's currency type, while null and 0.0 both become "-".
        var hasNonZeroValue =
            (dirtyFlags and 0x40L) != 0L && ViewDataBinding.safeUnbox(valueReported) != 0.0
        val valueFlags = dirtyFlags and 0x6L
        if (valueFlags != 0L) {
            if (!hasValue) {
                hasNonZeroValue = false
            }
            if (valueFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasNonZeroValue) 0x10L else 0x8L)
            }
        } else {
            hasNonZeroValue = false
        }
        var valueText: String? = if ((dirtyFlags and 0x10L) != 0L) {
            ViewDataBinding.safeUnbox(valueReported).formatCompactAmount(item?.currencyType)
        } else {
            null
        }
        val textFlags = dirtyFlags and 0x6L
        if (textFlags != 0L) {
            if (!hasNonZeroValue) {
                valueText = "-"
            }
        } else {
            valueText = null
        }
        if (textFlags != 0L) {
            ratingBar.setNumStars(numStars)
            RatingBarBindingAdapter.setRating(ratingBar, rating)
            textActionText.setText(actionLabel)
            val actionText = textActionText
            actionText.setTextColor(actionText.context.getColor(action.cyraToColorRes()))
            textChangeText.setPerformanceText(holdingChange, null, null)
            TextViewBindingAdapter.setText(textManagerNameText, managerName)
            TextViewBindingAdapter.setText(textInstitutionText, institutionName)
            textExpertBadge.setGoneIf(!showExpertBadge)
            TextViewBindingAdapter.setText(textValueReportedText, valueText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * This always returns false, because executeBindings registers no observable whose changes
     * could arrive here.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 44 is accepted and returns true without changing anything, and id 18 sets the item.
        // Any other id returns false, so the caller can tell it is unsupported.
        if (44 == variableId) {
            // The current interval is accepted but not bound by this layout.
        } else {
            if (18 != variableId) {
                return false
            }
            setItem(variable as CyraToActivityListItem?)
        }
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideline, 8)
        }
    }
}
