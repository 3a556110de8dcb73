package app.billing.plan

import com.welmebex.android.entities.PlanAndPeriod
import java.text.DecimalFormat

abstract class PlanPricing {

    abstract val planAndPeriod: PlanAndPeriod

    abstract val priceText: String
    abstract val periodLabel: String?

    abstract fun formatPrice(decimalPattern: String): DecimalFormat

    /**
     * Both lazies use the same initializer class. Only the index, 0 or 1, tells them apart, so it
     * must stay paired with its field.
     */
    val decimalFormat: Lazy<DecimalFormat> = lazy(PriceFormatSupplier(this, 0))

    val formatter: Lazy<DecimalFormat> = lazy(PriceFormatSupplier(this, 1))

    abstract fun getPriceValue(): Double?

}
