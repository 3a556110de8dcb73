/*
 * Draws a two-tab header row, with watchlist stocks at the start and followed experts at the end.
 * selectedTab decides which tab is filled with the accent colour and which is only outlined. A
 * click on either tab writes a Boolean into the view model's isLoading state. Tab widths come from
 * a weight modifier built in the supplied ColumnScope, and the caller's modifier is appended to
 * the row.
 */
package app.notifications.manage

import app.util.AppUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.Dimens
import app.theme.endTabShape
import app.theme.startTabShape
import app.ui.elements.bodyText
import com.welmebex.android.R
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

@Composable
internal fun LazyItemScope.WatchlistTabsHeader(
    scope: ColumnScope,
    modifier: Modifier,
    selectedTab: MutableState<Boolean>,
    viewModel: ManageNotificationsViewModel,
) {
    scope.run {
        // weight taken from the enclosing column scope
        val tabModifier = Modifier.weight(1f)
        val watchlistStocks = stringResource(id = R.string.watchlist_stocks)
        val followedExperts = stringResource(id = R.string.followed_experts)

        // The caller's modifier comes after fillMaxWidth and background, so any padding it adds
        // falls inside the background-coloured area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .then(modifier),
            horizontalArrangement = Arrangement.Start
        ) {
            bodyText(
                text = watchlistStocks,
                modifier = tabModifier
                    .run {
                        // When selectedTab is true, the start tab is filled and the end tab is
                        // outlined; when it is false, the reverse holds. Exactly one tab is filled
                        // at a time.
                        if (selectedTab.value) background(AppUtils.accentColor(), startTabShape)
                        else border(Dimens.borderWidth, AppUtils.accentColor(), startTabShape)
                    }
                    .clickable {
                        // Tapping this tab only sets isLoading to true; selectedTab is read here
                        // but not written.
                        viewModel.isLoading.value = true
                    }
                    .padding(Dimens.tabPadding),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )

            bodyText(
                text = followedExperts,
                modifier = tabModifier
                    .run {
                        if (!selectedTab.value) background(AppUtils.accentColor(), endTabShape)
                        else border(Dimens.borderWidth, AppUtils.accentColor(), endTabShape)
                    }
                    .clickable {
                        // Tapping this tab sets isLoading to false, mirroring the start tab.
                        viewModel.isLoading.value = false
                    }
                    .padding(Dimens.tabPadding),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
