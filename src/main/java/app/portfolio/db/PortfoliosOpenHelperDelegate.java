/*
 * Tells Room how to build, drop, open and check the SQLite schema for three tables:
 * portfolios_table, position_stocks and stock_data_table. Room calls createAllTables on a fresh
 * database and then onCreate. It calls onValidateSchema to compare the tables on disk with the
 * layout it expects, and onOpen once the database is ready. It calls dropAllTables when the tables
 * must be rebuilt. The only shared state is the database object held in db: its callback lists are
 * walked on create, open and drop, and it receives the live connection in onOpen.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welmebex.android.database.room.PortfoliosDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PortfoliosOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The Room database this delegate serves; it supplies the callback lists and receives the
     * opened connection.
     */
    public final PortfoliosDatabase_Impl db;

    public PortfoliosOpenHelperDelegate(PortfoliosDatabase_Impl database) {
        // Passes 28 to Room as the schema version of this layout. The CREATE statements below and
        // the expected TableInfo in onValidateSchema must describe the same layout, because a
        // database built by one is checked by the other.
        super(28);
        this.db = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        // portfolio_id alone is the primary key. Only portfolio_id, portfolio_name, portfolio_type
        // and privacy_level are NOT NULL; sync fields and cash_value may be null.
        database.execSQL("CREATE TABLE IF NOT EXISTS `portfolios_table` (`portfolio_id` INTEGER NOT NULL, `portfolio_name` TEXT NOT NULL, `portfolio_type` INTEGER NOT NULL, `synced_on` INTEGER, `sync_status` INTEGER, `sync_site_name` TEXT, `privacy_level` INTEGER NOT NULL, `cash_value` REAL, PRIMARY KEY(`portfolio_id`))");
        // The composite key (ticker, portfolio_owner_id) lets one ticker appear once per
        // portfolio. A second row with the same pair collides on the key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `position_stocks` (`portfolio_owner_id` INTEGER NOT NULL, `ticker` TEXT NOT NULL, `company_name` TEXT, `num_of_shares` REAL, `purchase_price` REAL, `holding_value` REAL, `percent_of_portfolio` REAL, `purchase_date` INTEGER, `stock_type` INTEGER, `assetId` INTEGER, `note` TEXT, `transactionsCount` INTEGER, `beta` REAL, PRIMARY KEY(`ticker`, `portfolio_owner_id`))");
        // Each key column gets its own index. These must match the two Index entries that
        // onValidateSchema expects for position_stocks.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_position_stocks_ticker` ON `position_stocks` (`ticker`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_position_stocks_portfolio_owner_id` ON `position_stocks` (`portfolio_owner_id`)");
        // Keyed by ticker_name. Only ticker_name and company_name are NOT NULL, and every other
        // market and analyst column may be null.
        database.execSQL("CREATE TABLE IF NOT EXISTS `stock_data_table` (`ticker_name` TEXT NOT NULL, `company_name` TEXT NOT NULL, `currency_type` INTEGER, `sector` INTEGER, `price` REAL, `change_percent` REAL, `change_in_price` REAL, `analyst_consensus_buy` INTEGER, `analyst_consensus_hold` INTEGER, `analyst_consensus_sell` INTEGER, `consensus_rating` INTEGER, `analyst_target_price` REAL, `analyst_target_price_change` REAL, `total_blogger_opinions` INTEGER, `blogger_sentiment` INTEGER, `daily_high` REAL, `daily_low` REAL, `year_high` REAL, `year_low` REAL, `market_cap` REAL, `volume` REAL, `avg_volume` REAL, `stock_type` INTEGER, `exchange_rate` REAL, `smart_score` INTEGER, `hf_signal` REAL, `insider_signal` REAL, `best_target_price` REAL, `best_target_price_change` REAL, `ex_dividend_date` INTEGER, `next_earnings_date` INTEGER, `reported_eps` REAL, `eps_currency` INTEGER, `return_one_month` REAL, `return_one_year` REAL, `return_ytd` REAL, `pe_ratio` REAL, `covering_success_rate_uuid` TEXT, `covering_success_rate_analyst_name` TEXT, `covering_success_rate_image_url` TEXT, `covering_success_rate_price_target` REAL, `covering_success_rate_price_target_currency` INTEGER, `covering_success_rate_rating` TEXT, `covering_success_rate_stars` REAL, `covering_average_return_uuid` TEXT, `covering_average_return_analyst_name` TEXT, `covering_average_return_image_url` TEXT, `covering_average_return_price_target` REAL, `covering_average_return_price_target_currency` INTEGER, `covering_average_return_rating` TEXT, `covering_average_return_stars` REAL, PRIMARY KEY(`ticker_name`))");
        // Kept because onValidateSchema expects an index with this exact name and column. Removing
        // it here alone would make validation fail.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_data_table_ticker_name` ON `stock_data_table` (`ticker_name`)");
        // Stores Room's identity hash for this schema. INSERT OR REPLACE on a fixed id keeps a
        // single row, so running this again overwrites the row instead of adding one.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '696d4c432d6109094f907d75da144532')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        // Drops only the three entity tables. room_master_table survives, and createAllTables
        // refills it through IF NOT EXISTS and INSERT OR REPLACE.
        database.execSQL("DROP TABLE IF EXISTS `portfolios_table`");
        database.execSQL("DROP TABLE IF EXISTS `position_stocks`");
        database.execSQL("DROP TABLE IF EXISTS `stock_data_table`");
        // After the drops, every registered callback is told about the destructive migration. A
        // null list means none are registered and the loop is skipped.
        List list = PortfoliosDatabase_Impl.getCallbacks(db);
        if (list != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                callback.onDestructiveMigration(database);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        // Runs after createAllTables has built the tables, forwarding the new database to each
        // registered callback. A null list skips the loop.
        List list = PortfoliosDatabase_Impl.getCallbackList(db);
        if (list != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                callback.onCreate(database);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        PortfoliosDatabase_Impl db = this.db;
        // The connection is attached to the database object and the invalidation tracker is set up
        // on it before any callback's onOpen runs. Reordering these steps would let callbacks see
        // a database with neither in place.
        PortfoliosDatabase_Impl.setDatabase(db, database);
        db.internalInitInvalidationTracker(database);
        List list = PortfoliosDatabase_Impl.getCallbackSnapshot(db);
        if (list != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                callback.onOpen(database);
            }
        }
    }

    /**
     * No work is needed after migrations finish.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        // Removes Room's full-text-search sync triggers before migrations run, so that migrations
        // work on the tables without them.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        // The expected layout of portfolios_table. Each Column takes a name, an SQL type, a
        // not-null flag, a primary-key position (0 means not part of the key) and a default of
        // null. The map is sized for its eight columns.
        HashMap<String, TableInfo.Column> portfoliosColumns = new HashMap<>(8);
        // portfolio_id has primary-key position 1, matching PRIMARY KEY(`portfolio_id`) in
        // createAllTables.
        portfoliosColumns.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, 1));
        portfoliosColumns.put("portfolio_name", new TableInfo.Column("portfolio_name", "TEXT", true, 0, null, 1));
        portfoliosColumns.put("portfolio_type", new TableInfo.Column("portfolio_type", "INTEGER", true, 0, null, 1));
        portfoliosColumns.put("synced_on", new TableInfo.Column("synced_on", "INTEGER", false, 0, null, 1));
        portfoliosColumns.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", false, 0, null, 1));
        portfoliosColumns.put("sync_site_name", new TableInfo.Column("sync_site_name", "TEXT", false, 0, null, 1));
        portfoliosColumns.put("privacy_level", new TableInfo.Column("privacy_level", "INTEGER", true, 0, null, 1));
        portfoliosColumns.put("cash_value", new TableInfo.Column("cash_value", "REAL", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> portfoliosForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> portfoliosIndices = new HashSet<>(0);
        TableInfo portfoliosInfo = new TableInfo("portfolios_table", portfoliosColumns, portfoliosForeignKeys, portfoliosIndices);
        // Reads the real columns, foreign keys and indices of the table from the open connection,
        // to compare with the expected layout.
        TableInfo portfoliosExisting = TableInfo.read(connection, "portfolios_table");
        // Any difference in name, type, nullability, key position or index returns an invalid
        // result at once. Both layouts are put in the message, and the later tables are not
        // checked.
        if (!portfoliosInfo.equals(portfoliosExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "portfolios_table(com.welmebex.android.database.room.PortfolioEntity).\n Expected:\n" + portfoliosInfo + "\n Found:\n" + portfoliosExisting);
        }
        HashMap<String, TableInfo.Column> positionColumns = new HashMap<>(13);
        // Key positions follow the CREATE statement's key order. ticker is 1 and
        // portfolio_owner_id is 2, matching PRIMARY KEY(`ticker`, `portfolio_owner_id`), so
        // swapping them would fail validation.
        positionColumns.put("portfolio_owner_id", new TableInfo.Column("portfolio_owner_id", "INTEGER", true, 2, null, 1));
        positionColumns.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 1, null, 1));
        positionColumns.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, 1));
        positionColumns.put("num_of_shares", new TableInfo.Column("num_of_shares", "REAL", false, 0, null, 1));
        positionColumns.put("purchase_price", new TableInfo.Column("purchase_price", "REAL", false, 0, null, 1));
        positionColumns.put("holding_value", new TableInfo.Column("holding_value", "REAL", false, 0, null, 1));
        positionColumns.put("percent_of_portfolio", new TableInfo.Column("percent_of_portfolio", "REAL", false, 0, null, 1));
        positionColumns.put("purchase_date", new TableInfo.Column("purchase_date", "INTEGER", false, 0, null, 1));
        positionColumns.put("stock_type", new TableInfo.Column("stock_type", "INTEGER", false, 0, null, 1));
        positionColumns.put("assetId", new TableInfo.Column("assetId", "INTEGER", false, 0, null, 1));
        positionColumns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        positionColumns.put("transactionsCount", new TableInfo.Column("transactionsCount", "INTEGER", false, 0, null, 1));
        positionColumns.put("beta", new TableInfo.Column("beta", "REAL", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> positionForeignKeys = new HashSet<>(0);
        // Two indices are expected, the same two that createAllTables creates.
        HashSet<TableInfo.Index> positionIndices = new HashSet<>(2);
        // Each Index is given its name, a non-unique flag, its column list and ASC order. All must
        // agree with the CREATE INDEX statement of the same name.
        positionIndices.add(new TableInfo.Index("index_position_stocks_ticker", false, Arrays.asList("ticker"), Arrays.asList("ASC")));
        positionIndices.add(new TableInfo.Index("index_position_stocks_portfolio_owner_id", false, Arrays.asList("portfolio_owner_id"), Arrays.asList("ASC")));
        TableInfo positionInfo = new TableInfo("position_stocks", positionColumns, positionForeignKeys, positionIndices);
        TableInfo positionExisting = TableInfo.read(connection, "position_stocks");
        if (!positionInfo.equals(positionExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "position_stocks(com.welmebex.android.database.room.PositionStockEntity).\n Expected:\n" + positionInfo + "\n Found:\n" + positionExisting);
        }
        // Fifty-one columns. Only ticker_name and company_name are not-null, and ticker_name alone
        // holds primary-key position 1.
        HashMap<String, TableInfo.Column> stockColumns = new HashMap<>(51);
        stockColumns.put("ticker_name", new TableInfo.Column("ticker_name", "TEXT", true, 1, null, 1));
        stockColumns.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0, null, 1));
        stockColumns.put("currency_type", new TableInfo.Column("currency_type", "INTEGER", false, 0, null, 1));
        stockColumns.put("sector", new TableInfo.Column("sector", "INTEGER", false, 0, null, 1));
        stockColumns.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        stockColumns.put("change_percent", new TableInfo.Column("change_percent", "REAL", false, 0, null, 1));
        stockColumns.put("change_in_price", new TableInfo.Column("change_in_price", "REAL", false, 0, null, 1));
        stockColumns.put("analyst_consensus_buy", new TableInfo.Column("analyst_consensus_buy", "INTEGER", false, 0, null, 1));
        stockColumns.put("analyst_consensus_hold", new TableInfo.Column("analyst_consensus_hold", "INTEGER", false, 0, null, 1));
        stockColumns.put("analyst_consensus_sell", new TableInfo.Column("analyst_consensus_sell", "INTEGER", false, 0, null, 1));
        stockColumns.put("consensus_rating", new TableInfo.Column("consensus_rating", "INTEGER", false, 0, null, 1));
        stockColumns.put("analyst_target_price", new TableInfo.Column("analyst_target_price", "REAL", false, 0, null, 1));
        stockColumns.put("analyst_target_price_change", new TableInfo.Column("analyst_target_price_change", "REAL", false, 0, null, 1));
        stockColumns.put("total_blogger_opinions", new TableInfo.Column("total_blogger_opinions", "INTEGER", false, 0, null, 1));
        stockColumns.put("blogger_sentiment", new TableInfo.Column("blogger_sentiment", "INTEGER", false, 0, null, 1));
        stockColumns.put("daily_high", new TableInfo.Column("daily_high", "REAL", false, 0, null, 1));
        stockColumns.put("daily_low", new TableInfo.Column("daily_low", "REAL", false, 0, null, 1));
        stockColumns.put("year_high", new TableInfo.Column("year_high", "REAL", false, 0, null, 1));
        stockColumns.put("year_low", new TableInfo.Column("year_low", "REAL", false, 0, null, 1));
        stockColumns.put("market_cap", new TableInfo.Column("market_cap", "REAL", false, 0, null, 1));
        stockColumns.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, 1));
        stockColumns.put("avg_volume", new TableInfo.Column("avg_volume", "REAL", false, 0, null, 1));
        stockColumns.put("stock_type", new TableInfo.Column("stock_type", "INTEGER", false, 0, null, 1));
        stockColumns.put("exchange_rate", new TableInfo.Column("exchange_rate", "REAL", false, 0, null, 1));
        stockColumns.put("smart_score", new TableInfo.Column("smart_score", "INTEGER", false, 0, null, 1));
        stockColumns.put("hf_signal", new TableInfo.Column("hf_signal", "REAL", false, 0, null, 1));
        stockColumns.put("insider_signal", new TableInfo.Column("insider_signal", "REAL", false, 0, null, 1));
        stockColumns.put("best_target_price", new TableInfo.Column("best_target_price", "REAL", false, 0, null, 1));
        stockColumns.put("best_target_price_change", new TableInfo.Column("best_target_price_change", "REAL", false, 0, null, 1));
        stockColumns.put("ex_dividend_date", new TableInfo.Column("ex_dividend_date", "INTEGER", false, 0, null, 1));
        stockColumns.put("next_earnings_date", new TableInfo.Column("next_earnings_date", "INTEGER", false, 0, null, 1));
        stockColumns.put("reported_eps", new TableInfo.Column("reported_eps", "REAL", false, 0, null, 1));
        stockColumns.put("eps_currency", new TableInfo.Column("eps_currency", "INTEGER", false, 0, null, 1));
        stockColumns.put("return_one_month", new TableInfo.Column("return_one_month", "REAL", false, 0, null, 1));
        stockColumns.put("return_one_year", new TableInfo.Column("return_one_year", "REAL", false, 0, null, 1));
        stockColumns.put("return_ytd", new TableInfo.Column("return_ytd", "REAL", false, 0, null, 1));
        stockColumns.put("pe_ratio", new TableInfo.Column("pe_ratio", "REAL", false, 0, null, 1));
        stockColumns.put("covering_success_rate_uuid", new TableInfo.Column("covering_success_rate_uuid", "TEXT", false, 0, null, 1));
        stockColumns.put("covering_success_rate_analyst_name", new TableInfo.Column("covering_success_rate_analyst_name", "TEXT", false, 0, null, 1));
        stockColumns.put("covering_success_rate_image_url", new TableInfo.Column("covering_success_rate_image_url", "TEXT", false, 0, null, 1));
        stockColumns.put("covering_success_rate_price_target", new TableInfo.Column("covering_success_rate_price_target", "REAL", false, 0, null, 1));
        stockColumns.put("covering_success_rate_price_target_currency", new TableInfo.Column("covering_success_rate_price_target_currency", "INTEGER", false, 0, null, 1));
        stockColumns.put("covering_success_rate_rating", new TableInfo.Column("covering_success_rate_rating", "TEXT", false, 0, null, 1));
        stockColumns.put("covering_success_rate_stars", new TableInfo.Column("covering_success_rate_stars", "REAL", false, 0, null, 1));
        stockColumns.put("covering_average_return_uuid", new TableInfo.Column("covering_average_return_uuid", "TEXT", false, 0, null, 1));
        stockColumns.put("covering_average_return_analyst_name", new TableInfo.Column("covering_average_return_analyst_name", "TEXT", false, 0, null, 1));
        stockColumns.put("covering_average_return_image_url", new TableInfo.Column("covering_average_return_image_url", "TEXT", false, 0, null, 1));
        stockColumns.put("covering_average_return_price_target", new TableInfo.Column("covering_average_return_price_target", "REAL", false, 0, null, 1));
        stockColumns.put("covering_average_return_price_target_currency", new TableInfo.Column("covering_average_return_price_target_currency", "INTEGER", false, 0, null, 1));
        stockColumns.put("covering_average_return_rating", new TableInfo.Column("covering_average_return_rating", "TEXT", false, 0, null, 1));
        stockColumns.put("covering_average_return_stars", new TableInfo.Column("covering_average_return_stars", "REAL", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> stockForeignKeys = new HashSet<>(0);
        // One index on ticker_name, matching index_stock_data_table_ticker_name in
        // createAllTables.
        HashSet<TableInfo.Index> stockIndices = new HashSet<>(1);
        stockIndices.add(new TableInfo.Index("index_stock_data_table_ticker_name", false, Arrays.asList("ticker_name"), Arrays.asList("ASC")));
        TableInfo stockInfo = new TableInfo("stock_data_table", stockColumns, stockForeignKeys, stockIndices);
        TableInfo stockExisting = TableInfo.read(connection, "stock_data_table");
        if (!stockInfo.equals(stockExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "stock_data_table(com.welmebex.android.database.room.StockDataEntity).\n Expected:\n" + stockInfo + "\n Found:\n" + stockExisting);
        }
        // All three tables matched, so the schema is reported valid with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
