/*
 * Notification kinds with integer codes, grouped by subject, with UNKNOWN coded 999.
 */
package com.welmebex.android.entities

enum class NotificationTypes(override val value: Int) : IValueEnum {

    ANALYST_ON_STOCK(0),
    BLOGGER_ON_STOCK(1),
    INSIDER_ON_STOCK(2),

    EARNING(3),
    DIVIDEND(4),

    NEW_FOLLOWING_STOCK(5),
    NEW_FOLLOWING_EXPERT(6),

    PRICE_DROP_WARNING(7),
    PRICE_INCREASE(8),

    FIFTY_TWO_WEEK_LOW(9),
    FIFTY_TWO_WEEK_HIGH(10),

    UNKNOWN(999)

    ;

    companion object {
        /**
         * Looks a kind up by its code; a code missing here yields null, not UNKNOWN.
         */
        val valueMap = values().associateBy(NotificationTypes::value)
    }
}
