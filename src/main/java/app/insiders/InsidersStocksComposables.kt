package app.insiders

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.Dimens
import com.welmebex.android.R
import com.welmebex.android.models.InsidersStrategyModel

/** The insiders' hot stocks list's first item: what the list shows. */
@Composable
fun descriptionHeader(modifier: Modifier) {
    Text(
        stringResource(R.string.insiders_hot_stocks_body),
        modifier.padding(Dimens.large),
        style = MaterialTheme.typography.body2
    )
}

/**
 * One page of the strategies pager: the strategy's icon, title and description, its annualized
 * return in percent and the number of stocks it picks now.
 */
@Composable
fun StrategyPage(item: InsidersStrategyModel, modifier: Modifier) {
    Card(modifier.padding(Dimens.s)) {
        Column(Modifier.padding(Dimens.l)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(item.enum.iconRes), null, Modifier.size(Dimens.xxl))
                Text(
                    stringResource(item.enum.stringRes),
                    Modifier.padding(start = Dimens.s),
                    fontWeight = FontWeight.Bold
                )
            }
            Text(stringResource(item.enum.descriptionRes), style = MaterialTheme.typography.body2)
            Text("%.2f%%".format(item.annualizedReturn), fontWeight = FontWeight.Bold)
            Text(item.stockAmount.toString(), style = MaterialTheme.typography.caption)
        }
    }
}
