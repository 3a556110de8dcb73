/*
 * Binds one also-bought row: the ticker, company name and average holding percent come from the
 * model, and the third text shows the 7-day or 30-day change for a period held in a LiveData. Each
 * setter, and the LiveData observer, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock, then refreshes only the views whose
 * bits are set. The period LiveData is registered again on each data pass, so its later changes
 * come back through onFieldChange as bit 0x1.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welmebex.android.R
import com.welmebex.android.models.AlsoBoughtCellModel
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.IxnoZaLastChangeEnum
import com.welmebex.android.ui.formatPercent
import com.welmebex.android.ui.setTextColorRes
import app.label.Formatters
import kotlin.math.abs

class AlsoBoughtCellBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : AlsoBoughtCellBinding(
    component,
    view,
    bindings[3] as TextView,
    bindings[2] as TextView,
    bindings[4] as TextView,
    bindings[1] as TextView
) {
    // bit 0: selected sentiment period, bit 1: model, bit 2: investor sentiment filter, bit 3: full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, null)
    )

    /**
     * mDirtyFlags starts with every bit set, and invalidateAll here replaces that with 0x8. Bit
     * 0x8 passes both the 0xa and 0xf masks, so the first pass fills all four texts.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        firstTextView.setTag(null)
        secondTextView.setTag(null)
        thirdTextView.setTag(null)
        fourthTextView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Stores the row model under bit 0x2 and notifies property id 37, the same id that setVariable
     * routes here. The rebind then refreshes the three model texts and the change text.
     */
    override fun setModel(model: AlsoBoughtCellModel?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
    }

    /**
     * Bit 0x4 lies outside the 0xa mask, so a new period filter on its own refreshes only the
     * change text.
     */
    override fun setIxnoZa(ixnoZa: GlobalSingleChoiceFilter.IxnoZaLastChange?) {
        this.ixnoZaLastChange = ixnoZa
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(38)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Reads and zeroes the flags in one locked step, so a setter that runs meanwhile adds its
        // bit to the next pass and the bit is not lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val model = this.model
        val ixnoZa: GlobalSingleChoiceFilter.IxnoZaLastChange? = ixnoZaLastChange
        val dataFlags = dirtyFlags and 0xfL
        var title: String? = null
        var subtitle: String? = null
        var percentage: Double? = null
        var sevenDayChange: Double? = null
        var thirtyDayValue: Double? = null
        var selectedPeriod: IxnoZaLastChangeEnum? = null
        if (dataFlags != 0L) {
            // This runs on bit 0x2 or the full-rebind bit 0x8. With a null model these values stay
            // null, and the three texts are then set from null.
            if ((dirtyFlags and 0xaL) != 0L && model != null) {
                title = model.ticker
                subtitle = model.companyName
                percentage = model.avgHoldingPercent
            }
            val thirtyDayChange = model?.change30Day
            sevenDayChange = model?.change7Days
            val selection = ixnoZa?.liveData
            // Observes the selection LiveData as local field 0 and replaces any earlier
            // registration. A null filter leaves nothing observed.
            updateLiveDataRegistration(0, selection)
            // A null thirty-day change stays null, so it triggers the n/a branch below.
            thirtyDayValue = thirtyDayChange
            selectedPeriod = selection?.value
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            firstTextView.text = percentage.formatPercent()
            TextViewBindingAdapter.setText(secondTextView, subtitle)
            TextViewBindingAdapter.setText(fourthTextView, title)
        }
        if (dataFlags != 0L) {
            val selectedChange: Double? = when (selectedPeriod) {
                IxnoZaLastChangeEnum.LAST_THIRTY_DAYS -> thirtyDayValue
                IxnoZaLastChangeEnum.LAST_SEVEN_DAYS -> sevenDayChange
                null -> null
            }
            val values = arrayOf<Any?>(selectedPeriod, selectedChange)
            for (item in values) {
                // A null period or selected change shows n/a. The return leaves executeBindings,
                // so nothing after this loop runs.
                if (item == null) {
                    thirdTextView.setTextColorRes(R.color.text_grey)
                    thirdTextView.text = thirdTextView.context.getString(R.string.n_a)
                    return
                }
            }
            // Both non-null assertions hold here, because the loop above has already returned when
            // the period or its change is null.
            val change: Double = when (selectedPeriod!!) {
                IxnoZaLastChangeEnum.LAST_THIRTY_DAYS -> thirtyDayValue
                IxnoZaLastChangeEnum.LAST_SEVEN_DAYS -> sevenDayChange
            }!!
            // Example: a change of 0.052 gives the up arrow in green, then the formatter applied
            // to 5.2. A change of exactly 0.0 gives no arrow and grey text.
            val (arrow, colorRes) = if (change > 0.0) {
                Pair(thirdTextView.context.getString(R.string.up_arrow), R.color.success_green)
            } else if (change < 0.0) {
                Pair(thirdTextView.context.getString(R.string.down_arrow), R.color.warning_red)
            } else {
                Pair("", R.color.text_grey)
            }
            thirdTextView.setTextColorRes(colorRes)
            // The sign is carried only by the arrow and color. For example, -0.034 becomes the
            // down arrow plus percentOptionalTwoDecimals applied to 3.4.
            thirdTextView.text = arrow + Formatters.percentOptionalTwoDecimals.format(abs(change) * 100)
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

    /**
     * Replaces all pending bits with 0x8 alone. Because 0x8 is inside both masks, the next pass
     * skips no view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeIxnoZaLastChange(`object` as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * fieldId 0 means the LiveData value changed. Setting bit 0x1 and returning true makes the
     * next pass re-read the period and redraw only the change text.
     */
    private fun onChangeIxnoZaLastChange(selection: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Routes variable id 37 to setModel and id 38 to setIxnoZa. Any other id returns false, so the
     * caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (37 == variableId) {
            setModel(variable as AlsoBoughtCellModel?)
        } else {
            if (38 != variableId) {
                return false
            }
            setIxnoZa(variable as GlobalSingleChoiceFilter.IxnoZaLastChange?)
        }
        return true
    }
}
