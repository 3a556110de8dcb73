/*
 * Declares the Room database over the portfolio, full-stock and position tables at schema version
 * 4, reaching it from older installs through chained auto-migrations 1→2→3→4.
 */
package com.welmebex.android.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Room auto-migrations need exportSchema set to true, because Room compares the exported schema
 * files of each version pair.
 */
@Database(
    entities = [PortfolioEntity::class, FullStockEntity::class, PositionStockEntity::class],
    version = 4,
    exportSchema = true,
    autoMigrations = [AutoMigration (from = 1, to = 2), AutoMigration (from = 2, to = 3), AutoMigration (from = 3, to = 4)]
)
@TypeConverters(
    PortfolioTypeConverter::class,
    SectorGenericConverter::class,
    StockTypeConverter::class
)
abstract class PortfoliosDatabase : RoomDatabase() {

    /**
     * Room generates the implementation of this DAO accessor.
     */
    abstract fun portfolioDao(): PortfolioDao
}
