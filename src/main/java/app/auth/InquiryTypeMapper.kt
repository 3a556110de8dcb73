/*
 * Maps each InquiryTypes value to the string resource shown for it.
 */
package app.auth

import com.welmebex.android.R
import com.welmebex.android.appnavigation.InquiryTypes

fun InquiryTypes.getInquiryTypeResId(): Int {
    // The when is an expression with no else, so it must cover every value. A value added to
    // InquiryTypes stops this from compiling until it gets its own mapping.
    return when (this) {
        InquiryTypes.SUBS_N_PLANS -> R.string.inquiry_subs_n_plans
        InquiryTypes.ANALYST_N_BLOGGER -> R.string.inquiry_analyst_blogger
        InquiryTypes.PRESS_N_BUSINESS -> R.string.inquiry_press_n_business
        InquiryTypes.TECH_ISSUES -> R.string.inquiry_technical_issues
        InquiryTypes.PORTFOLIO -> R.string.inquiry_portfolio
        InquiryTypes.MISSING_RATING -> R.string.inquiry_missing_rating
        InquiryTypes.OTHER -> R.string.inquiry_other
    }
}
