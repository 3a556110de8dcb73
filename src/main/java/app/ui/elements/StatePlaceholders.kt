package app.ui.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welmebex.android.R
import com.welmebex.android.ui.customviews.sort.SortDirection
import filters2.SortableHeader

/** A list's placeholder when its data failed to load. */
@Composable
fun GenericError(modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        NoDataText(stringResource(R.string.general_error))
    }
}

/** A list's placeholder when the load brought no rows. */
@Composable
fun NoDataAvailable(modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        NoDataText(stringResource(R.string.no_data_available))
    }
}

/**
 * A table header's sortable columns in the header row: per entry (the column's label resource and
 * its sort direction) a label with sort arrows; a tap hands the entry on. The entries share [weight]
 * of the row.
 */
@Composable
fun RowScope.SortHeader(
    sortColumns: Map<Int, SortDirection>,
    weight: Float = 0.3f,
    onClick: (Map.Entry<Int, SortDirection>) -> Unit,
) {
    sortColumns.entries.forEach { entry ->
        SortableHeader(
            stringResource(entry.key),
            TextAlign.End,
            entry.value,
            modifier = Modifier.weight(weight / sortColumns.size).clickable { onClick(entry) }
        )
    }
}
