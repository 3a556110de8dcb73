/*
 * Media attention levels coded one to five, with N_A as zero.
 */
package com.welmebex.android.entities

enum class MediaBuzz(
    override val value: Int
) : IValueEnum { VERY_LOW(1), LOW(2), MEDIUM(3), HIGH(4), VERY_HIGH(5), N_A(0) }
