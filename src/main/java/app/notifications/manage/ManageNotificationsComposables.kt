/*
 * Compose rows for a notification-management list: an expert row, a notification-channel row, a
 * channel row with a trigger-edit button, and a ticker row. Each switch shows a `.value` read from
 * its model and, when tapped, only calls a callback with that model. The caller must update that
 * value before the switch visibly moves. `LazyListScope` extensions put a sticky group header and
 * a channel row into a lazy list, and `ManageNotificationsComposables` exposes them as plain
 * functions that take the scope. `expertPlaceholder` builds the tinted avatar shown while an
 * expert's image is missing.
 */
package app.notifications.manage

import app.util.AppUtils
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.portfolio2.PortfolioBasicAdapter
import com.welmebex.android.R
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.models.TickerWithAlert
import com.welmebex.android.ui.expertTypeTitleRes
import app.deferred.AsyncImageComposable
import app.theme.Dimens
import app.theme.TextSizes
import app.ui.elements.bodyText
import app.ui.elements.StarRating

/**
 * The avatar and the name both call `onExpertClick`. The switch calls `onCheckedChange` with the
 * same item, and `isProfessional` decides which form of switch appears.
 */
@Composable
fun ExpertSwitch(
    item: ObviTiaItem,
    context: Context,
    enabled: Boolean,
    onCheckedChange: (ObviTiaItem) -> Unit,
    onExpertClick: (ObviTiaItem) -> Unit,
    modifier: Modifier = Modifier
) {

    // The switch reads this value each time it is drawn, but toggling never writes it; the change
    // only shows once the `onCheckedChange` handler updates `alertsEnabled`.
    val alertsEnabled = item.alertsEnabled

    // One modifier is shared by the avatar and the name, so both taps reach `onExpertClick` with
    // the same item.
    val expertClickModifier = Modifier.clickable(
        onClick = {
            onExpertClick(item)
        }
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The placeholder colour comes from the expert's name, so one expert shows the same colour
        // in every row.
        AsyncImageComposable(
            item.imageUrl,
            item.name,
            modifier = expertClickModifier
                .size(60.dp)
                .border(Dimens.borderWidth, AppUtils.accentColor(), CircleShape),
            placeholderLoader = { it.placeholder(context.expertPlaceholder(item)) }
        )
        // `weight(1f)` lets the text column take the width the avatar and switch leave, which
        // keeps the switch at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimens.innerPadding),
            verticalArrangement = Arrangement.Top,
        ) {
            bodyText(
                item.name,
                modifier = expertClickModifier,
                color = AppUtils.textBaseColor(),
            )

            bodyText(
                item.firm,
                style = TextStyle(fontSize = TextSizes.secondary)
            )

            bodyText(
                stringResource(expertTypeTitleRes(item.type)),
                style = TextStyle(fontSize = TextSizes.secondary)
            )

            // When `stars` is null, the rating is drawn as 0 rather than hidden.
            StarRating(
                item.stars?.toFloat() ?: 0f
            )
        }

        // The callback gets the same item in both branches, so a handler that treats
        // non-professional experts differently must check `isProfessional` itself. The second
        // switch always shows off, whatever `alertsEnabled` holds.
        if (item.isProfessional) {
            Switch(
                checked = alertsEnabled.value,
                onCheckedChange = {
                    onCheckedChange(item)
                },
                enabled = enabled
            )
        } else {
            // For non-professional experts the switch itself stays disabled; the whole switch area is clickable instead
            Switch(
                checked = false,
                onCheckedChange = null,
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .clip(MaterialTheme.shapes.medium)
                    .clickable(enabled = enabled, onClick = { onCheckedChange(item) }),
                enabled = false,
            )
        }
    }
}

/**
 * `checked` here sets whether the row can be used: it greys the text and disables the switch. The
 * switch's on/off state comes from `notification.isActive`.
 */
@Composable
fun TextSwitch(
    text: String,
    checked: Boolean,
    notification: NotificationChannelModel,
    onClick: (NotificationChannelModel) -> Unit,
    modifier: Modifier = Modifier
) {

    val isActive = notification.isActive

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        bodyText(
            text,
            modifier = Modifier.weight(1f),
            color = if (checked) AppUtils.textBaseColor() else AppUtils.textGreyColor()
        )

        Switch(
            checked = isActive.value,
            enabled = checked,
            onCheckedChange = {
                onClick(notification)
            }
        )
    }
}

/**
 * Works like `TextSwitch` and adds an icon button that passes the channel and `iconDrawable` to
 * `onEditTriggerClicked`. The button is enabled only when `checked` is true.
 */
@Composable
fun TextSwitchWithTrigger(
    text: String,
    checked: Boolean,
    notification: NotificationChannelModel,
    onClick: (NotificationChannelModel) -> Unit,
    onEditTriggerClicked: (NotificationChannelModel, Int) -> Unit,
    iconDrawable: Int,
    modifier: Modifier = Modifier
) {
    val isActive = notification.isActive

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        bodyText(
            text,
            color = if (checked) AppUtils.textBaseColor() else AppUtils.textGreyColor()
        )

        IconButton(
            enabled = checked,
            onClick = {
                onEditTriggerClicked(notification, iconDrawable)
            }
        ) {
            TextSwitchIconComposable(checked)
        }

        // The text has no weight here, so this spacer pushes the switch to the end after the icon
        // button.
        Spacer(modifier = Modifier.weight(1f))

        Switch(
            checked = isActive.value,
            enabled = checked,
            onCheckedChange = {
                onClick(notification)
            }
        )
    }
}

/**
 * Whether the ticker text can be tapped, and whether it is greyed, depends only on `hasProfile`.
 * The switch depends only on `enabled`, so a ticker without a profile can still be toggled.
 */
@Composable
fun TickerSwitch(
    item: TickerWithAlert,
    enabled: Boolean,
    onCheckedChange: (TickerWithAlert) -> Unit,
    onTickerClick: (TickerWithAlert) -> Unit,
    modifier: Modifier = Modifier
) {

    val sendsAlerts = item.sendsAlerts

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        bodyText(
            text = item.ticker,
            modifier = Modifier
                .clickable(
                    enabled = item.hasProfile,
                    onClick = {
                        onTickerClick(item)
                    }
                ),
            color = if (item.hasProfile) AppUtils.textBaseColor() else AppUtils.textGreyColor()
        )
        // Either the suffix or a spacer takes the weighted width, so the switch stays
        // right-aligned whether or not a suffix exists.
        if (item.companySuffix != null) {
            bodyText(item.companySuffix, modifier = Modifier.weight(1f), color = AppUtils.textGreyColor())
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        Switch(
            checked = sendsAlerts.value,
            onCheckedChange = {
                onCheckedChange(item)
            },
            enabled = enabled
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.addNotificationGroupHeader(titleRes: Int, subtitleModifier: Modifier) {
    // The header's key is `titleRes`, and lazy-list keys must be unique, so each group in one list
    // needs its own title resource.
    stickyHeader(
        key = titleRes,
        contentType = "notif_group"
    ) {
        bodyText(
            stringResource(titleRes),
            modifier = subtitleModifier
        )
    }
}

fun LazyListScope.addNotificationItem(
    model: NotificationChannelModel,
    textRes: Int,
    canUpdate: Boolean,
    onClick: (NotificationChannelModel) -> Unit,
    modifier: Modifier
) {
    // The key is `model.type`, so a channel type may appear only once per list. The shared
    // `"switch"` content type lets these rows reuse one another's compositions.
    item(key = model.type, contentType = "switch") {
        TextSwitch(
            stringResource(textRes),
            canUpdate,
            model,
            onClick,
            modifier
        )
    }
}

/** The avatar while an expert's picture loads, or where there is none: the expert placeholder in a colour of its own. */
fun Context.expertPlaceholder(item: ObviTiaItem): Drawable =
    (ContextCompat.getDrawable(this, R.drawable.expert_placeholder_layer)!!.mutate() as LayerDrawable).apply {
        // The drawable was mutated above, so tinting its first layer leaves other uses of the same
        // resource untouched. `colorIds` must not be empty, or `floorMod` divides by zero.
        val colors = PortfolioBasicAdapter.colorIds
        // `floorMod` keeps the index within `[0, size)` even for a negative hash. For example, a
        // hash of -7 with 5 colours gives index 3, where `%` would give -2.
        getDrawable(0).setTint(getColor(colors[Math.floorMod(item.name.hashCode(), colors.size)]))
    }

/** The forms of the rows above that the manage list (NotificationsListBuilder) calls. */
object ManageNotificationsComposables {

    /**
     * Reads a `State<Boolean>` as a call, the same as reading `value`.
     */
    fun State<Boolean>.isChecked() = value

    fun addNotificationGroupHeader(scope: LazyListScope, title: Int, modifier: Modifier) =
        scope.addNotificationGroupHeader(title, modifier)

    /**
     * `checked` is passed on as `canUpdate`, so it enables or disables the row rather than turning
     * the switch on.
     */
    fun addNotificationItem(
        scope: LazyListScope,
        channelModel: NotificationChannelModel,
        title: Int,
        checked: Boolean,
        onSwitchChanged: (NotificationChannelModel) -> Unit,
        modifier: Modifier,
    ) = scope.addNotificationItem(channelModel, title, checked, onSwitchChanged, modifier)
}
