package com.welmebex.android.entities

/**
 * A public portfolio's privacy. NONE: never made public; UNKNOWN is the fallback for other codes.
 */
enum class PrivacyLevel(override val value: Int) : IValueEnum {
    NONE(0),
    PUBLIC(1),
    PRIVATE(2),
    UNKNOWN(-1)
}
