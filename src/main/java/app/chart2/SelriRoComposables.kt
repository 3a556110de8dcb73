/*
 * Builds the Compose UI for an expert profile screen: a header with avatar, name, firm or ticker,
 * type label, stars and rank sentence, then a performance table, the follow button and a promo
 * ribbon. SelriRoScreen can wrap the page in a modal bottom sheet and hands the page a callback
 * that stores a ticker in the view model and then opens the sheet. ExpertMainData shows the title
 * bar and either the shimmer placeholder or a scrolling column: ExpertInfoComponent, then
 * topContent (the follow button by default), then remainingContent. The header reads the selriRo
 * StateFlow of SelriRoViewModel, and the follow button reads isFollowed and isFollowLoading from
 * the same view model. A tapped ticker goes from the annotated text through
 * TextWithClickableTicker to onTickerClick.
 */
package app.chart2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.entities.PromoRibbonForViewModel
import filters2.percentWithColor
import app.theme.AppTextStyles
import app.theme.ContactUsButtonColors
import app.theme.Dimens
import app.theme.customColorsPalette
import app.theme.topRoundedShape
import app.ui.toolbar.titleBar
import app.ui.elements.ExpertAvatar
import app.ui.elements.shimmerBrush
import app.ui.lambda.selriRoChartScreen
import app.ui.elements.Spacers
import app.ui.elements.StarRating
import app.ui.elements.SuccessRateChart
import app.ui.elements.CardPadding
import app.ui.elements.addColorStyle
import app.ui.elements.addSpanStyle
import app.ui.elements.annotatedSmallGreyText
import app.ui.elements.bodyText
import app.ui.elements.DefaultCard
import app.ui.elements.smallGreyText
import app.strings.formatInitialsText
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.ExpertPerformanceTable
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.getImageRes
import com.welmebex.android.ui.getNameRes
import java.text.NumberFormat
import kotlinx.coroutines.launch
import notifications.appendTaggedAnnotation

/**
 * Shows "company (ticker)" as one caption line. The ticker part is either a tagged, link-coloured
 * span that reports taps or only a coloured span, depending on clickable. For example, company
 * "Acme" and ticker "AC" give "Acme (AC)", and the ticker starts at index 6.
 */
@Composable
fun CompanyWithClickableTicker(
    company: String,
    ticker: String,
    clickable: Boolean,
    onTickerClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTextStyles.caption.copy(color = AppUtils.textBaseColor())
) {
    val fullText = "$company ($ticker)"

    // company.length is passed as the offset at which the parenthesised part begins. This matters
    // when the ticker text also appears inside the company name.
    val annotated = buildAnnotatedString {
        append(fullText)
        if (clickable) {
            appendTaggedAnnotation(
                fullText,
                ticker,
                "clickTicker",
                ticker,
                MaterialTheme.customColorsPalette.tickerLinkSpan,
                company.length
            )
        } else {
            addSpanStyle(ticker, fullText, MaterialTheme.customColorsPalette.tickerSpan, company.length)
        }
    }

    // Taps reach onTickerClick only through the "clickTicker" annotation. When clickable is false,
    // no annotation is added and a tap reports nothing.
    TextWithClickableTicker(
        annotatedString = annotated,
        onTickerClick = onTickerClick,
        modifier = modifier,
        style = style
    )

}

/**
 * Draws the expert's rank sentence, with the rank in green and the total in the accent colour. It
 * draws nothing when any number that the chosen wording needs is null, because the early returns
 * leave the composable empty.
 */
@Composable
fun ExpertAnnotatedString(model: SelriRoModel, modifier: Modifier = Modifier) {

    val ranked = model.sameTypeRank ?: return
    val total = model.totalSameTypeExperts ?: return

    // Uses the default locale's grouping. For example, 1234 becomes "1,234" in an English locale,
    // and the rank then reads "#1,234".
    val formatter = NumberFormat.getInstance()

    val rankedFormatted = "#${formatter.format(ranked)}"
    val totalFormatted = formatter.format(total)

    // Analysts and bloggers use the longer sentence that also gives the global rank. Without
    // globalRank or globalExpertsCount, the whole sentence is skipped for them.
    val annotatedString = when (model.type) {
        ExpertType.ANALYST, ExpertType.BLOGGER -> {
            val rankedExpert = model.globalRank ?: return
            val totalExperts = model.globalExpertsCount ?: return

            // The global numbers are converted to Int before formatting. They get the same "#" and
            // grouping treatment as the type rank.
            val rankedOfWallstreetFormatted =
                "#${formatter.format(rankedExpert.toInt())}"
            val totalExpertFormatted =
                formatter.format(totalExperts.toInt())

            val text = stringResource(
                R.string.expert_rankings_details,
                rankedFormatted,
                totalFormatted,
                stringResource(model.type.getNameRes()),
                rankedOfWallstreetFormatted,
                totalExpertFormatted
            )
            // Only the type rank and type total are coloured. The global rank and global count
            // stay in the default text colour.
            buildAnnotatedString {
                append(text)
                addColorStyle(
                    rankedFormatted,
                    text,
                    AppUtils.successGreenColor()
                )
                addColorStyle(
                    totalFormatted,
                    text,
                    AppUtils.accentColor()
                )
            }
        }

        else -> {
            // Every other type gets one two-number sentence whose wording depends on the type.
            // Unlisted types fall back to the generic expert wording.
            val text = when (model.type) {
                ExpertType.INSIDER -> stringResource(
                    R.string.ranked_out_of_total_insiders,
                    rankedFormatted, totalFormatted
                )

                ExpertType.INSTITUTIONAL -> stringResource(
                    R.string.ranked_out_of_total_hedge_funds,
                    rankedFormatted, totalFormatted
                )

                ExpertType.USER -> stringResource(
                    R.string.ranked_out_of_investors,
                    rankedFormatted, totalFormatted
                )

                else -> stringResource(
                    R.string.ranked_out_of_experts,
                    rankedFormatted, totalFormatted
                )
            }
            buildAnnotatedString {
                append(text)
                addColorStyle(
                    rankedFormatted,
                    text,
                    AppUtils.successGreenColor()
                )
                // search for the total only after the rank, so a rank equal to the total is not matched twice
                addColorStyle(
                    totalFormatted, text, AppUtils.accentColor(),
                    text.indexOf(rankedFormatted) + rankedFormatted.length
                )
            }
        }
    }


    // The height is unbounded, so a long translated sentence wraps instead of being cut off.
    annotatedSmallGreyText(text = annotatedString, modifier = modifier, maxLines = Int.MAX_VALUE)
}


/**
 * Builds the profile header, the rank sentence, an optional link to a pro tool, and the
 * caller-supplied performance table, stacked top to bottom. onInfoClick is handed to the table,
 * and nothing else here reads it.
 */
@Composable
fun ExpertInfoComponent(
    viewModel: app.chart2.SelriRoViewModel,
    onProToolClick: () -> Unit,
    onInfoClick: (() -> Unit)?,
    onTickerClick: (String) -> Unit = {},
    performanceTable: @Composable ColumnScope.((() -> Unit)?) -> Unit
) {
    // Collecting with lifecycle awareness stops updates while the screen is below the started
    // state. Each new model emitted by selriRo recomposes the whole header.
    val model = viewModel.selriRo.collectAsStateWithLifecycle().value
    val expertType = viewModel.expertType

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only expert firms get initials built from the name. Every other type passes null
            // initials to ExpertAvatar.
            ExpertAvatar(
                model.imageUrl,
                rankNumber = model.sameTypeRank,
                initials = if (expertType != ExpertType.EXPERT_FIRM) null else formatInitialsText(model.name)
            )
            Column(
                Modifier
                    .weight(1f)
                    .padding(horizontal = Dimens.medium)
            ) {
                bodyText(model.name, fontWeight = FontWeight.Bold)
                // When a ticker exists, the firm is shown together with that ticker. Otherwise a
                // non-blank firm name is shown as plain grey text, and a null or blank firm shows
                // no line at all.
                model.expertTicker?.also {
                    CompanyWithClickableTicker(model.firm, it, model.expertTickerHasProfile, onTickerClick)
                } ?: run {
                    model.firm?.also {
                        if (it.isNotBlank())
                            smallGreyText(it, color = AppUtils.textBaseColor())
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val density = LocalDensity.current
                    // The icon is sized to the caption line height converted to dp, so it is as
                    // tall as the label beside it.
                    val labelHeight =
                        with(density) { AppTextStyles.caption.lineHeight.toDp() }
                    Icon(
                        painter = painterResource(id = expertType.getImageRes()),
                        contentDescription = null,
                        modifier = Modifier
                            .size(labelHeight)
                            .padding(Dimens.iconPadding)
                    )
                    Spacers.spacerXxs()
                    // expertRole wins when present. When it is null, the localised name of the
                    // expert type is shown.
                    smallGreyText(
                        model.expertRole ?: stringResource(expertType.getNameRes()),
                        maxLines = Int.MAX_VALUE
                    )
                }
                // Stars are omitted for expert firms. For every other type, StarRating receives
                // the stars as a Float, or null when the model has none.
                if (expertType != ExpertType.EXPERT_FIRM) {
                    Spacers.spacerXxs()
                    StarRating(model.stars?.toFloat())
                }
            }
        }

        Spacers.spacerXxs()

        ExpertAnnotatedString(model)


        (if (model.type == ExpertType.ANALYST)
            stringResource(R.string.find_analysts_top_stocks) else
            if (model.type == ExpertType.INSIDER)
                stringResource(R.string.insiders_hot_stocks_title) else null)?.also { s ->
            bodyText(
                s,
                modifier = Modifier.clickable {
                    // Only analysts and insiders reach this link. For every other type the link
                    // text is null, so nothing is drawn and this callback cannot fire.
                    onProToolClick()
                },
                color = ContactUsButtonColors.linkColor,
                maxLines = Int.MAX_VALUE,
                textDecoration = TextDecoration.Underline
            )
        }

        Spacers.spacerS()

        // The table lambda gets onInfoClick, so it can show an info button, for example through
        // PerformanceTableHeader.
        performanceTable(onInfoClick)

        Spacers.spacerL()


    }

}

/**
 * Lays out the full profile page: the title bar at the top, a body that takes the remaining
 * height, and the promo ribbon pinned to the bottom of that body. topContent defaults to the
 * follow button block, and remainingContent is always supplied by the caller.
 */
@Composable
fun ExpertMainData(
    viewModel: SelriRoViewModel,
    ribbonViewModel: ProRibbonViewModel,
    goBack: () -> Unit,
    onProBannerClicked: () -> Unit,
    onProToolClick: () -> Unit,
    onInfoClick: (() -> Unit)?,
    onTickerClick: (String) -> Unit = {},
    performanceTable: @Composable ColumnScope.((() -> Unit)?) -> Unit,
    topContent: @Composable ColumnScope.() -> Unit = { ExpertMainDataContent(viewModel = viewModel) },
    remainingContent: @Composable ColumnScope.() -> Unit
) = Column(Modifier.fillMaxSize()) {
    val expertType = viewModel.expertType
    // Maps the expert type to the word used in the title. Types not listed here read as the
    // generic expert label.
    val expertTypeLabel = stringResource(

        when (expertType) {
            ExpertType.ANALYST -> R.string.analyst
            ExpertType.INSIDER -> R.string.insider
            ExpertType.BLOGGER -> R.string.blogger
            ExpertType.INSTITUTIONAL -> R.string.hedge_fund
            ExpertType.USER -> R.string.individual_investor
            ExpertType.EXPERT_FIRM -> R.string.firm
            else -> R.string.expert
        }
    )

    titleBar(
        title = stringResource(R.string.expert_profile, expertTypeLabel),
        goBack = goBack
    )

    Box(Modifier.weight(1f)) {
        if (viewModel.isReady.value) {
            SelriRoShimmer()
        } else {
            // A single vertical scroll holds the header, topContent and remainingContent, so all
            // three scroll together.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                ExpertInfoComponent(viewModel, onProToolClick, onInfoClick, onTickerClick, performanceTable)

                topContent()

                remainingContent()
            }
        }
        // The ribbon is declared after the content inside the Box, so it draws over the bottom of
        // the scrolling column instead of taking its own space.
        PromoRibbonForViewModel(
            ribbonViewModel,
            GaLocationEnum.EXPERT_PROFILE_SCREEN,
            onProBannerClicked,
            Modifier.align(
                Alignment.BottomCenter
            )
        )
    }
}

/**
 * Draws the two-column performance box: success rate or profitable transactions on the left,
 * average return on the right. Below them are the count ratio and a caption.
 */
@Composable
fun ExpertPerformanceTable(
    performance: ExpertPerformanceTable.AnalystBloggerPerformance,
    type: ExpertType
) {
    // The border colour follows the success rate. A rate of 50.0 or more is green, so 50.0 is
    // green and 49.9 is red. With no rate the border is grey.
    val borderColor =
        performance.successRate?.let { if (it >= 50.0) AppUtils.successGreenColor() else AppUtils.warningRedColor() }
            ?: AppUtils.textGreyColor()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                Dimens.borderWidth,
                borderColor,
                MaterialTheme.shapes.medium
            )
            .padding(Dimens.medium),
        verticalArrangement = Arrangement.Top
    ) {
        // Every row gives each column weight 0.5 with the same horizontal padding, so the labels,
        // values and captions line up in two equal halves.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            val modifier = Modifier
                .weight(.5f)
                .padding(horizontal = Dimens.medium)
            smallGreyText(
                if (type == ExpertType.INSIDER)
                    stringResource(R.string.profitable_transactions)
                else stringResource(R.string.success_rate), modifier, TextAlign.Center,
                maxLines = Int.MAX_VALUE
            )
            smallGreyText(
                stringResource(R.string.average_return), modifier, TextAlign.Center,
                maxLines = Int.MAX_VALUE
            )
        }

        // The fixed 110 dp height gives the chart and the divider a definite height to fill.
        Row(
            Modifier
                .fillMaxWidth()
                .height(110.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            val modifier = Modifier
                .weight(.5f)
                .padding(horizontal = Dimens.medium)
            SuccessRateChart(
                performance.successRate,
                modifier
                    .fillMaxHeight()
                    .padding(vertical = Dimens.medium),
                textStyle = AppTextStyles.chartText,
                backupText = stringResource(R.string.no_rating_history),
                textColor = AppUtils.textGreyColor()
            )

            Divider(
                color = AppUtils.textGreyColor(),
                modifier = Modifier
                    .width(Dimens.borderWidth)
                    .fillMaxHeight(),
            )

            // percentWithColor supplies both the formatted return and its colour, which are drawn
            // as a large heading.
            percentWithColor(performance.averageReturn).also { coloredString ->
                bodyText(
                    coloredString.text, modifier = modifier, color = coloredString.color,
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.heading1
                )
            }
        }

        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val modifier = Modifier
                .weight(.5f)
                .padding(horizontal = Dimens.medium)

            // A ratio is shown only when both goodRecs and totalRecs are present; otherwise the
            // no-history text is shown. Transaction-based records use the transaction wording.
            // Among rating-based records, expert firms get the "made profit" wording and all other
            // types get the successful-ratings wording.
            val s = if (performance.goodRecs != null && performance.totalRecs != null) {
                if (performance.recsAreTransactions)
                    stringResource(
                        R.string.success_transaction_ratio,
                        performance.goodRecs,
                        performance.totalRecs
                    )
                else stringResource(
                    if (type == ExpertType.EXPERT_FIRM) R.string.expert_ratings_made_profit else R.string.successful_expert_ratings,
                    performance.goodRecs,
                    performance.totalRecs
                )
            } else
                stringResource(R.string.no_rating_history)
            // Both minLines and maxLines are set to 2, so the left caption always takes two lines.
            // This keeps the row height steady whether the text is short or long.
            smallGreyText(
                s,
                modifier, TextAlign.Center, minLines = 2, maxLines = 2
            )
            smallGreyText(
                stringResource(R.string.average_return_per_rating), modifier, TextAlign.Center,
                maxLines = Int.MAX_VALUE
            )
        }
    }
}

/**
 * Wraps content in the app's default card with the card background colour. Content is laid out as
 * a Column, with CardPadding used unless other padding is given.
 */
@Composable
fun SelriRoCard(
    modifier: Modifier = Modifier,
    values: PaddingValues = CardPadding,
    content: @Composable ColumnScope.() -> Unit
) = DefaultCard(
    modifier,
    color = MaterialTheme.customColorsPalette.cardBackground,
    padding = values
) { Column(content = content) }

/**
 * The profile's block under the expert's info, unless a screen gives its own: the follow button,
 * centred (it follows the shown expert, or stops following).
 */
@Composable
fun ColumnScope.ExpertMainDataContent(viewModel: SelriRoViewModel) {
    // The click goes straight to viewModel.followExpert. The same view model's isFollowed and
    // isFollowLoading then drive the button's look.
    SelriRoFollowButton(
        viewModel,
        onClick = viewModel::followExpert,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = Dimens.medium)
    )
    Spacers.spacerS()
}

/**
 * Draws the follow button. It is green while the user follows the expert, in the accent colour
 * otherwise, and disabled while a follow request is loading.
 */
@Composable
fun SelriRoFollowButton(
    viewModel: app.chart2.SelriRoViewModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val userFollowsExpert = viewModel.isFollowed.collectAsStateWithLifecycle()
    val backgroundColor =
        if (userFollowsExpert.value) AppUtils.successGreenColor() else AppUtils.accentColor()
    // The disabled colours match the enabled ones, so the button keeps its colour while loading
    // instead of turning grey.
    val btnColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = Color.White,
        disabledBackgroundColor = backgroundColor,
        disabledContentColor = Color.White
    )
    val btnLoading = viewModel.isFollowLoading
    // The button fills the given width but stops at 350 dp, so it does not stretch across wide
    // screens.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .widthIn(max = 350.dp),
        enabled = !btnLoading.value,
        colors = btnColors
    ) {
        // FollowButtonContent receives the two State objects themselves rather than their values,
        // so it can read loading and followed state when it draws.
        with(FollowButtonContent(btnLoading, userFollowsExpert)) { Content() }
    }

}

/**
 * Adds an optional ticker bottom sheet around the screen's main content. mainContent receives a
 * callback that the page can call with a ticker.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelriRoScreen(
    viewModel: app.chart2.SelriRoViewModel,
    openTickerProfile: (String) -> Unit,
    showBottomSheet: Boolean = true,
    mainContent: @Composable (onSheetRequest: (String) -> Unit) -> Unit,
) {
    // Without the sheet, mainContent gets a callback that does nothing, so ticker taps have no
    // effect.
    if (showBottomSheet) {
        val scope = rememberCoroutineScope()
        // The sheet may only be hidden or fully expanded. Setting skipHalfExpanded and rejecting
        // HalfExpanded in confirmValueChange both rule out the half state.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                it != ModalBottomSheetValue.HalfExpanded
            },
            skipHalfExpanded = true
        )

        // The handler is enabled only while the sheet is visible. Back then closes the sheet
        // first; once it is hidden, back is handled elsewhere.
        BackHandler(sheetState.isVisible) {
            scope.launch { sheetState.hide() }
        }

        // The ticker is stored in the view model before the sheet opens, so selriRoChartScreen
        // already has the selected ticker when it appears.
        val sheetActions: (String) -> Unit = { ticker ->
            viewModel.selectSheetTicker(ticker)
            scope.launch { sheetState.show() }
        }


        ModalBottomSheetLayout(
            sheetContent = {
                selriRoChartScreen(
                    viewModel,
                    openTickerProfile
                )
            },
            sheetState = sheetState,
            sheetShape = topRoundedShape,
            sheetBackgroundColor = MaterialTheme.customColorsPalette.sheetBackground,
            scrimColor = MaterialTheme.customColorsPalette.sheetContent
        ) {
            mainContent(sheetActions)
        }
    } else
        mainContent {}
}

/**
 * Draws a grey loading placeholder shaped like the profile page: an avatar circle with three
 * lines, then the rank line, the table block, a line, the button bar, and two more blocks.
 */
@Composable
fun SelriRoShimmer() {
    // Every placeholder in the layout uses this single brush.
    val shimmerBrush = shimmerBrush("expert_profile_shimmer")
    val spacingModifier = Modifier
        .height(30.dp)
        .fillMaxWidth()
        .padding(vertical = Dimens.smallSpacing)
    // The padding comes before the background, so each visible bar is 30 dp minus twice
    // smallSpacing tall, with gaps above and below it.
    val shimmerLine = spacingModifier.background(
        brush = shimmerBrush,
        shape = MaterialTheme.shapes.medium,
        alpha = 1f
    )
    val shimmerBlock = Modifier
        .height(200.dp)
        .fillMaxWidth()
        .padding(vertical = Dimens.smallSpacing)
        .background(
            brush = shimmerBrush,
            shape = MaterialTheme.shapes.medium,
            alpha = 1f
        )
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // This row mirrors the real header: an 80 dp avatar circle followed by three text lines.
        Row(horizontalArrangement = Arrangement.Start) {
            // Avatar placeholder
            Spacer(
                modifier = Modifier
                    .size(80.dp)
                    .background(shimmerBrush, CircleShape, 1f)
            )
            Spacers.spacerS()
            Column(verticalArrangement = Arrangement.Top) {
                Spacer(shimmerLine)
                Spacer(shimmerLine)
                Spacer(shimmerLine)
            }
        }
        Spacers.spacerM()
        Spacer(shimmerLine)
        Spacers.spacerXs()
        Spacer(shimmerBlock)
        Spacers.spacerXs()
        Spacer(shimmerLine)
        Spacers.spacerXs()
        // This bar stands in for the follow button, and it is 40 dp tall.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .background(shimmerBrush, MaterialTheme.shapes.small, 1f)
                .height(40.dp)
                .widthIn(min = 350.dp)
        )
        Spacers.spacerM()
        Spacer(shimmerBlock)
        Spacers.spacerXs()
        Spacer(shimmerBlock)
    }
}

/**
 * Shows the performance title for the expert. When onInfoClick is given, an info icon button that
 * calls it follows the title; when onInfoClick is null, only the title is shown.
 */
@Composable
fun PerformanceTableHeader(onInfoClick: (() -> Unit)?, expertName: String) = onInfoClick?.run {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        bodyText(stringResource(R.string.dialog_performance_title, expertName))
        IconButton(onClick = onInfoClick) {
            InfoIconComposable.instance()
        }
    }
} ?: bodyText(stringResource(R.string.dialog_performance_title, expertName))

/**
 * Draws annotated text where a tap on an annotated span is reported through onTickerClick.
 * ClickableText passes the tapped character offset to the handler.
 */
@Composable
fun TextWithClickableTicker(
    annotatedString: AnnotatedString,
    onTickerClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTextStyles.caption
) {


    // The handler is rebuilt only when the text or the callback changes. Without these keys, a new
    // ticker string or callback would keep the handler built for the first one.
    val onClick = remember(annotatedString, onTickerClick) {
        AnnotationClickHandler(
            annotatedString,
            onTickerClick
        )
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = onClick
    )
}
