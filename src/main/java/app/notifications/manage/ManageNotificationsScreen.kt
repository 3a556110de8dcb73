package app.notifications.manage

import app.util.AppUtils
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import colors.AppColors
import com.welmebex.android.R
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.models.TickerWithAlert
import com.welmebex.android.ui.expertTypeTitleRes
import com.welmebex.android.ui.notifications.NotificationsViewModel
import app.deferred.AsyncImageComposable
import app.theme.Dimens
import theme.TextSizes
import theme.customColors
import toolbar.TitleWithBackButton
import widgets.SimpleText
import app.ui.elements.StarRating
import widgets.ThemedText

/**
 * Sections appear in a fixed order: consent, personal, earnings, tips, watchlist, experts, public,
 * investment, then the notifications-center link. Each section heads its rows with a sticky
 * header.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ManageNotificationsScreen(
    viewModel: ManageNotificationsViewModel,
    notificationsViewModel: NotificationsViewModel,
    onNotificationsClicked: () -> Unit,
    onStarsFilterClicked: () -> Unit,
    onEditTriggerClicked: (NotificationChannelModel, Int) -> Unit,
    onTickerClicked: (TickerWithAlert) -> Unit,
    onExpertClicked: (ObviTiaItem) -> Unit,
    goBack: () -> Unit,
) {

    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val state = notificationsViewModel.settingsState.collectAsStateWithLifecycle()
    val pendingRequest = viewModel.pendingRequest
    // Reads state.value on every call, so each row is evaluated against the current settings
    // rather than a captured snapshot.
    val isChannelEnabled: (NotificationChannelModel) -> Boolean = { viewModel.enabled(it, state.value) }

    val paddingBeforeIcon = Modifier.padding(
        horizontal = Dimens.horizontalPadding,
        vertical = Dimens.itemVerticalPadding,
    )

    val fullWidth = Modifier.fillMaxWidth()

    // Padding is applied after background, so the background also fills the padded area.
    val whiteBackground = fullWidth
        .background(MaterialTheme.colors.background)
        .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.innerPadding)

    // The outer padding sits outside the card background and the inner padding inside it.
    // Reordering these calls moves the card edges.
    val listItemPadding = paddingBeforeIcon
        .background(
            MaterialTheme.customColors.cardBackground,
            MaterialTheme.shapes.medium
        )
        .padding(
            horizontal = Dimens.innerPadding,
            vertical = Dimens.itemVerticalPadding,
        )

    val onToggleStock: (TickerWithAlert) -> Unit = { viewModel.tryToggleStock(it) }
    val onToggleExpert: (ObviTiaItem) -> Unit = { viewModel.tryToggleExpert(it) }

    val trigger by viewModel.triggerChannel.collectAsStateWithLifecycle()

    val notificationChannelsState =
        viewModel.notificationChannels.collectAsStateWithLifecycle()

    // Events are collected only while the screen is resumed. Leaving that state cancels the
    // collection, so no consent activity is started from the background. LaunchedEffect(Unit) sets
    // this up once per entry into composition.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.events.collect {
                if (it is Activate) {
                    // marketNewsChannel() may be null, in which case a null type is passed to
                    // pushConsentActivity.
                    val intent = context.pushConsentActivity(viewModel.marketNewsChannel()?.type)
                    context.startActivity(intent)
                } else if (it is EnableDisablePush) {
                    val intent = context.pushConsentActivity(viewModel.contentReachNotification.type)
                    context.startActivity(intent)
                }
            }
        }
    }

    Column {
        TitleWithBackButton(stringResource(R.string.manage_notifications), goBack)

        LazyColumn(content = {

            item {
                MetadataItemComposable(
                    pushChannel = viewModel.contentReachNotification,
                    onAllow = { viewModel.tryActivate() },
                    onDeny = { viewModel.tryDeactivate() },
                    modifier = whiteBackground,
                    pendingRequest = pendingRequest.value,
                )
            }

            addNotificationGroupHeader(
                R.string.personal,
                paddingBeforeIcon,
            )

            val personalNotifications = viewModel.personalNotifications
            personalNotifications.forEach {
                addNotificationItem(it, it.titleRes, isChannelEnabled(it), viewModel::toggleChannel, listItemPadding)
            }

            addNotificationGroupHeader(R.string.earnings, paddingBeforeIcon)

            if (trigger != null) {
                // The !! is required because a delegated property cannot be smart-cast. The null
                // check above keeps trigger non-null whenever this item is emitted.
                item(key = "trigger") {
                    TextSwitchWithTrigger(
                        stringResource(R.string.market_events),
                        isChannelEnabled(trigger!!),
                        trigger!!,
                        viewModel::toggleChannel,
                        onEditTriggerClicked,
                        R.drawable.ic_baseline_settings_24,
                        listItemPadding,
                    )
                }

            }

            val earningsAlerts = viewModel.earningsNotifications
            earningsAlerts.forEach {
                addNotificationItem(it, it.titleRes, isChannelEnabled(it), viewModel::toggleChannel, listItemPadding)
            }

            addNotificationGroupHeader(R.string.tips, paddingBeforeIcon)

            val tipAlerts = viewModel.tipsNotifications
            tipAlerts.forEach {
                addNotificationItem(it, it.titleRes, isChannelEnabled(it), viewModel::toggleChannel, listItemPadding)
            }

            addNotificationGroupHeader(R.string.stocks_watchlist, paddingBeforeIcon)

            viewModel.stocks.forEach { stock ->
                item(
                    contentType = "switch",
                    key = stock.ticker
                ) {
                    // Each stock can be toggled only if canUpdateAlert allows it for the current
                    // stock-alert state of the channels.
                    TickerSwitch(
                        item = stock,
                        enabled = stock.canUpdateAlert(notificationChannelsState.value.stockAlertsActive()),
                        onCheckedChange = onToggleStock,
                        modifier = paddingBeforeIcon.animateItemPlacement(),
                        onTickerClick = onTickerClicked
                    )
                }
            }

            viewModel.experts?.let { nonNullExperts ->
                if (nonNullExperts.isNotEmpty()) {
                    addNotificationGroupHeader(R.string.experts, paddingBeforeIcon)
                    nonNullExperts.forEach {
                        // LazyColumn keys must be unique, so two experts with the same name would
                        // collide. Ticker keys, channel types and header title ids all share this
                        // key space.
                        item(
                            contentType = "switch",
                            key = it.name
                        ) {
                            // Professional rows are enabled only when that expert's alerts are on
                            // and expert alerts are active in the channel state. Non-professional
                            // rows are always enabled.
                            ExpertSwitch(
                                it,
                                context,
                                enabled = if (it.isProfessional)
                                    it.alertsEnabled.value
                                            && notificationChannelsState.value.expertAlertsActive()
                                else
                                    true,
                                onCheckedChange = onToggleExpert,
                                modifier = paddingBeforeIcon.animateItemPlacement(),
                                onExpertClick = onExpertClicked
                            )
                        }
                    }
                }
            }

            addNotificationGroupHeader(R.string.public_alerts, paddingBeforeIcon)

            val publicAlerts = viewModel.publicAlertsNotifications
            publicAlerts.forEach {
                // Public alert rows are always passed canUpdate = true, whatever the settings
                // state.
                addNotificationItem(it, it.titleRes, true, viewModel::toggleChannel, listItemPadding)
            }

            addNotificationGroupHeader(R.string.investment, paddingBeforeIcon)

            item {
                StarsFilterListItem(
                    viewModel.starsFilter,
                    onStarsFilterClicked,
                    listItemPadding
                )
            }

            val investmentAlerts = viewModel.investmentNotifications
            investmentAlerts.forEach {
                // Investment rows can be toggled depending on both the channel and the current
                // stars filter.
                val canUpdate = viewModel.getInvestmentAlertsUpdatable(it, viewModel.starsFilter)
                addNotificationItem(it, it.titleRes, canUpdate, viewModel::toggleChannel, listItemPadding)
            }

            addNotificationGroupHeader(R.string.configure_in_notifications_center, paddingBeforeIcon)

            item {
                LinkWithTextAndArrowComposable(
                    modifier = paddingBeforeIcon
                        .fillMaxWidth(),
                    onClick = onNotificationsClicked,
                    text = stringResource(R.string.go_to_notifications_center)
                )
            }
        })


    }
}

