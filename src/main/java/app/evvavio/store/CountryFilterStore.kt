package app.evvavio.store

import androidx.datastore.core.DataStore
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.LastComparedStock
import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.models.SearchItem

class CountryFilterStore(val dataStore: DataStore<LastEvvaVioModel>) : ComparisonRepository {
    
    /**
     * The fallback name is used only when the class has no simple name.
     */
    val className = this::class.simpleName ?: "Unspecified"
    
    override val data = dataStore.data
    
    override suspend fun updateCountryFilters(stocks: List<LastComparedStock>, selection: CountryFilterEnum) {
        // DataStore runs this transform as one atomic read-modify-write on the stored state.
        dataStore.updateData { it.updateCountryFilters(stocks, selection) }
    }

    /**
     * A new stock goes at the end; one already compared leaves the model unchanged.
     */
    override suspend fun addStock(stock: SearchItem.Stock) {
        val compared = LastComparedStock(stock.ticker, stock.companyName)
        dataStore.updateData { if (compared in it.stocks) it else it.copy(stocks = it.stocks + compared) }
    }

    /**
     * Drops the first equal stock; an absent one leaves the model unchanged.
     */
    override suspend fun removeStock(stock: SearchItem.Stock) {
        val compared = LastComparedStock(stock.ticker, stock.companyName)
        dataStore.updateData { if (compared !in it.stocks) it else it.copy(stocks = it.stocks - compared) }
    }
    
}
