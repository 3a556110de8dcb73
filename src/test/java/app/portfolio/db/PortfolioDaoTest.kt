/*
 * Checks the portfolio Room database under Robolectric in two ways. The first test builds the
 * app's database and writes a portfolio with two holdings through the generated DAO. It reads them
 * back through the DAO's own query task, then replaces the holdings and cash and checks both. The
 * second test creates the old schema by hand with a plain SQLite helper at version 22. It runs
 * five migrations on it in order, then inspects the surviving rows and the column metadata.
 */
package app.portfolio.db

import android.app.Application
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import com.welmebex.android.database.room.PortfoliosDatabase
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.entities.StockTypeId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortfolioDaoTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a holding owned by portfolio 7 whose holding value is shares times 110, so 10 shares
     * gives 1100.0.
     */
    private fun position(ticker: String, shares: Double) =
        PositionStockEntity(7, ticker, "$ticker Inc", shares, 100.0, shares * 110, null, null, StockTypeId.STOCK, 1)

    /** The holdings as the repositories read them: the DAO's query task over position_stocks. */
    private suspend fun holdings(dao: PortfoliosDaoImpl): List<PositionStockEntity> {
        // The query takes one bound argument, the owner id, filled in below.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM position_stocks WHERE portfolio_owner_id LIKE ?", 1)
        // SQLite argument indexes start at 1.
        query.bindLong(1, 7)
        // Passing true to CoroutinesRoom.execute runs the task inside a transaction.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(dao.database, true, null, PortfolioQueryTask(dao, query, 5)) as List<PositionStockEntity>
    }

    @Test
    fun portfolioWrittenThroughTheDaoReadsBackWithItsHoldings() = runBlocking(Dispatchers.IO) {
        val db = Room.databaseBuilder(context, PortfoliosDatabase::class.java, "portfolio_database").build()
        // The cast to the generated class is needed because holdings() reaches its database and
        // builds the query task from it.
        val dao = db.portfolioDao() as PortfoliosDaoImpl
        val portfolio = PortfolioEntity(7, "Growth", PortfolioType.USER, null, PortfolioSyncStatus.ACTIVE, null, PrivacyLevel.PUBLIC, 250.0)
        // The id 7 matches the owner id that position() gives every holding, so holdings() finds
        // these rows.
        dao.savePortfolio(portfolio, listOf(position("AAPL", 10.0), position("MSFT", 4.0)))

        assertEquals(portfolio, dao.getPortfolio(7))
        // Keyed by ticker, so row order does not matter.
        assertEquals(mapOf("AAPL" to 10.0, "MSFT" to 4.0), holdings(dao).associate { it.ticker to it.numOfShares })

        // An update keeps the listed holdings, drops the others and sets the cash.
        dao.updatePortfolioPositionsAndCash(listOf(position("MSFT", 6.0), position("TSLA", 1.0)), 7, 80.0)
        // AAPL is gone because the new list omits it, MSFT goes from 4 to 6 shares, and TSLA is
        // new.
        assertEquals(mapOf("MSFT" to 6.0, "TSLA" to 1.0), holdings(dao).associate { it.ticker to it.numOfShares })
        assertEquals(80.0, dao.getPortfolio(7)!!.cashValue)
        db.close()
    }

    @Test
    fun migrationsTakeAVersion22DatabaseToVersion27() {
        // A raw helper rather than Room, so the version-22 tables can be created exactly as listed
        // without Room checking them against the current entities.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("old_portfolios").callback(
                object : SupportSQLiteOpenHelper.Callback(22) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE portfolios_table (portfolio_id INTEGER NOT NULL, portfolio_name TEXT NOT NULL, portfolio_type INTEGER NOT NULL, synced_on INTEGER, sync_status INTEGER, sync_site_name TEXT, PRIMARY KEY(portfolio_id))")
                        // Here assetId is NOT NULL with a default of -1; the check after migration
                        // expects it to be nullable.
                        db.execSQL("CREATE TABLE position_stocks (portfolio_owner_id INTEGER NOT NULL, ticker TEXT NOT NULL, num_of_shares REAL, purchase_price REAL, holding_value REAL, percent_of_portfolio REAL, purchase_date INTEGER, stock_type INTEGER, assetId INTEGER NOT NULL DEFAULT -1, note TEXT, company_name TEXT, transactionsCount INTEGER, PRIMARY KEY(ticker, portfolio_owner_id))")
                        db.execSQL("CREATE TABLE stock_data_table (ticker_name TEXT NOT NULL, company_name TEXT NOT NULL, smart_score INTEGER, PRIMARY KEY(ticker_name))")
                        db.execSQL("INSERT INTO portfolios_table VALUES (3, 'Income', 1, NULL, NULL, NULL)")
                        // Only the key columns are given, so the other columns take NULL, or -1
                        // for assetId.
                        db.execSQL("INSERT INTO position_stocks (portfolio_owner_id, ticker) VALUES (3, 'KO')")
                    }
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build())
        // Opening the file for writing is what runs onCreate on the new file.
        val db = helper.writableDatabase
        // Each migration moves the schema one version, so they must run in this order.
        listOf(TypeConstants.typeSix, TypeConstants.typeSeven, TypeConstants.typeEight, TypeConstants.typeNine, TypeConstants.typeTen)
            .forEach { it.migrate(db) }

        fun columns(table: String) = db.query("PRAGMA table_info($table)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) to (c.getInt(3) == 1) else null }.toMap()
        }
        // The portfolio stays, with the privacy level that 22→23 defaults to; the positions table is rebuilt empty.
        db.query("SELECT portfolio_name, privacy_level, cash_value FROM portfolios_table").use {
            it.moveToFirst()
            // cash_value did not exist at version 22 and reads back NULL.
            assertEquals(listOf("Income", PrivacyLevel.UNKNOWN.value.toString(), null), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
        // The KO row inserted above does not survive.
        db.query("SELECT COUNT(*) FROM position_stocks").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        // A missing column would give null here and also fail the check.
        assertEquals(false, columns("position_stocks")["assetId"])
        assertEquals(true, "beta" in columns("position_stocks"))
        assertEquals(true, listOf("hf_signal", "ex_dividend_date", "next_earnings_date", "pe_ratio").all { it in columns("stock_data_table") })
        helper.close()
    }
}
