/*
 * Builds the notifications screen as a function over LazyListScope, so an instance can be passed
 * directly as a lazy list's content block. invoke adds rows in a fixed order. First come the
 * enable switch, the manage-notifications link and the watchlist card, then a sticky header. Last
 * comes either an empty placeholder or one row per notification. Click handling is not done here:
 * every click is forwarded to the callbacks given to the constructor, and the two State holders
 * are read when the list content is built.
 */
package notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.network.responses.NotificationsResponse
import app.theme.Dimens
import app.ui.elements.bodyText
import app.util.AppUtils
import filters2.HorizontalDivider

/**
 * Two modifiers are kept apart: modifier goes to the enable switch item and the watchlist card,
 * while listModifier goes only to each notification row.
 */
class NotificationsListBuilder(
    private val onEnableClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: State<Boolean?>,
    private val onManageClick: () -> Unit,
    private val onWatchlistClick: () -> Unit,
    private val notifications: State<List<NotificationsResponse.Notification>>,
    private val textStyle: TextStyle,
    private val onItemClick: (String) -> Unit,
    private val onItemAction: (ExpertParcel?) -> Unit,
    private val listModifier: Modifier,
) : (LazyListScope) -> Unit {

    /**
     * stickyHeader is an experimental foundation API, so invoke must opt in for the header item to
     * compile.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {
        // Fixed string keys must not equal any notification id, since a lazy list rejects
        // duplicate keys.
        listScope.item(key = "enable_switch") {
            with(LazyItemContent(
                onEnableClick, modifier, enabled, 0
            )) { renderItem() }
        }

        listScope.item(key = "toManageNotifications") {
            Row(
                modifier = Modifier
                    .padding(
                        start =
                            Dp(28 + Dimens.iconSpacing.value)
                    )
                    .clickable(onClick = onManageClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start

            ) {
                bodyText(
                    text = stringResource(R.string.manage_notifications),
                    fontWeight = FontWeight.Bold,
                    color = AppUtils.accentColor()
                )
                Spacer(modifier = Modifier.size(Dimens.iconSpacing))
                // Because padding comes before border, the circular outline is drawn inside the
                // 24dp box, inset by innerPadding.
                Icon(
                    imageVector = Icons.Default.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                        .padding(Dimens.innerPadding)
                        .border(
                            width = Dimens.borderWidth,
                            AppUtils.accentColor(),
                            shape = CircleShape
                        ),
                    tint = AppUtils.accentColor()
                )

            }
        }

        listScope.item(
            key = "toWatchlist"
        ) {
            WatchlistCard(onWatchlistClick, modifier)
        }



        // Declared after the three top items, so the header scrolls up with them and then stays
        // pinned above the notification rows.
        listScope.stickyHeader(key = "header") {
            with(StickyHeaderComposable) { invoke() }
        }

        // notifications.value is read once here, and that snapshot decides between the placeholder
        // and the per-item rows.
        if (notifications.value.isEmpty()) {
            listScope.item(key = "noData") {
                with(EmptyNotificationsItem) { invoke() }
            }
        } else {
            val listByDate = notifications.value

            // Rows follow the list's own order, and each is keyed by its id. Ids must therefore be
            // unique, or the lazy list throws on the duplicate key.
            listByDate.forEach {
                listScope.item(
                    key = it.id,
                    contentType = "notification"
                ) {
                    NotificationRowContent(
                        it,
                        textStyle,
                        onItemClick,
                        onItemAction,
                        listModifier
                    )
                    // The divider sits inside the same item as its row, so the two scroll and
                    // recycle together.
                    HorizontalDivider(Dimens.dividerHeight)

                }
            }
        }
    }
}
