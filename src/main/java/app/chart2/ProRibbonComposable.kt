package app.chart2

import androidx.compose.runtime.Composable
import app.util.functions.FourArgFunction
import app.util.functions.ThreeArgFunction
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel

// Pro ribbon composable
class ProRibbonComposable(
    private val viewModel: SelriRoViewModel,
    private val proRibbonViewModel: ProRibbonViewModel,
    private val showBlackFridayAction: () -> Unit,
    private val showMainAction: () -> Unit,
    private val showProPlanPage: () -> Unit,
    private val openExpert: () -> Unit,
    private val logAnalyticsEvent: (String) -> Unit,
    private val calculateNow: FourArgFunction,
    private val toString: ThreeArgFunction,
    private val assert: ThreeArgFunction
) {

    @Composable
    fun Content() {

        // Every constructor value is forwarded unchanged by name. toString and assert are
        // ThreeArgFunction properties, not Any.toString or Kotlin's assert.
        expertMainData(
            viewModel = viewModel,
            proRibbonViewModel = proRibbonViewModel,
            showBlackFridayAction = showBlackFridayAction,
            showMainAction = showMainAction,
            showProPlanPage = showProPlanPage,
            openExpert = openExpert,
            logAnalyticsEvent = logAnalyticsEvent,
            calculateNow = calculateNow,
            toString = toString,
            assert = assert
        )
    }
}
