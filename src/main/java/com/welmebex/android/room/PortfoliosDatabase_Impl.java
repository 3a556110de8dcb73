/*
 * Defines the SQLite schema for three tables (portfolios, per-portfolio stock positions and
 * per-ticker market data) and builds the open helper that creates, validates, migrates and opens
 * that database through Room. createOpenHelper wires a RoomOpenHelper delegate whose callbacks run
 * at fixed points of the database lifecycle. Each open turns on foreign-key enforcement and starts
 * the invalidation tracker that createInvalidationTracker set up for the same three tables.
 * clearAllTables empties all three inside one transaction, and portfolioDao lazily builds one
 * shared DAO bound to this database instance.
 */
package com.welmebex.android.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfoliosDatabase_Impl extends PortfoliosDatabase {
  // Created on first use by portfolioDao; volatile so a thread that sees it non-null also sees a
  // fully built DAO without taking the lock.
  private volatile PortfolioDao _portfolioDao;

  // Returns the helper Room uses to reach the file named in configuration; the delegate below
  // supplies every schema-specific step, and the factory in configuration decides the concrete
  // helper type.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The int given to Delegate is the schema version Room compares against the file's stored
    // version to decide between create, migrate or plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // synced_on is the only nullable column here, so a portfolio row may exist before it has a
        // sync time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portfolios_table` (`portfolio_id` INTEGER NOT NULL, `portfolio_name` TEXT NOT NULL, `portfolio_type` INTEGER NOT NULL, `synced_on` INTEGER, PRIMARY KEY(`portfolio_id`))");
        // Deleting a portfolio row removes its positions through ON DELETE CASCADE, but only while
        // foreign keys are enforced, which onOpen switches on; DEFERRABLE INITIALLY DEFERRED
        // postpones the constraint check to commit, so rows can be written in either order inside
        // one transaction.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `position_stocks` (`portfolio_owner_id` INTEGER NOT NULL, `ticker` TEXT NOT NULL, `num_of_shares` REAL, `purchase_price` REAL, `holding_value` REAL, `percent_of_portfolio` REAL, `purchase_date` INTEGER, `stock_type` INTEGER, PRIMARY KEY(`ticker`, `portfolio_owner_id`), FOREIGN KEY(`portfolio_owner_id`) REFERENCES `portfolios_table`(`portfolio_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Both single-column indexes must stay in step with the index set checked in
        // onValidateSchema, or opening fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_position_stocks_ticker` ON `position_stocks` (`ticker`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_position_stocks_portfolio_owner_id` ON `position_stocks` (`portfolio_owner_id`)");
        // Every market field except the ticker and company name is nullable, so a row can be
        // stored before its quotes or analyst data are known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_data_table` (`ticker_name` TEXT NOT NULL, `company_name` TEXT NOT NULL, `currency_type` INTEGER, `sector` INTEGER, `price` REAL, `change_percent` REAL, `change_in_price` REAL, `analyst_consensus_buy` INTEGER, `analyst_consensus_hold` INTEGER, `analyst_consensus_sell` INTEGER, `consensus_rating` INTEGER, `analyst_target_price` REAL, `analyst_target_price_change` REAL, `total_blogger_opinions` INTEGER, `blogger_sentiment` INTEGER, `daily_high` REAL, `daily_low` REAL, `year_high` REAL, `year_low` REAL, `market_cap` REAL, `volume` REAL, `avg_volume` REAL, `stock_type` INTEGER, `exchange_rate` REAL, PRIMARY KEY(`ticker_name`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_data_table_ticker_name` ON `stock_data_table` (`ticker_name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first string passed to RoomOpenHelper; on later opens Room
        // compares the stored value with it to detect a schema change made without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '773b67c4d97e5d3f84088a1a533fbb98')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `portfolios_table`");
        _db.execSQL("DROP TABLE IF EXISTS `position_stocks`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_data_table`");
        // Listeners are told after the drops, so they observe the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the handle here must come before the tracker setup and callbacks, which work
        // through the open database.
        mDatabase = _db;
        // SQLite leaves foreign keys off per connection by default, so without this the cascade
        // from portfolios_table to position_stocks would not fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Installs the change tracking that InvalidationTracker uses to notify observers of the
        // tables named in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPortfolioEntity = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, affinity, not-null flag, position in the primary key (0 when
        // not part of it), default value and origin.
        _columnsPortfolioEntity.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolioEntity.put("portfolio_name", new TableInfo.Column("portfolio_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolioEntity.put("portfolio_type", new TableInfo.Column("portfolio_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortfolioEntity.put("synced_on", new TableInfo.Column("synced_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table must have no foreign keys and no indices for equals to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioEntity = new TableInfo("portfolios_table", _columnsPortfolioEntity, _foreignKeysPortfolioEntity, _indicesPortfolioEntity);
        final TableInfo _existingPortfolioEntity = TableInfo.read(_db, "portfolios_table");
        // A failed result stops the open with this text, so a maintainer can diff the Expected and
        // Found lines.
        if (! _infoPortfolioEntity.equals(_existingPortfolioEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "portfolios_table(com.welmebex.android.room.PortfolioEntity).\n"
                  + " Expected:\n" + _infoPortfolioEntity + "\n"
                  + " Found:\n" + _existingPortfolioEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPositionStockEntity = new HashMap<String, TableInfo.Column>(8);
        // Key positions follow the order in PRIMARY KEY(`ticker`, `portfolio_owner_id`): ticker is
        // 1 and portfolio_owner_id is 2, even though portfolio_owner_id is declared first among
        // the columns.
        _columnsPositionStockEntity.put("portfolio_owner_id", new TableInfo.Column("portfolio_owner_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionStockEntity.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionStockEntity.put("num_of_shares", new TableInfo.Column("num_of_shares", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionStockEntity.put("purchase_price", new TableInfo.Column("purchase_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionStockEntity.put("holding_value", new TableInfo.Column("holding_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionStockEntity.put("percent_of_portfolio", new TableInfo.Column("percent_of_portfolio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionStockEntity.put("purchase_date", new TableInfo.Column("purchase_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionStockEntity.put("stock_type", new TableInfo.Column("stock_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPositionStockEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns,
        // referenced columns; they mirror the CREATE TABLE clause for position_stocks.
        _foreignKeysPositionStockEntity.add(new TableInfo.ForeignKey("portfolios_table", "CASCADE", "NO ACTION", Arrays.asList("portfolio_owner_id"), Arrays.asList("portfolio_id")));
        final HashSet<TableInfo.Index> _indicesPositionStockEntity = new HashSet<TableInfo.Index>(2);
        _indicesPositionStockEntity.add(new TableInfo.Index("index_position_stocks_ticker", false, Arrays.asList("ticker")));
        _indicesPositionStockEntity.add(new TableInfo.Index("index_position_stocks_portfolio_owner_id", false, Arrays.asList("portfolio_owner_id")));
        final TableInfo _infoPositionStockEntity = new TableInfo("position_stocks", _columnsPositionStockEntity, _foreignKeysPositionStockEntity, _indicesPositionStockEntity);
        final TableInfo _existingPositionStockEntity = TableInfo.read(_db, "position_stocks");
        if (! _infoPositionStockEntity.equals(_existingPositionStockEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "position_stocks(com.welmebex.android.room.PositionStockEntity).\n"
                  + " Expected:\n" + _infoPositionStockEntity + "\n"
                  + " Found:\n" + _existingPositionStockEntity);
        }
        // Sized for the 24 columns put below; a column added to the CREATE statement must also be
        // added here, or validation reports a mismatch.
        final HashMap<String, TableInfo.Column> _columnsStockDataEntity = new HashMap<String, TableInfo.Column>(24);
        _columnsStockDataEntity.put("ticker_name", new TableInfo.Column("ticker_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("currency_type", new TableInfo.Column("currency_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("sector", new TableInfo.Column("sector", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("change_percent", new TableInfo.Column("change_percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("change_in_price", new TableInfo.Column("change_in_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("analyst_consensus_buy", new TableInfo.Column("analyst_consensus_buy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("analyst_consensus_hold", new TableInfo.Column("analyst_consensus_hold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("analyst_consensus_sell", new TableInfo.Column("analyst_consensus_sell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("consensus_rating", new TableInfo.Column("consensus_rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("analyst_target_price", new TableInfo.Column("analyst_target_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("analyst_target_price_change", new TableInfo.Column("analyst_target_price_change", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("total_blogger_opinions", new TableInfo.Column("total_blogger_opinions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("blogger_sentiment", new TableInfo.Column("blogger_sentiment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("daily_high", new TableInfo.Column("daily_high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("daily_low", new TableInfo.Column("daily_low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("year_high", new TableInfo.Column("year_high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("year_low", new TableInfo.Column("year_low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("market_cap", new TableInfo.Column("market_cap", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("avg_volume", new TableInfo.Column("avg_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("stock_type", new TableInfo.Column("stock_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockDataEntity.put("exchange_rate", new TableInfo.Column("exchange_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockDataEntity = new HashSet<TableInfo.Index>(1);
        // The index duplicates the primary-key column but still has to be listed, because the
        // index set is part of the comparison.
        _indicesStockDataEntity.add(new TableInfo.Index("index_stock_data_table_ticker_name", false, Arrays.asList("ticker_name")));
        final TableInfo _infoStockDataEntity = new TableInfo("stock_data_table", _columnsStockDataEntity, _foreignKeysStockDataEntity, _indicesStockDataEntity);
        final TableInfo _existingStockDataEntity = TableInfo.read(_db, "stock_data_table");
        if (! _infoStockDataEntity.equals(_existingStockDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "stock_data_table(com.welmebex.android.room.StockDataEntity).\n"
                  + " Expected:\n" + _infoStockDataEntity + "\n"
                  + " Found:\n" + _existingStockDataEntity);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "773b67c4d97e5d3f84088a1a533fbb98", "a58f91f1cdcdaf293677e22a69ddc081");
    // The callback is attached to a configuration that carries the context and database name from
    // the Room configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for these three table names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "portfolios_table","position_stocks","stock_data_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, checkpoint and vacuum below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Before Lollipop, deferring foreign-key checks is not relied on, so enforcement is turned off
    // around the deletes instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // foreign_keys cannot change inside a transaction, so it is switched off before
      // beginTransaction and switched back on only after endTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers constraint checks to commit, when all three tables are empty and none can fail.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With foreign keys on, this delete already cascades to position_stocks; the next statement
      // removes anything left.
      _db.execSQL("DELETE FROM `portfolios_table`");
      _db.execSQL("DELETE FROM `position_stocks`");
      _db.execSQL("DELETE FROM `stock_data_table`");
      // Without this call, endTransaction rolls back all three deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed and foreign keys are
      // re-enabled.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the main file so VACUUM can shrink the
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PortfolioDao.class, PortfolioDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PortfolioDao portfolioDao() {
    // Fast path without the lock once the DAO exists.
    if (_portfolioDao != null) {
      return _portfolioDao;
    } else {
      synchronized(this) {
        // Second check under the lock, so two threads that both saw null still create only one
        // DAO.
        if(_portfolioDao == null) {
          _portfolioDao = new PortfolioDao_Impl(this);
        }
        return _portfolioDao;
      }
    }
  }
}
