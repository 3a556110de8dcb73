package managenotifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.notifications.manage.NotificationsListBuilder
import app.notifications.manage.loadWatchlistData
import app.notifications.manage.sendRefreshSignalCoroutine
import app.api.getBodyOrReport
import app.theme.Dimens
import app.ui.toolbar.titleBar
import com.welmebex.android.R
import com.welmebex.android.entities.NotificationChannelType
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.TickerWithAlert
import com.welmebex.android.ui.notifications.NotificationsViewModel
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel
import kotlinx.coroutines.launch

/**
 * The push alert settings: the manage list (NotificationsListBuilder) under a title bar. Its
 * switches follow the app's permission to notify; the alerts, the watchlist's stocks and the
 * followed experts load when the screen is made and again as the view model's refresh asks.
 */
@Composable
fun ManageNotificationsScreen(
    manageViewModel: ManageNotificationsViewModel,
    notificationsViewModel: NotificationsViewModel,
    onSwitchChanged: (NotificationChannelModel) -> Unit,
    onTriggerChanged: (NotificationChannelModel, Int) -> Unit,
    onStarsClicked: () -> Unit,
    onEnableClicked: () -> Unit,
    onTickerChanged: (TickerWithAlert) -> Unit,
    onTickerClicked: (TickerWithAlert) -> Unit,
    onExpertChanged: (ObviTiaItem) -> Unit,
    onExpertClicked: (ObviTiaItem) -> Unit,
    onBackClicked: () -> Unit,
) {
    val enabled = notificationsViewModel.allowNotificationsState.collectAsStateWithLifecycle()
    val followed = manageViewModel.obviTiaIds.collectAsStateWithLifecycle()
    // Only experts with an id can have their alerts switched.
    val experts = remember { derivedStateOf { followed.value?.filter { it.uid != null } } }
    val stocks = remember { mutableStateOf<List<TickerWithAlert>?>(null) }
    val switchesLoaded = remember { mutableStateOf<Boolean?>(null) }
    // Each screen made (again after Back from a stock) asks for its rows: they live only in this composition.
    LaunchedEffect(manageViewModel) {
        launch { manageViewModel.sendRefreshSignalCoroutine() }
        manageViewModel.refreshFlow.collect {
            switchesLoaded.value = loadChannels(manageViewModel)
            stocks.value = loadWatchlistData(manageViewModel)
        }
    }
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemVerticalPadding)
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        titleBar(stringResource(R.string.manage_notifications), onBackClicked)
        LazyColumn(
            Modifier.fillMaxWidth(),
            content = NotificationsListBuilder(
                rowModifier, manageViewModel, onSwitchChanged, rowModifier, onEnableClicked, rowModifier, enabled,
                switchesLoaded, onTriggerChanged, onStarsClicked, this, stocks, onTickerChanged, onTickerClicked,
                experts, context, onExpertChanged, onExpertClicked,
            )
        )
    }
}

/** The push alerts and the experts' star limit as last saved on the server; false where none came. */
private suspend fun loadChannels(manageViewModel: ManageNotificationsViewModel): Boolean {
    val saved = manageViewModel.api.getPortfolioNotifications()
        .getBodyOrReport { manageViewModel.onResponse(manageViewModel.tag, it, "getPortfolioNotifications") }
        ?: return false
    manageViewModel.pendingCount.intValue = saved.minimalStars ?: 0
    saved.notificationsData?.filterNotNull()?.filter { it.notificationChannelType == NotificationChannelType.PUSH }
        ?.forEach { alert ->
            manageViewModel.channels.firstOrNull { it.type == alert.notification }?.apply {
                isActive.value = alert.isActive == true
                alert.triggerValue?.let { triggerValue.value = it.toInt() }
            }
        }
    return saved.isPushEnabled ?: false
}
