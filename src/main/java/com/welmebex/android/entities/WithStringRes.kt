/*
 * Gives implementing types a string resource id through the stringRes property.
 */
package com.welmebex.android.entities

import androidx.annotation.StringRes

interface WithStringRes {
    @get:StringRes val stringRes: Int
}
