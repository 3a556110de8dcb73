/*
 * Binds a PortfolioToAddStockModel to a card row that offers a portfolio or watchlist the stock
 * can be added to. setStockModel marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings
 * snapshots and clears mDirtyFlags and reads the model once. It then derives the label texts,
 * icon, colours and enabled state, and applies them only when a model is present. A row whose
 * portfolio already holds the ticker shows a checked, disabled label and a visible name label
 * saying so; otherwise the label is enabled and the name label is gone.
 */
package app.databinding

import android.content.res.ColorStateList
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import com.welmebex.android.R
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.models.PortfolioToAddStockModel
import com.welmebex.android.ui.setBackgroundTintRes
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.dpToPx

class PortfolioToAddStockItemBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : PortfolioToAddStockBinding(bindingComponent, root, bindings[1] as CheckedTextView, bindings[2] as TextView) {
    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind. The value is -1 until init calls
     * invalidateAll, and it is read and cleared under synchronized(this).
     */
    var mDirtyFlags: Long = -1
    /**
     * The card sits in slot 0 of the three views mapped by mapBindings. Its stroke colour and
     * width are set in executeBindings.
     */
    val cardView: MaterialCardView = bindings[0] as MaterialCardView

    constructor(root: View, bindingComponent: DataBindingComponent?) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        cardView.tag = null
        this.checkedLabel.tag = null
        this.nameLabel.tag = null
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
        // Only variable id 37 is handled; any other id returns false.
        if (37 == variableId) {
            setStockModel(variable as PortfolioToAddStockModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setStockModel(stockModel: PortfolioToAddStockModel?) {
        this.stockModel = stockModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(37)
        super.requestRebind()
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
        val stockModel = stockModel
        val modelFlags = dirtyFlags and 0x3L
        var stockModelIsSelectedPortfolio = false
        var stockModelTextColorRes = 0
        var stockModelBackgroundColorRes = 0
        var stockModelHasTicker = false
        var stockModelIsUserWatchlist = false
        var stockModelColorRes = 0
        var stockModelPortfolioType: PortfolioType? = null
        var checkedLabelEnabled = false
        var nameLabelText: String? = null

        // With a null model every value keeps its default here. The apply block below is also
        // skipped, so the views keep whatever they last showed.
        if (modelFlags != 0L) {
            if (stockModel != null) {
                stockModelIsSelectedPortfolio = stockModel.isSelectedPortfolio
                stockModelTextColorRes = stockModel.containerColorRes
                stockModelBackgroundColorRes = stockModel.alphaColorRes
                stockModelHasTicker = stockModel.hasTicker
                stockModelIsUserWatchlist = stockModel.isUserWatchlist
                stockModelColorRes = stockModel.colorRes
                stockModelPortfolioType = stockModel.portfolioType
            }
            if (modelFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (stockModelIsSelectedPortfolio) 0x8L else 0x4L)
            }
            // Bit 0x10 is set only for models that are not user watchlists. It later selects
            // portfolioName as the label text.
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = if (stockModelIsUserWatchlist) {
                    dirtyFlags or 0x20L or 0x80L
                } else {
                    dirtyFlags or 0x10L or 0x40L
                }
            }
            // The label is enabled only when the portfolio does not yet hold the ticker. The same
            // value hides nameLabel below.
            checkedLabelEnabled = !stockModelHasTicker
            nameLabelText = nameLabel.resources.getString(
                    if (stockModelIsUserWatchlist) R.string.already_in_watchlist else R.string.already_in_portfolio)
        }

        val bindFlags = dirtyFlags and 0x3L
        // Drives the stroke: a selected portfolio, or one already holding the ticker, gets a 1dp
        // outline, and every other row gets width 0.
        val isSelectedPortfolioOrHasTicker = if (bindFlags != 0L) stockModelIsSelectedPortfolio || stockModelHasTicker else false
        // For a model that is not a watchlist, the label shows its portfolioName. For a watchlist,
        // 0x10 is clear, so this stays null and the add_to_watchlist string replaces it below.
        var checkedLabelText: String? = if ((dirtyFlags and 0x10L) != 0L && stockModel != null) stockModel.portfolioName else null
        if (bindFlags != 0L) {
            if (stockModelIsUserWatchlist) {
                checkedLabelText = checkedLabel.resources.getString(R.string.add_to_watchlist)
            }
        } else {
            checkedLabelText = null
        }

        // Worked case: a user watchlist that already holds the ticker gets a 1dp stroke and a
        // checked, disabled label reading add_to_watchlist. Its nameLabel is visible and reads
        // already_in_watchlist.
        if (bindFlags != 0L && stockModel != null) {
            cardView.setStrokeColor(cardView.context.getColor(stockModelColorRes))
            cardView.setStrokeWidth(if (isSelectedPortfolioOrHasTicker) 1.dpToPx().toInt() else 0)
            TextViewCompat.setCompoundDrawableTintList(checkedLabel,
                    ColorStateList.valueOf(checkedLabel.context.getColor(stockModelColorRes)))
            checkedLabel.isChecked = stockModelHasTicker
            // portfolioType is asserted non-null. Watchlist, imported and aggregated types get
            // their own icons, and every other type gets the generic portfolio icon.
            val portfolioIcon = when (stockModelPortfolioType!!) {
                PortfolioType.USER_WATCHLIST -> R.drawable.ic_watchlist
                PortfolioType.USER_IMPORTED -> R.drawable.ic_imported_portfolio
                PortfolioType.USER_AGGREGATED -> R.drawable.ic_all_portfolios
                else -> R.drawable.portfolio
            }
            // Only the start drawable is replaced; indices 1 to 3 of compoundDrawablesRelative
            // keep the existing top, end and bottom drawables.
            checkedLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(checkedLabel.context, portfolioIcon),
                    checkedLabel.compoundDrawablesRelative[1], checkedLabel.compoundDrawablesRelative[2],
                    checkedLabel.compoundDrawablesRelative[3])
            checkedLabel.isEnabled = checkedLabelEnabled
            TextViewBindingAdapter.setText(checkedLabel, checkedLabelText)
            nameLabel.setTextColorRes(stockModelTextColorRes)
            // Gone when the label is enabled, so the already-in text shows only for portfolios
            // that hold the ticker.
            nameLabel.setGoneIf(checkedLabelEnabled)
            nameLabel.setBackgroundTintRes(stockModelBackgroundColorRes)
            TextViewBindingAdapter.setText(nameLabel, nameLabelText)
        }
    }
}
