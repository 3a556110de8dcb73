package app.myperformance

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.firebase.crashlytics.internal.common.f
import com.welmebex.android.R

@Composable
fun PortfolioManagerExplanation(dismissAction: () -> Unit) {
    // The header comes first and receives dismissAction, and the description text follows below
    // it.
    Column(modifier = f.w(Modifier)) {
        ExplanationDialogTopBar(stringResource(R.string.portfolio_manager_performance), dismissAction)
        LongText(stringResource(R.string.manager_performance_description))
    }
}
