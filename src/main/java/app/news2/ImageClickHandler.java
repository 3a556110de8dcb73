package app.news2;

import android.util.Log;

import androidx.navigation.fragment.FragmentKt;

import app.portfolio.ActionLambda;
import kotlin.jvm.functions.Function1;

import com.welmebex.android.R;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.news.article.NewsArticleFragment;

public final class ImageClickHandler {
    public final NewsArticleFragment fragment;

    public ImageClickHandler(NewsArticleFragment newsArticleFragment) {
        this.fragment = newsArticleFragment;
    }

    /**
     * The URL is logged even when null; only a non-null URL leads to navigation, through
     * doIfCurrentDestination on the fragment's nav controller.
     */
    public final void onImageClicked(String url) {
        NewsArticleFragment newsArticleFragment = this.fragment;
        Log.d(newsArticleFragment.getLogTag(), "imageClicked: URL = " + url);
        if (url != null) {
            UiUtilsKt.doIfCurrentDestination(FragmentKt.findNavController(newsArticleFragment), R.id.newsArticleFragment, (Function1) new ActionLambda(url, 15));
        }
    }
}
