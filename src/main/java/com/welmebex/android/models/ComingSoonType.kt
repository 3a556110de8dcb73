/*
 * Lists coming-soon features, each pairing a background drawable with title and description string
 * resources; PLACEHOLDER is its only entry.
 */
package com.welmebex.android.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welmebex.android.R

enum class ComingSoonType(
    @DrawableRes val backgroundImageRes: Int,
    @StringRes val featureTitle: Int,
    @StringRes val featureDescription: Int
) {
    PLACEHOLDER(R.drawable.city_upbound_lights, R.string.featureTitlePlaceholder, R.string.featureDescriptionPlaceholder);
}
