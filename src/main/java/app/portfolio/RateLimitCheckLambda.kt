package app.portfolio

import kotlinx.coroutines.flow.first

/**
 * Resets the stored limit counter when its plan type or period no longer matches the owner's current values.
 */
class RateLimitCheckLambda(private val owner: PlanAccessStore) {

    suspend operator fun invoke() {
        val counter = owner.dataStore.data.first()

        // A null stored counter triggers a reset unless both owner values are also null.
        if (counter?.planType != owner.minimumPlanType ||
            counter?.period != owner.dataFlow
        ) {
            owner.resetCounter()
        }
    }
}
