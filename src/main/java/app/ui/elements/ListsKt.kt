/*
 * Shared building blocks for lists and tables: grey full-width dividers, a header row that turns
 * each TableColumn into weighted grey text, and LazyListScope extensions that add a centred "no
 * data" message or a loading spinner. The list extensions give their items fixed keys, so each may
 * appear at most once per lazy list unless a distinct key is passed.
 */
package app.ui.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.theme.Dimens
import app.util.AppUtils

/**
 * Modifiers are immutable, so this single full-width instance can be reused by every divider call.
 */
val FullWidthModifier: Modifier = Modifier.fillMaxWidth()

@Composable
fun DividerHorizontal(thickness: Dp = Dimens.dividerThickness) {
    Divider(
        modifier = FullWidthModifier,
        color = AppUtils.textGreyColor(),
        thickness = thickness
    )
}

@Composable
fun ListDivider(thickness: Dp = Dimens.listDividerThickness) {
    Divider(
        modifier = FullWidthModifier,
        color = AppUtils.textGreyColor(),
        thickness = thickness
    )
}

/**
 * Lays out column titles in one row; each title's share of the width comes from RowScope.weight,
 * so weights 2 and 1 give two thirds and one third of the width left after any unweighted trailing
 * content.
 */
@Composable
fun TableHeader(
    columns: List<TableColumn>,
    modifier: Modifier = Modifier,
    weight: FontWeight? = null,
    verticalPadding: Dp = Dimens.tableHeaderPadding,
    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        columns.forEach {
            // The optional weight argument is applied as the font weight of every column title
            // alike.
            smallGreyText(
                it.name,
                modifier = Modifier.padding(horizontal = it.paddingHor).weight(it.weight),
                textAlign = it.textAlign,
                maxLines = it.maxLines,
                fontWeight = weight
            )
        }
        // The trailing slot runs in the same RowScope after the columns, so it sits at the row's
        // end and can use weight itself.
        trailing?.invoke(this)
    }
}

fun LazyListScope.noDataItem(labelResId: Int) {
    // The key and content type are both the constant "no_data"; adding this item twice to the same
    // lazy list would give duplicate keys, which lazy lists reject.
    item("no_data", "no_data") {
        smallGreyText(
            modifier = Modifier.fillMaxWidth().padding(Dimens.listPadding),
            textAlign = TextAlign.Center,
            text = stringResource(labelResId)
        )
    }
}

fun LazyListScope.itemProgress(color: Color? = null, modifier: Modifier = Modifier, key: String = "progress") {
    // The same string serves as key and content type; pass a different key when a list needs more
    // than one spinner.
    item(key, key) {
        Box(
            modifier = modifier.fillMaxWidth().padding(Dimens.listPadding),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = color ?: AppUtils.accentColor())
        }
    }
}
