package app.portfolio

import com.welmebex.android.models.LimitCounter
import com.welmebex.android.models.LimitStatus
import com.welmebex.android.models.maxEpochSeconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Source of limit status and counter flows, plus viewed and reset actions.
 */
interface LimitStatusSource {
    fun statusFlow(): Flow<LimitStatus>

    fun counterFlow(): Flow<LimitCounter>

    suspend fun addViewed()

    suspend fun resetCounter()

    /** When the current counting period ends, in epoch milliseconds; null while no period has started. */
    fun getLimitEndDate(): Flow<Long?> = counterFlow().map { counter ->
        counter.resetTime.takeIf { it != maxEpochSeconds }?.let { it * 1000 }
    }
}
