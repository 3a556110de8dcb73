/*
 * Navigation action from the article screen to the large image screen, passing the image URL as
 * its only argument under "imageUrl".
 */
package app.news2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

data class ActionNewsArticleFragmentToLargeImageFragment(
    val imageUrl: String
) : NavDirections {
    override val actionId: Int = R.id.action_newsArticleFragment_to_largeImageFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("imageUrl", this.imageUrl)
            return result
        }
}
