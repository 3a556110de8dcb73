package com.welmebex.android.appnavigation

import com.welmebex.android.R

/**
 * The contact form's inquiry types. Each id is set by hand and differs from the ordinal, so OTHER
 * is 5 but listed last. Send id, not ordinal, and keep ids when reordering.
 */
enum class InquiryTypes(val textRes: Int, val id: Int) {
    SUBS_N_PLANS(R.string.inquiry_subs_n_plans, 1),
    ANALYST_N_BLOGGER(R.string.inquiry_analyst_blogger, 2),
    PRESS_N_BUSINESS(R.string.inquiry_press_n_business, 3),
    TECH_ISSUES(R.string.inquiry_technical_issues, 4),
    PORTFOLIO(R.string.inquiry_portfolio, 6),
    MISSING_RATING(R.string.inquiry_missing_rating, 8),
    OTHER(R.string.inquiry_other, 5)
}
