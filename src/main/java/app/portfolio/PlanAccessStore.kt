package app.portfolio

import androidx.datastore.core.DataStore
import com.welmebex.android.entities.PlanType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import resources.AppSettings

/**
 * Views are limited only for users whose plan rank is below minimumPlanType; plan holders are
 * never counted or blocked.
 */
class PlanAccessStore(
    private val settings: AppSettings,
    private val dataStore: DataStore<Int>,
    private val limit: Int,
    private val period: Int,
    private val minimumPlanType: PlanType,
    scope: CoroutineScope
): LimitStatusSource {

    init {
        // Each new store starts the count at zero, so earlier views stop counting.
        scope.launch {
            resetCounter()
        }
    }

    /**
     * With limit 3, counts 0–2 stay open and 3 blocks; a missing profile ranks as 0.
     */
    override val statusFlow = combine(
        dataStore.data,
        settings.userProfile.map { profile ->
            (profile?.planType?.priorityRank ?: 0) >= minimumPlanType.priorityRank
        }
    ) { viewedCount, hasPlanAccess ->
        hasPlanAccess || viewedCount < limit
    }

    override val counterFlow = dataStore.data

    override suspend fun addViewed() {
        val planType = settings.userProfile.value?.planType
        if ((planType?.priorityRank ?: 0) >= minimumPlanType.priorityRank) {
            return
        }

        dataStore.updateData {
            it + 1
        }
    }

    override suspend fun resetCounter() {
        dataStore.updateData { 0 }
    }
}
