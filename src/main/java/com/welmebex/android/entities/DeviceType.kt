package com.welmebex.android.entities

import com.squareup.moshi.Json

enum class DeviceType {
    @Json(name = "All")
    ALL,

    @Json(name = "Mobile")
    MOBILE,

    @Json(name = "Desktop")
    DESKTOP
}
