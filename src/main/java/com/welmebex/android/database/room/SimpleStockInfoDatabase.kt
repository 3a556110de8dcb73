package com.welmebex.android.database.room

import androidx.room.RoomDatabase
import app.portfolio.db.SimpleStockInfoDao

/** Each stock's ticker, company name and type, first copied from the bundled databases/top_stocks_simple_info.db. Room opens it through SimpleStockInfoDatabase_Impl. */
abstract class SimpleStockInfoDatabase : RoomDatabase() {
    abstract fun stockInfoDao(): SimpleStockInfoDao
}
