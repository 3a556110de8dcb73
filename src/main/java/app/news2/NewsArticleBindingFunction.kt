/*
 * Binds an already inflated view to NewsArticleBinding and can be passed wherever a (View) ->
 * binding function is expected.
 */
package app.news2

import android.view.View
import app.databinding.NewsArticleBinding

object NewsArticleBindingFunction : Function1<View, NewsArticleBinding> {
    override fun invoke(view: View): NewsArticleBinding = NewsArticleBinding.bind(view)
}
