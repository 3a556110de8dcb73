/*
 * Draws the stock-warnings screen in Compose. It shows a title bar, then either a lazy list of
 * rows collected from the portfolio view model's warnings or an empty-state message. Each row
 * shows a warning icon, a sentence chosen by warning type and the warning's medium-format date.
 * Analyst warnings bold the ticker. Stock warnings bold the ticker and colour the percentage with
 * the theme's error colour. Rows of any other type show only the icon.
 */
package stockwarning.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.label.Formatters
import app.theme.Dimens
import app.ui.toolbar.titleBar
import app.ui.elements.noDataText
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.entities.WarningType
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

/**
 * A row whose warning is invalid for its stock type is still drawn, but it ignores clicks.
 */
@Composable
fun StockWarningsRow(
    warning: StockWarningModel,
    onRowClick: (StockWarningModel) -> Unit
) = Row(
    modifier = Modifier
        .padding(Dimens.rowPadding)
        .clickable(enabled = warning.isValidForStockType) {
            onRowClick(warning)
        },
    verticalAlignment = Alignment.CenterVertically
) {
    Image(painter = painterResource(id = R.drawable.ic_warning), null)
    Column(modifier = Modifier.padding(start = Dimens.iconTextSpacing)) {


        val ticker = warning.ticker
        val consensusText = warning.analystStars
        // With no decreased percent, the literal fallback text stands in for the formatted value
        // inside the decrease sentence.
        val percentageText = warning.decreasedPercent?.let {
            it.formatPercentChange()
        } ?: "N\\A"

        val text = when (warning.warningType) {
            WarningType.ANALYST_WARNING -> {
                buildAnnotatedString {
                    val base =
                        stringResource(R.string.sell_recommendation, ticker, consensusText ?: 0.0)

                    // Only the first occurrence of the ticker is bolded. For example, for the
                    // formatted text "ABC fell 3.5%" and ticker "ABC", the bold range is 0 to 3.
                    val indexOfTicker = base.indexOf(ticker)
                    append(base)
                    addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start = indexOfTicker,
                        end = indexOfTicker + ticker.length
                    )
                }
            }

            WarningType.STOCK_WARNING -> {
                val base = buildAnnotatedString {
                    val base =
                        stringResource(R.string.ticker_decreased, ticker, percentageText)

                    // ticker is bold
                    val indexOfTicker = base.indexOf(ticker)
                    append(base)
                    addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start = indexOfTicker,
                        end = indexOfTicker + ticker.length

                    )

                    // percentage is in red
                    val errorRed = MaterialTheme.colors.error
                    // The red span covers the first match of percentageText. In "ABC fell 3.5%"
                    // with "3.5%", the span runs from 9 to 13.
                    addStyle(
                        SpanStyle(color = errorRed),
                        start = base.indexOf(percentageText),
                        end = base.indexOf(percentageText) + percentageText.length
                    )
                }

                base
            }

            else -> null
        }

        // For unrecognised warning types, text is null, so both the sentence and the date are
        // skipped.
        if (text != null) {
            Text(text = text)
            smallGreyText(Formatters.mediumDate.format(warning.date))
        }
    }
}


@Composable
fun StockWarningsScreen(
    viewModel: PortfolioViewModel,
    onRowClick: (StockWarningModel) -> Unit,
    goBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        titleBar(stringResource(R.string.stock_warnings), goBack)

        // By default, collection pauses while the lifecycle is below STARTED, and each new list
        // triggers recomposition.
        val rows = viewModel.warnings.collectAsStateWithLifecycle()
        if (rows.value.isNotEmpty()) {
            LazyColumn {
                // No key is given, so rows are tracked by their position in the list.
                items(rows.value) {
                    StockWarningsRow(it, onRowClick)
                }
            }
        } else {
            // An empty list shows a spacer and then a centred no-warnings message below the title
            // bar.
            Spacer(modifier = Modifier.height(Dimens.emptyStateSpacing))
            noDataText(
                text = stringResource(R.string.currently_no_warnings),
                modifier = Modifier.align(Alignment.CenterHorizontally)
                )
        }
    }
}
