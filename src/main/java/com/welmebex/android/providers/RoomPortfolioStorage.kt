/*
 * Builds the single Room database for portfolios and exposes its DAO. When the database file is
 * first created, a callback adds a Watchlist row with id 0 on a background IO coroutine. Because
 * the insert uses CONFLICT_IGNORE, an existing row is left alone and the insert returns -1.
 * Migrations run in steps from version 15 to 18. Any version gap outside those steps falls back to
 * recreating the database. purgeDatabase empties every table on the IO dispatcher, which also
 * removes the seeded watchlist.
 */
package com.welmebex.android.providers

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import androidx.core.content.contentValuesOf
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.welmebex.android.room.MIGRATION_15_16
import com.welmebex.android.room.MIGRATION_16_17
import com.welmebex.android.room.MIGRATION_17_18
import com.welmebex.android.room.PortfolioDao
import com.welmebex.android.room.PortfoliosDatabase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class RoomPortfolioStorage @Inject constructor(@ApplicationContext val appContext: Context) {

    internal val TAG = this::class.simpleName ?: "Unspecified"

    private val callback = object : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // Seed the default watchlist portfolio in the background
            GlobalScope.launch(Dispatchers.IO) {
                // The insert is committed only if setTransactionSuccessful runs. If insert throws,
                // endTransaction in the finally block rolls the transaction back.
                db.beginTransaction()
                try {
                    val hasInserted = db.insert("portfolios_table", SQLiteDatabase.CONFLICT_IGNORE, contentValuesOf(
                        "portfolio_id" to 0,
                        "portfolio_name" to "Watchlist"
                    )) != -1L
                    Log.d(TAG, "getDb: has `Watchlist` been inserted? $hasInserted")
                db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }

            }
        }
    }

    private var _db = Room.databaseBuilder(
        appContext,
        PortfoliosDatabase::class.java, "portfolio_database"
    )
        .addCallback(callback)
        .fallbackToDestructiveMigration()
        .addMigrations(MIGRATION_15_16)
        .addMigrations(MIGRATION_16_17)
        .addMigrations(MIGRATION_17_18)

        .build()

    val dao: PortfolioDao = _db.portfolioDao()

    suspend fun purgeDatabase() {
        withContext(Dispatchers.IO) {
            _db.clearAllTables()
        }
    }

}
