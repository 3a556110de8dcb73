package newslist

import android.os.Bundle
import androidx.navigation.NavArgs
import com.welmebex.android.models.NewsListType

/**
 * The news list screen's arguments (graph destination newsListFragment): the topic or category
 * query, which of the two it is, and the screen title.
 */
data class NewsListFragmentArgs(
    val query: String,
    val type: NewsListType,
    val title: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsListFragmentArgs {
            bundle.setClassLoader(NewsListFragmentArgs::class.java.classLoader)
            val query = requireNotNull(bundle.getString("query")) { "Argument \"query\" is missing." }
            val type = requireNotNull(bundle.getSerializable("type") as NewsListType?) { "Argument \"type\" is missing." }
            val title = requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing." }
            return NewsListFragmentArgs(query, type, title)
        }
    }
}
