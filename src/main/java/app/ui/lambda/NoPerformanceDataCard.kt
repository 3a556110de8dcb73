package app.ui.lambda

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R
import app.theme.Dimens
import app.ui.elements.smallGreyText

class NoPerformanceDataCard(
    val expertName: String,
    val ticker: String
) : Function3<BoxScope, Composer, Int, Unit> {

    override operator fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing this card reads has changed and the composer allows skipping, so the previous
        // output is reused.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The resource's placeholders are filled in this order: expert name first, then
            // ticker.
            val text: String = stringResource(
                R.string.no_performance_data_expert_on_ticker,
                arrayOf(expertName, ticker),
                composer,
                64
            )
            // The message spans the full card width, padded by the shared horizontal and vertical
            // dimensions.
            val modifier: Modifier =
                Modifier.Companion.fillMaxWidth()
            val verticalPadding =
                Dimens.verticalPadding
            smallGreyText(
                text,
                modifier.padding(Dimens.horizontalPadding, verticalPadding),
                null,
                0L,
                0,
                Int.MAX_VALUE,
                null,
                0L,
                null,
                null,
                null,
                composer,
                196608,
                0,
                2012
            )
        }
    }
}
