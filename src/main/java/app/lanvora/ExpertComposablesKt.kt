/*
 * Composables for the expert list screen. ExpertListPage stacks a description, an optional row of
 * filter chips and a three-column table header above a lazy list, with a spinner over the list
 * while loading. The page collects the view model's state flows with the lifecycle and hands the
 * resulting State holders, the shared list state and the callbacks to ExpertListContent, which
 * fills the list. The page also starts an effect that jumps the list back to the top.
 * ExpertProBanner draws an upgrade prompt in a Pro or Ultimate style, and ExpertToggleBackground
 * draws a full-size coloured panel whose icon and colour follow whether an expert is followed.
 */
package app.lanvora

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.WelraRioItem
import filters2.FilterChipsRow
import filters2.SortableColumns
import app.ui.elements.ListDivider
import app.ui.elements.smallGreyText
import app.ui.elements.DefaultTextButton
import app.ui.elements.ultimateButtonColors
import app.ui.elements.orangeButtonColors
import app.ui.elements.TableHeader
import app.ui.elements.TableColumn
import app.theme.Dimens
import app.theme.ContactUsButtonColors
import app.util.AppUtils
import app.valtezo.ExpertItemContent
import expertlist.ExpertListViewModel

/**
 * Wraps ExpertItemContent and passes the two fractions and itemSpacing (48dp by default) through
 * unchanged. The caller's modifier comes before the vertical padding, so any width or background
 * the caller sets also covers the padded area.
 */
@Composable
fun WelraRioRow(
    item: WelraRioItem,
    startSpacing: Float,
    offset: Float,
    modifier: Modifier = Modifier,
    itemSpacing: Dp = 48.dp,
) {
    // The two guidelines are fractions of the row width from its start: the expert's name and
    // stars end at startSpacing and the return column at offset.
    Box(modifier = modifier.padding(vertical = Dimens.paddingMedium)) {
        ExpertItemContent(item, startSpacing, offset, itemSpacing)
    }
}

@Composable
fun ExpertListPage(
    viewModel: ExpertListViewModel,
    shownAnimationState: () -> Boolean,
    onFilterClicked: (ExpertListViewModel, SortableColumns) -> Unit,
    onItemClicked: (ExpertParcel) -> Unit,
    onToggleExpertFollow: (ExpertListViewModel, WelraRioItem) -> Unit,
    onProBannerClicked: (PlanFeatureTab) -> Unit,
) {
    // The Box further down takes weight(1f), so the list gets whatever height is left after the
    // description, the chips and the header.
    Column(modifier = Modifier.fillMaxSize()) {
        // With maxLines set to Int.MAX_VALUE, the description wraps onto as many lines as it
        // needs.
        smallGreyText(
            stringResource(viewModel.descriptionRes),
            Modifier.padding(
                start = Dimens.paddingSmall,
                top = Dimens.paddingMedium,
                end = Dimens.paddingSmall,
                bottom = Dimens.paddingSmall,
            ),
            maxLines = Int.MAX_VALUE,
        )
        // When there are no network filters, the chip row is left out entirely and takes up no
        // height. horizontalScroll lets the chips run past the screen width.
        if (viewModel.networkFilters.isNotEmpty()) {
            FilterChipsRow(
                viewModel.networkFilters,
                { filter -> onFilterClicked(viewModel, filter) },
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
            )
        }
        // The context is read here because the calculation passed to remember may not make
        // composable calls such as reading LocalContext.current.
        val context = LocalContext.current
        // Column titles are rebuilt only when the header key changes
        val columns = remember(viewModel.listTab) {
            // columnHeaders supplies three string resource ids. Only listTab is a key, so if
            // columnHeaders changes while listTab stays the same, the old titles are kept.
            val titles = viewModel.columnHeaders
            // The weights add up to 1.0. The first weight matches the 0.44 start fraction that
            // each WelraRioRow receives below.
            listOf(
                TableColumn(context.getString(titles.first), 0.44f),
                TableColumn(context.getString(titles.second), 0.28f, Dimens.paddingXSmall, TextAlign.Center, 2),
                TableColumn(context.getString(titles.third), 0.28f, textAlign = TextAlign.Center, maxLines = 2),
            )
        }
        // The header sits between two dividers, above the scrolling area.
        ListDivider()
        TableHeader(columns)
        ListDivider()
        // Built on each composition, this modifier gives every row the full width and the theme's
        // background colour.
        val rowModifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
        // The overload with no initial value needs StateFlow sources, here for both stateHolder
        // and settingsFlow. Collection pauses while the lifecycle is below STARTED. The State
        // objects themselves, not their values, are passed down, so they are read inside the list
        // content.
        val experts = viewModel.stateHolder.collectAsStateWithLifecycle()
        val plan = viewModel.settingsFlow.collectAsStateWithLifecycle()
        // A single remembered state is shared by the scroll-to-top effect and the LazyColumn, so
        // the effect moves the list that is on screen.
        val listState = rememberLazyListState()
        // Keyed on Unit, this collector starts once and runs while the page stays composed. Each
        // new list jumps to the first item without animation.
        LaunchedEffect(Unit) {
            // ObserveAndScrollToTop returns a function, which is called at once with the effect's
            // coroutine scope and is cancelled when that scope ends.
            ObserveAndScrollToTop(viewModel, listState)(this)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                // ExpertListContent also returns a function, which is applied to this
                // LazyListScope to add the items.
                ExpertListContent(
                    plan,
                    experts,
                    viewModel,
                    onProBannerClicked,
                    shownAnimationState,
                    rowModifier,
                    onItemClicked,
                    onToggleExpertFollow,
                )(this)
            }
            // The spinner is declared after the LazyColumn inside the same Box, so it is drawn
            // centred on top of the list.
            if (viewModel.loadingState.value == LoadingState.LOADING) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppUtils.accentColor(),
                )
            }
        }
    }
}

/**
 * isUltimate picks the gradient colour, the icon tint, the title and the button colours. The
 * caller supplies the body text through messageRes.
 */
@Composable
fun ExpertProBanner(isUltimate: Boolean, onBannerClick: () -> Unit, messageRes: Int) {
    val iconTint = if (isUltimate) ContactUsButtonColors.ultimateIconTint else AppUtils.accentColor()
    val colorStops = arrayOf(
        0f to colorResource(if (isUltimate) R.color.ultimate_lock_gradient else R.color.forecasts_lock_gradient),
        1f to colorResource(R.color.background),
    )
    // Converted to pixels for the current density. For example, at a density of 2.0 this gives
    // 300px.
    val radius = with(LocalDensity.current) { 150.dp.toPx() }
    // The Pair stops are spread into the keys, so the brush is rebuilt only when the density or
    // one of the resolved colours changes. The gradient runs from the lock colour at the centre to
    // the background colour at the edge.
    val brush = remember(radius, *colorStops) { Brush.radialGradient(*colorStops, radius = radius) }
    // With a fixed 260dp height, SpaceEvenly spreads the four children (icon, title, message and
    // button) evenly from top to bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(260.dp)
            .background(brush)
            .padding(Dimens.paddingXLarge),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription leaves the icon out of accessibility announcements.
        Icon(painterResource(R.drawable.ic_lock_dot), contentDescription = null, tint = iconTint)
        Text(
            text = stringResource(if (isUltimate) R.string.upgrade_to_ultimate else R.string.upgrade_to_pro),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )
        smallGreyText(stringResource(messageRes), textAlign = TextAlign.Center, maxLines = Int.MAX_VALUE)
        val colors = if (isUltimate) ultimateButtonColors() else orangeButtonColors()
        DefaultTextButton(stringResource(R.string.unlock_now), onBannerClick, colors = colors)
    }
}

/**
 * A followed expert gets the warning red colour with a delete icon. Any other expert gets the add
 * colour with an add icon. The panel fills the size its parent gives it and puts the icon at the
 * start.
 */
@Composable
fun ExpertToggleBackground(isFollowed: Boolean) {
    val icon = if (isFollowed) Icons.Default.Delete else Icons.Default.AddCircle
    val backgroundColor = if (isFollowed) AppUtils.warningRedColor() else ContactUsButtonColors.addActionColor
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(Dimens.paddingLarge),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The white tint and the 32dp size stay the same for both background colours.
        Icon(
            imageVector = icon,
            contentDescription = stringResource(R.string.add_to_portfolio),
            modifier = Modifier.size(32.dp),
            tint = Color.White,
        )
    }
}
