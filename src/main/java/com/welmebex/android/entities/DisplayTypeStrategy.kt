/*
 * Ties each display strategy to a fixed integer code exposed through IValueEnum.
 */
package com.welmebex.android.entities

enum class DisplayTypeStrategy(override val value: Int):
    IValueEnum {
    NONE(0),
    TRANSACTION(1),
    C_LEVEL(2),
    MAJOR_EVENT(3),
    TOP_RANKED(4);
}
