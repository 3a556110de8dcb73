/*
 * Draws a small percentage-change tooltip over a chart split into equal tab sections. The data is
 * read from a Compose State, so the tooltip recomposes when that state changes. Its horizontal
 * position comes from the scope's maximum width and the view model's selected tab. Nothing is
 * drawn while the data or its formatted change is null.
 */
package app.ui.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chart2.SelriRoViewModel
import app.theme.AppShapes
import app.theme.AppTextStyles
import app.theme.Dimens
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.models.ExpertChartData

class TooltipContent(
    private val chartModel: SelriRoViewModel,
    private val tooltipData: State<ExpertChartData?>
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val changeText = tooltipData.value?.formattedChange
        if (changeText != null) {
            val tooltipWidth = 60.dp
            // Each tab gets an equal slice of the available width. For example, 4 tabs in a 320dp
            // box give 80dp slices.
            val chartWidth = scope.maxWidth / SelriRoViewModel.tabs.size
            // Worked example with 80dp slices and a 60dp tooltip: tab 2 gives 160 + 40 - 30 =
            // 170dp. Tab 0 takes the else branch, giving 40 - 30 = 10dp, the same value the
            // general formula would give.
            val selectedIndex = chartModel.selectedTab.intValue
            // Centre the tooltip over the selected tab's section
            val tooltipX = if (selectedIndex != 0) {
                (selectedIndex * chartWidth) + (chartWidth / 2) - (tooltipWidth / 2)
            } else {
                (chartWidth / 2) - (tooltipWidth / 2)
            }
            val shape = AppShapes.tooltip
            // Falls back to 0.0 when either the data or its percent is null. Because zero counts
            // as a gain in the next line, that case is drawn green.
            val changeValue = tooltipData.value?.changePercent ?: 0.0
            val accentColor = if (changeValue >= 0.0) AppUtils.successGreenColor() else AppUtils.warningRedColor()
            // Modifier order matters here. The first padding spaces the box from its surroundings
            // before the translucent background and the border are drawn. The later paddings,
            // including one equal to the shape's horizontal corner radius at the bottom, sit
            // inside the coloured shape around the text.
            smallGreyText(
                changeText,
                Modifier
                    .width(tooltipWidth)
                    .offset(tooltipX, 0.dp)
                    .padding(start = 0.dp, top = Dimens.paddingTop, end = 0.dp, bottom = Dimens.paddingSmall)
                    .background(accentColor.copy(alpha = 0.6f), shape)
                    .border(Dimens.tooltipBorderWidth, accentColor, shape)
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = shape.cornerRadiusHorizontal)
                    .padding(horizontal = Dimens.paddingSmall, vertical = Dimens.paddingHorizontal),
                TextAlign.Center,
                AppUtils.textBaseColor(),
                style = AppTextStyles.overline
            )
        }
    }
}
