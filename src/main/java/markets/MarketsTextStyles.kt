/*
 * TextView extensions that colour a rating label and fill in a price-change text.
 */
package markets

import android.widget.TextView
import com.welmebex.android.R
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.PriceWithChange
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.formatChangeAmount

fun TextView.setRatingColor(ratingType: RatingType?, isDefaultRating: Boolean?) {
    // A null rating leaves the current colour unchanged.
    if (ratingType == null) return

    val color = when(ratingType) {
        RatingType.BUY -> R.color.success_green
        RatingType.SELL -> R.color.warning_red
        else -> if (isDefaultRating == true) R.color.text_grey else R.color.text
    }
    this.setTextColorRes(color)
}

fun TextView.setPriceText(change: PriceWithChange?)  {
    val textString = change?.run {
        changeAmount?.formatChangeAmount(change.price, false, change.currency, true)
    } ?: "-"
    this.text = textString
}
