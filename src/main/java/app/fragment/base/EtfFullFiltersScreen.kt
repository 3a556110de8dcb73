/*
 * Builds the full ETF filter screen from the shared view model: a fixed title bar with back and
 * reset actions, then a scrolling column of chip groups. The user's plan is collected once and
 * handed to every lockable group. Each filter is rendered as a plain or lockable group, depending
 * on its visibility and lock flags.
 */
package app.fragment.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.Dimens
import com.welmebex.android.R
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import filters2.FilterChipGroup
import filters2.FilterChipGroupLockable
import filters2.FilterRowModel
import app.ui.elements.Spacers
import app.ui.toolbar.titleBar

/**
 * Lists every filter of the shared view model in one scrolling column below a header, whose reset
 * action clears them all.
 */
@Composable
fun EtfScreenerFullFiltersScreen(
    viewModel: EtfScreenerViewModel,
    onLockedClicked: (FilterRowModel) -> Unit,
    goBack: () -> Unit,
    onReset: () -> Unit,
) {
    // Every chip group shares this one modifier, so all rows get the same horizontal inset.
    val itemModifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
    Column {
        titleBar(stringResource(R.string.menu_filters), goBack) {
            TextButton(onClick = onReset) { Text(stringResource(R.string.reset)) }
        }
        Spacers.spacerM()
        // Plan changes recompose the list, and collection pauses while the lifecycle is below
        // STARTED.
        val planType by viewModel.userPlan.collectAsStateWithLifecycle()
        // Only this inner column scrolls, so the title bar and its reset button stay in view.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            for (filter in viewModel.filtersList) {
                // Plain filters need no plan check; the rest depend on the user's plan
                if (!filter.isVisible && !filter.isLocked()) {
                    FilterChipGroup(filter, itemModifier)
                } else {
                    // A filter lands here if it is visible or locked, together with the plan and
                    // the locked-click callback.
                    FilterChipGroupLockable(filter, planType, onLockedClicked, itemModifier)
                }
                // The spacer follows each filter, the last one included.
                Spacers.spacerS()
            }
        }
    }
}
