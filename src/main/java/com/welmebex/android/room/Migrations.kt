/*
 * Room schema migrations from version 15 to 18, each adding one nullable column with ALTER TABLE.
 */
package com.welmebex.android.room

import android.util.Log

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room chains these steps, so a database at version 15 runs all three in order to reach 18,
 * provided all of them are registered.
 */
val MIGRATION_15_16 = object: Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d("MIGRATION_15_16", "migrate: rom 15 to 16 - add stock_type column")
        // Existing rows get NULL in the new column, since no default is given.
        database.execSQL("ALTER TABLE position_stocks ADD COLUMN stock_type INTEGER")
    }
}

val MIGRATION_16_17 = object: Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d("MIGRATION_16_17", "migrate: rom 16 to 17 - add exchange_rate column")
        // The REAL column must match how the entity declares the field, or Room's schema check
        // fails after migrating.
        database.execSQL("ALTER TABLE stock_data_table ADD COLUMN exchange_rate REAL")
    }
}

val MIGRATION_17_18 = object: Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.d("MIGRATION_17_18", "migrate: rom 17 to 18 - add synced_on column. for imported portfolios")
        database.execSQL("ALTER TABLE portfolios_table ADD COLUMN synced_on INTEGER")
    }
}
