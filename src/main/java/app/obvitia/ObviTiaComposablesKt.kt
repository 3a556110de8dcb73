/*
 * Renders a list of items, each showing a name and a rank, with pull-to-refresh, a red delete
 * background and a row for adding an item. ObviTiaScreen collects the view model's experts list
 * and reads its loading state. It passes each item to ObviTiaRow along with two remembered float
 * margins. It shows a centred spinner while loading or before the first list arrives, and a top
 * indicator while refreshing. ObviTiaRow places the name and the rank on either side of a 1dp
 * vertical divider, using empty Columns as movable guidelines.
 */
package app.obvitia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.ui.obvitia.ObviTiaViewModel
import app.theme.Dimens
import app.util.AppUtils
import app.ui.toolbar.titleBar
import app.ui.elements.bodyText

/**
 * Fills its whole slot with the warning red and places a white 32dp delete icon at the vertical
 * centre of the end edge, inset by the swipe icon padding.
 */
@Composable
fun DismissBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppUtils.warningRedColor())
            .padding(Dimens.swipeIconPadding),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Icon(
            Icons.Default.Delete,
            contentDescription = stringResource(R.string.unfollow),
            modifier = Modifier.size(32.dp),
            tint = Color.White
        )
    }
}

/**
 * startPadding and endPadding are plain floats that become dp margins on the outer guidelines; for
 * example, 0.53f from the screen becomes a 0.53.dp start margin. A click hands the whole item back
 * to onClick.
 */
@Composable
fun ObviTiaRow(
    item: ObviTiaItem,
    startPadding: Float,
    endPadding: Float,
    onClick: (ObviTiaItem) -> Unit
) {
    val context = LocalContext.current

    // Because clickable and background come before padding, both the tap area and the fill cover
    // the padding as well.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .background(MaterialTheme.colors.background)
            .padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding)) {

        // Create references for the composables to constrain
        val (startGuideLine, endGuideLine, centerGuideLine) = createRefs()
        val (name, overallRank) = createRefs()
        val divider = createRef()

        // With both anchors linked, the empty box is centred between parent start (plus
        // startPadding) and the divider's start, so its end is the anchor for the name.
        Column(modifier = Modifier.constrainAs(startGuideLine) {
            linkTo(parent.start, divider.start, startMargin = startPadding.dp)
        }) {} //start guideline

        Column(modifier = Modifier.constrainAs(endGuideLine) {
            linkTo(divider.end, parent.end, endMargin = endPadding.dp)
        }) {} // end guideline

        // The divider's start is tied to this box's end, so the divider sits between the two outer
        // guidelines.
        Column(modifier = Modifier.constrainAs(centerGuideLine) {
            linkTo(startGuideLine.end, endGuideLine.start)

        }) {} // percentages will be constrained to the start of center guideline

        // The name is a single line, vertically centred, and starts at the start guideline's end.
        Text(
            modifier = Modifier.constrainAs(
                name
            ) {
                start.linkTo(startGuideLine.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            text = item.name,
            maxLines = 1
        )

        // fillMaxHeight and the top and bottom links make the divider span the row, while
        // Dimension.value keeps it exactly 1dp wide.
        Divider(
            Modifier
                .fillMaxHeight()
                .constrainAs(divider) {
                    start.linkTo(centerGuideLine.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.value(1.dp)
                }
        )

        Text(
            modifier = Modifier.constrainAs(
                overallRank
            ) {
                // With both start and end linked, the rank is centred between the divider (plus
                // the icon-text gap) and the end guideline.
                start.linkTo(divider.end, margin = Dimens.iconTextSpacing)
                end.linkTo(endGuideLine.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            text = item.rank.toString()
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ObviTiaScreen(
    model: ObviTiaViewModel,
    onAdd: () -> Unit,
    onItemClick: (ObviTiaItem) -> Unit,
    onBack: () -> Unit
) = Column {
    titleBar(stringResource(R.string.my_experts), onBack)
    val expertsList by model.expertsState.collectAsStateWithLifecycle()
    // The refreshing flag is read from loadingState on each composition and passed to the pull
    // refresh state, while the refresh gesture calls model.refresh().
    val refreshing = model.loadingState.value == LoadingState.REFRESHING
    val state = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { model.refresh() })
    // remember keeps these floats across recompositions; resource and static become each row's
    // start and end margins.
    val resource = remember {
        mutableFloatStateOf(0.53f)
    }
    val static = remember {
        mutableFloatStateOf(0.22f)
    }
    val averageSuccess = remember {
        mutableFloatStateOf(0.25f)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .pullRefresh(state)
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // orEmpty renders no rows while the list is still null, which is exactly when the
            // spinner below is showing.
            items(expertsList.orEmpty()) { item ->
                ObviTiaRow(item, resource.floatValue, static.floatValue, onItemClick)
            }
        }
        // Before the first list arrives, expertsList is null, so the spinner shows even if the
        // loading state is not LOADING.
        if (model.loadingState.value == LoadingState.LOADING || expertsList == null) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppUtils.accentColor()
            )
        }
        // Shows at the top centre only while the loading state is REFRESHING.
        PullRefreshIndicator(
            model.loadingState.value == LoadingState.REFRESHING,
            state,
            Modifier.align(Alignment.TopCenter),
        )
    }
    // Copying the delegated property into a local val lets Kotlin smart-cast it to non-null for
    // the check and use below.
    val theExpertsList = expertsList
    // A null or empty list hides the divider and the add row.
    if (theExpertsList != null && theExpertsList.isNotEmpty()) {
        Divider(Modifier, AppUtils.accentColor())
        // Role.Button tells accessibility services that this row acts as a button that calls
        // onAdd.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    role = Role.Button,
                    onClick = onAdd
                )
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.buttonVerticalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The description is null because the text next to the icon already labels the row.
            Icon(
                imageVector = Icons.Default.Add,
                tint = AppUtils.accentColor(),
                contentDescription = null
            )
            Spacer(modifier = Modifier.size(Dimens.iconTextSpacing))
            bodyText(
                text = stringResource(R.string.add_expert),
                color = AppUtils.accentColor()
            )
        }
    }
}
