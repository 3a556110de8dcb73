/*
 * Shows the portfolio manager performance explanation as a padded column: a top bar that receives
 * dismissAction, then the long description text.
 */
package app.myperformance

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import app.theme.Dimens
import com.welmebex.android.R

@Composable
fun PortfolioManagerExplanation(dismissAction: () -> Unit) {
    // The Dimens padding gives the top bar and the text the same side insets.
    Column(modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)) {
        ExplanationDialogTopBar(stringResource(R.string.portfolio_manager_performance), dismissAction)
        LongText(stringResource(R.string.manager_performance_description))
    }
}
