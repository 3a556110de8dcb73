/*
 * Holds the current ObviTiaItem list as a StateFlow, refreshes it on request, and changes whether
 * an expert is followed.
 */
package com.welmebex.android.providers

import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.models.ObviTiaItem
import kotlinx.coroutines.flow.StateFlow

interface ObviTiaProvider {
    val obviTiaFlow: StateFlow<List<ObviTiaItem>>

    /**
     * A call with no argument forces the refresh.
     */
    suspend fun refreshObviTia(forceRefresh: Boolean = true)

    suspend fun changeExpertFollowingStatus(shouldFollow: Boolean, uid: String?, name: String?): FollowExpertEvent
}
