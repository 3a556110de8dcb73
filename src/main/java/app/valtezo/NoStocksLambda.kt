/*
 * Empty-state row shown when the current filter leaves no stocks. It is padded on the sides and
 * top, with no bottom padding.
 */
package app.valtezo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.ui.elements.noDataText
import com.welmebex.android.R

/**
 * The LazyItemScope receiver lets this be passed directly as an item block of a lazy list.
 */
val NoStocksLambda: @Composable LazyItemScope.() -> Unit = {

	noDataText(
		text = stringResource(R.string.no_stocks_for_filter),
		modifier = Modifier.padding(Dimens.horizontalPadding, Dimens.topPadding, Dimens.horizontalPadding, 0.dp)
	)

}
