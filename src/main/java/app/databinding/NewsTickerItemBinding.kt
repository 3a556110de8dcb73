/*
 * Binds a NewsTicker to a card that shows a SmartScoreOctagon rank and two score texts.
 * setVariable stores the ticker and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits, then writes all three views from the ticker. No
 * observable fields are registered, so onFieldChange never reports a change.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welmebex.android.R
import com.welmebex.android.models.NewsTicker
import com.welmebex.android.ui.customviews.SmartScoreOctagon
import com.welmebex.android.ui.setPercent

class NewsTickerItemBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : NewsTickerBinding(bindingComponent, root, bindings[3] as SmartScoreOctagon, bindings[2] as TextView, bindings[1] as TextView) {
    /**
     * Starts at -1, and init replaces it with 0x2 through invalidateAll. Every access is under
     * synchronized(this), so executeBindings' read-and-clear cannot lose a bit set at the same
     * time.
     */
    var mDirtyFlags: Long = -1

    constructor(root: View, bindingComponent: DataBindingComponent?) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    /**
     * bindings has five slots: 0 is the card, 1 to 3 are the bound views, and 4 is the btnFollow
     * view located through sViewsWithIds.
     */
    init {
        val btnFollow = bindings[4] as ImageView
        val cardView = bindings[0] as CardView
        cardView.tag = null
        this.smartScore.tag = null
        this.scoreLabel.tag = null
        this.scoreValue.tag = null
        setRootTag(root)
        invalidateAll()
    }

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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 37 is accepted. The ticker is stored first, then the dirty bit is set
        // and a rebind is requested.
        if (37 == variableId) {
            mNewsTicker = variable as NewsTicker?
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

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Either a new ticker (0x1) or a full rebind (0x2) sets the octagon rank and both score
        // texts from the ticker; a null ticker clears them.
        if ((dirtyFlags and 0x3L) != 0L) {
            smartScore.setRank(mNewsTicker?.smartScore?.smartScore)
            scoreLabel.setPercent(mNewsTicker?.percentChange, 2)
            TextViewBindingAdapter.setText(this.scoreValue, mNewsTicker?.ticker)
        }
    }

    companion object {
        /**
         * Maps R.id.btnFollow to binding slot 4, so mapBindings finds that view by its id.
         */
        val sViewsWithIds: SparseIntArray

        init {
            val views = SparseIntArray()
            views.put(R.id.btnFollow, 4)
            sViewsWithIds = views
        }
    }
}
