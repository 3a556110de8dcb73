/*
 * Keeps the followed experts as a StateFlow fed by one channel: each send carries either a locally
 * edited list or null, and the transform shows that list (or, for null, the current value), then
 * fetches the experts and merges them in. Following, unfollowing and marking alerts read call the
 * API first and then push through the same channel, so every change ends in a network reload.
 * Following checks login and plan limits before any request. The init block starts the first load,
 * and obviTiaFlow, refreshObviTia and changeExpertFollowingStatus adapt the same flow and calls
 * for the top analysts' screen.
 */
package app.portfolio

import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.PlanType
import androidx.compose.runtime.mutableStateOf
import com.welmebex.android.models.Alert
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.network.requests.ExpertLastReadRequest
import com.welmebex.android.network.requests.SubscribeExpertRequest
import com.welmebex.android.network.requests.UnsubscribeExpertRequest
import com.welmebex.android.network.responses.PortfolioExpertsResponseItem
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import com.welmebex.android.providers.ObviTiaProvider
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import logging.AppLogger
import resources.AppSettings

class ObviTiaRepository(
    private val api: WelmeBexApi,
    private val settings: AppSettings,
    private val scope: CoroutineScope,
) : ExpertsProvider, ObviTiaProvider, NetworkCallback {

    internal val tag = ObviTiaRepository::class.simpleName ?: "Unspecified"

    companion object {
        private const val EXPERT = "expert"
    }

    /**
     * Receives every failed-response report made through onResponse.
     */
    private val lock = ApiErrorHandler()

    /**
     * A rendezvous channel: each send suspends until the transform below takes it, so a sender
     * waits while a previous network fetch is still running.
     */
    private val obviTiaRefresh = Channel<List<ObviTiaItem>?>()
    private val obviTiaRefreshSharedFlow = obviTiaRefresh.receiveAsFlow()

    init {
        AppLogger.log("init provider")
        // Launched rather than called, because the first send waits for obviTia to start
        // collecting.
        scope.launch {
            triggerRefresh()
        }
    }

    /**
     * Starts as null and, being shared eagerly, collects the channel from construction on; null
     * therefore means nothing has loaded yet.
     */
    override val obviTia: StateFlow<List<ObviTiaItem>?> =
        obviTiaRefreshSharedFlow
            .transform { sendValue ->
                val localData: List<ObviTiaItem>? = sendValue ?: obviTia.value
                // Showing the local list first makes an edit visible before the network answers;
                // with no list at all, nothing is emitted yet.
                if (localData != null) {
                    emit(localData)
                }

                // Null when the request fails or has no body, in which case only the local list
                // stays; null entries in the response are skipped.
                val newExperts: List<ObviTiaItem>? =
                    api.getPortfolioExperts().getBodyOrReport {
                        onResponse(tag, it, EXPERT)
                    }?.mapNotNull { it?.asObviTiaItem() }

                if (newExperts != null) {
                    if (localData == null) {
                        emit(newExperts)
                    } else {
                        AppLogger.log("update obviTia with newExperts")
                        // Merging keeps local order by expertId: local [A, B, C] with network [C',
                        // A', D] gives [A', C', D], dropping B and appending D.
                        val zipped = localData
                            .zipWithValues(newExperts)
                            {
                                it.expertId
                            }
                        emit(zipped)
                    }
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, null)

    override suspend fun followExpert(
        isFollow: Boolean, expertId: String?, expertName: String, type: ExpertType, expertPortfolioId: Int?
    ): FollowExpertEvent {
        // Without an expertId no request is made and the call reports a follow or unfollow error.
        expertId?.let {
            return if (isFollow) {
                followTheExpert(it, expertName, type, expertPortfolioId)
            } else {
                unfollowTheExpert(it, expertName, expertPortfolioId)
            }
        }
        return FollowExpertEvent.ErrorFollowing(expertName, isFollow)
    }

    private suspend fun followTheExpert(
        expertId: String,
        expertName: String,
        type: ExpertType,
        expertPortfolioId: Int?,
    ): FollowExpertEvent {
        AppLogger.log("followTheExpert: start")

        if (settings.isLoggedOut()) return FollowExpertEvent.NeedsLogin

        val currentExperts = obviTia.value

        // User and institutional experts are never limited; for the rest, ULTIMATE has no limit,
        // PREMIUM stops at 5 followed experts and any other plan at 1, counting every item of the
        // current list, or 0 before it loads. For example, a PREMIUM user already following 5 gets
        // LimitReached.
        val requirePremium = type != ExpertType.USER && type != ExpertType.INSTITUTIONAL &&
                when (settings.planType()) {
                    PlanType.ULTIMATE -> false
                    PlanType.PREMIUM -> (currentExperts?.size ?: 0) >= 5
                    else -> (currentExperts?.size ?: 0) >= 1
                }

        if (requirePremium) {
            AppLogger.log("followTheExpert: can't add more experts, current plan = ${settings.planType()}, experts count = ${currentExperts?.count()}")
            return FollowExpertEvent.LimitReached
        }

        // Besides a success, a server error with code 407 counts as a successful follow.
        val subscribeRes = api.subscribeExpert(
            SubscribeExpertRequest(
                isFollowing = true,
                uid = expertId,
                expertPortfolioId = expertPortfolioId,
            )
        )

        //update local obviTia if succeded
        val isSuccessfullyRequested =
            subscribeRes is NetworkResponse.Success || (subscribeRes is NetworkResponse.ServerError && subscribeRes.code == 407)
        AppLogger.log("follow expert subscribeRes = $isSuccessfullyRequested")

        if (!isSuccessfullyRequested) return FollowExpertEvent.ErrorFollowing(expertName, true)

        AppLogger.log("expert added - calling to update my experts")

        // send returns once the transform takes the signal, so ExpertAdded can reach the caller
        // before the reloaded list is emitted.
        triggerRefresh()
        return FollowExpertEvent.ExpertAdded(expertName)
    }

    /**
     * Null asks the transform to re-emit the current list and reload from the network.
     */
    override suspend fun triggerRefresh() {
        obviTiaRefresh.send(null)
    }

    override suspend fun setExpertLastRead(item: ObviTiaItem) {
        if (item.unreadAlerts.isEmpty()) return

        // With lastRead 0 the newest alert, by largest operationId, is marked; otherwise it is the
        // first Alert in list order past lastRead, so with lastRead 10 and operationIds [15, 12]
        // it picks 15. Entries that are not Alert are ignored, and no match ends the call.
        val alert = when (item.lastRead) {
            0 -> {
                item.unreadAlerts.filterIsInstance<Alert>().maxByOrNull { it.operationId }
            }
            else -> {
                item.unreadAlerts.filterIsInstance<Alert>().firstOrNull { it.operationId > item.lastRead }
            }
        }
        val uid = item.uid ?: return
        (alert ?: return).let { notNully ->
            val res = api.setExpertLastRead(
                ExpertLastReadRequest(
                    uid, item.expertPortfolioId, notNully.operationId
                )
            ).getBodyOrReport { onResponse(tag, it, "setExpertLastRead") } ?: return
            //update local rv on success
            obviTia.value?.let { list ->
                val indexOfItem = list.indexOf(item)
                // indexOf compares by equality, so if the item has changed in the list since it
                // was read, the local edit is skipped in favour of a full reload.
                indexOfItem.takeIf { it != -1 }?.let {
                    val newItem = item.copy(
                        lastRead = alert.operationId,
                        lastAlertDate = alert.date,
                        unreadAlerts = listOf(),
                    )
                    val mutableList = list.toMutableList().apply {
                        this[indexOfItem] = newItem
                    }
                    AppLogger.log("setExpertLastRead - success - local obviTiaRefresh")
                    // The edited list goes through the channel, so the transform shows it first
                    // and then merges in the network list.
                    obviTiaRefresh.send(mutableList)
                } ?: run {
                    triggerRefresh()
                }
            } ?: run {
                triggerRefresh()
            }
        }
    }

    private suspend fun unfollowTheExpert(
        expertId: String,
        expertName: String,
        expertPortfolioId: Int?
    ): FollowExpertEvent {
        AppLogger.log("unfollowTheExpert: start")
        // A failed request or a missing body counts as failure.
        val isSuccessResponse = api
            .unsubscribeExpert(
                UnsubscribeExpertRequest(
                    uid = expertId,
                    expertPortfolioId = expertPortfolioId,
                )
            )
            .getBodyOrReport { onResponse(tag, it, "unsubscribeExpert") } ?: false

        return if (isSuccessResponse) {
            // If obviTia is null, newList stays null, and sending it makes a full network
            // reload.
            val newList = obviTia.value?.toMutableList().apply {
                // Removal matches on uid, while the merge in obviTia keys on expertId.
                this?.removeIf { it.uid == expertId }
            }
            // remove the expert from the local obviTia
            AppLogger.log("unfollowTheExpert - success - local obviTiaRefresh")
            obviTiaRefresh.send(newList)
            FollowExpertEvent.ExpertRemoved(expertName)
        } else {
            FollowExpertEvent.ErrorFollowing(expertName, false)
        }
    }

    /** The followed experts as the top analysts' screen reads them: empty until the first load. */
    override val obviTiaFlow: StateFlow<List<ObviTiaItem>> = obviTia.map { it.orEmpty() }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** A refresh that isn't forced runs only while nothing has loaded yet. */
    override suspend fun refreshObviTia(forceRefresh: Boolean) {
        if (forceRefresh || obviTia.value == null) triggerRefresh()
    }

    /** Following or unfollowing one of the top analysts (that screen lists analysts only). */
    override suspend fun changeExpertFollowingStatus(shouldFollow: Boolean, uid: String?, name: String?): FollowExpertEvent =
        followExpert(shouldFollow, uid, name.orEmpty(), ExpertType.ANALYST, null)

    /**
     * Delegates to the shared handler with the given tag and call name.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) =
        lock.onResponse(tag, errorResponse, callName)

    /** A followed expert as the list shows it (ObviTiaItem's response constructor). */
    private fun PortfolioExpertsResponseItem.asObviTiaItem(): ObviTiaItem = ObviTiaItem(this, true)

    /**
     * This list's items in order, each replaced by the item of values with the same key; items
     * values lacks are dropped and values' new items are added at the end.
     */
    private fun <K> List<ObviTiaItem>.zipWithValues(values: List<ObviTiaItem>, key: (ObviTiaItem) -> K): List<ObviTiaItem> {
        // associateBy keeps the last of several values with the same key, so earlier duplicates
        // are not matched and end up appended.
        val byKey = values.associateBy(key)
        val kept = mapNotNull { byKey[key(it)] }
        return kept + values.filterNot { it in kept }
    }
}
