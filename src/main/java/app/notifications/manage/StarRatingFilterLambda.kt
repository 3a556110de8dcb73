/*
 * Builds the model for the star-rating filter sheet. A preference holder over the five star
 * options is preset from the view model's pending count, and the fragment's lifecycle scope is
 * passed along with the sheet's title.
 */
package app.notifications.manage

import androidx.lifecycle.lifecycleScope
import com.welmebex.android.R
import com.welmebex.android.models.RankFilterEnum
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel
import filters2.FilterModel2
import app.prefs.EnumPrefHolder

/**
 * Builds the star-rating filter sheet model, preselecting the rating that matches
 * the view model's current count (0 or unknown means not ranked, 5 or more means five stars).
 */
internal class StarRatingFilterLambda(
    private val owner: RatingFilterDialogFragment,
) : Function0<FilterModel2> {
    override fun invoke(): FilterModel2 {
        val options = listOf(
            RankFilterEnum.ONE_STAR, RankFilterEnum.TWO_STAR,
            RankFilterEnum.THREE_STAR, RankFilterEnum.FOUR_STAR,
            RankFilterEnum.FIVE_STAR,
        )
        val prefHolder = EnumPrefHolder(
            RankFilterEnum::class.java,
            RankFilterEnum.ONE_STAR,
            null,
            options,
        )
        // The cast fails if the fragment's lazy owner resolves to another view model type.
        val viewModel = owner.viewModelLazy.value as ManageNotificationsViewModel
        val watchState: Int? = viewModel.pendingCount.intValue
        // A count of 7 gives FIVE_STAR, and a negative count reaches the else branch and gives
        // NOT_RANKED.
        val selected = when {
            watchState == null || watchState == 0 -> RankFilterEnum.NOT_RANKED
            watchState >= 5 -> RankFilterEnum.FIVE_STAR
            watchState == 4 -> RankFilterEnum.FOUR_STAR
            watchState == 3 -> RankFilterEnum.THREE_STAR
            watchState == 2 -> RankFilterEnum.TWO_STAR
            watchState == 1 -> RankFilterEnum.ONE_STAR
            else -> RankFilterEnum.NOT_RANKED
        }
        // The holder is preset before the model is built, so the sheet opens with the current
        // rating selected.
        prefHolder.setValue(selected)
        val scope = owner.lifecycleScope
        return FilterModel2(
            prefHolder,
            scope,
            R.string.choose_star_rating,
        )
    }
}
