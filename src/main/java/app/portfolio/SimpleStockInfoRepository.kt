package app.portfolio

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.api.WelmeBexApi
import com.welmebex.android.models.SimpleStockInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.portfolio.db.SimpleStockInfoDao
import app.portfolio.db.SimpleStockInfoDao_Impl
import app.portfolio.db.SimpleStockInfoEntity

class SimpleStockInfoRepository(private val dao: SimpleStockInfoDao, private val api: WelmeBexApi) : StockInfoSource {
    private val logTag = this::class.simpleName ?: "Unspecified"

    suspend fun queryByTicker(ticker: String?): SimpleStockInfo? {
        // Only works with the generated implementation. Any other dao throws ClassCastException.
        val daoImpl = dao as SimpleStockInfoDao_Impl
        // LIKE treats % and _ in the ticker as wildcards and matches ASCII letters
        // case-insensitively.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM simple_stock_info_table WHERE ticker LIKE ?", 1)
        if (ticker == null) {
            // LIKE NULL matches no row, so a null ticker yields null.
            query.bindNull(1)
        } else {
            query.bindString(1, ticker)
        }
        // The signal lets the query be cancelled with the calling coroutine.
        val signal = DBUtil.createCancellationSignal()
        val entity = CoroutinesRoom.execute(
            daoImpl.database,
            false,
            signal,
            com.google.android.gms.measurement.internal.i5_2(8, daoImpl, query)
        ) as SimpleStockInfoEntity?
        return entity?.let {
            SimpleStockInfo(it.ticker, it.companyName, it.stockTypeId)
        }
    }

    /**
     * Moves the database read onto Dispatchers.IO.
     */
    override suspend fun getByTicker(ticker: String): SimpleStockInfo? = withContext(Dispatchers.IO) {
        queryByTicker(ticker)
    }
}
