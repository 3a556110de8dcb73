package plans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.plan.PlanPricing
import app.billing.plan.PlanTypeSource
import app.billing.plan.SinglePlanOffer
import app.billing.plan.YearlyMonthly
import com.welmebex.android.R
import com.welmebex.android.billing.ui.PlansViewModel
import com.welmebex.android.entities.PlanType

/**
 * The plans screen: a tab per paid plan, the selected plan's store prices (a click buys that
 * price), its feature cards, and the log-in and close actions. Switching tabs reports the tab's
 * first price through onPlanChanged, so the view model selects that plan type.
 */
@Composable
fun PlansScreen(
    viewModel: PlansViewModel,
    onPlanClick: (PlanPricing) -> Unit,
    onPlanChanged: (PlanPricing) -> Unit,
    onDismiss: () -> Unit,
    onLoginClick: () -> Unit
) {
    val pricing by viewModel.pricing.collectAsState()
    val planType by viewModel.planType.collectAsState()
    val premium = pricing?.premium.prices()
    val ultimate = pricing?.ultimate.prices()
    val isUltimate = planType == PlanType.ULTIMATE

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onLoginClick) { Text(stringResource(R.string.login_btn)) }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.close_btn)) }
        }
        TabRow(selectedTabIndex = if (isUltimate) 1 else 0) {
            Tab(selected = !isUltimate, onClick = { premium.firstOrNull()?.let(onPlanChanged) }) {
                Text(stringResource(R.string.plan_premium), modifier = Modifier.padding(12.dp))
            }
            Tab(selected = isUltimate, onClick = { ultimate.firstOrNull()?.let(onPlanChanged) }) {
                Text(stringResource(R.string.plan_ultimate), modifier = Modifier.padding(12.dp))
            }
        }
        for (price in if (isUltimate) ultimate else premium) {
            Button(onClick = { onPlanClick(price) }, modifier = Modifier.fillMaxWidth()) {
                Text(listOfNotNull(price.priceText, price.periodLabel).joinToString(" / "))
            }
        }
        val features = if (isUltimate) PlansViewModel.ultimateFeatures else PlansViewModel.proFeatures
        for (feature in features) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(feature.titleId), style = MaterialTheme.typography.subtitle1)
                Text(stringResource(feature.bodyId), style = MaterialTheme.typography.body2)
            }
        }
    }
}

/** The prices an offer holds: yearly then monthly, or its one price. */
private fun PlanTypeSource?.prices(): List<PlanPricing> = when (this) {
    is YearlyMonthly -> listOf(yearly, monthly)
    is SinglePlanOffer -> listOf(pricing)
    else -> emptyList()
}
