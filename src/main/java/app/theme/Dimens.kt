/*
 * Holds the dp values that the Compose screens size and space their content with. They are grouped
 * as a spacing scale, paddings, margins, gaps, and line, corner and fixed sizes. Each name is its
 * own read-only val, so names that share a number stay independent. Changing one screen's padding
 * means editing its own name, and such an edit reaches only that name's readers.
 */
package app.theme

import androidx.compose.ui.unit.dp

/**
 * The app's dimensions for Compose screens, in dp. Names say where a value is used; several names share
 * one value so that screens keep their own words.
 */
object Dimens {
    // Spacing scale: one step per size name; Spacers and most screens build on these.
    val base = 4.dp
    /**
     * The scale is uneven: 2, 4, 6, 8, 12, 16, 20 and 24, then 32 and 48 under the names xl5 and
     * xxl4. Spacers builds a spacer for each step except xl5.
     */
    val xxxs = 2.dp
    val xxs = 4.dp
    val xs = 6.dp
    val s = 8.dp
    val m = 12.dp
    val l = 16.dp
    val xl = 20.dp
    val xxl = 24.dp
    val xl5 = 32.dp
    val xxl4 = 48.dp
    /**
     * These two repeat s and m, and small, medium and large below repeat s, m and l.
     */
    val sl_f = 8.dp
    val md_f = 12.dp
    val small = 8.dp
    val medium = 12.dp
    val large = 16.dp

    // Paddings.
    val padding = 8.dp
    /**
     * Paddings mostly sit at 4, 8 or 16. The exceptions are paddingXSmall at 2, the card and
     * list-item paddings at 12, and a few larger top, bottom and extra-large paddings at 24 or 32.
     */
    val smallPadding = 4.dp
    val mediumPadding = 8.dp
    val largePadding = 16.dp
    val paddingXSmall = 2.dp
    val paddingXs = 4.dp
    val paddingSmall = 4.dp
    val paddingMedium = 8.dp
    val paddingLarge = 16.dp
    val paddingXLarge = 24.dp
    val paddingTop = 8.dp
    val paddingTopLarge = 16.dp
    val paddingStart = 16.dp
    val paddingEnd = 16.dp
    val paddingHorizontal = 16.dp
    val paddingVertical = 8.dp
    val paddingEdge = 16.dp
    val horizontalPadding = 16.dp
    val verticalPadding = 8.dp
    val contentPadding = 16.dp
    val screenPadding = 16.dp
    val screenHorizontal = 16.dp
    val defaultPadding = 16.dp
    val itemPadding = 8.dp
    val innerPadding = 8.dp
    val topPadding = 8.dp
    val bottomPadding = 8.dp
    val startPadding = 16.dp
    val endPadding = 16.dp
    val sidePadding = 16.dp
    val edgePadding = 16.dp
    val cardPadding = 12.dp
    val cardTitlePadding = 8.dp
    val chipPadding = 8.dp
    val cellPadding = 4.dp
    val cellPaddingHorizontal = 4.dp
    val cellPaddingVertical = 8.dp
    val columnPadding = 4.dp
    val columnPaddingStart = 4.dp
    val columnPaddingEnd = 4.dp
    val columnPaddingHorizontal = 4.dp
    val dialogPadding = 16.dp
    val dialogBottomPadding = 24.dp
    val iconPadding = 4.dp
    val iconButtonPadding = 8.dp
    val listPadding = 16.dp
    val listItemPadding = 12.dp
    /**
     * TrendingListStyle's rowVerticalPadding takes its value from here.
     */
    val itemVerticalPadding = 8.dp
    val itemStartPadding = 16.dp
    val insetTopPadding = 8.dp
    val loadingTopPadding = 32.dp
    val placeholderPadding = 16.dp
    val priceChangePadding = 4.dp
    val priceColumnPadding = 8.dp
    val progressPadding = 16.dp
    val progressTopPadding = 24.dp
    val rowPadding = 8.dp
    val rowHorizontalPadding = 16.dp
    val tabPadding = 8.dp
    val tableHeaderPadding = 8.dp
    val textBottomPadding = 4.dp
    val titlePadding = 8.dp
    /**
     * TrendingListStyle's dismissPadding, the swipe icon's inset, takes its value from here.
     */
    val swipeIconPadding = 16.dp
    val chartPadding = 8.dp
    val chartTopPadding = 16.dp
    val buttonHorizontalPadding = 16.dp
    val buttonVerticalPadding = 8.dp
    val horizontal = 16.dp
    val vertical = 8.dp
    val fieldHorizontal = 16.dp

    // Margins.
    val margin = 8.dp
    /**
     * Start and outer margins are 16 and top and inner margins 8, except chips, which use 4.
     */
    val marginStart = 16.dp
    val marginTop = 8.dp
    val startMargin = 16.dp
    val horizontalMargin = 16.dp
    val innerMargin = 8.dp
    val outerMargin = 16.dp
    val chipMarginHorizontal = 4.dp

    // Gaps between neighbours.
    val spacing = 8.dp
    /**
     * Gaps run from 4 to 24, with sectionSpacing the widest and several names sharing 8.
     */
    val spacingXs = 4.dp
    val spacingS = 8.dp
    val spacingSmall = 8.dp
    val spacingM = 12.dp
    val spacingMedium = 12.dp
    val spacingLarge = 16.dp
    val spacingXLarge = 24.dp
    val smallSpacing = 4.dp
    val itemSpacing = 8.dp
    val iconSpacing = 4.dp
    val iconTextSpacing = 4.dp
    val imageSpacing = 8.dp
    val horizontalSpacing = 8.dp
    val verticalSpacing = 8.dp
    val lineSpacing = 4.dp
    val listSpacing = 8.dp
    val rowSpacing = 8.dp
    val rowGap = 8.dp
    val horizontalGap = 8.dp
    val sectionSpacing = 24.dp
    val startSpacing = 8.dp
    val textSpacing = 4.dp
    val toolbarSpacing = 8.dp
    val tableSpacing = 8.dp
    val tableEndSpacing = 16.dp
    val descriptionSpacing = 8.dp
    val emptyStateSpacing = 16.dp
    val chipSpacing = 8.dp
    val spacerHeight = 8.dp

    // Lines, borders, corners and fixed sizes.
    val borderWidth = 1.dp
    val cardBorder = 1.dp
    val cardBorderWidth = 1.dp
    val iconBorder = 1.dp
    val iconBorderWidth = 1.dp
    val tooltipBorderWidth = 1.dp
    val dividerThickness = 1.dp
    /**
     * Half a dp, the only fractional value here, so list dividers draw thinner than the 1 dp
     * dividers around it.
     */
    val listDividerThickness = 0.5.dp
    val dividerHeight = 1.dp
    val dividerWidth = 1.dp
    val cornerRadius = 8.dp
    val cardCornerRadius = 8.dp
    val cardElevation = 2.dp
    val buttonIconSize = 18.dp
    val progressIndicatorSize = 32.dp
    val spinnerSize = 20.dp
    val spinnerStrokeWidth = 2.dp
    val progressStrokeWidth = 3.dp
    /**
     * Far wider than the other strokes, 16 against 2 and 3.
     */
    val pieChartStrokeWidth = 16.dp
    val dotSize = 8.dp
    val starWidth = 12.dp
    val starHeight = 12.dp
    val consensusBarHeight = 8.dp
    /**
     * The largest value in the file, a fixed column width rather than a spacing.
     */
    val columnWidth = 80.dp
}
