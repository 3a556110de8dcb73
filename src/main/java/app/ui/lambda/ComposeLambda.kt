/*
 * Draws one of several small Compose icons, picked by kind, all driven by one shared Boolean
 * MutableState.
 */
package app.ui.lambda

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.util.AppUtils
import com.welmebex.android.R

/**
 * The state is read during composition, so changing its value recomposes the icon. The kind is a
 * val, so it picks the same branch every time.
 */
class ComposeLambda(
    val state: MutableState<Boolean>,
    val kind: Int,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun invoke() {
        when (kind) {
            // Kinds 1 and 2 both draw the dropdown trailing arrow, which reflects state.value.
            1 -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value)
            2 -> {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value)
            }
            0 -> {
                // True shows the area-chart drawable and false shows the candle-chart one.
                val interval = state.value
                Icon(
                    painter = painterResource(id = if (interval) R.drawable.ic_chart_area else R.drawable.ic_chart_candle),
                    contentDescription = null,
                    tint = AppUtils.textBaseColor(),
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 gets a search button. A click flips the state, for
                // example false to true, and recomposes everything that reads the same state.
                IconButton(onClick = { state.value = !state.value }) {
                    Icon(painter = painterResource(id = R.drawable.ic_search), contentDescription = stringResource(id = R.string.cd_search), tint = AppUtils.textBaseColor())
                }
            }
        }
    }
}
