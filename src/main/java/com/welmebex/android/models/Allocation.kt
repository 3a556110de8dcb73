/*
 * One allocation share: a percent, a color resource, and an optional name or string resource id.
 */
package com.welmebex.android.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class Allocation(val name: String?, val percent: Double, @StringRes val nameRes: Int?, @ColorRes val colorRes: Int)
