/*
 * Navigation action from the article screen to the index page, passing only the ticker name under
 * the "tickerName" key.
 */
package app.news2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

data class ActionNewsArticleToIndexPage(
    val tickerName: String
) : NavDirections {
    override val actionId: Int = R.id.action_newsArticle_to_indexPage

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("tickerName", this.tickerName)
            return result
        }
}
