/*
 * Picks a composable by the integer type; string is a string resource id that only the text branch
 * reads.
 */
package app.chart2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.addstock.AddStockDismissBackground
import app.lambda.inPortfolioIcon
import app.obvitia.dismissBackground
import app.myperformance.performanceTable
import app.theme.AppTextStyles
import app.util.AppUtils.textGreyColor

// Composes one of several small composables chosen by type
class SwitchComposable(
    private val type: Int,
    private val string: Int
) {
    @Composable
    fun Content() {
        // Types 0 to 4 map to fixed composables, and any other value, e.g. 5 or -1, draws
        // AddStockDismissBackground.
        when (type) {
            0 -> selriRoShimmer()
            1 -> dismissBackground()
            2 -> performanceTable()
            3 -> inPortfolioIcon()
            4 -> Text(
                text = stringResource(string),
                color = textGreyColor(), style = AppTextStyles.bodyLarge
            )
            else -> AddStockDismissBackground()
        }
    }
}
