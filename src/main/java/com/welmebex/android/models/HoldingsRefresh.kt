/*
 * Names two refresh scopes: a full reload, or positions only.
 */
package com.welmebex.android.models

enum class HoldingsRefresh {
    FULL, POSITIONS_ONLY
}
