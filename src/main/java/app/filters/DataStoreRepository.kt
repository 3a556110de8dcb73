package app.filters

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class DataStoreRepository constructor(dataStore: DataStore<Preferences>) :
    AbstractLockedFeatureBinding {

    /**
     * simpleName is null only for anonymous classes, so the fallback keeps name non-null.
     */
    val name: String = this::class.simpleName ?: "Unspecified"

    val dataStore = dataStore
    val data: Flow<Preferences> = dataStore.data

}
