package app.portfolio

import com.welmebex.android.models.LimitCounter
import com.welmebex.android.models.LimitStatus
import kotlinx.coroutines.flow.Flow

/**
 * Source of limit status and counter flows, plus viewed and reset actions.
 */
interface LimitStatusSource {
    fun statusFlow(): Flow<LimitStatus>

    fun counterFlow(): Flow<LimitCounter>

    suspend fun addViewed()

    suspend fun resetCounter()
}
