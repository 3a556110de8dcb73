package com.welmebex.android.entities

/**
 * How a notification reaches the user.
 */
enum class NotificationChannelType(override val value: Int) : IValueEnum {
    EMAIL(1),
    PUSH(2)
}
