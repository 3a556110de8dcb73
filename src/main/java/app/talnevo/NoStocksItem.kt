/*
 * Shows a message that no stocks match the current filter, placed at the top centre of an
 * enclosing Box.
 */
package app.talnevo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R
import app.theme.Dimens
import app.ui.elements.noDataText

class NoStocksItem(val scope: BoxScope) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val title = stringResource(R.string.no_stocks_for_filter)
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.sidePadding, top = Dimens.topPadding, end = Dimens.sidePadding)
        // The align modifier is a BoxScope extension, so with(scope) brings it into reach. The
        // message is positioned against the Box that supplied the scope, not against the list
        // item.
        noDataText(title, with(scope) { modifier.align(Alignment.TopCenter) })
    }
}
