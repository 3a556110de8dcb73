/*
 * Names the analytics event category, sent as value through LabelProvider; DEBUG alone sends an
 * uppercase string, the rest lowercase.
 */
package com.welmebex.android.analytics

import analytics.LabelProvider

enum class GaEventEnum(override val value: String): LabelProvider {
    POPUP("popup"),
    PURCHASE("purchase"),
    BUTTON("button"),
    PAGE("page"),
    BLOCKER("blocker"),
    ONBOARDING("onboarding"),
    ONBOARDING_ALL("onboarding-all"),
    LOGIN_ALL("login-all"),
    RIBBON("ribbon"),
    SELDENIX("seldenix"),
    WIDGET("widget"),
    SIGNUP("signup"),
    STOCK_OVERVIEW_TIME_PERIOD_CHANGE("stock-overview-time-period-change"),
    LOGIN("login"),
    DEBUG("DEBUG")
}
