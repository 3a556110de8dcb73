/*
 * Holds one row and fills its price area from a WelvaRaItemModel. bind picks one of three displays
 * by price: hyphens for null, a loader for NaN, or the formatted price with a coloured change
 * line. Each branch sets the loader and both text visibilities itself, so a reused holder carries
 * nothing over from its previous item. TYPE_ITEM names the view type for these rows.
 */
package app.welvara.screener

import changes.changeColorAndSign
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WelvaRaBindingBase
import com.welmebex.android.R
import com.welmebex.android.models.WelvaRaItemModel
import com.welmebex.android.ui.setLoading
import com.welmebex.android.ui.formatChangeAmount
import com.welmebex.android.ui.setAmountText
import com.welmebex.android.ui.formatPercentChange
import kotlin.math.abs

class WelvaRaViewHolder(val adapter: WelvaRaAdapter, val binder: WelvaRaBindingBase) : RecyclerView.ViewHolder(binder.root) {
    // A null price shows hyphens, a NaN price shows the loading state.
    fun bind(newItem: WelvaRaItemModel) {
        // Both children of lockedOctagon are cast to TextView; any other view type there throws
        // ClassCastException.
        val octagon = binder.lockedOctagon
        val price = newItem.price
        if (price == null) {
            // Clearing the loader matters because a recycled holder may still show it from an
            // earlier NaN item.
            octagon.constraintRoot.setLoading(false, null)
            with(octagon.firstChild as TextView) {
                // Both texts show a hyphen when the price is null.
                visibility = View.VISIBLE
                text = binder.root.context.getString(R.string.hyphen)
            }
            with(octagon.secondChild as TextView) {
                visibility = View.VISIBLE
                text = binder.root.context.getString(R.string.hyphen)
            }
        } else if (price.isNaN()) {
            // INVISIBLE keeps the texts' space while the loader shows.
            octagon.constraintRoot.setLoading(true, null)
            (octagon.firstChild as TextView).visibility = View.INVISIBLE
            (octagon.secondChild as TextView).visibility = View.INVISIBLE
        } else {
            octagon.constraintRoot.setLoading(false, null)
            val firstChild = octagon.firstChild as TextView
            firstChild.visibility = View.VISIBLE
            with(octagon.secondChild as TextView) {
                visibility = View.VISIBLE
                // The price goes to the first child without a plus sign, even when the change line
                // below falls back to the placeholder.
                firstChild.setAmountText(price, newItem.currency, showPlusSign = false)
                // price is non-null in this branch, so this is true only for a zero price, which
                // shows the placeholder change text.
                if (price?.let { it == 0.0 } != false) {
                    text = "- (-%)"
                } else {
                    val changeAmount = newItem.priceChange
                    // A missing change amount or a missing percent falls back to the same
                    // placeholder.
                    if (changeAmount == null) {
                        text = "- (-%)"
                    } else {
                        val percentChange = newItem.percentChange
                        if (percentChange == null) {
                            text = "- (-%)"
                        } else {
                            // The pair's first part is passed to ContextCompat.getColor as a
                            // colour resource; the second is prefixed to the amount text.
                            val colorAndSign = changeColorAndSign(changeAmount)
                            val colorId = colorAndSign.component1()
                            // abs keeps the percent unsigned so only the prefix carries the sign:
                            // a percentChange of -2.3 is formatted from 2.3.
                            val changeAmountString = colorAndSign.component2() + changeAmount.formatChangeAmount(price, true, null, false) + " (" + abs(percentChange).formatPercentChange() + ")"
                            val coloredText = SpannableString(changeAmountString)
                            // The colour spans the whole text.
                            coloredText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorId)), 0, changeAmountString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            text = coloredText
                        }
                    }
                }
            }
        }
    }

    companion object {
        val TYPE_ITEM: Int = 0
    }
}
