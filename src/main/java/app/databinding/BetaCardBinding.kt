/*
 * Binds a BetaModel to a card of three text views: the beta value, a comparison sentence with its
 * percentage highlighted, and a low / medium / high scale with the current risk colored. The
 * setter and invalidateAll OR or assign bits in mStaleFlags under the object's lock and request a
 * rebind. executeBindings then takes and clears those bits in one locked step and writes all three
 * views from a snapshot of the model. A null model passes null to the beta text, hides the
 * comparison and shows "-" for risk.
 */
package app.databinding

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welmebex.android.R
import com.welmebex.android.entities.PortfolioRisk
import com.welmebex.android.models.BetaModel
import com.welmebex.android.ui.setDecimalText

/**
 * Views come from the array filled by mapBindings. Slot 0 is the CardView root, slots 1 to 3 are
 * the three texts handed to the parent, and slots 4 to 6 are the id-only views listed in
 * sViewsWithIds.
 */
class BetaCardBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : BetaModelBinding(
    bindingComponent,
    root,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
) {
    // Dirty bits: 1 = betaModel, 2 = invalidate all
    var mStaleFlags = -1L

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    /**
     * Tags are cleared after mapBindings has read them. setRootTag then ties this binding to the
     * root, and invalidateAll replaces the initial -1 flags with the full-rebind bit and schedules
     * the first bind.
     */
    init {
        (bindings[0] as CardView).tag = null
        firstText.tag = null
        secondText.tag = null
        thirdText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only variable id 18 is accepted; any other id returns false, so the caller learns that this
     * layout does not hold that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            18 -> {
                setBetaModel(variable as BetaModel?)
                return true
            }
        }
        return false
    }

    override fun setBetaModel(betaModel: BetaModel?) {
        mBetaModel = betaModel
        // The bit is OR-ed in under the same lock that executeBindings uses to take and clear the
        // flags, so a model set during a bind leaves its bit for the next pass.
        synchronized(this) {
            mStaleFlags = mStaleFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mStaleFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        // Assigning rather than OR-ing is enough, because bit 2 alone makes executeBindings
        // rewrite every view.
        synchronized(this) { mStaleFlags = 0x2L }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so every field change is ignored.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Because the flags are read and zeroed in one locked step, changes made while the views
        // are being written set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mStaleFlags
            mStaleFlags = 0L
        }
        val betaModel = mBetaModel
        // Either bit, a new model or a full invalidate, rewrites all three views; with neither
        // set, nothing is written.
        val modelFlags = dirtyFlags and 3L
        val comparison: Number?
        val betaModelRisk: PortfolioRisk?
        val betaModelBeta: Double?
        if (modelFlags != 0L && betaModel != null) {
            comparison = betaModel.comparison
            betaModelRisk = betaModel.risk
            betaModelBeta = betaModel.beta
        } else {
            comparison = null
            betaModelRisk = null
            betaModelBeta = null
        }
        if (modelFlags != 0L) {
            firstText.setDecimalText(betaModelBeta)

            val comparisonText = secondText
            // A null comparison, including one from a null model, removes the sentence from the
            // layout.
            if (comparison == null) {
                comparisonText.visibility = View.GONE
            } else {
                comparisonText.visibility = View.VISIBLE
                // The ratio is rounded to four places, so 0.29 gives 29 although 0.29 * 100 is
                // 28.99..., then truncated toward zero to a whole percent: 0.257 gives 25, and 1.5
                // gives 150.
                val betaComparisonPercent = (Math.round(comparison.toDouble() * 10000) / 100).toInt()
                val context = comparisonText.context
                var text: CharSequence = context.getString(R.string.beta_comparison_percent, betaComparisonPercent)
                // Highlight the percentage inside the sentence
                val percentText = "$betaComparisonPercent%"
                // If the formatted sentence does not contain the number followed by "%" exactly,
                // the text is shown without a highlight.
                val start = text.indexOf(percentText)
                if (start != -1) {
                    val highlighted = SpannableString(text)
                    highlighted.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(comparisonText.context, R.color.text)),
                        start,
                        percentText.length + start,
                        18
                    )
                    text = highlighted
                }
                comparisonText.text = text
            }

            val riskText = thirdText
            // A NONE risk and a null risk both show "-".
            if (betaModelRisk != null && betaModelRisk != PortfolioRisk.NONE) {
                val riskOrdinal = betaModelRisk.ordinal
                // Ordinals 1 to 3 pick the label. Any other ordinal returns from executeBindings,
                // leaving the risk text as it was.
                val riskRes = when (riskOrdinal) {
                    1 -> R.string.low_capt
                    2 -> R.string.medium_capt
                    3 -> R.string.high_capt
                    else -> return
                }
                val riskTypeText = riskText.context.getString(riskRes)
                // All risk levels are listed, the current one is colored
                val string = riskText.context.getString(R.string.low_capt) + " / " +
                        riskText.context.getString(R.string.medium_capt) + " / " +
                        riskText.context.getString(R.string.high_capt)
                val result = SpannableString(string)
                // The label is searched in a string built from the same three resources, so a
                // match exists, and the first match is colored. With labels Low, Medium and High,
                // medium would span 6 to 12.
                val start = string.indexOf(riskTypeText)
                val end = riskTypeText.length + start
                result.setSpan(ForegroundColorSpan(riskText.context.getColor(R.color.primary)), start, end, 17)
                riskText.text = result
            } else {
                riskText.text = "-"
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Ids of views that carry no binding expression get slots 4 to 6, so mapBindings can place
         * them in its array of 7.
         */
        init {
            sViewsWithIds.put(R.id.tvPortfolioRiskTitle, 4)
            sViewsWithIds.put(R.id.separator, 5)
            sViewsWithIds.put(R.id.tvRiskTitle, 6)
        }
    }
}
