/*
 * Size-tier filter options from mega to small cap. Each networkString matches its entry's name and
 * sits alongside an integer value from 1 to 4 and a display string.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class AumFilterEnum(
    val networkString: String,
    override val value: Int,
    override val stringRes: Int,
) : IValueEnum, WithStringRes {
    MegaCap("MegaCap", 1, R.string.aum_cap_mega),
    LargeCap("LargeCap", 2, R.string.aum_cap_large),
    MidCap("MidCap", 3, R.string.aum_cap_mid),
    SmallCap("SmallCap", 4, R.string.aum_cap_small);
}
