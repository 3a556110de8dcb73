/*
 * Shows the header of the transactions screen: a one-line title built from the asset's ticker,
 * with the portfolio name in small grey text below it.
 */
package app.jalviria

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.AssetItem

@Composable
fun TransactionsTitleContent(
    assetItem: AssetItem?
) {

    Column(
        verticalArrangement = Arrangement.Top,
    )  {
        // With no asset, the title uses the literal "Asset" as the ticker. Long titles stay on one
        // line and end in an ellipsis.
        Text(
            text = stringResource(R.string.asset_transactions_title, assetItem?.ticker ?: "Asset"),
            color = AppUtils.textBaseColor(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.h6,
        )
        // A null asset or null portfolio name passes an empty string here.
        smallGreyText(assetItem?.portfolioName ?: "")

    }
}
