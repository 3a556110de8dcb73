/*
 * Data binding adapters that turn a sentiment score into a coloured label and an article count
 * into pluralised text.
 */
package com.welmebex.android.ui.stockdetails.newssentiment

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welmebex.android.R
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.toFormat
import kotlin.math.roundToInt

@BindingAdapter("sentimentScore")
fun TextView.setSentimentScore(score: Float?) {
    // Thresholds are checked from the top down, so each branch covers one band. For example, 0.65
    // fails >= 0.8 and matches >= 0.6, giving positive. Anything below 0.2, negatives included, is
    // strong negative.
    val (color, sentiment) = when {
        score == null -> R.color.neutralGray to R.string.n_a
        score >= 0.8 -> R.color.strongGreen to R.string.strong_positive
        score >= 0.6 -> R.color.positiveGreen to R.string.positive
        score >= 0.4 -> R.color.neutralGray to R.string.neutral
        score >= 0.2 -> R.color.negativeRed to R.string.negative
        else -> R.color.strongRed to R.string.strong_negative
    }
    setText(sentiment)
    setTextColorRes(color)
}

@BindingAdapter("weeklyArticlesPercent")
fun TextView.bindWeeklyArticlesValue(articles: Double?) {
    text = if (articles == null) "0"
    else {
        val str = articles.toFormat("#,###.##")
        // The count is rounded only to choose the plural form, while the shown text comes from the
        // formatted value. For example, 1.4 selects the form for 1.
        context.resources.getQuantityString(
            R.plurals.number_of_articles,
            articles.roundToInt(),
            str
        )
    }
}
