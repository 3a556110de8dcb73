/*
 * Compose UI for choosing filter values: a row of chips that each stand for one filter,
 * bottom-sheet lists of a filter's options, and chip groups that show the options inline. Each
 * composable reads a SortableColumns model, and clicks go back to it through select or to the
 * caller through a callback, so selection state lives in the model and the UI only shows it. The
 * lockable variants compare the user's PlanType priorityRank with a row's minPlan; rows the plan
 * reaches, and free-tier rows, can be selected, while the rest show a plan badge and send clicks
 * elsewhere. Titles switch layout by testing whether the model is a ChartFilterHolder.
 */
package filters2

import app.util.AppUtils
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.welmebex.android.R
import com.welmebex.android.entities.PlanType

import app.theme.Dimens

import app.theme.AppColors

import app.ui.elements.bodyText
import app.ui.elements.FilterChipMulti
import app.ui.elements.Spacers

import kotlinx.coroutines.flow.StateFlow

import java.util.Locale

@Composable
fun FilterChipsRow(
    filterList: List<SortableColumns>,
    onFilterClick: (SortableColumns) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {

        for (filter in filterList) {

            // Collected per filter, so the chip's value label recomposes when that filter's
            // sortState changes; a null state passes a null filterValue.
            val selectedFilter by filter.sortState.collectAsStateWithLifecycle()

            // checked follows isExpanded, not whether a value is chosen, so a chip can carry a
            // value without being shown as checked.
            FilterChipMulti(
                filterTitle = stringResource(filter.position),
                filterValue = selectedFilter?.composeText(),
                checked = filter.isExpanded,
                enabled = filter.isEnabled,
                onClick = { onFilterClick(filter) },
            )

        }
    }
}


/**
 * Stacks a title, a divider and a lazy list of the model's rows; both callbacks are optional, and
 * with no dismiss the sheet stays open after a pick.
 */
@Composable
fun FilterBottomDialog(
    model: SortableColumns,
    dismiss: (() -> Unit)? = null,
    itemContent: (@Composable () -> Unit)? = null,
) {
    // The model is updated before dismiss runs, so the new selection is already in place when the
    // caller closes the sheet.
    val setAndDismiss = { row: FilterRowModel ->
        model.select(row)
        if (dismiss != null) dismiss()
    }
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Only a ChartFilterHolder gets the multi-select title with its select-all or clear
        // toggle; every other model gets the plain title.
        if (model is ChartFilterHolder) {
            MultiFilterTitle(
                model,
                horizontalPadding = Dimens.spacingS,
            )
        } else {
            SingleFilterTitle(
                model,
                horizontalPadding = Dimens.spacingS
            )
        }
        Divider(color = AppUtils.textGreyColor())
        LazyColumn {
            // FilterLazyListContent returns a LazyListScope builder that is invoked on this scope;
            // the optional itemContent is wrapped as one extra list item and the model argument is
            // ignored, while a missing itemContent passes null.
            FilterLazyListContent(
                model,
                itemContent?.let { content -> { scope: LazyListScope, _: SortableColumns -> scope.item { content() } } },
                Dimens.spacingS,
                setAndDismiss
            )(this)
        }
    }
}

/**
 * Same layout as FilterBottomDialog but with no dismiss: selecting a row leaves the sheet open,
 * and locked rows call openPlans instead.
 */
@Composable
fun LockableFilterBottomDialog(
    model: SortableColumns,
    currentUserPlan: StateFlow<PlanType>,
    openPlans: (FilterRowModel) -> Unit,
) {
    // Rows the current plan allows are selected, the others open the plans screen
    val onRowClick = { row: FilterRowModel ->
        if (currentUserPlan.value.priorityRank >= row.minPlan.priorityRank || row.isFreeTier) {
            // The check reads currentUserPlan.value at click time, so it uses the plan current
            // when the row is tapped. Example: with plan rank 2, a row needing rank 3 that is not
            // free tier goes to openPlans; the same row with isFreeTier true is selected.
            model.select(row)
        } else {
            openPlans(row)
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (model is ChartFilterHolder) {
            MultiFilterTitle(
                model,
                horizontalPadding = Dimens.spacingS,
            )
        } else {
            SingleFilterTitle(
                model,
                horizontalPadding = Dimens.spacingS
            )
        }
        Divider(color = AppUtils.textGreyColor())
        // The collected plan is handed to LazyColumnItems so the list can redraw when the plan
        // changes; the padding goes in as a raw float, not as Dp.
        val userPlan = currentUserPlan.collectAsStateWithLifecycle()
        LazyColumn {
            LazyColumnItems(
                model,
                Dimens.spacingS.value,
                onRowClick,
                userPlan,
            )(this)
        }
    }
}

/**
 * Emits its Texts straight into the caller's layout with no container of its own, so inside the
 * dialog Column they stack vertically. The subtitle appears only when selectedIndex is non-null.
 */
@Composable
fun SingleFilterTitle(
    model: SortableColumns,
    horizontalPadding: Dp,
) {

    Text(
        stringResource(model.position),
        modifier = Modifier.padding(Dimens.spacingS),
        fontWeight = FontWeight.Bold
    )
    model.selectedIndex?.let {
        Text(
            stringResource(it),
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = Dimens.spacingXs,
                end = horizontalPadding,
                bottom = Dimens.spacingM
            )
        )
    }
}

@Composable
fun MultiFilterTitle(
    model: ChartFilterHolder,
    horizontalPadding: Dp,
) {
    // The model must also be a MultiSelectFilter, or the cast below throws ClassCastException.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        (model as MultiSelectFilter).selectedIndex?.let {
            // With a subtitle, this Column has no weight, so the select-all label sits right after
            // it instead of at the row's end.
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    stringResource(model.position),
                    modifier = Modifier.padding(horizontalPadding),
                    fontWeight = FontWeight.Bold
                )

                Text(
                    stringResource(it),
                    modifier = Modifier.padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        top = Dimens.spacingXs,
                        bottom = Dimens.spacingM
                    )
                )
            }
        } ?: run {
            // With no subtitle, the title takes weight 1f and pushes the select-all label to the
            // far end of the row.
            Text(
                stringResource(model.position),
                modifier = Modifier
                    .padding(horizontalPadding)
                    .weight(1f),
                fontWeight = FontWeight.Bold
            )
        }

        val allSelected by model.allSelectedState.collectAsStateWithLifecycle()

        // Shows Clear when everything is selected and Select all otherwise; Locale.ROOT keeps the
        // upper-casing independent of the device language.
        val label = if (allSelected) stringResource(R.string.clear)
            .uppercase(Locale.ROOT)
        else
            stringResource(R.string.select_all)
                .uppercase(Locale.ROOT)

        // toggle gets the current allSelected value. The outer spacingM padding sits outside the
        // clickable area, and the inner spacingXs padding is inside the touch target.
        bodyText(
            text = label,
            modifier = Modifier
                .padding(Dimens.spacingM)
                .clickable { model.toggle(allSelected) }
                .padding(Dimens.spacingXs),
            color = AppUtils.accentColor()
        )
    }
}


@Composable
fun FilterRow(
    row: FilterRowModel,
    modifier: Modifier = Modifier,
) {

    // The text takes all remaining width, so the check icon, present only when the row is
    // selected, ends up at the trailing edge.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        val selected = row.selected
        val text = row.text.composeText()
        Text(
            text,
            color = if (selected.value) AppUtils.accentColor() else AppUtils.textBaseColor(),
            modifier = Modifier.weight(1f),
        )

        if (selected.value) {
            Icon(
                Icons.Filled.Check,
                tint = AppUtils.accentColor(),
                contentDescription = null
            )
        }

    }

}

@Composable
fun LockedFilterRow(row: FilterRowModel, modifier: Modifier = Modifier) {
    // The Spacer's weight pushes the plan badge to the end. Only PREMIUM and ULTIMATE rows get a
    // badge; any other minPlan shows just the text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val text = row.text.composeText()
        Text(text, color = AppUtils.textBaseColor())
        Spacer(Modifier.weight(1f))
        when (row.minPlan) {
            PlanType.PREMIUM -> {
                Image(
                    painter = painterResource(
                        R.drawable.ic_pro
                    ), contentDescription = null
                )
            }

            PlanType.ULTIMATE -> {
                Image(
                    painter = painterResource(
                        R.drawable.ic_ultimate_star
                    ), contentDescription = null
                )
            }

            else -> {

            }
        }

    }
}

/**
 * Shared by both chip variants, so locked and unlocked chips are at least the same height when
 * they wrap together in one FlowRow.
 */
val minChipHeight = 36.dp

/**
 * Lists every option as a selectable chip with no plan check; chips wrap onto new lines with
 * spacingS gaps both ways.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterChipGroup(
    model: SortableColumns,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        bodyText(text = stringResource(id = model.position))
        Spacers.spacerXs()
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(
                Dimens.spacingS,
                Alignment.CenterVertically
            )
        ) {
            for (row in model.items) {
                FilterOptionChip(row, modifier = Modifier.clickable {
                    model.select(row)
                })
            }
        }
    }
}

/**
 * Applies two levels of locking: a locked group below Premium locks every chip, otherwise each row
 * is checked on its own against the user's plan.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterChipGroupLockable(
    model: SortableColumns,
    userPlan: PlanType,
    onLockedClicked: (FilterRowModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {

        // The whole group is locked for plans below Premium
        if (model.isLocked() && userPlan.priorityRank < PlanType.PREMIUM.priorityRank) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                bodyText(text = stringResource(id = model.position))
                Spacers.spacerXs()
                Image(
                    painter = painterResource(id = R.drawable.ic_pro_diamond_rectangle),
                    contentDescription = null
                )
            }
        } else {
            bodyText(text = stringResource(id = model.position))
        }
        Spacers.spacerXs()
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(
                Dimens.spacingS,
                Alignment.CenterVertically
            )
        ) {
            // Same test as the title above. Per-row badges are turned off here because the whole
            // group already carries the badge beside its title.
            if (model.isLocked() && userPlan.priorityRank < PlanType.PREMIUM.priorityRank) {
                for (row in model.items) {
                    FilterOptionChipLocked(
                        row,
                        applyPlanLock = false,
                        modifier = Modifier.clickable { onLockedClicked(row) }
                    )
                }
            } else {
                for (row in model.items) {
                    when {
                        // Example: a free-tier row is selectable at any plan; a row whose minPlan
                        // outranks userPlan shows a badge and calls onLockedClicked.
                        row.isFreeTier || userPlan.priorityRank >= row.minPlan.priorityRank -> FilterOptionChip(
                            row,
                            modifier = Modifier.clickable { model.select(row) }
                        )

                        else -> FilterOptionChipLocked(
                            row,
                            applyPlanLock = true,
                            modifier = Modifier.clickable { onLockedClicked(row) })
                    }
                }
            }
        }
    }
}

@Composable
fun FilterOptionChip(
    row: FilterRowModel,
    modifier: Modifier = Modifier,
) {

    val selected = row.selected
    // clip comes before then(modifier), so a clickable passed by the caller has its ripple cut to
    // the chip shape. The padding comes after it, so the padding counts as part of the touch area.
    val chipModifier = when (selected.value) {
        true ->
            Modifier
                .wrapContentSize()
                .heightIn(min = minChipHeight)
                .background(color = AppUtils.accentColor(), MaterialTheme.shapes.small)
                .clip(MaterialTheme.shapes.small)
                .then(modifier)
                .padding(horizontal = Dimens.spacingM, vertical = Dimens.spacingXs)

        else ->
            Modifier
                .wrapContentSize()
                .heightIn(min = minChipHeight)
                .border(Dimens.borderWidth, AppUtils.accentColor(), MaterialTheme.shapes.small)
                .clip(MaterialTheme.shapes.small)
                .then(modifier)
                .padding(horizontal = Dimens.spacingM, vertical = Dimens.spacingXs)

    }

    Box(
        modifier = chipModifier,
        contentAlignment = Alignment.CenterStart
    ) {

        val text = row.text.composeText()

        // White text on the filled accent background when selected, and accent text on the
        // outlined chip otherwise.
        Text(
            text,
            color = if (selected.value)
                Color.White
            else
                AppUtils.accentColor()
        )
    }

}

/**
 * Always drawn in the unselected outline style, because a locked row cannot be shown as chosen;
 * applyPlanLock only decides whether the badge for the row's minPlan is shown.
 */
@Composable
fun FilterOptionChipLocked(
    row: FilterRowModel,
    applyPlanLock: Boolean,
    modifier: Modifier = Modifier,
) {

    val chipModifier = Modifier
        .wrapContentSize()
        .heightIn(min = minChipHeight)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = chipModifier
            .border(Dimens.borderWidth, AppUtils.accentColor(), MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .then(modifier)
            .padding(horizontal = Dimens.spacingM, vertical = Dimens.spacingXs)
    ) {
        val text = row.text.composeText()

        Text(text, color = AppUtils.accentColor())

        // With applyPlanLock false, or a minPlan other than PREMIUM or ULTIMATE, the chip shows
        // only its text.
        if (applyPlanLock)
            when (row.minPlan) {
                PlanType.PREMIUM -> {
                    Spacers.spacerXs()
                    Image(
                        painter = painterResource(
                            R.drawable.ic_pro_diamond
                        ), contentDescription = null
                    )
                }

                PlanType.ULTIMATE -> {
                    Spacers.spacerXs()
                    Image(
                        painter = painterResource(
                            R.drawable.ic_ultimate_star
                        ), contentDescription = null
                    )
                }

                else -> {

                }
            }


    }


}
