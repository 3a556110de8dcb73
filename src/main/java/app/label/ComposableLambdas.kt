/*
 * Holds composable lambdas as top-level values, each typed with the receiver scope it runs in
 * (lazy item, row, box with constraints or column), so every use shares one instance. Several have
 * empty bodies and draw nothing, two show the same no-data string, and the last is a plain
 * three-argument function.
 */
package app.label

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.obvitia.DismissBackground
import app.theme.Dimens
import app.ui.elements.noDataText
import com.welmebex.android.R
import welvoro.ui.AddStockDismissBackground

val noDataLambda: @Composable LazyItemScope.() -> Unit = { noDataText(stringResource(R.string.no_data_available)) }

/**
 * Its body is identical to noDataLambda's; only the value differs.
 */
val mostActiveNoDataLambda: @Composable LazyItemScope.() -> Unit = { noDataText(stringResource(R.string.no_data_available)) }

/**
 * Draws DismissBackground in row scope; trendingLambda does the same with
 * AddStockDismissBackground.
 */
val swipeDismissLambda: @Composable RowScope.() -> Unit = {
	DismissBackground()
}

val buttonLambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.see_top_smart_score_stocks)) }

/**
 * Takes one list of any element type, ignores it and draws nothing; it has no receiver scope.
 */
val expertChartLambda = @Composable { _: List<*> -> }

/**
 * Same shape as expertChartLambda; the four-tab and six-tab variants below are identical too.
 */
val tabsLambda = @Composable { _: List<*> -> }

val tabsLambdaFour = @Composable { _: List<*> -> }

val tabsLambdaSix = @Composable { _: List<*> -> }

val chartsBoxLambda: @Composable BoxWithConstraintsScope.() -> Unit = {}

val chartsBoxLambdaTwo: @Composable BoxWithConstraintsScope.() -> Unit = {}

val researchFirmMainDataLambda: @Composable ColumnScope.() -> Unit = {}

val trendingLambda: @Composable RowScope.() -> Unit = { AddStockDismissBackground() }

// Factory for Modifier.composed: vertically scrollable content with the default padding.
val verticalScrollModifier: @Composable Modifier.() -> Modifier = {
	verticalScroll(rememberScrollState()).padding(Dimens.contentPadding)
}

val toolbarLambda: @Composable RowScope.() -> Unit = {}

val toolbarLambdaTwo: @Composable RowScope.() -> Unit = {}

val expertPerformanceLambda: @Composable BoxWithConstraintsScope.() -> Unit = {}

/**
 * Takes three arguments of any type, nulls included, and always returns null, so its inferred
 * return type is Nothing?.
 */
val nullResultLambda = { _: Any?, _: Any?, _: Any? -> null }
