/*
 * Lists the app's feature entries as enum constants. Each one bundles Android string and drawable
 * resource ids with the lowest PlanType it is tied to. Callers read the public ids directly. The
 * description id is private and is read only as text, through getDescription with a Context;
 * getTitle does the same for the title.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.PlanType
import android.content.Context
import com.welmebex.android.R

/**
 * The Int parameters hold Android resource ids. When left out, the last three default to 0, which
 * Android never assigns to a real resource. No constant overrides isBestSeller or featureOpen, so
 * every entry is false for the first and true for the second.
 */
enum class IdeaModel(
    val titleRes: Int,
    val subtitleRes: Int,
    private val descriptionRes: Int,
    val minPrivilegeLevel: PlanType,
    val isBestSeller: Boolean = false,
    val featureOpen: Boolean = true,
    val imageRes: Int = 0,
    val landingTextRes: Int = 0,
    val landingLearnMoreRes: Int = 0
) {
    /**
     * Title, subtitle and description ids are passed by position, in that order, then the plan.
     * Swapping two of them would still compile but would show the wrong text. Image and landing
     * ids are passed by name.
     */
    ADVANCED_RESEARCH(
        R.string.advanced_research_title,
        R.string.advanced_research_subtitle,
        R.string.advanced_research_body,
        PlanType.PREMIUM,
        imageRes = R.drawable.landing_research,
        landingTextRes = R.string.advanced_research_landing_description,
        landingLearnMoreRes = R.string.advanced_research_landing_learn_more
    ),
    TOP_25_ANALYSTS(
        R.string.top_25_analysts_title,
        R.string.top_25_analysts_subtitle,
        R.string.top_25_analysts_body,
        PlanType.PREMIUM,
        imageRes = R.drawable.landing_top_analysts,
        landingTextRes = R.string.top_25_analysts_landing_description,
        landingLearnMoreRes = R.string.top_25_analysts_landing_learn_more
    ),
    ANALYST_TOP_STOCKS(
        R.string.analysts_top_stocks_title,
        R.string.analysts_top_stocks_subtitle,
        R.string.analysts_top_stocks_body,
        PlanType.PREMIUM,
        imageRes = R.drawable.landing_top_stocks,
        landingTextRes = R.string.analysts_top_stocks_landing_description,
        landingLearnMoreRes = R.string.analysts_top_stocks_landing_learn_more
    ),
    TOP_SMART_SCORE_STOCKS(
        R.string.top_smart_score_stocks_title,
        R.string.top_smart_score_stocks_subtitle,
        R.string.top_smart_score_stocks_body,
        PlanType.PREMIUM,
        imageRes = R.drawable.landing_top_smart_score,
        landingTextRes = R.string.top_smart_score_stocks_landing_description,
        landingLearnMoreRes = R.string.top_smart_score_stocks_landing_learn_more
    ),
    DAILY_ANALYST_RATINGS(
        R.string.daily_analysts_ratings_title,
        R.string.daily_analysts_ratings_subtitle,
        R.string.daily_analysts_ratings_body,
        PlanType.PREMIUM,
        imageRes = R.drawable.landing_analyst_ratings,
        landingTextRes = R.string.daily_analysts_ratings_landing_description,
        landingLearnMoreRes = R.string.daily_analysts_ratings_landing_learn_more
    ),
    /**
     * STOCK_SCREENER is the only entry with landing content that needs just FREE; the six others
     * that have landing content need PREMIUM.
     */
    STOCK_SCREENER(
        R.string.stock_screener_title,
        R.string.stock_screener_subtitle,
        R.string.stock_screener_body,
        PlanType.FREE,
        imageRes = R.drawable.landing_stock_screener,
        landingTextRes = R.string.stock_screener_landing_description,
        landingLearnMoreRes = R.string.stock_screener_landing_learn_more
    ),
    INSIDERS_HOT_STOCKS(
        R.string.insiders_hot_stocks_title,
        R.string.insiders_hot_stocks_subtitle,
        R.string.insiders_hot_stocks_body,
        PlanType.PREMIUM,
        imageRes = R.drawable.landing_insiders,
        landingTextRes = R.string.insiders_hot_stocks_landing_description,
        landingLearnMoreRes = R.string.insiders_hot_stocks_landing_learn_more
    ),
    /**
     * TRENDING_STOCKS and MY_EXPERTS pass 0 as the subtitle and keep the default 0 image and
     * landing ids, so they have none of that content.
     */
    TRENDING_STOCKS(
        R.string.trending_stocks_title,
        0,
        R.string.trending_stocks_body,
        PlanType.FREE,
    ),
    MY_EXPERTS(
        R.string.my_experts_title,
        0,
        R.string.my_experts_body,
        PlanType.FREE,
    ),
    /**
     * The lone semicolon ends the constant list; Kotlin requires it because functions follow.
     */
    ;

    /**
     * Context.getString resolves the id against the current configuration's locale and throws
     * Resources.NotFoundException for an id that does not exist.
     */
    fun getTitle(context: Context) = context.getString(titleRes)
    fun getDescription(context: Context) = context.getString(descriptionRes)
}
