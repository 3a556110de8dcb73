/*
 * Captures two view models, navigation and analytics callbacks, and three function values when it
 * is built. Content later hands all of them to expertMainData, so the instance only bundles
 * arguments for that call.
 */
package app.chart2

import androidx.compose.runtime.Composable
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
    private val calculateNow: Function4,
    private val toString: Function3,
    private val assert: Function3
) {

    /**
     * Holds no mutable state of its own, so every recomposition passes the same captured
     * references; to change behaviour, build a new instance with different arguments.
     */
    @Composable
    fun Content() {

        // Every constructor value is forwarded unchanged by name. toString and assert are
        // Function3 properties, not Any.toString or Kotlin's assert.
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
