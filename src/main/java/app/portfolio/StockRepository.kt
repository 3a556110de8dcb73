package app.portfolio

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.api.NetworkCallback
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.models.AssetsKeyStats
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.KeyStatisticsModel
import kotlinx.coroutines.flow.Flow

/**
 * A stock's overview data (StockViewModel holds it): state, data and key statistics as LiveData,
 * the fetch by ticker and type, the news summary pages and the current ticker.
 */
interface StockRepository : NetworkCallback {

    val data: LiveData<Any?>

    val state: LiveData<*>

    val assetsKeyStats: LiveData<AssetsKeyStats>

    val keyStatistics: LiveData<KeyStatisticsModel>

    suspend fun fetchByType(symbol: String, type: StockTypeCondensed)

    suspend fun fetchSummary(symbol: String): Flow<PagingData<BaseNewsListModel.NewsListItemModel>>

    fun selectedTickerSymbol(): String?
}
