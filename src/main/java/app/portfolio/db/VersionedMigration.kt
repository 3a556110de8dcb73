/*
 * Describes one Room schema upgrade step chosen by an index and runs the SQL for it. The
 * constructor turns the index into start and end versions, and migrate branches on the same index,
 * so indexes 0 through 10 each cover one step between 15 and 27. Version 20 is never a stop,
 * because index 4 goes from 19 straight to 21. One instance per index lets Room chain the steps in
 * order.
 */
package app.portfolio.db

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welmebex.android.entities.PrivacyLevel

/**
 * The two when expressions must stay in step: each index's end version equals the next index's
 * start, for example index 3 gives 18 to 19 and index 4 gives 19 to 21.
 */
class VersionedMigration(val migrationIndex: Int) : Migration(
    when(migrationIndex) {
        1 -> 16
        2 -> 17
        3 -> 18
        4 -> 19
        5 -> 21
        6 -> 22
        7 -> 23
        8 -> 24
        9 -> 25
        10 -> 26
        else -> 15
    },
    when(migrationIndex) {
        // End version, one above the start except for index 4, which skips 20.
        1 -> 17
        2 -> 18
        3 -> 19
        4 -> 21
        5 -> 22
        6 -> 23
        7 -> 24
        8 -> 25
        9 -> 26
        10 -> 27
        else -> 16
    }
) {

    // Room calls this for each step in order when upgrading; index 10 is handled by the else
    // branch.
    override fun migrate(database: SupportSQLiteDatabase) {
        when (migrationIndex) {
            0 -> {
                Log.d("MIGRATION_15_16", "migrate: room 15 to 16 - add stock_type column")
                // Nullable with no default, so existing positions read a null stock type.
                database.execSQL("ALTER TABLE position_stocks ADD COLUMN stock_type INTEGER")
            }
            1 -> {
                Log.d("MIGRATION_16_17", "migrate: room 16 to 17 - add exchange_rate column")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN exchange_rate REAL")
            }
            2 -> {
                Log.d("MIGRATION_17_18", "migrate: room 17 to 18 - add synced_on column. for imported portfolios")
                database.execSQL("ALTER TABLE portfolios_table ADD COLUMN synced_on INTEGER")
            }
            3 -> {
                Log.d("MIGRATION_18_19", "migrate: room 18 to 19 - add smart_score column")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN smart_score INTEGER")
            }
            4 -> {
                Log.d("MIGRATION_19_21", "migrate: room 19 to 21 - smart portfolio 2 migrations")
                // NOT NULL needs a default, so existing positions get assetId -1; step 22 to 23
                // later rebuilds the table with assetId nullable.
                database.execSQL("ALTER TABLE position_stocks ADD COLUMN assetId INTEGER NOT NULL DEFAULT -1")
                database.execSQL("ALTER TABLE position_stocks ADD COLUMN note TEXT")
                database.execSQL("ALTER TABLE position_stocks ADD COLUMN company_name TEXT")
                database.execSQL("ALTER TABLE portfolios_table ADD COLUMN sync_status INTEGER")
                database.execSQL("ALTER TABLE portfolios_table ADD COLUMN sync_site_name TEXT")
            }
            5 -> {
                Log.d("MIGRATION_21_22", "migrate: room 21 to 22 - smart portfolio 2 more migrations")
                database.execSQL("ALTER TABLE position_stocks ADD COLUMN transactionsCount INTEGER")
            }
            6 -> {
                Log.d("MIGRATION_22_23", "migrate: room 22 to 23 - add portfolio privacy level and" +
                        " recreate position stocks with nullable assetId")
                // The entity's privacyLevel is non-null, so existing portfolios are filled with
                // UNKNOWN's value.
                database.execSQL("ALTER TABLE portfolios_table ADD COLUMN privacy_level INTEGER NOT NULL DEFAULT ${PrivacyLevel.UNKNOWN.value}")
                // SQLite's ALTER TABLE cannot change a column's nullability, so the table is
                // dropped and recreated; existing position rows are not copied across.
                database.execSQL("DROP TABLE position_stocks")
                // This definition has to match what Room expects for PositionStockEntity at
                // version 23, or Room's schema check fails after the migration.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `position_stocks` (`portfolio_owner_id` INTEGER NOT NULL, " +
                    "`ticker` TEXT NOT NULL, `company_name` TEXT, `num_of_shares` REAL, " +
                    "`purchase_price` REAL, `holding_value` REAL, `percent_of_portfolio` REAL, " +
                    "`purchase_date` INTEGER, `stock_type` INTEGER, `assetId` INTEGER, `note` TEXT, " +
                    "`transactionsCount` INTEGER, PRIMARY KEY(`ticker`, `portfolio_owner_id`))")
                // Index names follow Room's index_table_column pattern so they match the indices
                // declared on the entity.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_position_stocks_ticker` ON `position_stocks` (`ticker`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_position_stocks_portfolio_owner_id` ON `position_stocks` (`portfolio_owner_id`)")
            }
            7 -> {
                Log.d("MIGRATION_23_24", "migrate: room 23 to 24 - add more stock data columns")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN hf_signal REAL")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN insider_signal REAL")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN best_target_price REAL")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN best_target_price_change REAL")
            }
            8 -> {
                Log.d("MIGRATION_24_25", "migrate: room 24 to 25 - add portfolio cash value")
                database.execSQL("ALTER TABLE portfolios_table ADD COLUMN cash_value REAL")
            }
            9 -> {
                Log.d("MIGRATION_25_26", "migrate: room 25 to 26 - added ex dividend date to global stock")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN ex_dividend_date INT")
            }
            else -> {
                // Handles index 10, the 26 to 27 step: earnings, return and ratio columns on stock
                // data plus beta on positions.
                Log.d("MIGRATION_25_26", "migrate: room 26 to 27 - added ex dividend date to global stock")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN next_earnings_date INT")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN reported_eps REAL")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN eps_currency INT")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN return_one_month REAL")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN return_one_year REAL")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN return_ytd REAL")
                database.execSQL("ALTER TABLE stock_data_table ADD COLUMN pe_ratio REAL")
                database.execSQL("ALTER TABLE position_stocks ADD COLUMN beta REAL")
            }
        }
    }
}
