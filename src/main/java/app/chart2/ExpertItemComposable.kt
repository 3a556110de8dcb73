/*
 * Chooses its content from the runtime type of item. The loosely typed constructor values are cast
 * to whatever the chosen branch needs, so callers must pair them to match that branch.
 */
package app.chart2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.notifications.manage.ExpertSwitch
import com.welmebex.android.models.ObviTiaItem

// Composes either a company text with clickable tickers or an expert switch row
class ExpertItemComposable(
    private val item: Any,
    private val context: Any?,
    private val enabled: Boolean,
    private val onClick: (Any?) -> Unit,
    private val modifier: Modifier,
    private val style: Any
) {

    @Composable
    fun Content() {
        // A String item picks the ticker text branch, where context must be a String exchange and
        // style a TextStyle; any other pairing makes these casts fail at runtime.
        if (item is String) {
            companyWithClickableTicker(
                companyTickersStr = item,
                exchange = context as String,
                enabled = enabled,
                onClickTicker = onClick,
                modifier = modifier,
                style = style as TextStyle
            )
        } else {
            // Any non-String item must be an ObviTiaItem and context an Android Context, while
            // style is reused as the (Boolean) -> Unit onValueChange.
            ExpertSwitch(
                expertItem = item as ObviTiaItem,
                context = context as Context,
                enabled = enabled,
                onClick = onClick as (Boolean) -> Unit,
                onValueChange = style as (Boolean) -> Unit,
                modifier = modifier
            )
        }
    }
}
