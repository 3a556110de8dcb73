/*
 * Reads and writes rows of the simple stock info table through Room and wraps them as
 * SimpleStockInfo models. All ticker lookups end in queryByTicker, which runs a raw query on
 * Room's coroutine executor and maps the first row. loadByTicker calls it directly, and
 * getByTicker calls it on the IO dispatcher. loadSimpleStockInfo and observeStockInfo pass this
 * repository to helper objects. logSimpleStockInfoError supplies a callback that logs failed
 * responses under this class's tag.
 */
package app.portfolio

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import com.welmebex.android.models.SimpleStockInfo
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.portfolio.db.SimpleStockInfoDao
import app.portfolio.db.SimpleStockInfoEntity

class SimpleStockInfoRepository(val dao: SimpleStockInfoDao, val api: WelmeBexApi) : StockInfoSource {
    val logTag = this::class.simpleName ?: "Unspecified"

    private val errorHandler = ApiErrorHandler()

    suspend fun queryByTicker(ticker: String?): SimpleStockInfo? {
        val daoImpl = dao
        // The bound value has no wildcards, so LIKE matches the ticker itself, case-insensitively
        // for ASCII: "abc" finds "ABC". A null ticker binds NULL, which matches no row, so the
        // result is null.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM simple_stock_info_table WHERE ticker LIKE ?", 1)
        if (ticker == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, ticker)
        }
        val signal = createCancellationSignal()
        val entity = CoroutinesRoom.execute(
            daoImpl.database,
            false,
            signal,
            Callable {
                // The cursor is closed by use before the query object is released back to Room's
                // pool.
                query(daoImpl.database, query, false, null).use { cursor -> readEntity(cursor) }
                    .also { query.release() }
            }
        )
        return entity?.let {
            SimpleStockInfo(it.ticker, it.companyName, it.stockTypeId)
        }
    }

    /** The first row of a simple_stock_info_table query, or null when there is none. */
    private fun readEntity(cursor: Cursor): SimpleStockInfoEntity? {
        // An empty result gives null; when several rows match, only the first is read.
        if (!cursor.moveToFirst()) return null
        return SimpleStockInfoEntity(
            cursor.getString(cursor.getColumnIndexOrThrow("ticker")),
            cursor.getString(cursor.getColumnIndexOrThrow("company_name")),
            SimpleStockInfoDao.parseStockTypeId(dao, cursor.getString(cursor.getColumnIndexOrThrow("stock_type_id")))
        )
    }

    suspend fun loadByTicker(ticker: String): SimpleStockInfo? = queryByTicker(ticker)

    suspend fun loadSimpleStockInfo(ticker: String): SimpleStockInfo? = LoadSimpleStockInfoContinuation(this, ticker)()

    suspend fun insertEntity(entity: SimpleStockInfoEntity) {
        // The true flag runs the insert inside a Room transaction.
        CoroutinesRoom.execute(dao.database, true, Callable { dao.insertionAdapter.insert(entity) })
    }

    fun logSimpleStockInfoError(): (com.haroldadmin.cnradapter.NetworkResponse<*, *>) -> Unit = {
        errorHandler.onResponse(logTag, it, "getSimpleStockInfo")
    }

    /** The stock's name and type: stored first, else from the server, else a STOCK placeholder. */
    fun observeStockInfo(ticker: String): Flow<SimpleStockInfo?> = flow {
        emit(withContext(Dispatchers.IO) { StockInfoLoader(this@SimpleStockInfoRepository, ticker).load() })
    }

    /**
     * Implements the StockInfoSource lookup by moving the query onto the IO dispatcher.
     */
    override suspend fun getByTicker(ticker: String): SimpleStockInfo? = withContext(Dispatchers.IO) {
        queryByTicker(ticker)
    }
}
