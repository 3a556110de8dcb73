package app.billing.plan

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ProductPlan

/**
 * The upgrade the web checkout charges: the product plan and the total the payment details quote
 * for it, in their currency.
 */
class DefaultBlock(
    val plan: ProductPlan,
    val price: Double,
    val currency: CurrencyType
)
