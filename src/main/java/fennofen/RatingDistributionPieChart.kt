/*
 * Draws the total number of ratings as a bold heading, with a "ratings" caption in the base text
 * color below it, both centered horizontally. It is written as an extension on
 * BoxWithConstraintsScope, so it can only be called from inside a BoxWithConstraints content
 * block. It does not read the box constraints.
 */
package fennofen

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.theme.AppTextStyles
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.StockRatingDistribution

class RatingDistributionPieChart(private val distribution: StockRatingDistribution) {

    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            bodyText(
                distribution.total.toString(),
                style = AppTextStyles.heading3Bold
            )
            smallGreyText(
                stringResource(R.string.ratings),
                color = AppUtils.textBaseColor()
            )
        }
    }
}
