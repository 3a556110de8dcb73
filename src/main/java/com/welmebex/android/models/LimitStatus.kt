/*
 * Three outcomes of a limit check, with no data attached to any of them.
 */
package com.welmebex.android.models

enum class LimitStatus {
    ALLOWED_BY_COUNT,
    ALLOWED_BY_PLAN,
    LOCKED
}
