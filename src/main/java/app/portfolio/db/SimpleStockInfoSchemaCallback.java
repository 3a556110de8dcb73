/*
 * Handles Room's open-time schema work for a version-1 database with a single table,
 * simple_stock_info_table, keyed by ticker. It creates or drops that table, and relays create,
 * open and destructive-migration events to the callbacks registered on the database instance.
 * Before anything else uses the database, it checks that the live table matches the expected
 * column layout.
 */
package app.portfolio.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welmebex.android.database.room.SimpleStockInfoDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class SimpleStockInfoSchemaCallback extends RoomOpenHelper.Delegate {
    public final SimpleStockInfoDatabase_Impl database;

    public SimpleStockInfoSchemaCallback(SimpleStockInfoDatabase_Impl database) {
        // Schema version 1, which Room compares with the stored database version to decide whether
        // a migration is needed.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // All three columns are NOT NULL text, and ticker is the primary key, so inserting the
        // same ticker again collides on that key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `simple_stock_info_table` (`ticker` TEXT NOT NULL, `company_name` TEXT NOT NULL, `stock_type_id` TEXT NOT NULL, PRIMARY KEY(`ticker`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room stores its schema identity hash in row 42 of this table and compares it on later
        // opens to detect a schema that changed without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d362d59bd6d7bfbf8d03be0795cf629')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks hear about the destructive migration only after the table is gone; a null
        // callback list skips notification.
        _db.execSQL("DROP TABLE IF EXISTS `simple_stock_info_table`");
        List<? extends RoomDatabase.Callback> list = SimpleStockInfoDatabase_Impl.getCallbacks(database);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> list = SimpleStockInfoDatabase_Impl.getCallbackList(database);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        SimpleStockInfoDatabase_Impl stockInfoDatabase = database;
        // The opened database is attached to the instance before the invalidation tracker starts
        // and before callbacks run, so both work against the live connection.
        SimpleStockInfoDatabase_Impl.setDatabase(stockInfoDatabase, _db);
        stockInfoDatabase.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> list = SimpleStockInfoDatabase_Impl.getCallbackSnapshot(stockInfoDatabase);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onOpen(_db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migration runs, so migration statements
        // are not affected by them.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        HashMap<String, TableInfo.Column> _columnsSimpleStockInfoTable = new HashMap<>(3);
        // The arguments are name, SQL type, not-null, primary-key position (1 for ticker, 0
        // elsewhere), default value, and created-from source.
        _columnsSimpleStockInfoTable.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 1, null, 1));
        _columnsSimpleStockInfoTable.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0, null, 1));
        _columnsSimpleStockInfoTable.put("stock_type_id", new TableInfo.Column("stock_type_id", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> _foreignKeysSimpleStockInfoTable = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesSimpleStockInfoTable = new HashSet<>(0);
        TableInfo _infoSimpleStockInfoTable = new TableInfo("simple_stock_info_table", _columnsSimpleStockInfoTable, _foreignKeysSimpleStockInfoTable, _indicesSimpleStockInfoTable);
        TableInfo _existingSimpleStockInfoTable = TableInfo.read(_db, "simple_stock_info_table");
        // Compares the expected description with the one read from the live database; any
        // difference in columns, keys or indices yields a failed result carrying both
        // descriptions.
        if (!_infoSimpleStockInfoTable.equals(_existingSimpleStockInfoTable)) {
            return new RoomOpenHelper.ValidationResult(false, "simple_stock_info_table(com.welmebex.android.database.room.SimpleStockInfoEntity).\n Expected:\n" + _infoSimpleStockInfoTable + "\n Found:\n" + _existingSimpleStockInfoTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
