/*
 * Integer-coded kinds of change, with UNKNOWN as code zero.
 */
package com.welmebex.android.entities

enum class CyraToAction(
    override val value: Int
) : IValueEnum { UNKNOWN(0), NEW(1), ADDED(2), REDUCED(3), SOLD_OUT(4), NO_CHANGE(5), NOT_CHANGED(6) }
