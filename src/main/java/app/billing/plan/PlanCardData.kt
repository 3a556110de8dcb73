package app.billing.plan

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welmebex.android.models.PlanFeatureTab

/**
 * One feature card of the plans screen: the feature it opens on, its title, text and picture.
 */
data class PlanCardData(
    val featureTab: PlanFeatureTab,
    @StringRes val titleId: Int,
    @StringRes val bodyId: Int,
    @DrawableRes val imageRes: Int,
)
