/*
 * Device choices with display strings; Moshi reads and writes them as "All", "Mobile" and
 * "Desktop".
 */
package com.welmebex.android.entities

import com.squareup.moshi.Json
import com.welmebex.android.R

enum class DeviceType(override val stringRes: Int) : WithStringRes {
    @Json(name = "All")
    ALL(R.string.device_all),

    @Json(name = "Mobile")
    MOBILE(R.string.device_mobile),

    @Json(name = "Desktop")
    DESKTOP(R.string.device_desktop)
}
