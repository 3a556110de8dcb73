/*
 * Binds one best-trade card to a MyPerformanceViewModel. Setting the view model, or a change in
 * its portfolioBestTrades LiveData, raises bits in dirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, reads the current best trade and writes
 * the date range, the coloured gain and the company-ticker title into three TextViews. Every flag
 * read and write is wrapped in synchronized(this), and missing values are shown as "-".
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.label.Formatters
import com.welmebex.android.R
import com.welmebex.android.models.BestTradeModel
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel
import com.welmebex.android.ui.myperformance.percentWithColor
import java.time.LocalDate

/**
 * In the array from mapBindings, slot 0 is the root CardView and slots 1 to 3 are the TextViews
 * handed to the base class. Slots 4 to 7 hold the title views listed in viewIndices, which are
 * never bound.
 */
class BestTradeItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view1: View,
    os: Array<Any?>
) : BestTradeItemBindingBase(
    bindingComponent,
    view1,
    os[2] as TextView,
    os[3] as TextView,
    os[1] as TextView
) {

    /**
     * These are the pending-work bits: 0x1 means the LiveData value changed, 0x2 the view model
     * was replaced and 0x4 a full invalidation, tested together as 0x7. 0x20/0x40 and 0x8/0x10
     * record the company and ticker branches inside executeBindings. Starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    constructor(view1: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view1,
        ViewDataBinding.mapBindings(bindingComponent, view1, 8, null, viewIndices)
    )

    init {
        (os[0] as CardView).setTag(null)
        tvBTDateOpened.setTag(null)
        tvBTGain.setTag(null)
        tvBTTicker.setTag(null)
        setRootTag(view1)
        invalidateAll()
    }

    override fun setViewModel(viewModel: MyPerformanceViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val viewModelChanged = dirtyFlags and 0x7L
        var bestTrade: BestTradeModel? = null
        var dateClosed: LocalDate? = null
        var company: String? = null
        var dateOpened: LocalDate? = null
        var gain: Double? = null
        var hasCompany = false
        if (viewModelChanged != 0L) {
            val data = viewModel?.portfolioBestTrades
            // The LiveData is registered in observer slot 0, the only slot onFieldChange reacts
            // to, so later value changes come back as bit 0x1.
            updateLiveDataRegistration(0, data)
            bestTrade = data?.value
            if (bestTrade != null) {
                dateClosed = bestTrade.dateClosed
                company = bestTrade.company
                dateOpened = bestTrade.dateOpened
                gain = bestTrade.gain
            }
            hasCompany = company != null
            if (viewModelChanged != 0L) {
                dirtyFlags = dirtyFlags or (if (hasCompany) 0x40L else 0x20L)
            }
        }
        var ticker: String? = null
        var hasTicker = false
        if ((dirtyFlags and 0x40L) != 0L) {
            ticker = bestTrade?.ticker
            hasTicker = ticker != null
        }
        val tickerFlags = dirtyFlags and 0x7L
        if (tickerFlags != 0L) {
            // A ticker only counts when the company is also present. With company "Acme" and
            // ticker null, or with a null company and any ticker, the title ends up as "-".
            if (!hasCompany) {
                hasTicker = false
            }
            if (tickerFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasTicker) 0x10L else 0x8L)
            }
        } else {
            hasTicker = false
        }
        var companyTicker: String? = null
        if ((dirtyFlags and 0x10L) != 0L) {
            val tickerValue = if (bestTrade != null) bestTrade.ticker else ticker
            companyTicker = tvBTTicker.resources.getString(R.string.company_ticker_title, company, tickerValue)
        }
        val textFlags = dirtyFlags and 0x7L
        if (textFlags != 0L) {
            if (!hasTicker) {
                companyTicker = "-"
            }
        } else {
            companyTicker = null
        }
        if (textFlags != 0L) {
            val dateText = tvBTDateOpened
            // With no opened date this shows "-". An open trade shows just the formatted opened
            // date, and a closed one shows "opened - closed " with a trailing space.
            if (dateOpened == null) {
                dateText.setText("-")
            } else {
                val formatter = Formatters.mediumDate
                dateText.setText(
                    if (dateClosed == null) formatter.format(dateOpened)
                    else formatter.format(dateOpened) + " - " + formatter.format(dateClosed) + " "
                )
            }
            tvBTGain.percentWithColor(gain, null, null)
            TextViewBindingAdapter.setText(tvBTTicker, companyTicker)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * This assigns 0x4 instead of OR-ing it in. The bit still falls inside the 0x7 mask, so the
     * next pass rereads the view model and rewrites every bound view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Only observer slot 0 with field id 0 marks bit 0x1 and returns true; any other change is
     * reported as not handled.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Variable id 84 is the view model, matching the id notified in setViewModel; every other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (84 == variableId) {
            setViewModel(variable as MyPerformanceViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val viewIndices = SparseIntArray()

        init {
            viewIndices.put(R.id.tvBestTradeTitle, 4)
            viewIndices.put(R.id.tvBTTickerTitle, 5)
            viewIndices.put(R.id.tvBTDateOpenedTitle, 6)
            viewIndices.put(R.id.tvBTGainTitle, 7)
        }
    }
}
