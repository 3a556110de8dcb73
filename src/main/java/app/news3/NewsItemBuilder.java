/*
 * Builds navigation directions for opening a news article, and lets mask bits replace the item or
 * the shared id with null.
 */
package app.news3;

import java.util.Objects;

import com.welmebex.android.models.BaseNewsListModel;

import app.binding2.OpenNewsArticleGraphDirections;

public final class NewsItemBuilder {

    public static OpenNewsArticleGraphDirections createNewsItem(final NewsItemBuilder newsItemBuilder, final BaseNewsListModel.NewsListItemModel newsListItemModel, final String newsSharedId, final int mask) {
        // Bit 1 drops the item and bit 2 drops the shared id. The third directions argument is
        // always false.
        final BaseNewsListModel.NewsListItemModel item = ((mask & 0x1) != 0) ? null : newsListItemModel;
        final String sharedId = ((mask & 0x2) != 0) ? null : newsSharedId;
        Objects.requireNonNull(newsItemBuilder);
        return new OpenNewsArticleGraphDirections(item, sharedId, false);
    }
}
