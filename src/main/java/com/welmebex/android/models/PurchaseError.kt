/*
 * Names the two kinds of failure a purchase can report.
 */
package com.welmebex.android.models

enum class PurchaseError {
    NO_LAST_PURCHASE, UNKNOWN
}
