/*
 * Binds a nullable PortfolioManagementModel onto a portfolio card showing the gain, the date it is
 * measured from, the Sharpe ratio, the average Sharpe ratio, a gain label and a no-data group.
 * Setting the model or invalidating raises bits in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits, reads each model field once and rewrites
 * every view in one pass. Bits 0x4 to 0x20 exist only inside executeBindings; they record whether
 * the gain is present, which together with the Sharpe ratio decides what setGoneIf receives for
 * the label and the no-data group.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.label.Formatters
import com.welmebex.android.R
import com.welmebex.android.models.PerformanceModel
import com.welmebex.android.ui.setChangeColor
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.myperformance.setPerformanceText
import java.text.NumberFormat
import java.time.LocalDate

/**
 * Receives the array filled by mapBindings and passes the superclass its views by slot: slots 1 to
 * 6 and 8, with slot 0 being the root layout tagged below.
 */
class PortfolioManagementBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PortfolioManagementBinding(
    bindingComponent,
    root,
    bindings[8] as ImageButton,
    bindings[4] as TextView,
    bindings[6] as TextView,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[5] as Group
) {

    // dirty flag
    var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): portfolioModel
        flag 1 (0x2L): null
        flag 2 (0x4L): portfolioModel.portfolioGain != null is false
        flag 3 (0x8L): portfolioModel.portfolioGain != null is true
        flag 4 (0x10L): portfolioModel.portfolioGain == null is false
        flag 5 (0x20L): portfolioModel.portfolioGain == null is true
    flag mapping end*/

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        // mapBindings has already located these views, so their layout tags are cleared before the
        // root is tagged with this binding.
        tvAverageSharpRatio.setTag(null)
        tvGainLabel.setTag(null)
        tvPortfolioGain.setTag(null)
        tvGainSince.setTag(null)
        tvSharpRatioValue.setTag(null)
        groupNoData.setTag(null)
        setRootTag(root)
        // Replaces the all-ones start value with bit 0x2 and schedules the first bind, so the
        // views get their null-model values ("-", no date) even before a model is set.
        invalidateAll()
    }

    /**
     * mapBindings walks root into a 14-slot array, using sViewsWithIds to place the id-only views
     * at slots 7 to 13.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds)
    )

    /**
     * Bit 0x2 alone forces a full rebind because every view write in executeBindings tests the
     * mask 0x3.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including the start value before the first executeBindings clears
     * it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 18 is accepted; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 18 is the variable id of the portfolio model
        if (18 == variableId) {
            setPortfolioModel(variable as PerformanceModel.PortfolioManagementModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The model is stored before bit 0x1 is raised, then property 18 is announced and a rebind
     * requested; the views change only when executeBindings runs.
     */
    override fun setPortfolioModel(PortfolioModel: PerformanceModel.PortfolioManagementModel?) {
        this.portfolioModel = PortfolioModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Returns false for every field change, so only the setter and invalidateAll can mark this
     * binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Taking and clearing the bits under the lock means a setter call during this pass lands in a
     * fresh mask and schedules another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val portfolioModel = this.portfolioModel
        var portfolioModelPortfolioGain: Double? = null
        var portfolioModelAverageSharpRatio: Double? = null
        var portfolioModelSharpRatio: Double? = null
        var gainNotNull = false
        var gainNull = false
        var portfolioModelGainMeasureStartDate: LocalDate? = null

        // With a null model all four values stay null, so the views receive their placeholder
        // values.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (portfolioModel != null) {
                // read portfolioModel.portfolioGain
                portfolioModelPortfolioGain = portfolioModel.portfolioGain
                // read portfolioModel.sharpRatio
                portfolioModelSharpRatio = portfolioModel.sharpRatio
                // read portfolioModel.averageSharpRatio
                portfolioModelAverageSharpRatio = portfolioModel.averageSharpRatio
                // read portfolioModel.gainMeasureStartDate
                portfolioModelGainMeasureStartDate = portfolioModel.gainMeasureStartDate
            }

            // read portfolioModel.portfolioGain != null
            gainNotNull = portfolioModelPortfolioGain != null
            // read portfolioModel.portfolioGain == null
            gainNull = portfolioModelPortfolioGain == null
            // Records gain presence as local bits, one from each pair: 0x8 or 0x4 for gain !=
            // null, 0x20 or 0x10 for gain == null.
            if (gainNotNull) {
                dirtyFlags = dirtyFlags or 0x8L
            } else {
                dirtyFlags = dirtyFlags or 0x4L
            }
            if (gainNull) {
                dirtyFlags = dirtyFlags or 0x20L
            } else {
                dirtyFlags = dirtyFlags or 0x10L
            }
        }
        // the sharp ratio is only checked when the gain is missing
        val boolPortfolioModelSharpRatio = (dirtyFlags and 0x4L) != 0L && portfolioModelSharpRatio != null
        // Example: gain null and Sharpe ratio 1.2 sets 0x4 and 0x20, making the first flag true
        // and this one false; gain 5.0 sets 0x8 and 0x10, making both false whatever the Sharpe
        // ratio is.
        val boolPortfolioModelSharpRatio_1 = (dirtyFlags and 0x20L) != 0L && portfolioModelSharpRatio == null

        var gainNotNullViewVisibilityVisibleViewVisibilityGone = false
        var booleanGainNullViewVisibilityVisibleViewVisibilityGone = false

        // The label flag ends up true when either the gain or the Sharpe ratio is present; the
        // no-data flag is true only when both are null.
        if ((dirtyFlags and 0x3L) != 0L) {
            // read gainNotNull ? true : (boolPortfolioModelSharpRatio)
            gainNotNullViewVisibilityVisibleViewVisibilityGone = if (gainNotNull) true else boolPortfolioModelSharpRatio
            // read gainNull ? (boolPortfolioModelSharpRatio_1) : false
            booleanGainNullViewVisibilityVisibleViewVisibilityGone = if (gainNull) boolPortfolioModelSharpRatio_1 else false
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            val averageSharpView = this.tvAverageSharpRatio
            if (portfolioModelAverageSharpRatio == null) {
                averageSharpView.text = "-"
                averageSharpView.setTextColorRes(R.color.text_grey)
            } else {
                // At most two fraction digits in the default locale, so 0.456 formats as 0.46 with
                // the locale's decimal separator.
                val numberFormat = NumberFormat.getInstance()
                numberFormat.maximumFractionDigits = 2
                averageSharpView.text = averageSharpView.context.getString(
                    R.string.average_sharpe,
                    numberFormat.format(portfolioModelAverageSharpRatio.toDouble())
                )
            }
            // setGoneIf gets the negated label flag, so with gain null and Sharpe ratio 1.2 it
            // receives false.
            this.tvGainLabel.setGoneIf(!gainNotNullViewVisibilityVisibleViewVisibilityGone)
            this.tvPortfolioGain.setPerformanceText(portfolioModelPortfolioGain, null, null)
            val gainSinceView = this.tvGainSince
            // A null date clears the text.
            if (portfolioModelGainMeasureStartDate != null) {
                gainSinceView.text = gainSinceView.context.getString(
                    R.string.profile_return_since,
                    portfolioModelGainMeasureStartDate.format(Formatters.mediumDate)
                )
            } else {
                gainSinceView.text = null
            }
            this.tvSharpRatioValue.setChangeColor(portfolioModelSharpRatio)
            // Receives false only when gain and Sharpe ratio are both null; in every other case it
            // receives true.
            this.groupNoData.setGoneIf(!booleanGainNullViewVisibilityVisibleViewVisibilityGone)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Views with ids but no bound expression take slots 7 to 13; slot 8 is the one passed
            // to the superclass as an ImageButton.
            sViewsWithIds.put(R.id.tvPortfolioManagementTitle, 7)
            sViewsWithIds.put(R.id.btnPortMgmtInfo, 8)
            sViewsWithIds.put(R.id.portMgmtOutline, 9)
            sViewsWithIds.put(R.id.guideline, 10)
            sViewsWithIds.put(R.id.tvPortGain, 11)
            sViewsWithIds.put(R.id.view, 12)
            sViewsWithIds.put(R.id.tvSharpRatio, 13)
        }
    }
}
