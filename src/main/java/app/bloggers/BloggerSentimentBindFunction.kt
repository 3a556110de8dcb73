/*
 * Wraps BloggerSentimentBinding.bind as a function value from View to binding. The single shared
 * instance serves callers that expect a Function1.
 */
package app.bloggers

import android.view.View
import app.databinding.BloggerSentimentBinding

class BloggerSentimentBindFunction : Function1<View, BloggerSentimentBinding> {
    override fun invoke(view: View): BloggerSentimentBinding = BloggerSentimentBinding.bind(view)

    companion object {
        val instance = BloggerSentimentBindFunction()
    }
}
