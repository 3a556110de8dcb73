/*
 * User testimonial held as resource IDs: name, location and comment strings plus an avatar
 * drawable.
 */
package com.welmebex.android.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class UserReview(
    @StringRes
    val nameRes: Int,
    @StringRes
    val locationRes: Int,
    @StringRes
    val commentRes: Int,
    @DrawableRes
    val avatarRes: Int
)
