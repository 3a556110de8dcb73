/*
 * Builds the markets toolbar inside the caller's Row: a country filter chip, a search button, the
 * notification icon and a trailing spacer. The chip follows countryFilterFlow with lifecycle-aware
 * collection, so its flag recomposes when the filter changes. A chip click calls onCountryClick,
 * while search and notifications navigate through navigate with MainNavFragmentDirections.
 */
package markets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.ui.main.MainNavFragmentDirections
import app.theme.Dimens
import app.theme.customColorsPalette
import app.util.AppUtils
import com.welmebex.android.ui.markets.MarketsViewModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import notifications.NotificationIcon

@Composable
fun RowScope.MarketsToolbarContent(
    marketsViewModel: MarketsViewModel,
    onCountryClick: () -> Unit,
    navigate: (NavDirections) -> Unit,
    notificationsViewModel: NotificationsViewModel,
) {
    val filterState = marketsViewModel.countryFilterFlow.collectAsStateWithLifecycle()

    // Order matters: background and clickable come before padding, so both the colour and the
    // touch area cover the padded chip.
    val mod = Modifier
        .background(
            MaterialTheme.customColorsPalette.chipBackground,
            shape = MaterialTheme.shapes.medium
        )
        .clickable(onClick = onCountryClick)
        .padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)

    Row(
        modifier = mod,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource((filterState.value as CountryFilterEnum).iconRes),
            contentDescription = null
        )

        Icon(
            Icons.Default.ArrowDropDown,
            contentDescription = null,
            tint = AppUtils.accentColor()
        )
    }

    IconButton(
        onClick = { navigate(MainNavFragmentDirections.actionMainNavFragmentToSearchStockAndAnalystFragment()) },
        content = {
            Icon(Icons.Default.Search, contentDescription = null)
        }
    )

    NotificationIcon(
        viewModel = notificationsViewModel,
        onNotificationClick = { navigate(MainNavFragmentDirections.actionMainNavFragmentToNotificationsFragment()) }
    )
    // Adds a gap after the notification icon at the end of the row.
    Spacer(modifier = Modifier.size(Dimens.itemSpacing))
}
