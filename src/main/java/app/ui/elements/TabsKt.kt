/*
 * Compose building blocks for tab selectors: two scrollable rows and one fixed row that turn a
 * list of arbitrary items into text tabs, plus two pill-shaped single tabs that callers place one
 * by one. None of them keeps selection state. Each one takes the current selection (an index, a
 * State or a key) and reports clicks through a callback, so the highlight only moves once the
 * caller updates its own state. Indicator and divider are both replaced by empty content, so only
 * the accent-versus-grey content color shows which tab is selected.
 */
package app.ui.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.theme.customColorsPalette
import app.util.AppUtils

/**
 * Labels are each item's toString() cut after the last '.', so an item that prints as "x.y.Foo"
 * shows "Foo". Selection is matched by value against list[selectedIndex], so selectedIndex must be
 * a valid index of list. If items repeat, every copy equal to the selected item is highlighted,
 * and a click on any of them reports the index of the first equal item (indexOfFirst).
 */
@Composable
fun DefaultTabsRowScrollable(
    list: List<Any>, selectedIndex: Int, onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier, edgePadding: Dp = Dimens.paddingLarge) {
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = Color.Transparent, edgePadding = edgePadding,
        indicator = {},
        divider = {}, tabs = {
            list.forEachIndexed { _, selection ->
                val isSelected = selection == list[selectedIndex]
                Tab(selected = isSelected,
                    onClick = { onTabClick.invoke(list.indexOfFirst { it == selection }) },
                    selectedContentColor = AppUtils.accentColor(),
                    unselectedContentColor = AppUtils.textGreyColor()
                ) {
                    Text(
                        text = selection.toString().substringAfterLast('.'),
                        maxLines = 1,
                        modifier = Modifier.padding(horizontal = Dimens.paddingLarge, vertical = Dimens.paddingSmall),
                        style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Normal)
                    )
                }
            }
        }
    )
}

/**
 * Has the same parameters, label trimming, value-based selection and first-match click index as
 * DefaultTabsRowScrollable, so both render the same row for the same inputs.
 */
@Composable
fun DefaultTabsRowScrollableWrapped(
    list: List<Any>, selectedIndex: Int, onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier, edgePadding: Dp = Dimens.paddingLarge) {
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = Color.Transparent, edgePadding = edgePadding,
        indicator = {},
        divider = {}, tabs = {
            list.forEachIndexed { _, selection ->
                val isSelected = selection == list[selectedIndex]
                Tab(selected = isSelected,
                    onClick = { onTabClick.invoke(list.indexOfFirst { it == selection }) },
                    selectedContentColor = AppUtils.accentColor(),
                    unselectedContentColor = AppUtils.textGreyColor()
                ) {
                    Text(
                        text = selection.toString().substringAfterLast('.'),
                        maxLines = 1,
                        modifier = Modifier.padding(horizontal = Dimens.paddingLarge, vertical = Dimens.paddingSmall),
                        style = MaterialTheme.typography.caption.copy(
                            fontWeight = FontWeight.Normal)
                    )
                }
            }
        })
}

/**
 * TabRow shares the full width equally between the tabs and does not scroll. Selection here is by
 * position, not by value, so repeated items stay distinct and a click reports its own index.
 * Reading state.value during composition makes this row recompose whenever that State changes.
 */
@Composable
fun DefaultTabsRowSimple(
    list: List<Any>, state: State<Int>, onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier) {
    TabRow(
        selectedTabIndex = state.value, // Use .value to access the state
        modifier = modifier,
        backgroundColor = Color.Transparent,
        indicator = {},
        divider = {},
        tabs = {
            list.forEachIndexed { index, selection ->
                Tab(selected = state.value == index,
                    onClick = { onTabClick.invoke(index) },
                    selectedContentColor = AppUtils.accentColor(),
                    unselectedContentColor = AppUtils.textGreyColor()
                ) {
                    // Unlike the scrollable rows, the full toString() is shown with no trimming
                    // and only vertical padding, because the row's equal-width slots already set
                    // the horizontal space.
                    Text(
                        text = selection.toString(),
                        maxLines = 1,
                        modifier = Modifier.padding(vertical = Dimens.paddingSmall),
                        style = MaterialTheme.typography.caption.copy(
                            fontWeight = FontWeight.Normal)
                    )
                }
            }
        }
    )
}

/**
 * Selection is decided by equality between currentSelection and key, and a click passes back the
 * key rather than an index. For example, with key "Week" and currentSelection "Week", the button
 * gets the accent background and white text. Otherwise it uses the palette's
 * unselectedTabBackground with grey text.
 */
@Composable
fun RoundTab(title: String, currentSelection: Any, key: Any, onTabClick: (Any) -> Unit, modifier: Modifier = Modifier) {
    val isSelected = currentSelection == key
    Button(onClick = { onTabClick.invoke(key) },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isSelected) AppUtils.accentColor()
            else MaterialTheme.customColorsPalette.unselectedTabBackground,
            contentColor = if (isSelected) Color.White else AppUtils.textGreyColor()
        ),
        contentPadding = PaddingValues(horizontal = Dimens.paddingLarge, vertical = Dimens.paddingSmall)) {
        Text(text = title,
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.Normal))
    }
}

@Composable
fun RoundTabSimple(title: String, selectedIndex: Int, onTabClick: (Int) -> Unit,
                   index: Int, modifier: Modifier = Modifier) {
    val isSelected = index == selectedIndex
    // Keyed on onTabClick and index, the same lambda instance is reused across recompositions
    // until one of those changes, so Tab receives a stable onClick.
    val rememberedClick = remember(onTabClick, index) {
        { onTabClick.invoke(index) }
    }
    // Modifier order matters: padding comes before background, so the outer gap stays uncolored.
    // heightIn keeps the pill at least 36dp tall, and clip, applied after background, keeps the
    // tab's click ripple inside the same small shape.
    Tab(
        selected = isSelected,
        onClick = rememberedClick,
        modifier = modifier.padding(horizontal = Dimens.paddingSmall)
            .background(
                if (isSelected) AppUtils.accentColor()
                else MaterialTheme.customColorsPalette.unselectedTabBackground,
                shape = MaterialTheme.shapes.small
            )
            .heightIn(min = 36.dp)
            .clip(MaterialTheme.shapes.small),
        selectedContentColor = Color.White,
        unselectedContentColor = AppUtils.textGreyColor(),
        content = {
            Text(
                text = title,
                style = MaterialTheme.typography.caption.copy(
                    fontWeight = FontWeight.Normal))
        }
    )
}
