/*
 * Binds related-news results into one of two article sections: mode 0 fills the ticker section and
 * any other mode fills the category section. Both branches set the section's items and title. Both
 * then wire the list items through the fragment's bindListItems helper, using the shared adapter
 * and progress drawable. A see-all subtitle link is added only when there are tickers or a
 * category to link to. If the binder or the section is null, nothing is bound.
 */
package app.news2

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.welmebex.android.R
import com.welmebex.android.models.ArticleRelatedNews
import com.welmebex.android.ui.FragmentPosition
import com.welmebex.android.ui.news.article.NewsArticleFragment
import app.ui.bindings.ClickActionListener
import app.ui.clicks.ClickDispatchListener

class RelatedNewsObserver(private val fragment: NewsArticleFragment, private val adapter: FragmentPosition, private val progressDrawable: CircularProgressDrawable, private val mode: Int) : (Any?) -> Unit {
    /**
     * Both modes cast to ArticleRelatedNews, so this branch only checks the type. The section is
     * chosen again inside bindRelatedNews.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            //more related ticker news
            0 -> bindRelatedNews(value as com.welmebex.android.models.ArticleRelatedNews)
            //more related category news
            else -> bindRelatedNews(value as com.welmebex.android.models.ArticleRelatedNews)
        }

    }

    fun bindRelatedNews(it: com.welmebex.android.models.ArticleRelatedNews) {
        when (mode){
            0 -> fragment.binder?.layoutArticle?.moreNewsTicker?.run {
                    // True only when there is exactly one ticker, and then the title names that
                    // ticker. Zero, null or several tickers fall back to the generic title.
                    val tickers = it.tickers.let { tickers -> tickers?.size == 1 }
                    val title = if (tickers) {
                        fragment.getString(R.string.more_news_on_ticker, it.tickers!![0])
                    } else {
                        fragment.getString(R.string.more_news_and_analysis)
                    }
                    setItems(it.news)
                    this.title = title
                    NewsArticleFragment.bindListItems(this, adapter, progressDrawable, fragment, it.news)
                    // See-all is offered for one or more tickers, so several tickers get the link
                    // even under the generic title.
                    if (!it.tickers.isNullOrEmpty()) {
                        subtitle = fragment.context?.getString(R.string.see_all)
                        subtitleView.setOnClickListener(
                            ClickActionListener(
                                fragment,
                                it,
                                3,
                                title
                            )
                        )
                    }
            }
            else -> fragment.binder?.layoutArticle?.moreNewsCategory?.run {
                    setItems(it.news)
                    // The title uses the category's name. The see-all link below is added only
                    // when a category exists.
                    title = fragment.requireContext().getString(R.string.more_news_on_category, it.category?.title)
                    NewsArticleFragment.bindListItems(this, adapter, progressDrawable, fragment, it.news)
                    val category = it.category
                    if (category != null) {
                        subtitle = fragment.context?.getString(R.string.see_all)
                        subtitleView.setOnClickListener(ClickDispatchListener(10, fragment, it))
                    }
            }
        }
    }
}
