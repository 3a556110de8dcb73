/*
 * Binds an expert entity into an analyst header row: name and company, a greyed name for missing
 * or hidden experts, a star rating, a top-25 badge, a coloured recommendation and target price,
 * the operation action and a relative date. A null expert clears the name, company and date text
 * but leaves the recommendation and target price as they were.
 */
package garmeno

import com.welmebex.android.R
import app.databinding.AnalystHeaderBinding
import com.welmebex.android.models.ExpertListItemEntity
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.isExpertHidden
import com.welmebex.android.ui.getStringRes
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setTextColorRes
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.abs

/**
 * Used only for dates more than three months from now.
 */
val DATE_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("MM.dd.yy")


fun AnalystHeaderBinding.bindExpert(expert: ExpertListItemEntity?) {
    tvAnalystName.text = expert?.name
    tvAnalystCompany.text = expert?.company

    val analystViewColor =
        if (expert == null || isExpertHidden(expert.name, expert.company, expert.stars, expert.expertType))
            R.color.text_grey
        else
            R.color.text

    tvAnalystName.setTextColorRes(analystViewColor)


    val stars = expert?.stars

    // rating handling
    tvNotRanked.setGoneIf(stars != null)
    with(ratingAnalyst) {
        // With no rating, one empty star is shown beside the not-ranked label; ratings are
        // clamped, so a value of 6.2 shows as 5 stars.
        if (stars == null) {
            numStars = 1
            rating = 0f
        } else {
            numStars = 5
            rating = stars.coerceIn(0.0, 5.0).toFloat()
        }
    }


    tvTop25.setGoneIf(expert?.isTop25 != true)

    if (expert != null) {
        // Any action other than BUY, HOLD or SELL falls back to grey n/a, and the same colour is
        // also applied to the target price.
        val (color, action) = when(expert.action) {
            RatingType.BUY -> R.color.success_green to R.string.expert_action_buy
            RatingType.HOLD -> R.color.text_grey to R.string.expert_action_hold
            RatingType.SELL -> R.color.warning_red to R.string.expert_action_sell
            RatingType.NONE -> R.color.text_grey to R.string.n_a
            else -> R.color.text_grey to R.string.n_a
        }

        tvRecommendation.apply {
            setText(action)
            setTextColorRes(color)
        }

        tvTargetPrice.apply {
            // A null target price shows a dash.
            text = expert.targetPrice?.formatAmount(
                currencyType = expert.currency
            ) ?: "-"
            setTextColorRes(color)
        }
    }

    // A missing expert or operation action shows n/a.
    tvOperationAction.setText(expert?.operationAction?.getStringRes() ?: R.string.n_a)

    val date = expert?.date

    tvDate.apply {
        text = if (date == null)
           null
        else {
            val now = LocalDateTime.now()
            // The differences are absolute, so future dates read as past ones; a date 40 days back
            // gives daysDiff 40 and monthsDiff 1, which shows month_ago.
            val daysDiff = abs(ChronoUnit.DAYS.between(date, now))
            val monthsDiff = abs(ChronoUnit.MONTHS.between(date, now))

            when {
                daysDiff == 0L -> root.context.getString(R.string.today)

                daysDiff == 1L -> root.context.getString(R.string.yesterday)

                monthsDiff < 1 -> root.context.getString(R.string.days_ago, daysDiff)

                monthsDiff == 1L -> root.context.getString(R.string.month_ago)

                monthsDiff <= 3L -> root.context.getString(R.string.months_ago, monthsDiff)

                else -> date.format(DATE_FORMATTER)
            }
        }
    }
}
