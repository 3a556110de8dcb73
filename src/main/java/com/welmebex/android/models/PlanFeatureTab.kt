/*
 * Feature tabs for the paid plans, each pairing a title and a description string with a Lottie
 * animation raw resource, a repeat count and a playback speed. The four entries without isUltimate
 * are the pro features, and the four after them set isUltimate to true.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.airbnb.lottie.LottieDrawable
import com.welmebex.android.R

enum class PlanFeatureTab(
    @StringRes val titleRes: Int,
    val descriptionRes: Int,
    val animationRes: Int,
    val repeatCount: Int,
    val animationSpeed: Float,
    /** The ultimate plan's features come after the four pro features. */
    val isUltimate: Boolean = false,
) {
    /**
     * A repeatCount of 0 plays the animation once, and 0.5f runs it at half speed, the fastest of
     * all tabs.
     */
    TOP_ANALYSTS(
        R.string.pro_card_feature_analysts_title,
        R.string.pro_card_feature_analysts_body,
        R.raw.pro_feature_top_analysis,
        repeatCount = 0,
        animationSpeed = 0.5f
    ),
    /**
     * LottieDrawable.INFINITE loops the animation for as long as it shows, and 0.2f makes this the
     * slowest tab.
     */
    SMART_SCORE(
        R.string.pro_card_feature_smart_score_title,
        R.string.pro_card_feature_smart_score_body,
        R.raw.pro_feature_smart_score,
        repeatCount = LottieDrawable.INFINITE,
        animationSpeed = 0.2f
    ),
    EXPERTS(
        R.string.pro_card_feature_experts_title,
        R.string.pro_card_feature_experts_body,
        R.raw.pro_feature_experts,
        repeatCount = LottieDrawable.INFINITE,
        animationSpeed = 0.3f
    ),
    PORTFOLIO(
        R.string.pro_card_feature_portfolio_title,
        R.string.pro_card_feature_portfolio_body,
        R.raw.pro_feature_portfolio,
        repeatCount = LottieDrawable.INFINITE,
        animationSpeed = 0.3f
    ),
    /**
     * The first tab with isUltimate set. The four above keep the default of false.
     */
    HOT_STOCKS(
        R.string.pro_card_feature_hot_stocks_title,
        R.string.pro_card_feature_hot_stocks_body,
        R.raw.pro_feature_hot_stocks,
        repeatCount = LottieDrawable.INFINITE,
        animationSpeed = 0.3f,
        isUltimate = true
    ),
    MULTI_PORTFOLIO(
        R.string.ultimate_card_feature_portfolio_title,
        R.string.ultimate_card_feature_portfolio_body,
        R.raw.pro_feature_multi_portfolio,
        repeatCount = LottieDrawable.INFINITE,
        animationSpeed = 0.3f,
        isUltimate = true
    ),
    /**
     * Of the ultimate tabs, only this one plays once instead of looping.
     */
    WEBSITE_TRAFFIC(
        R.string.pro_card_feature_website_traffic_title,
        R.string.pro_card_feature_website_traffic_body,
        R.raw.pro_feature_website_traffic,
        repeatCount = 0,
        animationSpeed = 0.3f,
        isUltimate = true
    ),
    NOTIFICATIONS(
        R.string.ultimate_card_feature_notifications_title,
        R.string.ultimate_card_feature_notifications_body,
        R.raw.pro_feature_notifications,
        repeatCount = LottieDrawable.INFINITE,
        animationSpeed = 0.3f,
        isUltimate = true
    ),
}
