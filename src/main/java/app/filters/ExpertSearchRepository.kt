package app.filters

import com.welmebex.android.models.SearchItem
import kotlinx.coroutines.flow.Flow

/**
 * The stocks and experts the user opened from a search, kept across sessions.
 */
interface ExpertSearchRepository {

    /** The kept searches, oldest first. */
    val recentSearches: Flow<List<SearchItem>>

    suspend fun addRecentSearch(item: SearchItem)
}
