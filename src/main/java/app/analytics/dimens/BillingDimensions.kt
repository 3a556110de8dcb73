package app.analytics.dimens

import com.welmebex.android.entities.PlanAndPeriod

/**
 * The custom dimensions of a billing event: the plan, its period and the user.
 */
fun PlanAndPeriod.getCustomDimensions(userId: String?): LinkedHashMap<String, String> = linkedMapOf(
    "plan" to planType.name.lowercase(),
    "period" to period.name.lowercase(),
    "user_id" to (userId ?: "n-a"),
)
