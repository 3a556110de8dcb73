/*
 * Draws the placeholder row that a lazy list shows when there are no notifications. The row is a
 * full-width no-data text, pushed down by the theme's top padding.
 */
package notifications

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.theme.Dimens
import app.ui.elements.noDataText
import com.welmebex.android.R

internal object EmptyNotificationsItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        noDataText(
            stringResource(R.string.no_notifications),
            Modifier
                .padding(top = Dimens.topPadding)
                .fillMaxWidth()
        )
    }
}
