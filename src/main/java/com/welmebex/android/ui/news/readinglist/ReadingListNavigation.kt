package com.welmebex.android.ui.news.readinglist

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.ui.doIfCurrentDestination
import timber.log.Timber

/** Where an article is opened from when it is opened from the reading list. */
const val NEWS_LOCATION_READING_LIST = "reading-list"

/** Opens a saved article from the reading list; [location] names the place it was opened from. */
fun Fragment.navigateToArticle(item: NewsListItemModel, location: String) {
    Timber.d("open article ${item.slug} from $location")
    findNavController().doIfCurrentDestination(R.id.readingListFragment) {
        it.navigate(NavDirectionsFactory.openNewsArticleGraph(item))
    }
}

/** Shares a link through the system's share sheet; nothing happens without a link. */
fun Activity.shareUrl(url: String?) {
    url ?: return
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
    startActivity(Intent.createChooser(send, null))
}
