/*
 * Holds the notification-settings state behind the manage screen. That state covers ten channel
 * models, a loading flag, a pending count, an update throttler, one-off event and refresh streams,
 * and a state flow pairing position tickers with the current experts. The companion builds update
 * payloads and sends them through the API. Failures go to onResponse, which hands them to a
 * private ApiErrorHandler.
 */
package com.welmebex.android.ui.notifications.manage

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.NotificationChannelType
import com.welmebex.android.entities.PushNotificationType
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.network.requests.UpdateNotificationsChannelRequest
import com.welmebex.android.network.responses.UserNotificationsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.portfolio.ExpertsProvider
import app.portfolio.PortfolioRepositoryImpl
import throttling.UpdateThrottler

@HiltViewModel
class ManageNotificationsViewModel @Inject constructor(
    internal val api: WelmeBexApi,
    provider: PortfolioRepositoryImpl,
    obviTiaProvider: ExpertsProvider
) : ViewModel(), NetworkCallback  {

    /**
     * Private, so error responses reach it only through onResponse.
     */
    private val stateHolder = ApiErrorHandler()

    /**
     * simpleName returns null only for anonymous or local classes, so for this class the fallback
     * is not used.
     */
    internal val tag = ManageNotificationsViewModel::class.simpleName ?: "Unspecified"

    val obviTiaIds = obviTiaProvider.obviTia

    /**
     * Emits null until the first ticker list arrives. Experts are read as a snapshot on each
     * ticker emission, so a change to obviTiaIds alone does not re-emit. Lazily starts on the
     * first subscriber and never stops.
     */
    val obviTiaFlow = provider.getPositionTickersFlow(0)
        .mapLatest { tickers -> tickers to obviTiaIds.value }
        .stateIn(viewModelScope, SharingStarted.Lazily,null)

    /**
     * Has no replay and no buffer: emit suspends until every current subscriber has taken the
     * value, and a value emitted with no subscriber is lost.
     */
    internal val eventChannel = MutableSharedFlow<Int>()

    val eventFlow = eventChannel.asSharedFlow()

    /**
     * A rendezvous channel: send suspends until a collector takes the value, and when refreshFlow
     * has several collectors, each value goes to only one of them.
     */
    internal val refreshChannel = Channel<Any>()

    val refreshFlow = refreshChannel.receiveAsFlow()

    /**
     * Starts true, so the screen shows as loading until something sets it to false.
     */
    val isLoading =  mutableStateOf(true)


    val high52WeeksChannel = NotificationChannelModel(PushNotificationType.High52Weeks)

    val low52WeeksChannel = NotificationChannelModel(PushNotificationType.Low52Weeks)


    val sharesIncreaseChannel = NotificationChannelModel(PushNotificationType.SharesIncrease)

    val sharesDecreaseChannel = NotificationChannelModel(PushNotificationType.SharesDecrease)

    val earningsReportChannel = NotificationChannelModel(PushNotificationType.EarningsReport)

    val dividendChannel = NotificationChannelModel(PushNotificationType.Dividend)

    val analystRatingChannel = NotificationChannelModel(PushNotificationType.AnalystRating)

    val insiderTransactionChannel = NotificationChannelModel(PushNotificationType.InsiderTransaction)

    val analystConsensusChannel = NotificationChannelModel(PushNotificationType.AnalystConsensusChange)

    val bloggerRatingChannel = NotificationChannelModel(PushNotificationType.BloggerRating)

    /**
     * Holds the same instances as the fields above, so a change made through either is the same
     * state; the order of the list is fixed.
     */
    val channels = listOf(
        high52WeeksChannel,
        low52WeeksChannel,
        sharesIncreaseChannel,
        sharesDecreaseChannel,
        earningsReportChannel,
        dividendChannel,
        analystRatingChannel,
        insiderTransactionChannel,
        analystConsensusChannel,
        bloggerRatingChannel
    )


    private val pendingRequest = mutableStateOf<UpdateNotificationsChannelRequest?>(null)

    val pendingCount = mutableIntStateOf(0)

    val channelUpdateRunner = UpdateThrottler()


    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        stateHolder.onResponse(tag, errorResponse, callName)
    }

    companion object {

        /**
         * For example, a trigger of 5.7 becomes 5.0 and -2.9 becomes -2.0, because toInt truncates
         * toward zero. The first argument is always true and the channel type is always PUSH.
         */
        fun toNotificationsData(model : NotificationChannelModel) = UserNotificationsResponse.NotificationsData(
            true,
            model.type,
            NotificationChannelType.PUSH,
            model.triggerValue.value.toInt().toDouble()
        )

        // the requested channel plus the active share-change channels that differ from it
        fun buildNotificationList(
            model: ManageNotificationsViewModel,
            notificationData: UserNotificationsResponse.NotificationsData?
        ): ArrayList<UserNotificationsResponse.NotificationsData> {
            // Example: with notificationData null and both share switches active, the list is
            // decrease then increase. With data for SharesIncrease and both active, it is that
            // data then decrease, so the requested type is not added a second time.
            val list = ArrayList<UserNotificationsResponse.NotificationsData>()
            notificationData?.let { list.add(it) }

            if (notificationData?.notification != model.sharesDecreaseChannel.type && model.sharesDecreaseChannel.isActive.value)
                list.add(toNotificationsData(model.sharesDecreaseChannel))

            if (notificationData?.notification != model.sharesIncreaseChannel.type && model.sharesIncreaseChannel.isActive.value)
                list.add(toNotificationsData(model.sharesIncreaseChannel))

            return list
        }

        suspend fun updateChannel(
            model: ManageNotificationsViewModel,
            request: UpdateNotificationsChannelRequest
        ): Boolean {
            // The lambda reports a failed response under the call name updateNotificationsChannel,
            // and the result is true only when getBodyOrReport yields a non-null body.
            val response = model.api.updateNotificationSettings(request)
            return response.getBodyOrReport { errorResponse ->
                model.onResponse(model.tag, errorResponse, "updateNotificationsChannel")
            } != null
        }

    }
}
