/*
 * Binds one dividend calendar entry to a row of views: a date, a country flag, a title built from
 * the company name and ticker, and a grey amount after a fixed label. setVariable stores the
 * model, sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object lock, then reads the model fields
 * and writes all views when either bit is set. No field inside the model is observed, so a change
 * within a model already set shows only after it is set again or all bindings are invalidated.
 */
package app.databinding

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welmebex.android.R
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.ui.setTimeText
import com.welmebex.android.ui.countryFlagRes
import com.welmebex.android.ui.formatPriceOrTinyValue
import java.time.LocalDateTime

class DividendCalendarItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : DividendsCalendarItemBinding(bindingComponent, view, bindings[3] as TextView?, bindings[4] as ImageView?, bindings[2] as TextView?, bindings[1] as TextView?) {
    /**
     * Starts with every bit set so the binding counts as pending before its first pass; init then
     * narrows it to the invalidate-all bit.
     */
    var mDirtyFlags: Long = -1L

    /**
     * The two views registered in sViewsWithIds are found by id and placed in slots 5 and 6 of the
     * array; the parent constructor takes only slots 1 to 4, and slot 0 is the root layout.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds))

    /**
     * Clears each bound view's tag, tags the root with this binding and queues a first full bind.
     */
    init {
        dateView.setTag(null)
        iconView.setTag(null)
        (bindings[0] as ConstraintLayout?)?.setTag(null)
        valueView.setTag(null)
        titleView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val model = this.model
        // Either bit counts, 0x1 from setVariable or 0x2 from invalidateAll, so a fresh binding
        // with no model still runs the view updates below with every value null.
        val modelFlags = dirtyFlags and 0x3L
        var country: Country? = null
        var upcomingDate: LocalDateTime? = null
        var amount: Double? = null
        var currency: CurrencyType? = null
        var hasProfile = false
        var title: String? = null
        if (modelFlags != 0L) {
            var company: String? = null
            var ticker: String? = null
            if (model != null) {
                company = model.companyName
                upcomingDate = model.date
                country = model.market
                amount = model.amount
                ticker = model.ticker
                currency = model.currencyType
            }
            // A missing model or market leaves hasProfile false, which disables the title.
            hasProfile = country?.hasProfile ?: false
            // With a null model both format arguments are null, so the title is formatted with
            // null in place of company and ticker.
            title = titleView.getResources().getString(R.string.company_ticker_title, company, ticker)
        }
        if (modelFlags != 0L) {
            dateView.setTimeText(upcomingDate)
            val flagRes = country.countryFlagRes()
            // When no flag resource is found, the image view keeps whatever image it already
            // shows.
            if (flagRes != null) {
                iconView.setImageResource(flagRes)
            }
            val greyColor = valueView.getContext().getColor(R.color.text_grey)
            val amountText = SpannableString(amount.formatPriceOrTinyValue(currency))
            // The grey span covers only the formatted amount, so the label prefix and the space
            // before it keep the view's own colour.
            amountText.setSpan(ForegroundColorSpan(greyColor), 0, amountText.length, 17)
            valueView.setText(SpannableStringBuilder(valueView.getContext().getString(R.string.dividends_amount)).append(" ").append(amountText))
            titleView.setEnabled(hasProfile)
            TextViewBindingAdapter.setText(titleView, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Returns false for every change because this binding registers no observable field.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 21 is the only variable this binding accepts; any other id returns false so the caller
        // can tell the variable was not applied.
        if (21 == variableId) {
            model = variable as DividendsCalendarModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(21)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.dividendCalendarButton, 5)
            sViewsWithIds.put(R.id.dividendCalendarButtonArrow, 6)
        }
    }
}
