/*
 * Provides a blogger-sentiment filter callback, callable as a plain function, that ignores its
 * argument.
 */
package app.filters

import com.welmebex.android.models.GlobalFilter

object BloggerSentimentFilterObserver : Function1<GlobalFilter.BloggerSentimentFilter, Unit> {
    override fun invoke(p1: GlobalFilter.BloggerSentimentFilter) {
        //empty
    }
}
