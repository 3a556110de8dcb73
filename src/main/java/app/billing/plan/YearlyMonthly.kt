/*
 * Pairs a yearly and a monthly price for one provider. It keeps the price currently chosen in a
 * Compose MutableState, which starts on yearly. It also works out how much twelve months of
 * monthly billing cost above the yearly price. That difference is only computed when both prices
 * are GooglePrice or both are BluesnapPrice; any other mix gives null. The values are logged after
 * the first init block has set priceDiff.
 */
package app.billing.plan

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PlanType
import logging.AppLogger

class YearlyMonthly(
    val plan: PlanType,
    val provider: PaymentProvider,
    val yearly: PlanPricing,
    val monthly: PlanPricing,
) : PlanTypeSource() {

    /**
     * Always ULTIMATE, whatever plan was passed in.
     */
    override val planType: PlanType
        get() = PlanType.ULTIMATE

    val state: MutableState<PlanPricing>

    val priceDiff: Double?

    init {
        state = mutableStateOf(yearly)

        priceDiff = if (yearly is GooglePrice && monthly is GooglePrice) {
            val yearlyPrice = yearly.prices.first().price

            val monthlyPrices = monthly.prices
            // A single phase is charged for all twelve months, so 4.99 gives 59.88.
            val monthlyPrice = if (monthlyPrices.size == 1) {
                12 * monthlyPrices.first().price
            } else {
                // Phases fill twelve months in order, and each covers at most the months still
                // left. A phase of 1.99 for 3 months, then 4.99 for 12 months, gives 3×1.99 +
                // 9×4.99 = 50.88. If the phases cover fewer than twelve months, only those months
                // are summed.
                var monthsForCalc = 12
                var sum = 0.0
                monthlyPrices.forEach {
                    if (monthsForCalc > 0) {
                        val months = monthsForCalc.coerceAtMost(it.months)
                        sum += it.price * months
                        monthsForCalc -= months
                    }
                }
                sum
            }
            // A positive result means the yearly plan is cheaper. For example, 50.88 − 39.99 =
            // 10.89.
            monthlyPrice - yearlyPrice
        } else if (yearly is BluesnapPrice && monthly is BluesnapPrice) {
            12 * monthly.price - yearly.price
        } else {
            null
        }
    }

    /**
     * This runs after the first init block, so priceDiff is already set. Reading priceText here
     * also fills BluesnapPrice's lazy value.
     */
    init {
        AppLogger.log("priceDiff: $priceDiff, yearly = ${yearly.priceText}, monthly = ${monthly.priceText}")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearlyMonthly) return false

        if (plan != other.plan) return false
        if (provider != other.provider) return false
        if (yearly != other.yearly) return false
        if (monthly != other.monthly) return false
        // Includes the state object itself, so the comparison depends on MutableState's own
        // equals.
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = plan.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + yearly.hashCode()
        result = 31 * result + monthly.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "YearlyMonthly(plan=$plan, provider=$provider, yearly=$yearly, monthly=$monthly, state=$state)"
    }
}
