/*
 * Reads and extends a recent-searches list kept in a DataStore.
 */
package app.filters

import androidx.datastore.core.DataStore
import com.welmebex.android.models.RecentSearchesModel
import com.welmebex.android.models.SearchItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreRepository constructor(dataStore: DataStore<RecentSearchesModel>) :
    ExpertSearchRepository {

    /**
     * simpleName is null for anonymous classes, hence the fallback.
     */
    val name: String = this::class.simpleName ?: "Unspecified"

    val dataStore = dataStore
    val data: Flow<RecentSearchesModel> = dataStore.data

    override val recentSearches: Flow<List<SearchItem>> = data.map { it.items }

    @Suppress("UNCHECKED_CAST")
    override suspend fun addRecentSearch(item: SearchItem) {
        // The action is cast to DataStore's transform type; updateData runs it on the current
        // model and stores the result.
        dataStore.updateData(AddRecentSearchAction(this, item, null) as suspend (RecentSearchesModel) -> RecentSearchesModel)
    }
}
