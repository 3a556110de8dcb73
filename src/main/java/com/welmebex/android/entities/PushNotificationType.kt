package com.welmebex.android.entities

/**
 * A push notification the user can switch on or off: stock events first, then the channels.
 */
enum class PushNotificationType {
    High52Weeks,
    Low52Weeks,
    SharesIncrease,
    SharesDecrease,
    EarningsReport,
    Dividend,
    AnalystRating,
    BloggerRating,
    InsiderTransaction,
    AnalystConsensusChange,
    HOLDINGS,
    MY_EXPERTS,
    ANALYST_SUMMARIES,
    RATIO_WATCHLIST,
    RATIO_HOLDINGS,
    RATIO_PORTFOLIO,
    TOP_EXPERTS,
    WATCHLIST_ANALYST,
    PORTFOLIO_ANALYST,
    APP_NEWS
}
