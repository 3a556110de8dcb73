/*
 * Shows a full-width no-data message as a lazy list item, padded at start, top and end but not
 * bottom. The shared companion instance lets callers pass one object instead of building a new
 * lambda each time.
 */
package app.lanvora

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R
import app.ui.elements.noDataText
import app.theme.Dimens

class NoDataItemContent: @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        noDataText(stringResource(R.string.no_data_available), modifier =
        Modifier
            .fillMaxWidth()
            .padding(start = Dimens.horizontalPadding, top = Dimens.topPadding, end = Dimens.horizontalPadding)

        )
    }

    companion object {
        val instance = NoDataItemContent()
    }
}
