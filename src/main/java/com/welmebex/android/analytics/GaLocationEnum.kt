/*
 * Names the screen or place an analytics event comes from, each constant exposing its sent string
 * as value through DescriptionProvider. Many strings start with "screen-" but others do not, so
 * match on value rather than on a prefix.
 */
package com.welmebex.android.analytics

import analytics.DescriptionProvider

enum class GaLocationEnum(override val value: String): DescriptionProvider {
    MENU("screen-menu"),
    MARKETS("screen-markets"),
    NEWS("screen-news"),
    ARTICLE("screen-article"),
    STOCK_OVERVIEW("screen-stock-overview"),
    STOCK_SMART_SCORE("screen-stock-smart-score"),
    STOCK_ANALYST_ACTIVITY("screen-stock-analyst-activity"),
    ETF_FORECASTS("screen-etf-forecast"),
    STOCK_HEDGE("screen-stock-hedge"),
    ETF_HEDGE("screen-etf-hedge"),
    STOCK_INSIDERS("screen-stock-insiders"),
    NOTIFICATIONS("screen-notifications"),
    SIGN_UP_PAGE("sign-up-page"),
    /**
     * The string hyphenates "log-in" though the constant is LOGIN_PAGE.
     */
    LOGIN_PAGE("log-in-page"),
    ONBOARDING("onboarding"),
    ONBOARFING_2("onboarding-page-2"),
    STOCK_COMPARISON("stock-comparison"),
    BOTTOM_MENU("bottom-menu"),
    SCREEN_SEARCH("screen-search"),
    SCREEN_SEARCH_FAB("screen-search-fab"),
    /**
     * MAIN_SCREEN sends "homepage" and HOME_SCREEN below sends "home-screen": two distinct
     * strings.
     */
    MAIN_SCREEN("homepage"),
    STOCK_DETAILS("stock-details"),
    EXPERT_PROFILE_SCREEN("expert-profile"),
    PLANS("screen-plans"),
    LANDING_PLUS("landing-tr-plus"),
    SELDENIX_NATIVE("seldenix-native"),
    SELDENIX_BLUESNAP("seldenix-bluesnap"),
    BLUESNAP_CHECKOUT("bluesnap-checkout"),
    ALL_PAGES("all-pages"),
    STOCK_SCREEN("screen-stock"),
    ETF_SCREEN("screen-etf"),
    TICKER_SCREEN("screen-ticker"),
    SUITCASE("suitcase"),
    MY_PORTFOLIO("screen-portfolio"),
    CHOOSE_PORTFOLIO("choose-portfolio"),
    EXPERT_CENTER("expert-center"),
    FOLLOW_EXPERT("follow-expert"),
    TRENDING_STOCKS("trending-stocks"),
    /**
     * Locker locations send their screen string plus "-locker"; this one sends
     * "screen-stock-forecast-locker".
     */
    ANALYST_FORECAST_LOCK("screen-stock-forecast-locker"),
    ABOUT_SMART_SCORE_DIALOG("screen-stock-about-smart-score"),
    PRIVACY("screen-privacy"),
    STOCK_ANALYSIS_LOCK("screen-stock-smart-score-locker"),
    ETF_ANALYSIS_LOCK("screen-etf-smart-score-locker"),
    STOCK_OVERVIEW_LOCK("screen-stock-overview-locker"),
    ETF_OVERVIEW_LOCK("screen-etf-overview-locker"),
    /**
     * Sends uppercase "DEBUG", the only string here that is not lowercase, the same string as
     * GaEventEnum.DEBUG.
     */
    DEBUG("DEBUG"),
    IMPORT_PLAID("import-plaid"),
    REMOTE_CAMPAIGN("remote-campaign"),
    NOTIFICATION_PERMISSON("notifications-permission"),
    COLUMNS_REORDER("columns-reorder"),
    REORDER_PORTFOLIO("reorder-portfolio"),
    MY_PERFORMANCE("my-performance"),
    TRUST_BOX("trust-box"),
    LEAVE_REVIEW("leave-store-review"),
    CRYPTO_SCREEN("screen-crypto"),
    CRYPTO_OVERVIEW("screen-crypto-overview"),
    CRYPTO_NEWS("screen-crypto-news"),
    ETF_OVERVIEW("screen-etf-overview"),
    ETF_ANALYSIS("screen-etf-smart-score"),
    ETF_HOLDINGS("screen-etf-holdings"),
    MOST_ACTIVE("screen-markets-most-active"),
    GAINERS_LOSERS("screen-markets-top-gainer-losers"),
    /**
     * Sends the bare "screen-overview", with no stock, ETF or crypto part, unlike the other
     * overview locations.
     */
    TICKER_OVERVIEW("screen-overview"),
    HOME_SCREEN("home-screen"),
    ETF_SCREENER("etf-screener"),
    MANAGE_NOTIFICATIONS("screen-manage-notifications"),
    /**
     * Strings such as "add-to-watchlist" and "stock-comparison" also appear in GaElementEnum; the
     * enums are separate types, so equal strings never make the constants equal.
     */
    ADD_TO_WATCHLIST("add-to-watchlist")
}
