package app.bloggers

import android.view.View
import com.welmebex.android.databinding.BloggerSentimentFragmentBinding

/**
 * Binds an already inflated view. One shared instance is enough because it holds no state.
 */
class BloggerSentimentBindFunction : Function1<View, BloggerSentimentFragmentBinding> {
    override fun invoke(view: View): BloggerSentimentFragmentBinding = BloggerSentimentFragmentBinding.bind(view)

    companion object {
        val instance = BloggerSentimentBindFunction()
    }
}
