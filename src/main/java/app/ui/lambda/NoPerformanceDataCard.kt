/*
 * Shows, inside a box, a grey message that the given expert has no performance data for the given
 * ticker.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R
import app.theme.Dimens
import app.ui.elements.smallGreyText

class NoPerformanceDataCard(
    val expertName: String,
    val ticker: String
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // The string resource is formatted with expertName first and ticker second, so this order
        // must match its placeholders.
        val text = stringResource(R.string.no_performance_data_expert_on_ticker, expertName, ticker)
        // A maxLines of Int.MAX_VALUE lets the message wrap with no line limit. The text fills the
        // width and uses the shared theme padding.
        smallGreyText(
            text,
            Modifier.fillMaxWidth().padding(Dimens.horizontalPadding, Dimens.verticalPadding),
            maxLines = Int.MAX_VALUE
        )
    }
}
