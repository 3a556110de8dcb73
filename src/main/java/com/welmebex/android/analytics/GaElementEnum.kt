/*
 * Names the UI element an analytics event refers to, each constant holding the lowercase string
 * that is actually sent, exposed as value through NameProvider. The Kotlin name and the string
 * often differ, so code that matches these strings must use value, not name. Constants sit in
 * loose groups by screen or feature, such as country choices, screen columns and link-broker
 * entries.
 */
package com.welmebex.android.analytics

import analytics.NameProvider

enum class GaElementEnum(override val value: String):NameProvider {
    UPGRADE_NOW("upgrade-now"),
    TRY_NOW("try-now"),
    TRY_NOW_PRO_MONTHLY("try-now-pro-monthly"),
    TRY_NOW_PRO_YEARLY("try-now-pro-yearly"),
    TOP_STOCKS_TRY_NOW("top-stocks-try-now"),
    /**
     * Sends "top-smart-score", with no popup part in the string.
     */
    TSS_POPUP("top-smart-score"),
    PURCHASE("purchase"),
    VIEW("view"),
    LEARN_MORE("learn-more"),
    LEARN_MORE_PLUS("learn-more-plus"),
    WELMEBEX_PRO_LEARNMORE("welmebex-pro-learnmore"),
    WELMEBEX_ULTIMATE_LEARNMORE("welmebex-ultimate-learnmore"),
    WELMEBEX_PRO_CAMPAIGN_BANNER("welmebex-pro-campaign-banner"),
    WELMEBEX_PRO_TRY_NOW("welmebex-pro-try-now"),
    DAILY_ANALYST_RATINGS("daily-analyst-ratings"),
    ANALYSTS_TOP_STOCKS("analysts-top-stocks"),
    INSIDERS_HOT_STOCKS("insiders-hot-stocks"),
    EXPERT_CENTER("expert-center"),
    HEDGE_FUND_LOCKED("hedge-fund-locked"),
    INSIDERS_LOCKED("insiders-locked"),
    STOCK_SCREENER("stock-screener"),
    ETF_SCREENER("etf-screener"),
    CRYPTO_SCREENER("crypto-screener"),
    TRENDING_STOCKS("trending-stocks"),
    MY_EXPERTS("my-experts"),
    ONE_EXPERT_FOLLOW_LIMITATION_POP_UP("one-expert-follow-limitation-pop-up"),
    /**
     * The string says "five-experts" where ONE_EXPERT_FOLLOW_LIMITATION_POP_UP says "one-expert",
     * so the two differ in more than the number word.
     */
    FIVE_EXPERT_FOLLOW_LIMITATION_POP_UP("five-experts-follow-limitation-pop-up"),
    READING_LIST("reading-list"),
    LOGIN("login"),
    IMPORT_PORTFOLIO("import-portfolio"),
    CHOOSE_PORTFOLIO("choose-portfolio"),
    ONE_PORTFOLIO_LIMITATION_POP_UP("one-portfolio-limitation-pop-up"),
    THREE_PORTFOLIOS_LIMITATION_POP_UP("three-portfolios-limitation-pop-up"),
    OPEN_MORE_PORTFOLIOS("open-more-portfolios"),
    ADD_SYMBOL("add-symbol"),
    CONTACT_US("contact-us"),
    /**
     * Shares "best-analysts-try-now" with TRY_NOW_BEST_ANALYSTS, so an event from either constant
     * carries the same string and the two cannot be told apart by value.
     */
    BEST_ANALYSTS_TRY_NOW("best-analysts-try-now"),
    /**
     * The string begins with "400-", which the constant name drops; search by the string, not the
     * name.
     */
    ANALYSTS_RECOMMEND("400-analysts-recommend"),
    SMART_INVESTOR("smart-investor"),
    SEE_TOP_SMART_STOCKS("see-top-smart-score-stocks"),
    SEE_TOP_ANALYST_STOCKS("see-analysts-top-stocks"),
    EMAIL("email"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    MY_PORTFOLIO("my-portfolio"),
    MARKETS("markets"),
    NEWS("news"),
    ADD_TO_WATCHLIST("add-to-watchlist"),
    SHARE("share"),
    RIBBON("ribbon"),
    /**
     * Close buttons use an "-x" suffix, here and on TV_RIBBON_CLOSE, rather than the word "close".
     */
    RIBBON_CLOSE("ribbon-x"),
    TV_RIBBON("tv-ribbon"),
    TV_RIBBON_TRY_NOW("tv-ribbon-try-now"),
    TV_RIBBON_CLOSE("tv-ribbon-x"),
    MENU("menu"),
    SUITCASE("suitcase"),
    RE_AUTHENTICATE("re-authenticate"),
    PLUS_500("plus-500"),
    NONE("none"),
    /**
     * The stock analysis see-details links: each string ends in "-see-details", and HF_ACTIVITY,
     * INVESTOR_SENTIMENT and TECHNICALS expand or reword the name in their strings.
     */
    ANALYST_RATINGS_DETAILS("analyst-ratings-see-details"),
    BLOGGER_OPINIONS_DETAILS("blogger-opinions-see-details"),
    HF_ACTIVITY_DETAILS("hedge-fund-activity-see-details"),
    INSIDER_ACTIVITY_DETAILS("insider-activity-see-details"),
    INVESTOR_SENTIMENT_DETAILS("welmebex-investors-see-details"),
    NEWS_SENTIMENT_DETAILS("news-sentiment-see-details"),
    TECHNICALS_DETAILS("technicals-trend-see-details"),
    STOCK_COMPARISON("stock-comparison"),
    SMART_SCORE_COLUMN("smart-score-column"),
    DELETE_ACCOUNT_YES("delete-account-yes"),
    DELETE_ACCOUNT_NO("delete-account-no"),
    BUY_NOW("buy-now"),
    SELDENIX("seldenix"),
    AUTOTHEME_TOGGLE("autotheme-toggle"),
    THEME_DARK("theme-dark"),
    THEME_LIGHT("theme-light"),
    CONTACT_SUPPORT("contact-support"),
    FAB_ADD_STOCK("fab-add-stock"),
    EMPTY_WATCHLIST_ADD_STOCK("empty-watchlist-add-stock"),
    SYNC_YOUR_PORTFOLIO("sync-your-portfolio"),
    SKIP("skip"),
    CREATE_WATCHLIST("create-watchlist"),
    ADD_STOCKS_MANUALLY("add-stocks-manually"),
    ALLOW("allow"),
    NOT_ALLOW("not-allow"),
    PORTRAIT("portrait"),
    LANDSCAPE("landscape"),
    /**
     * These column elements all send strings ending in "-column"; the string may shorten the name
     * (PRICE_TARGET as "pt") or lengthen it (HF as "hedge-fund").
     */
    ANALYSTS_PRICE_TARGET_COL("analysts-pt-column"),
    TOP_ANALYSTS_PRICE_TARGET_COL("top-analysts-pt-column"),
    INSIDER_COLUMN("insider-strategy-column"),
    HF_SIGNAL_COLUMN("hedge-fund-signal-column"),
    ANALYST_ACCURATE_COL("most-accurate-analyst-column"),
    ANALYST_PROFITABLE_COL("most-profitable-analyst-column"),
    SAVE("save"),
    ARTICLE_BOOKMARK_ADD("article-bookmark-add"),
    ARTICLE_BOOKMARK_REMOVE("article-bookmark-remove"),
    MOVE_ROW("move-row"),
    CREATE_PORTFOLIO("create-portfolio"),
    YES("yes"),
    BEST_ANALYST_FOLLOW("best-analyst-follow"),
    BEST_ANALYST_LOCK("best-analyst-lock"),
    BEST_ANALYST_AVG_RETURN("best-analyst-avg-return"),
    /**
     * The success-rate and average-return groups append the period (1m, 3m, 1y, 2y) to the string,
     * the name's suffix in lowercase.
     */
    BEST_SUCCESS_RATE_1M("best-analyst-success-rate-1m"),
    BEST_SUCCESS_RATE_3M("best-analyst-success-rate-3m"),
    BEST_SUCCESS_RATE_1Y("best-analyst-success-rate-1y"),
    BEST_SUCCESS_RATE_2Y("best-analyst-success-rate-2y"),
    BEST_AVG_RETURN_1M("best-analyst-avg-return-1m"),
    BEST_AVG_RETURN_3M("best-analyst-avg-return-3m"),
    BEST_AVG_RETURN_1Y("best-analyst-avg-return-1y"),
    BEST_AVG_RETURN_2Y("best-analyst-avg-return-2y"),
    INSIDER_TRADING("daily-insider-trading"),
    DETAILED("detailed"),
    UNLOCK_NOW("unlock-now"),
    /** The stock page's toolbar icons: the plus that adds the stock, the eye that watches it. */
    PLUS_ICON("plus-icon"),
    ADD_TO_WATCHLIST_EYE_ICON("add-to-watchlist-eye-icon"),
    /** The add-stock sheet's choice of a portfolio (ADD_TO_WATCHLIST for the watchlist). */
    ADD_TO_PORTFOLIO("add-to-portfolio"),
    /** The expert follow limit popup's way to the plans. */
    FOLLOW_MORE_EXPERTS("follow-more-experts"),
    UNSUBSCRIBE_MAILING("unsbscribe-mailing-list-ok"),
    /**
     * Country choices all send "country-" plus a lowercase region, including the regions EUROPE
     * and ASIA_PACIFIC.
     */
    CANADA("country-canada"),
    GERMANY("country-germany"),
    AUSTRALIA("country-australia"),
    ENGLAND("country-england"),
    USA("country-usa"),
    SINGAPORE("country-singapore"),
    SPAIN("country-spain"),
    ITALY("country-italy"),
    FRANCE("country-france"),
    EUROPE("country-europe"),
    ASIA_PACIFIC("country-asia-pacific"),
    /**
     * Each link-broker string ends in "-link-broker-component" and starts with its context: import
     * portfolio, add stock, add to watchlist, or close.
     */
    LINK_BROKER_IMPORT("import-portfolio-link-broker-component"),
    LINK_BROKER_ADD_STOCK("add-stock-link-broker-component"),
    LINK_BROKER_WATCHLIST("add-to-watchlist-link-broker-component"),
    LINK_BROKER_CLOSE("close-link-broker-component"),
    FILTERS("filters"),
    /**
     * Same string as BEST_ANALYSTS_TRY_NOW; the two differ only as Kotlin constants, which matters
     * for when-expressions and equality but not for what is sent.
     */
    TRY_NOW_BEST_ANALYSTS("best-analysts-try-now"),
    NEWS_WIDGET("news-widget"),
    OPEN_PORTFOLIO("open-portfolio"),
    FILTER_PRICE_TARGET_UPSIDE("price-target-upside-filter"),
    FILTER_DIVIDEND_YIELD("dividend-yield-filter"),
    UPGRADE_TODAY_PRO("upgrade-today-pro"),
    /** The portfolio screen's allocations card and its button (both lead to the plans). */
    ALLOCATIONS("allocations"),
    ALLOCATIONS_BUTTON("allocations-button"),
    EDIT_TRANSACTION_COLUMN("edit-transaction-column"),
    /** The watchlist limit popup's buttons: add without alerts, and the plans (by the user's plan). */
    ADD_TO_WATCHLIST_NO_ALERT("add-to-watchlist-no-alert"),
    UNLIMITED_NOTIFICATIONS("unlimited-notifications"),
    UPGRADE_TO_PRO("upgrade-to-pro"),
    /**
     * The lone semicolon ends the constant list; the enum declares no members after it, so each
     * constant is only its string.
     */
    ;

}
