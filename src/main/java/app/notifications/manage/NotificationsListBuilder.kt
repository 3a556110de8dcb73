/*
 * Builds the content of a lazy notification-settings list; when invoked on a LazyListScope it
 * emits rows in fixed screen order. An enable-switch row comes first. While switchesLoadingState
 * is null only a progress row follows. Otherwise it emits grouped channel rows for price action,
 * calendar and new ratings, then a sticky tab header, then either watchlist tickers or followed
 * experts depending on viewModel.isLoading. Callbacks, modifiers and states all arrive through the
 * constructor and are handed to the row composables; the builder itself calls none of the
 * callbacks.
 */
package app.notifications.manage

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import notifications.LazyItemContent
import app.ui.elements.itemProgress
import app.ui.elements.noDataItem
import com.welmebex.android.R
import com.welmebex.android.entities.PushNotificationType
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.models.TickerWithAlert
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

/**
 * Constructor values are captured once and reused on every invoke, so each rebuild of the list
 * reads the current values of the State fields.
 */
class NotificationsListBuilder(
    private val modifier: Modifier,
    private val viewModel: ManageNotificationsViewModel,
    private val onSwitchChanged: (NotificationChannelModel) -> Unit,
    private val itemModifier: Modifier,
    private val onEnableAction: () -> Unit,
    private val enableModifier: Modifier,
    private val enableState: State<Boolean>,
    private val switchesLoadingState: MutableState<Boolean?>,
    private val onTriggerChanged: (NotificationChannelModel, Int) -> Unit,
    private val onExpertsAction: () -> Unit,
    private val columnScope: ColumnScope,
    private val watchlistState: State<List<TickerWithAlert>?>,
    private val onWatchlistTickerChanged: (TickerWithAlert) -> Unit,
    private val onWatchlistTickerRemoved: (TickerWithAlert) -> Unit,
    private val expertsState: State<List<ObviTiaItem>?>,
    private val context: Context,
    private val onExpertChanged: (ObviTiaItem) -> Unit,
    private val onExpertRemoved: (ObviTiaItem) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Items appear in the order they are emitted here. Every key must be distinct across the whole
     * list, because Compose rejects a key used twice.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override operator fun invoke(scope: LazyListScope) {

        // Lets the calls below resolve to members of ManageNotificationsComposables without
        // qualification.
        with(ManageNotificationsComposables) {

            // Emitted before the loading check, so the enable switch stays visible even while the
            // channel switches are still loading.
            scope.item(key = "enable_switch") {
                with(LazyItemContent(
                    onClick = onEnableAction,
                    modifier = enableModifier,
                    state = enableState,
                    1
                )) { renderItem() }
            }

            // switchesLoadingState has three values. Null shows a single progress row and skips
            // every section below, including the watchlist and experts lists. True and false both
            // lead to the full list.
            if (switchesLoadingState.value == null) {
                scope.itemProgress(
                    key = "switches_progress",
                )
            } else {

                // Each group header comes directly before the channel rows of its group, so moving
                // a header without its rows breaks the grouping on screen.
                addNotificationGroupHeader(
                    scope = scope,
                    title = R.string.price_action,
                    modifier = modifier
                )

                // Each plain channel row gets its own channel model and title, but its checked
                // value comes from enableState, like every other plain row here.
                addNotificationItem(
                    scope = scope,
                    channelModel = viewModel.high52WeeksChannel,
                    title = R.string.reaches_52_week_high,
                    checked = enableState.isChecked(),
                    onSwitchChanged = onSwitchChanged,
                    modifier = itemModifier
                )

                addNotificationItem(
                    scope = scope,
                    channelModel = viewModel.low52WeeksChannel,
                    title = R.string.reaches_52_week_low,
                    checked = enableState.isChecked(),
                    onSwitchChanged = onSwitchChanged,
                    modifier = itemModifier
                )

                // The two share-change rows are keyed by their PushNotificationType and share a
                // contentType, so Compose can reuse one row's composition for the other.
                scope.item(
                    key = PushNotificationType.SharesIncrease,
                    contentType = "switch_trigger",
                ) {
                    // The final argument picks the row variant: 0 here, 1 for the decrease row and
                    // 2 for watchlist tickers. The item's scope is passed as this.
                    ManageNotificationsItemContent(
                        viewModel,
                        onSwitchChanged,
                        onTriggerChanged,
                        itemModifier,
                        enableState,
                        0,
                    ).renderItem(this)
                }

                scope.item(
                    key = PushNotificationType.SharesDecrease,
                    contentType = "switch_trigger",
                ) {
                    ManageNotificationsItemContent(
                        viewModel,
                        onSwitchChanged,
                        onTriggerChanged,
                        itemModifier,
                        enableState,
                        1,
                    ).renderItem(this)
                }


                addNotificationGroupHeader(
                    scope = scope,
                    title = R.string.calendar,
                    modifier = modifier
                )

                addNotificationItem(
                    scope = scope,
                    channelModel = viewModel.earningsReportChannel,
                    title = R.string.company_releases_earnings_report,
                    checked = enableState.isChecked(),
                    onSwitchChanged = onSwitchChanged,
                    modifier = itemModifier
                )

                addNotificationItem(
                    scope = scope,
                    channelModel = viewModel.dividendChannel,
                    title = R.string.company_announces_dividend,
                    checked = enableState.isChecked(),
                    onSwitchChanged = onSwitchChanged,
                    modifier = itemModifier
                )

                addNotificationGroupHeader(
                    scope = scope,
                    title = R.string.new_ratings,
                    modifier = modifier
                )

                // The stars row sits between the ratings header and the rating channels, and
                // tapping it runs onExpertsAction.
                scope.item(
                    key = "stars",
                    contentType = "stars",
                ) {
                    StarsRowItem(
                        viewModel = viewModel,
                        modifier = modifier,
                        onClick = onExpertsAction,
                        expanded = enableState,
                    )
                }

                addNotificationItem(
                    scope = scope,
                    channelModel = viewModel.analystRatingChannel,
                    title = R.string.analyst_releases_new_rating,
                    checked = enableState.isChecked(),
                    onSwitchChanged = onSwitchChanged,
                    modifier = itemModifier
                )

                addNotificationItem(
                    scope = scope,
                    channelModel = viewModel.insiderTransactionChannel,
                    title = R.string.insider_buy_amp_sell_transactions,
                    checked = enableState.isChecked(),
                    onSwitchChanged = onSwitchChanged,
                    modifier = itemModifier
                )

                addNotificationItem(
                    scope = scope,
                    channelModel = viewModel.analystConsensusChannel,
                    title = R.string.analyst_consensus_changes,
                    checked = enableState.isChecked(),
                    onSwitchChanged = onSwitchChanged,
                    modifier = itemModifier
                )

                addNotificationItem(
                    scope = scope,
                    channelModel = viewModel.bloggerRatingChannel,
                    title = R.string.blogger_publishes_rating,
                    checked = enableState.isChecked(),
                    onSwitchChanged = onSwitchChanged,
                    modifier = itemModifier
                )

                // The tab header stays pinned at the top while the ticker or expert rows below it
                // scroll.
                scope.stickyHeader(
                    key = "listToggle",
                    contentType = "listToggle",
                ) {
                    // selectedTab receives the same viewModel.isLoading state that the branch
                    // below reads, so the shown tab and the listed rows follow one value.
                    WatchlistTabsHeader(
                        scope = columnScope,
                        modifier = enableModifier,
                        selectedTab =  viewModel.isLoading,
                        viewModel = viewModel
                    )
                }

                // True lists watchlist tickers and false lists followed experts; only one of the
                // two lists is emitted per build.
                if (viewModel.isLoading.value) {

                    // Read once into a local, so the null check, the empty check and the loop all
                    // see the same list.
                    val list = watchlistState.value
                    if (list == null) {
                        // Null means the list is not loaded yet and shows a progress row; an empty
                        // list shows the no-tickers label instead.
                        scope.itemProgress()
                    } else if (list.isEmpty()) {
                        scope.noDataItem(
                            labelResId = R.string.no_watchlist_tickers,
                        )
                    } else {
                        // Emits one row per alert keyed by its ticker, so a ticker repeated in the
                        // list would make Compose throw on the duplicate key.
                        for (alert in list) {
                            scope.item(
                                key = alert.ticker,
                                contentType = "watchlist_ticker",
                            ) {
                                ManageNotificationsItemContent(
                                    alert,
                                    onWatchlistTickerChanged,
                                    onWatchlistTickerRemoved,
                                    itemModifier,
                                    enableState,
                                    2,
                                ).renderItem(this)
                            }
                        }
                    }

                } else {

                    // Follows the same three cases as the watchlist: null shows progress, an empty
                    // list shows the no-experts label, and otherwise there is one row per expert.
                    val experts = expertsState.value
                    if (experts == null) {
                        scope.itemProgress()
                    } else if (experts.isEmpty()) {
                        scope.noDataItem(
                            labelResId = R.string.no_following_experts,
                        )
                    } else {
                        for (item in experts) {
                            // Keyed by expertId, so each expertId must be unique within the
                            // experts list.
                            scope.item(
                                key = item.expertId,
                                contentType = "expert",
                            ) {
                                // Each expert row receives the context and both the change and
                                // remove callbacks.
                                ExpertItem(
                                    item,
                                    context,
                                    onExpertChanged,
                                    onExpertRemoved,
                                    itemModifier,
                                    enableState,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
