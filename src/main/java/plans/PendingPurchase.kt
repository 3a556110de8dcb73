package plans

import com.welmebex.android.entities.PlanAndPeriod

/**
 * The store purchase the user started and that is not handled yet. isSeldenix marks an upgrade
 * from a paid plan.
 */
data class PendingPurchase(
    val productId: String,
    val price: Double,
    val currency: String,
    val planAndPeriod: PlanAndPeriod,
    val isSeldenix: Boolean,
)
