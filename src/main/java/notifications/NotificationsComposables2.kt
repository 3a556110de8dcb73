/*
 * Builds the notifications screen and two of its pieces in Compose. NotificationsScreen starts
 * NotificationsFlowCollector once from a LaunchedEffect, and collects two view-model flows as
 * lifecycle-aware State. It hands that State, a text style, two modifiers and the navigation
 * callbacks to NotificationsListBuilder, which supplies the LazyColumn content under a title bar.
 * PushNotificationsSwitch is a full-width toggle row, and WatchlistCard wraps WatchlistCardContent
 * in a Card.
 */
package notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import logging.AppLogger
import app.theme.Dimens
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.ui.toolbar.titleBar
import app.util.AppUtils

import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.notifications.NotificationsViewModel

@Composable
fun NotificationsScreen(
    viewModel: NotificationsViewModel,
    onTickerClick: (String) -> Unit,
    onExpertClick: (ExpertParcel?) -> Unit,
    toWatchlist: () -> Unit,
    toManageNNotifications: () -> Unit,
    onNotificationsClicked: () -> Unit,
    goBack: () -> Unit,
) {
    // This runs on every composition, so the log line repeats on each recomposition of the screen,
    // not just once per visit.
    AppLogger.log("compose NotificationsScreen")

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Lifecycle object, not the owner, is what gets handed to NotificationsFlowCollector.
    val lifecycle = lifecycleOwner.lifecycle
    // Starts from the theme's body1 and overrides only colour and size (18sp); it reaches the list
    // builder as a positional argument.
    val style = MaterialTheme.typography.body1.copy(
        color = AppUtils.textBaseColor(),
        fontSize = 18.sp
    )

    // Keying on Unit starts the block once when the screen enters composition, and Compose cancels
    // it when the screen leaves; recomposition never restarts it.
    LaunchedEffect(key1 = Unit, block = { NotificationsFlowCollector(viewModel, lifecycle, context) })

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates stop while the screen is in the background.
    val notificationsState =
        viewModel.notificationsFlow.collectAsStateWithLifecycle()

    val manageNotificationsModifier = Modifier.padding(Dimens.paddingLarge)

    val notificationIconModifier = Modifier.fillMaxWidth()
        .padding(
            horizontal = Dimens.paddingLarge,
            vertical = Dimens.paddingMedium
        )

    // Despite its name, this holds allowNotificationsState and is passed to the builder as
    // `enabled`.
    val watchlist = viewModel.allowNotificationsState.collectAsStateWithLifecycle()


    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        titleBar(title = stringResource(R.string.menu_notifications), goBack = goBack)

        // The last four builder arguments are positional, so their order must match the builder's
        // parameter order.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = NotificationsListBuilder(
                onEnableClick = onNotificationsClicked,
                modifier = manageNotificationsModifier,
                enabled = watchlist,
                onManageClick = toManageNNotifications,
                onWatchlistClick = toWatchlist,
                notifications = notificationsState,
                style,
                onTickerClick,
                onExpertClick,
                notificationIconModifier,
            )
        )
    }
}


@Composable
fun PushNotificationsSwitch(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Making the whole Row selectable with Role.Switch gives one large touch target, and
    // accessibility services announce it as a switch.
    Row(
        modifier = modifier
            .selectable(
                selected = checked,
                onClick = onCheckedChange,
                role = Role.Switch
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.Notifications,
            contentDescription = stringResource(R.string.menu_notifications),
            modifier = Modifier.size(28.dp),
            tint = AppUtils.textBaseColor()
        )
        // weight(1f) gives the text column all leftover width, which pushes the Switch to the
        // row's end.
        Column(
            modifier = Modifier.weight(1f)
                .padding(Dimens.paddingMedium),
            verticalArrangement = Arrangement.Top
        ) {
            bodyText(
                text = stringResource(R.string.push_notifications_switch),
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.size(Dimens.paddingSmall))
            // With maxLines set to Int.MAX_VALUE, the description wraps onto as many lines as it
            // needs instead of being cut off.
            smallGreyText(
                text = stringResource(R.string.push_notifications_description),
                maxLines = Int.MAX_VALUE,
            )
        }
        // The whole row is selectable, so the switch itself handles no clicks
        Switch(
            checked = checked,
            onCheckedChange = null,
        )
    }
}


@Composable
fun WatchlistCard(
    toWatchlist: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Card itself has no click handler; toWatchlist is only passed down to
    // WatchlistCardContent.
    Card(
        modifier = modifier
    ) {
        WatchlistCardContent(onWatchlistClick = toWatchlist)
    }
}
