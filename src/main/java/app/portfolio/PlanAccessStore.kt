package app.portfolio

import androidx.datastore.core.DataStore
import com.welmebex.android.entities.PlanType
import kotlinx.coroutines.CoroutineScope
import com.welmebex.android.models.LimitCounter
import com.welmebex.android.models.LimitStatus
import com.welmebex.android.models.maxEpochSeconds
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import resources.AppSettings

/**
 * Views are limited only for users whose plan rank is below minimumPlanType; plan holders are
 * never counted or blocked.
 */
class PlanAccessStore(
    private val settings: AppSettings,
    private val dataStore: DataStore<LimitCounter>,
    private val limit: Int,
    private val period: Int,
    private val minimumPlanType: PlanType,
    scope: CoroutineScope
): LimitStatusSource {

    init {
        // A new store (each start) starts counting again only when no period runs: none started
        // yet, or the stored one has ended; views of a running period keep counting. One update, so
        // that a view counted before it (which starts a period) is kept.
        scope.launch {
            dataStore.updateData {
                if (it.resetTime == maxEpochSeconds || Instant.now().epochSecond >= it.resetTime) it.newPeriod(0) else it
            }
        }
    }

    /**
     * With limit 3, counts 0–2 stay open (by count) and 3 locks; plan holders are allowed by plan; a
     * missing profile ranks as 0.
     */
    override fun statusFlow(): Flow<LimitStatus> = combine(
        dataStore.data,
        settings.userProfile.map { profile ->
            (profile?.planType?.priorityRank ?: 0) >= minimumPlanType.priorityRank
        }
    ) { counter, hasPlanAccess ->
        when {
            hasPlanAccess -> LimitStatus.ALLOWED_BY_PLAN
            counter.count < limit -> LimitStatus.ALLOWED_BY_COUNT
            else -> LimitStatus.LOCKED
        }
    }

    override fun counterFlow(): Flow<LimitCounter> = dataStore.data

    override suspend fun addViewed() {
        val planType = settings.userProfile.value?.planType
        if ((planType?.priorityRank ?: 0) >= minimumPlanType.priorityRank) {
            return
        }

        // A view with no period running (none started yet, or past its end) starts a new period with this view.
        dataStore.updateData {
            if (it.resetTime == maxEpochSeconds || Instant.now().epochSecond >= it.resetTime) it.newPeriod(1)
            else it.copy(count = it.count + 1)
        }
    }

    override suspend fun resetCounter() {
        dataStore.updateData { it.newPeriod(0) }
    }

    private fun LimitCounter.newPeriod(count: Int) =
        copy(count = count, resetTime = Instant.now().epochSecond + TimeUnit.DAYS.toSeconds(period.toLong()))
}
