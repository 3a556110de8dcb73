package app.evvavio.store

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.LastComparedStock
import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.models.SearchItem
import kotlinx.coroutines.flow.Flow

/**
 * The stocks being compared and the comparison's country filter, as the comparison screens read
 * and change them.
 */
interface ComparisonRepository {

    val data: Flow<LastEvvaVioModel>

    suspend fun addStock(stock: SearchItem.Stock)

    suspend fun removeStock(stock: SearchItem.Stock)

    suspend fun updateCountryFilters(stocks: List<LastComparedStock>, selection: CountryFilterEnum)
}
