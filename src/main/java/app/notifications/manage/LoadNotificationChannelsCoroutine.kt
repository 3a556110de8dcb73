/*
 * Fetches the portfolio notification settings and copies them into the view model. The minimal
 * stars value goes to pendingCount, each push entry sets the matching channel model's active flag
 * and trigger value, and isPushEnabled goes to pendingRequest. A null response leaves the channels
 * unchanged but sets pendingCount to 0 and pendingRequest to null.
 */
package app.notifications.manage

import app.api.getBodyOrReport
import com.welmebex.android.entities.NotificationChannelType
import com.welmebex.android.entities.PushNotificationType
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

internal suspend fun loadNotificationChannelsCoroutine(viewModel: ManageNotificationsViewModel) {
    val response =
        viewModel.notificationsApi.getPortfolioNotifications().getBodyOrReport(
            NetworkErrorCallback(viewModel, 2)
        )
    viewModel.pendingCount.intValue = response?.minimalStars ?: 0
    response?.notificationsData?.filter { it?.notificationChannelType == NotificationChannelType.PUSH }?.forEach {
        // Entries with a null notification type map to no channel, so channel?.apply skips them.
        val channel = when (it?.notification) {
            null -> null
            PushNotificationType.HOLDINGS -> viewModel.holdingsChannel
            PushNotificationType.MY_EXPERTS -> viewModel.obviTiaChannel
            PushNotificationType.ANALYST_SUMMARIES -> viewModel.analystSummariesChannel
            PushNotificationType.RATIO_WATCHLIST -> viewModel.ratioWatchlistChannel
            PushNotificationType.RATIO_HOLDINGS -> viewModel.ratioHoldingsChannel
            PushNotificationType.RATIO_PORTFOLIO -> viewModel.ratioPortfolioChannel
            PushNotificationType.TOP_EXPERTS -> viewModel.topExpertsChannel
            PushNotificationType.WATCHLIST_ANALYST -> viewModel.watchlistAnalystChannel
            PushNotificationType.PORTFOLIO_ANALYST -> viewModel.portfolioAnalystChannel
            PushNotificationType.APP_NEWS -> viewModel.appNewsChannel
        }
        channel?.apply {
            isActive.value = it?.isActive == true
            // A null entry or null trigger value falls back to 1; otherwise the value is converted
            // with toInt.
            triggerValue.value = if(it != null && it.triggerValue != null) it.triggerValue!!.toInt() else 1
        }
    }

    viewModel.pendingRequest.value = response?.isPushEnabled
}
