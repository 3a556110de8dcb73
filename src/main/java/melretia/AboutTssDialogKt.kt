/*
 * Shows an explanation screen for a score: a top bar with a back action, a long description, a
 * backtest graph image, a bordered table of three return figures, and a button that passes control
 * back to the caller's callback. AboutTssScreen collects the view model's state and hands the
 * possibly null stats object to TssTable. TssTable fills each row with a grey label cell and a
 * coloured value cell built by percentWithColor. The layout depends on screen width in dp: the
 * table and image sit side by side in a row or are stacked.
 */
package melretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.myperformance.ExplanationDialogTopBar
import app.myperformance.LongText
import app.theme.AppColors
import app.theme.Dimens
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.WelvaRaStats
import com.welmebex.android.ui.stockdetails.tssexplanationpopup.AboutTssViewModel
import filters2.TextAndColor
import filters2.percentWithColor

@Composable
fun AboutTssScreen(viewModel: AboutTssViewModel, onSeeTalneVoClicked: () -> Unit, goBack: () -> Unit) {

    // Collection follows the lifecycle, and the delegate makes each new state value recompose this
    // screen.
    val state by viewModel.state.collectAsStateWithLifecycle()

    val configuration = LocalConfiguration.current
    // Both checks are strict, so exactly 600 dp still gets the stacked layout. isVeryWide implies
    // isWide, so it is only read inside the wide branch; for example, 700 dp gives a row with no
    // spacers.
    val isWide = configuration.screenWidthDp > 600
    val isVeryWide = configuration.screenWidthDp > 900

    Column(Modifier.padding(horizontal = Dimens.horizontalPadding), verticalArrangement = Arrangement.Top) {
        ExplanationDialogTopBar(stringResource(id = R.string.top_smart_score_stocks_title), goBack)
        LongText(text = stringResource(id = R.string.about_tss_description))

        // Wide screens show the graph and the table side by side
        if (isWide){
            // The image and the table share this modifier, so both get the same padding, weight
            // and 1.16 aspect ratio and render at the same size.
            val itemModifier = Modifier
                .padding(Dimens.spacingMedium)
                .weight(.5f)
                .aspectRatio(1.16f)

            Row(
                Modifier
                    .padding(top = Dimens.spacingMedium)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {

                // With three spacers of weight 0.1 next to two items of weight 0.5, the weights
                // total 1.3. Each item then gets about 38% of the row width and each spacer about
                // 8%, which pulls the pair in from the edges.
                if (isVeryWide){
                    Spacer(Modifier.weight(.1f))
                }

                Image(
                    painterResource(id = R.drawable.about_tss_graph_img),
                    stringResource(id = R.string.top_smart_score_stocks_title),
                    itemModifier
                )
                if (isVeryWide){
                    Spacer(Modifier.weight(.1f))
                }
                TssTable(state, itemModifier)

                if (isVeryWide){
                    Spacer(Modifier.weight(.1f))
                }
            }
        }
        else {
            // The narrow layout uses no weight or aspect ratio: the table takes its natural
            // height, and the image below it is stretched to the full width.
            val itemModifier = Modifier
                .padding(horizontal = Dimens.spacingSmall, vertical = Dimens.spacingMedium)

            TssTable(state, itemModifier)

            Image(
                painterResource(id = R.drawable.about_tss_graph_img),
                stringResource(id = R.string.top_smart_score_stocks_title),
                itemModifier.fillMaxWidth()
            )
        }
        Spacer(modifier = Modifier.height(Dimens.spacingLarge))
        // The button is centred within the column, and a click calls onSeeTalneVoClicked as it was
        // passed in.
        Button(
            onClick = onSeeTalneVoClicked,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(Dimens.spacingMedium),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.secondary)
        ) {
            Text(
                text = stringResource(id = R.string.see_top_smart_score_stocks_button_smart_score_tab),
                color = Color.White,
                modifier = Modifier
                    .padding(
                        top = Dimens.spacingMedium, bottom = Dimens.spacingMedium,
                        start = Dimens.spacingXLarge, end = Dimens.spacingXLarge
                    )
            )
        }
    }
}

/**
 * A single-line label that ends in an ellipsis, so a long label cannot push its value cell out of
 * the row.
 */
@Composable
fun TableFirstCell(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier,
        color = AppUtils.textGreyColor(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.body2
    )
}

/**
 * Both the text and the colour come from the TextAndColor value, and wrapContentWidth keeps the
 * cell at its measured width.
 */
@Composable
fun TableSecondCell(textAndColor: TextAndColor, modifier: Modifier = Modifier) {
    Text(
        textAndColor.text,
        modifier = modifier
            .padding(vertical = Dimens.spacingSmall)
            .wrapContentWidth(),
        color = textAndColor.color,
        fontSize = AppColors.cellFontSize,
        maxLines = 1,
    )
}

@Composable
fun TssTable(
    stats: WelvaRaStats?,
    modifier: Modifier = Modifier
) {


    // The border comes before the padding, so it is drawn at the outer edge and the rows sit
    // inside it.
    Column(
        modifier
            .border(1.dp, AppUtils.textGreyColor(), RoundedCornerShape(8.dp))
            .padding(Dimens.spacingSmall),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        // Each label gets weight 1, so it fills whatever width its unweighted value cell leaves.
        // This keeps every value at the right edge.
        val labelModifier = Modifier.weight(1f)

        Row(verticalAlignment = Alignment.CenterVertically) {

            TableFirstCell(
                stringResource(id = R.string.average_annualized_return),
                labelModifier
            )
            // stats is null until a value arrives, so stats?.x passes null and percentWithColor
            // must handle a null percent; the same holds for the rows below.
            TableSecondCell(percentWithColor(stats?.averageAnnualReturn))

        }

        Row(verticalAlignment = Alignment.CenterVertically) {

            TableFirstCell(
                stringResource(id = R.string.alpha_over_snp_500),
                labelModifier
            )
            TableSecondCell(percentWithColor(stats?.alpha))
        }
        Row(verticalAlignment = Alignment.CenterVertically){
            TableFirstCell(
                stringResource(id = R.string.total_return),
                labelModifier
            )
            TableSecondCell(percentWithColor(stats?.totalReturn))
        }

        // The footnote is aligned to the end of the table, under the value column.
        Text(
            text = stringResource(id = R.string.backtested_results_since_2016),
            color = AppUtils.textGreyColor(),
            fontSize = AppColors.labelFontSize,
            modifier = Modifier.align(Alignment.End)
        )
    }
}
