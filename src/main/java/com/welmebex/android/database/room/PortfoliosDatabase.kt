package com.welmebex.android.database.room

import androidx.room.RoomDatabase
import app.portfolio.db.PortfolioDao

/** Portfolios, their holdings (positions) and the stocks' data that the portfolio screens show. Room opens it through PortfoliosDatabase_Impl. */
abstract class PortfoliosDatabase : RoomDatabase() {
    abstract fun portfolioDao(): PortfolioDao
}
