package com.welmebex.android.entities

enum class PortfolioSyncStatus(
    override val value: Int
): IValueEnum {

    /**
     * Codes start at 1; no status has code 0.
     */
    ACTIVE(1),
    NEED_SYNC(2),
    FAILED(3)

}
