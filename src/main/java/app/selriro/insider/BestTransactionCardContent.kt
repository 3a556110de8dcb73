/*
 * Lays out the body of a card for one BestTransaction as a top-aligned column: a heading, then
 * four label/value rows for stock, transaction type, dates and gain, with extra-small spacers
 * between them. It is a BoxScope extension, so it can only be called inside a Box. Each value is
 * read directly from the transaction. The ticker tap is handed straight to the caller's onClick.
 */
package app.selriro.insider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.chart2.companyWithClickableTicker
import app.theme.AppTextStyles
import app.ui.elements.Spacers
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils.textBaseColor
import com.welmebex.android.R
import com.welmebex.android.models.BestTransaction
import com.welmebex.android.ui.transactionColorRes
import com.welmebex.android.ui.transactionNameRes
import filters2.PriceTextUtils
import kotlin.jvm.internal.t_2

@Composable
fun BoxScope.BestTransactionCardContent(
    transaction: BestTransaction,
    onClick: (ticker: String) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top) {
        bodyText(stringResource(R.string.most_profitable_insider_trade))
        Spacers.spacerXs()
        Row(verticalAlignment = Alignment.CenterVertically) {
            smallGreyText(stringResource(R.string.stock))
            Spacers.spacerXs()
            // The caller's onClick is passed through unchanged, so a tap reports the ticker
            // string. The caption style is recoloured to the base text colour to match the other
            // value cells.
            companyWithClickableTicker(
                name = transaction.companyName,
                ticker = transaction.ticker,
                sector = transaction.sector,
                onClick = onClick,
                textStyle = AppTextStyles.caption.copy(color = textBaseColor())
            )
        }

        Spacers.spacerXs()

        Row(verticalAlignment = Alignment.CenterVertically) {
            smallGreyText(stringResource(R.string.transaction_type))
            Spacers.spacerXs()
            // The label string and its colour both come from the transaction type's resource
            // properties, so each type shows its own name and tint.
            smallGreyText(
                stringResource(transaction.transactionType.transactionNameRes),
                color = colorResource(transaction.transactionType.transactionColorRes)
            )

        }

        Spacers.spacerXs()

        Row(verticalAlignment = Alignment.CenterVertically) {
            smallGreyText(stringResource(R.string.dates))
            Spacers.spacerXs()
            // The start and end dates are passed together to t_2.u, and its result is shown in the
            // base text colour.
            smallGreyText(
                t_2.u(transaction.startDate, transaction.endDate),
                color = textBaseColor()
            )
        }

        Spacers.spacerXs()

        // The text and colour come from one call on gain, so the shown percentage and its tint
        // always agree.
        val result = PriceTextUtils.percentWithColor(transaction.gain)
        Row(verticalAlignment = Alignment.CenterVertically) {
            smallGreyText(stringResource(R.string.gain))
            Spacers.spacerXs()
            smallGreyText(result.text, color = result.color)
        }
    }
}
