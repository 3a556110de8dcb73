package app.news3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.ui.news.readinglist.ReadingListViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The reading list as ReadingListFragment shows it: the saved articles, each opening on a tap,
 * shared through its share icon and taken off the list through its bookmark; a link at the top
 * explains the market data. Articles saved today show their time, older ones their date.
 */
@Composable
internal fun ReadingListScreen(
    viewModel: ReadingListViewModel,
    now: LocalDateTime,
    onItemClick: (NewsListItemModel) -> Unit,
    onNavigate: (NewsListItemModel) -> Unit,
    onShare: (NewsListItemModel) -> Unit,
    onAboutMarketDataClicked: () -> Unit,
) {
    val items by viewModel.items.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.reading_list), style = MaterialTheme.typography.h6, modifier = Modifier.padding(16.dp))
        Text(
            stringResource(R.string.about_market_data),
            color = MaterialTheme.colors.primary,
            modifier = Modifier.clickable(onClick = onAboutMarketDataClicked).padding(horizontal = 16.dp, vertical = 8.dp)
        )
        val list = items
        if (list != null && list.isEmpty()) {
            Text(stringResource(R.string.reading_list_empty_title), style = MaterialTheme.typography.subtitle1, modifier = Modifier.padding(16.dp))
            Text(stringResource(R.string.reading_list_empty_subtitle), modifier = Modifier.padding(horizontal = 16.dp))
        }
        LazyColumn {
            items(list.orEmpty(), key = { it.link ?: it.hashCode() }) { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { onNavigate(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(HtmlCompat.fromHtml(item.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString(), maxLines = 3)
                        item.date?.let { date ->
                            val pattern = if (date.toLocalDate() == now.toLocalDate()) "HH:mm" else "MMM d, yyyy"
                            Text(date.format(DateTimeFormatter.ofPattern(pattern)), style = MaterialTheme.typography.caption)
                        }
                    }
                    IconButton(onClick = { onShare(item) }) { Icon(Icons.Filled.Share, contentDescription = null) }
                    IconButton(onClick = { onItemClick(item) }) {
                        Icon(painterResource(R.drawable.bookmark_added), contentDescription = null)
                    }
                }
            }
        }
    }
}
