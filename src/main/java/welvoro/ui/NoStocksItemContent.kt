/*
 * Shows the message for a filter that matches no stocks as one lazy-list item, at full width and
 * with Dimens.contentPadding around it.
 */
package welvoro.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import app.ui.elements.noDataText
import com.welmebex.android.R

internal class NoStocksItemContent {

    @Composable
    operator fun LazyItemScope.invoke() {
        noDataText(
            stringResource(R.string.no_stocks_for_filter),
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding)
        )
    }

    companion object {
        /**
         * The class has no state, so one shared instance is enough.
         */
        val instance = NoStocksItemContent()
    }
}
