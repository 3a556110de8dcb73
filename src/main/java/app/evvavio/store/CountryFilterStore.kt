package app.evvavio.store

import androidx.datastore.core.DataStore
import com.welmebex.android.models.CountryFilterEnum

class CountryFilterStore(private val dataStore: DataStore<CompareStocksFilterSate>) : CountryFilterSource {
    
    /**
     * The fallback name is used only when the class has no simple name.
     */
    private val className = this::class.simpleName ?: "Unspecified"
    
    val data = dataStore.data
    
    override suspend fun updateCountryFilters(countries: List<String>, country:CountryFilterEnum) {
        // DataStore runs this transform as one atomic read-modify-write on the stored state.
        dataStore.updateData { it.updateCountryFilters(countries,  country)  }
    }
    
}
