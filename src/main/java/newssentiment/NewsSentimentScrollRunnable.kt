/*
 * A Runnable that, for action 0, smooth-scrolls the fragment's news list back to the top when its
 * binding is present.
 */
package newssentiment

import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentFragment

class NewsSentimentScrollRunnable(private val fragment : NewsSentimentFragment, private val action : Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> fragment.binder?.newsList?.smoothScrollToPosition(0)
            // only reads the fragment's runnable, nothing else happens
            else -> fragment.refreshRunnable
        }
    }
}
