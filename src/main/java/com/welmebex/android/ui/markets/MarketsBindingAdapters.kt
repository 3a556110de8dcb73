/*
 * Data binding adapters that turn ConsensusRating, RatingType and TopStock.QuantityGroup values
 * into seekbar progress, label text, text colors and button styling. Each is a standalone
 * extension function. The two setBuyRecommendation overloads share one attribute name, and data
 * binding picks one by the type of the receiving view.
 */
package com.welmebex.android.ui.markets

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R
import com.welmebex.android.models.TopStock
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.RatingType
import com.welmebex.android.ui.customviews.StatsSeekbar
import com.welmebex.android.ui.isInvisible
import com.welmebex.android.ui.setTextColorRes

@BindingAdapter("setBuyRecommendation")
fun StatsSeekbar.setBuyRecommendation(recommendation : ConsensusRating?) {

    // A null rating only passes true to isInvisible and returns, leaving the previous progress in
    // place.
    isInvisible(recommendation == null)
    if (recommendation == null) return

    // Ratings fall on a 0–90 scale in steps of 20 above STRONG_SELL's 10. Paired ratings share a
    // step, so MODERATE_BUY and BUY both give 70.
    setProgress(when (recommendation) {
        ConsensusRating.NONE, ConsensusRating.NA -> 0f
        ConsensusRating.STRONG_SELL -> 10f
        ConsensusRating.SELL, ConsensusRating.MODERATE_SELL -> 30f
        ConsensusRating.NEUTRAL, ConsensusRating.HOLD -> 50f
        ConsensusRating.BUY, ConsensusRating.MODERATE_BUY -> 70f
        ConsensusRating.STRONG_BUY -> 90f
    })
}

@BindingAdapter("setBuyRecommendation")
fun TextView.setBuyRecommendation(recommendation : ConsensusRating?) {

    isInvisible(recommendation == null)
    if (recommendation == null) return

    // Uses the same grouping as the seekbar version, so a bar and its label agree. For example,
    // HOLD shows R.string.neutral in neutralGray.
    val (text, color) = when(recommendation) {
        ConsensusRating.NONE, ConsensusRating.NA -> R.string.n_a to R.color.neutralGray
        ConsensusRating.STRONG_SELL -> R.string.strongSell to R.color.strongRed
        ConsensusRating.SELL, ConsensusRating.MODERATE_SELL -> R.string.sell to R.color.red
        ConsensusRating.NEUTRAL, ConsensusRating.HOLD -> R.string.neutral to R.color.neutralGray
        ConsensusRating.BUY, ConsensusRating.MODERATE_BUY -> R.string.buy to R.color.green
        ConsensusRating.STRONG_BUY -> R.string.strongBuy to R.color.strongerGreen
    }

    setText(text)
    setTextColorRes(color)
}

/**
 * With requireAll, data binding calls this only when all three attributes appear in the layout.
 * Null values still return early and leave the text unchanged.
 */
@BindingAdapter(
        value = ["reasonQuantityGroup", "reasonTicker", "reasonRating"],
        requireAll = true
)
fun TextView.setReason(quantityGroup: TopStock.QuantityGroup?, ticker : String?, rating: RatingType?) {

    if (quantityGroup == null || ticker == null || rating == null) return

    val quantityStr = when (quantityGroup) {
        TopStock.QuantityGroup.ALL -> "All"
        TopStock.QuantityGroup.MOST -> "Most"
    }

    val ratingStr = when(rating) {
        RatingType.NONE, RatingType.NOT_RATED -> "N/A"
        RatingType.BUY, RatingType.BULLISH -> "BUY"
        RatingType.HOLD -> "HOLD"
        RatingType.SELL, RatingType.BEARISH -> "SELL"
    }

    // For example, MOST, "XYZ" and BULLISH give "Rating Reasoning: Most recent top ranked
    // analysts' ratings for XYZ are BUY", with XYZ and BUY in bold.
    val reason = "Rating Reasoning: $quantityStr recent top ranked analysts' ratings " +
            "for <b>$ticker</b> are <b>$ratingStr</b>"

    text = HtmlCompat.fromHtml(
            reason,
            HtmlCompat.FROM_HTML_MODE_COMPACT
    )
}

/**
 * requireAll = false lets a layout set colorByRating alone. The missing useNeutralGray then
 * arrives as null, and neutral or unrated ratings fall back to mainTextWhite.
 */
@BindingAdapter(
    value = ["colorByRating", "useNeutralGray"],
    requireAll = false
)
fun TextView.colorByRating(rating: RatingType?, useNeutralGray: Boolean?) {
    if (rating == null) return
    val color = when (rating) {
        RatingType.BUY, RatingType.BULLISH -> R.color.positiveGreen
        RatingType.SELL, RatingType.BEARISH -> R.color.negativeRed
        else -> if (useNeutralGray == true) {
            R.color.neutralGray
        } else {
            R.color.mainTextWhite
        }
    }

    setTextColorRes(color)
}

@BindingAdapter("buttonMarketsUserPlan")
fun MaterialButton.setFeatureState(isPremiumUser: Boolean) {
    // Premium users get a transparent button labelled button_feature_open. Other users get an
    // emphasis-filled button labelled button_go_pro.
    if (isPremiumUser) {
        // setTextAppearance comes first because it can replace the text color. Calling
        // setTextColorRes afterwards makes the chosen color stick.
        setTextAppearance(R.style.Widget_MaterialComponents_Button_OutlinedButton)
        setTextColorRes(R.color.colorEmphasis)
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent))
        setText(context.getString(R.string.button_feature_open))

    } else {
        setTextAppearance(R.style.Widget_MaterialComponents_Button)
        setTextColorRes(R.color.mainTextWhite)
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorEmphasis))
        setText(context.getString(R.string.button_go_pro))

    }
}
