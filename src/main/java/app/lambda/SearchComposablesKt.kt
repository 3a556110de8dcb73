/*
 * Builds the Compose pieces of a search screen: stock and expert result rows, section headers, a
 * promo banner and a top bar that holds the query field. The LazyListScope extensions wrap these
 * rows as lazy list items with keys and content types, so one list can mix sections. The query
 * text lives in a MutableState owned by the caller. SearchView writes each edit into that state
 * and forwards it to onValueChange. The rows receive the query string and pass it to
 * resultHighlightedString, which marks matching text in bold accent color. Taps are only reported
 * back through callbacks.
 */
package app.lambda

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import app.deferred.AsyncImageComposable
import app.theme.AppTextStyles
import app.theme.ContactUsButtonColors
import app.theme.Dimens
import app.theme.customColorsPalette
import app.ui.elements.Spacers
import app.ui.elements.TaldaDorResImage
import app.ui.elements.annotatedBodyText
import app.ui.elements.annotatedSmallGreyText
import app.ui.elements.bodyText
import app.ui.elements.smallGreyText
import app.util.AppUtils.accentColor
import app.util.AppUtils.textBaseColor
import app.util.AppUtils.textGreyColor

import com.welmebex.android.R
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

/**
 * Every row's leading image and the banner logo share this 32dp size, so rows of different kinds
 * line up.
 */
private val iconSizeModifier = Modifier.size(32.dp)

@Composable
private fun InPortfolioIcon() {
    // Drawn at the end of a row only while the item's selectedState holds true.
    Icon(Icons.Default.Check, contentDescription = "in portfolio", tint = ContactUsButtonColors.checkIconTint)
}

/**
 * This row, unlike SearchStockRow, installs no click handler of its own, so any tap behaviour must
 * arrive through modifier. The modifier is applied directly to the Row.
 */
@Composable
fun SearchAddStockRow(
    item: SearchItem.Stock,
    query: String,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TaldaDorResImage(item.logoRes, item.ticker, iconSizeModifier)
        Spacers.spacerS()
        Column {
            // An ETF ticker is followed by a grey suffix string in a nested Row, because the two
            // texts use different styles. Other tickers render alone.
            if (item.isEtf) {
                Row {
                    annotatedBodyText(
                        text = resultHighlightedString(item.ticker, query)
                    )
                    bodyText(stringResource(R.string.etf_braces), color = textGreyColor())
                }
            } else {
                annotatedBodyText(
                    text = resultHighlightedString(item.ticker, query)
                )
            }
            annotatedSmallGreyText(text = resultHighlightedString(item.companyName, query))
        }
        // This weighted spacer takes the leftover width, which pushes the check icon to the row's
        // end edge.
        Spacer(Modifier.weight(1f))
        if (item.selectedState.value) {
            InPortfolioIcon()
        }
    }
}

@Composable
fun SearchStockRow(
    item: SearchItem.Stock,
    query: String,
    onTickerClicked: (SearchItem.Stock, StockTabsAdapter.FragTypes) -> Unit,
    modifier: Modifier
) {
    // clickable is placed before the caller's modifier, so any padding inside that modifier also
    // falls within the tappable area.
    Row(
        modifier = Modifier
            .clickable {
                onTickerClicked(item, StockTabsAdapter.FragTypes.PRE_SAVED)
            }.then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TaldaDorResImage(item.logoRes, item.ticker, iconSizeModifier)
        Spacers.spacerS()
        // The weight lets the text column shrink to the remaining width, so the shortcut buttons
        // keep their full size at the end.
        Column(Modifier.weight(1f)) {
            if (item.isEtf) {
                Row {
                    annotatedBodyText(
                        text = resultHighlightedString(item.ticker, query)
                    )
                    bodyText(stringResource(R.string.etf_braces), color = textGreyColor())
                }
            } else {
                annotatedBodyText(
                    text = resultHighlightedString(item.ticker, query)
                )
            }

            annotatedSmallGreyText(text = resultHighlightedString(item.companyName, query))
        }
        // Only ticker and ETF results get the Forecast and Analysis shortcuts. Each shortcut
        // opens its own tab, and a tap elsewhere on the row opens the saved tab.
        if (item.searchResultType == SearchResultCategory.TICKER ||
            item.searchResultType == SearchResultCategory.ETF
        ) {
            Spacers.spacerXs()
            val color = accentColor()
            // Both shortcut buttons share this modifier. The border is drawn first and clip
            // follows it, so the click ripple added later stays inside the same small shape.
            val borderModifier = Modifier
                .border(Dimens.borderWidth, color, MaterialTheme.shapes.small)
                .clip(MaterialTheme.shapes.small)
            val hPadding = Dimens.buttonHorizontalPadding
            val vPadding = Dimens.smallSpacing
            // The button's own clickable receives the tap, so pressing a shortcut opens only its
            // tab and not the row's tab as well. Padding comes after clickable, so the padded area
            // is tappable too.
            smallGreyText(
                text = stringResource(R.string.forecast),
                color = color,
                modifier = borderModifier
                    .clickable {
                        onTickerClicked(item, StockTabsAdapter.FragTypes.ANALYST_FORECASTS)
                    }
                    .padding(horizontal = hPadding, vertical = vPadding)
            )
            Spacers.spacerXs()
            smallGreyText(
                text = stringResource(R.string.analysis),
                color = color,
                modifier = borderModifier
                    .clickable {
                        onTickerClicked(item, StockTabsAdapter.FragTypes.STOCK_ANALYSIS)
                    }
                    .padding(horizontal = hPadding, vertical = vPadding)
            )
        }
    }
}

@Composable
fun SearchExpertRow(
    item: SearchItem.Expert,
    query: String,
    onExpertClicked: (key: SearchItem.Expert) -> Unit,
    modifier: Modifier
) {
    // The context read from composition is passed, together with the item, to
    // ExpertPlaceholderLoader, which becomes the image's placeholderLoader.
    val appContext = LocalContext.current
    Row(
        modifier = Modifier
            .clickable { onExpertClicked(item) }
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImageComposable(
            item.imageUrl,
            item.name,
            iconSizeModifier,
            placeholderLoader = ExpertPlaceholderLoader(appContext, item)
        )
        Spacers.spacerS()
        Column(Modifier.weight(1f)) {
            annotatedBodyText(text = resultHighlightedString(item.name, query))
            annotatedSmallGreyText(text = resultHighlightedString(item.firm, query))
        }
        // As in the stock rows, the check appears only while selectedState is true.
        if (item.selectedState.value) {
            InPortfolioIcon()
        }
    }
}

@Composable
fun SearchSectionHeader(
    @StringRes titleRes: Int
) {
    // The header fills the full width and is raised by elevation, so it stands apart from the rows
    // beneath it.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.customColorsPalette.tableHeaderBackground,
        elevation = Dimens.smallSpacing
    ) {
        Box(Modifier.padding(Dimens.smallSpacing)) {
            Text(
                text = stringResource(titleRes),
                style = AppTextStyles.heading3
            )
        }
    }
}

/**
 * The "header" content type lets the lazy list reuse header compositions only for other headers.
 * The caller must pass a key that is unique within the list.
 */
fun LazyListScope.addHeaderItem(key: Any, @StringRes titleRes: Int) {
    item(key, "header") {
        SearchSectionHeader(titleRes = titleRes)
    }
}

fun LazyListScope.addStockItem(
    type: String,
    item: SearchItem.Stock,
    query: String,
    onTickerClicked: (SearchItem.Stock, StockTabsAdapter.FragTypes) -> Unit,
    modifier: Modifier
) {
    // The key is the type string with the ticker appended. For example, type "recent" and ticker
    // "ABC" give "recentABC". The prefix lets the same ticker appear in several sections without a
    // repeated key, which a lazy list does not allow.
    item("$type${item.ticker}", "item_search_stock") {
        SearchStockRow(
            item = item,
            query = query,
            onTickerClicked = onTickerClicked,
            modifier = modifier
        )
    }
}

fun LazyListScope.addExpertItem(
    type: String,
    item: SearchItem.Expert,
    query: String,
    onExpertClicked: (key: SearchItem.Expert) -> Unit,
    modifier: Modifier
) {
    // Expert items get their key the same way, with the type string followed by the expert's name.
    item("$type${item.name}", "item_search_expert") {
        SearchExpertRow(
            item = item,
            query = query,
            onExpertClicked = onExpertClicked,
            modifier = modifier
        )
    }
}

fun LazyListScope.addProPromoItem(
    onProClicked: () -> Unit,
    modifier: Modifier
) {
    // The key is fixed, so one list holds at most one promo item. The TOP_STOCKS title is used for
    // both the section header and the banner title, and the TOP_STOCKS_FREE title becomes the
    // subtitle. The click handler goes on the banner row only, so the header above it does not
    // respond to taps.
    item("top_stocks_promo") {
        val resId = SearchResultCategory.TOP_STOCKS.titleResId
        SearchPromoBanner(
            sectionTitleRes = resId,
            titleRes = resId,
            subtitleRes = SearchResultCategory.TOP_STOCKS_FREE.titleResId,
            modifier = modifier.clickable(onClick = onProClicked)
        )
    }
}

@Composable
fun SearchPromoBanner(
    @StringRes sectionTitleRes: Int,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    modifier: Modifier
) {
    // The accent color serves both the logo's circular background and the outline of the try-now
    // label.
    val color = accentColor()
    Column {
        SearchSectionHeader(titleRes = sectionTitleRes)
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // Order matters here. The size is set first, the circle is painted at that size, and
            // the padding added afterwards shrinks the white-tinted logo inside the circle.
            Image(
                painter = painterResource(id = R.drawable.welmebex_logo_default),
                contentDescription = null,
                modifier = Modifier
                    .then(iconSizeModifier)
                    .background(color, CircleShape)
                    .padding(Dimens.smallSpacing),
                colorFilter = ColorFilter.tint(Color.White)
            )
            Spacers.spacerS()
            Column(Modifier.weight(1f)) {
                bodyText(stringResource(titleRes))
                // With maxLines set to Int.MAX_VALUE, the subtitle wraps to as many lines as it
                // needs.
                smallGreyText(stringResource(subtitleRes), maxLines = Int.MAX_VALUE)
            }
            Spacers.spacerXs()
            // This label has no click handler of its own. Taps on it fall through to the clickable
            // that addProPromoItem puts on the row.
            smallGreyText(
                text = stringResource(R.string.try_now),
                color = color,
                modifier = Modifier
                    .border(Dimens.borderWidth, color, MaterialTheme.shapes.small)
                    .clip(MaterialTheme.shapes.small)
                    .padding(
                        horizontal = Dimens.buttonHorizontalPadding,
                        vertical = Dimens.smallSpacing
                    )
            )
        }
    }
}

@Composable
fun SearchTopBar(
    state: MutableState<String>,
    onValueChange: (String) -> Unit,
    @StringRes hintRes: Int,
    goBack: () -> Unit
) {
    // The minimum height of 80dp gives the text field room inside the bar.
    TopAppBar(
        backgroundColor = MaterialTheme.colors.primaryVariant,
        contentColor = textBaseColor(),
        modifier = Modifier.heightIn(min = 80.dp),
        title = {
            SearchView(state, onValueChange, hintRes)
        },
        navigationIcon = {
            IconButton(onClick = goBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        }
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SearchView(
    state: MutableState<String>,
    onValueChange: (String) -> Unit,
    @StringRes hintRes: Int
) {
    // The keyboard controller can be null. The keyboard action below uses a safe call, so with no
    // controller it does nothing.
    val controller = LocalSoftwareKeyboardController.current
    val colors = TextFieldDefaults.textFieldColors(
        textColor = textBaseColor(),
        cursorColor = textGreyColor(),
        leadingIconColor = accentColor(),
        trailingIconColor = accentColor(),
        backgroundColor = MaterialTheme.customColorsPalette.inputBackground,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
    // Each edit is written to state before onValueChange runs, so the callback sees a state that
    // already matches its argument. The Search IME action and any other IME action only hide the
    // keyboard. singleLine keeps Enter from inserting a newline.
    TextField(
        value = state.value,
        onValueChange = {
            state.value = it
            onValueChange(it)
        },
        modifier = Modifier.fillMaxWidth(),
        textStyle = AppTextStyles.bodyLarge,
        placeholder = { Text(stringResource(hintRes)) },
        trailingIcon = {
            if (state.value.isNotEmpty()) {
                // The clear button is shown only while there is text, and it resets the state to
                // an empty string.
                IconButton(onClick = { state.value = "" }) {
                    Icon(Icons.Default.Clear, contentDescription = null)
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onAny = { controller?.hide() }),
        singleLine = true,
        shape = RectangleShape,
        colors = colors
    )
}

/**
 * highlight the [markText] in the [baseText]
 */
@Composable
fun resultHighlightedString(baseText: String, markText: String): AnnotatedString {
    // The full text is appended first. The styles are then added as ranges over that unchanged
    // text, so the returned string always equals baseText.
    val builder = AnnotatedString.Builder()
    builder.append(baseText)

    // When either string is blank, or the query has a single character, the text comes back with
    // no highlighting. The query is not trimmed, so spaces inside it must match as well.
    if (baseText.isBlank() || markText.isBlank() || markText.length <= 1) {
        return builder.toAnnotatedString()
    }

    val highlightStyle = SpanStyle(color = accentColor(), fontWeight = FontWeight.Bold)
    var startIndex = 0
    var markIndex = -1

    // The search ignores case and restarts just past each match, so matches never overlap. Example
    // with baseText "Apple Inc APP" and markText "app": the first hit is at 0, indices 0 to 3 are
    // styled and startIndex becomes 3. The next hit is at 10, indices 10 to 13 are styled and
    // startIndex becomes 13. After that, indexOf returns -1 and the loop stops.
    while (baseText.indexOf(markText, startIndex, true)
            .also { markIndex = it } != -1
    ) {
        startIndex = markIndex + markText.length
        builder.addStyle(highlightStyle, markIndex, startIndex)
    }
    return builder.toAnnotatedString()
}
