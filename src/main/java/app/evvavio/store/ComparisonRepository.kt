package app.evvavio.store

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.LastComparedStock
import com.welmebex.android.models.LastEvvaVioModel
import kotlinx.coroutines.flow.Flow

/**
 * The stocks being compared and the comparison's country filter, as the comparison screens read
 * and change them.
 */
interface ComparisonRepository {

    val data: Flow<LastEvvaVioModel>

    suspend fun addStock(stock: LastComparedStock)

    suspend fun removeStock(stock: LastComparedStock)

    suspend fun updateCountryFilters(stocks: List<LastComparedStock>, selection: CountryFilterEnum)
}
