/*
 * Keeps the list of followed experts in obviTiaFlow and changes follow status through the API.
 * refreshObviTia fetches the experts, marks each as followed, sorts them and publishes the list,
 * and a flag skips repeat fetches unless forced. changeExpertFollowingStatus routes to
 * followTheExpert or unfollowTheExpert. Each sends its request and then confirms the outcome by
 * looking for the uid in the flow list through isFollowingExpert. Temporary users never fetch, and
 * a follow attempt by one returns NeedsLogin.
 */
package com.welmebex.android.providers

import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.entities.PlanType
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.network.requests.SubscribeExpertRequest
import com.welmebex.android.networking.takeIfSuccess
import com.welmebex.android.repositories.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class ObviTiaProviderImpl @Inject constructor(
    @WelmebexApi private val api: WelmeBexApi,
    val settings: SettingsRepository
) : ObviTiaProvider, ApiErrorLogger by ApiErrorLoggerImp() {

    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Starts empty, so collectors see an empty list until the first successful refresh;
     * canAddMoreExperts also counts this list for the free-plan cap.
     */
    override val obviTiaFlow = MutableStateFlow<List<ObviTiaItem>>(emptyList())

    /**
     * Set only after a successful fetch and cleared for temporary users; it lives as long as this
     * instance.
     */
    private var isUpdatedOnThisLaunch = false

    override suspend fun refreshObviTia(forceRefresh: Boolean) {
        // Resetting the flag means the next call made for a non-temporary user fetches even
        // without forceRefresh.
        if (settings.isTempUser) {
            Log.d(TAG, "refresh experts: temporary user")
            isUpdatedOnThisLaunch = false
            return
        }

        if (!forceRefresh) {
            if (isUpdatedOnThisLaunch) return
        }

        // On a failed response the error is logged and the block is skipped, leaving both the list
        // and the flag unchanged.
        api.getPortfolioExperts().takeIfSuccess { handleApiError(TAG, it, "getPortfolioExperts") }?.let { data ->

            val updatedList = data.map { item ->
                ObviTiaItem(
                    expert = item,
                    isFollowing = true
                )
            }.sortedByDescending { it.followingSince }

            Log.d(TAG, "refreshExpertsSuccess")
            // Replaces the whole list, with the latest followingSince first.
            obviTiaFlow.value = updatedList

            isUpdatedOnThisLaunch = true
        }
    }

    override suspend fun changeExpertFollowingStatus(
        shouldFollow: Boolean,
        uid: String?,
        name: String?
    ): FollowExpertEvent {

        // A null uid makes no request and yields ErrorFollowing carrying the requested direction.
        return uid?.let {
            if (shouldFollow) {
                followTheExpert(it, name)
            }
            else {
                unfollowTheExpert(it, name)

            }
        }
            ?:
            FollowExpertEvent.ErrorFollowing(expertName = name, isFollowing = shouldFollow)
    }

    private suspend fun followTheExpert(uid: String, name: String?): FollowExpertEvent {
        Log.d(TAG, "followTheExpert: start")

        return when {
            settings.isTempUser -> FollowExpertEvent.NeedsLogin

            // Checked before any request, so a free user already holding 5 experts gets
            // LimitReached with the current popup type and no call is made.
            !canAddMoreExperts() -> FollowExpertEvent.LimitReached(
                settings.currentPopupType.value
            )

            else -> {
                val body = SubscribeExpertRequest(true, uid)

                // request to follow the expert
                val requestResult = api.subscribeExpert(body)

                // a 407 server error also counts as a successful follow request
                val isSuccess = requestResult is NetworkResponse.Success
                        || (requestResult is NetworkResponse.ServerError && requestResult.code == 407)

                // For example, a ServerError with code 407 passes here, and the event then depends
                // on whether uid shows up in the list.
                if (isSuccess) {
                    // A successful request alone is not enough; the expert must also appear in
                    // obviTiaFlow after refreshObviTia runs.
                    if (isFollowingExpert(uid)) {
                        FollowExpertEvent.ExpertAdded(name)
                    }
                    else {
                        FollowExpertEvent.ErrorFollowing(name, true)
                    }

                } else {
                    FollowExpertEvent.ErrorFollowing(name, true)
                }
            }
        }
    }

    /**
     * Free plans are capped at 5 experts, counted from the current obviTiaFlow list; any other
     * plan has no cap here.
     */
    private fun canAddMoreExperts() =
        settings.userPlan != PlanType.FREE || (obviTiaFlow.value.size < 5)

    private suspend fun unfollowTheExpert(uid: String, name: String?): FollowExpertEvent {
        Log.d(TAG, "unfollowTheExpert: start")

        // request to unfollow the expert
        val body = SubscribeExpertRequest(true, uid)
        // Succeeds only when the call succeeds and uid is no longer listed; if it is still listed,
        // the result is ErrorFollowing with isFollowing false.
        return api.unsubscribeExpert(body).takeIfSuccess { handleApiError(TAG, it, "unfollowTheExpert") }?.let {

            if (isFollowingExpert(uid)) {
                FollowExpertEvent.ErrorFollowing(name, false)
            }
            else {
                FollowExpertEvent.ExpertRemoved(name)
            }
        }
            ?: FollowExpertEvent.ErrorFollowing(name, false)
    }

    /**
     * Returns false for temporary users or a null uid without reading the list. Otherwise it calls
     * refreshObviTia without forceRefresh and searches obviTiaFlow for a matching uid.
     */
    private suspend fun isFollowingExpert(uid: String?): Boolean {
        if (settings.isTempUser || uid == null) return false

        refreshObviTia()

        val value = obviTiaFlow.value

        return value.any { it.uid == uid }
    }

}
