package app.billing.plan

/**
 * One pricing phase of a store offer: its formatted text, its amount in currency units, the ISO
 * currency code and the number of billing cycles (months for a monthly plan) it lasts.
 */
data class PlanPriceInfo(
    val formattedPrice: String,
    val price: Double,
    val currencyCode: String,
    val months: Int,
)
