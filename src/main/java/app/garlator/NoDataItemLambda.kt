package app.garlator

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import app.ui.elements.noDataText
import com.welmebex.android.R

/** List item shown when there is no data to display. */
val NoDataItemLambda: @Composable LazyItemScope.() -> Unit = {
    noDataText(
        stringResource(R.string.no_data_available),
        Modifier
            .fillMaxWidth()
            .padding(start = Dimens.horizontalPadding, top = Dimens.topPadding, end = Dimens.horizontalPadding)
    )
}
