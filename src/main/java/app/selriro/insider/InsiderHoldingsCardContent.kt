/*
 * Draws the insider holdings card: a title over a row holding a pie chart built from chartData
 * and, beside it, a legend built from sections. The pie and the legend come from two separate
 * constructor lists, so they show whatever each list holds and are not checked against each other.
 * Each legend entry is a coloured bullet plus a label; a label whose section has a ticker and is
 * marked clickable becomes annotated text passed to TextWithClickableTicker with onTickerClick,
 * and any other label is plain small text. All inputs are fixed at construction, and invoke
 * renders them whenever it is called from a composable.
 */
package app.selriro.insider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chart2.TextWithClickableTicker
import app.ui.elements.PieSection
import app.theme.AppTextStyles
import app.theme.Dimens
import app.theme.customColorsPalette
import app.ui.elements.PieChart
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils.textBaseColor
import com.welmebex.android.R
import com.welmebex.android.models.InsiderChartSection
import notifications.appendTaggedAnnotation

class InsiderHoldingsCardContent(
    private val chartData: ArrayList<InsiderChartSection>,
    private val ticker: String,
    private val sections: List<InsiderChartSection>,
    private val onTickerClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // The caption style is built once per composition and used only for the clickable labels,
        // so they take the same base text colour as the plain ones.
        val textStyle = AppTextStyles.caption.copy(color = textBaseColor())
        Column(Modifier.fillMaxWidth(), Arrangement.Top) {
            bodyText(stringResource(R.string.insider_holdings))
            Spacers.spacerXs()

            // The minimum height of 160dp keeps the row taller than the 110dp pie, so the pie
            // stays vertically centred even when the legend has few entries.
            Row(
                Modifier
                    .heightIn(min = 160.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Spacers.spacerS()
                // The card's label (its ticker argument) sits in the pie's centre.
                PieChart(
                    chartData.map { PieSection(it.chartValue, colorResource(it.colorRes)) },
                    true,
                    modifier = Modifier.size(110.dp),
                    content = { PieChartTitleContent(ticker) }
                )

                Spacers.spacerM()

                Column(verticalArrangement = Arrangement.Top) {
                    // The legend reads sections, not chartData, and skips any section whose
                    // chartValue is zero or negative, so empty slices get no bullet.
                    sections.forEach { item ->

                        if (item.chartValue > 0f) {
                            Row(horizontalArrangement = Arrangement.Start) {

                                // bullet in the section's chart color
                                smallGreyText("⬤", textAlign = TextAlign.Center,
                                    color = colorResource(id = item.colorRes))

                                Spacers.spacerXs()

                                // Inside with(item) the section's own members take precedence over
                                // this class's properties, so a ticker member on the section would
                                // shadow the constructor's ticker here.
                                with(item) {
                                    if (ticker != null && tickerClickable) {

                                        val text = buildAnnotatedString {
                                            append(labelString)
                                            val lightBlue = MaterialTheme.customColorsPalette.lightBlue
                                            // The index of the first '(' in the label is passed
                                            // on; for a label like "Acme Corp (ACME)" it is 10,
                                            // and with no '(' it is -1.
                                            val boldIndex = labelString.indexOf('(')
                                            appendTaggedAnnotation(
                                                labelString,
                                                ticker,
                                                clickableTag = "clickTicker",
                                                tag = ticker,
                                                lightBlue,
                                                boldIndex
                                            )
                                        }

                                        // The annotation carries the tag name "clickTicker" and
                                        // the ticker as its value; the click itself is handled by
                                        // TextWithClickableTicker using onTickerClick.
                                        TextWithClickableTicker(text,
                                            onTickerClick = onTickerClick,
                                            style = textStyle
                                        )

                                    } else
                                        smallGreyText(
                                            labelString,
                                            color = textBaseColor()
                                        )
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
