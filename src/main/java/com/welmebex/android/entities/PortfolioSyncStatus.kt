package com.welmebex.android.entities

enum class PortfolioSyncStatus(
    override val value: Int
): IValueEnum {

    /**
     * Codes start at 1; no status has code 0.
     */
    ACTIVE(1),
    NEED_SYNC(2),
    FAILED(3),
    // Members of the newer list that the older one lacks; their codes follow the older ones.
    SYNC_NEEDED(4),
    REVOKED(5),
    CLOSED_ACCOUNT(6),
    NO_MORE_ACTIVE_PORTFOLIO(7),
    AUTO(8),
    MANUAL(9)

}
