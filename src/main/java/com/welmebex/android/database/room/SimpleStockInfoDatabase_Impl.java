/*
 * Creates the SQLite helper from Room's configuration, with SimpleStockInfoSchemaCallback behind
 * RoomOpenHelper, and has the invalidation tracker watch simple_stock_info_table so observing
 * queries refresh after writes. stockInfoDao builds its DAO on first use and returns that instance
 * afterwards. clearAllTables deletes the table's rows, checkpoints the write-ahead log and
 * vacuums. The static helpers expose RoomDatabase's protected callbacks and connection to the
 * schema callback, which lives outside Room's package.
 */
package com.welmebex.android.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.portfolio.db.SimpleStockInfoDao;
import app.portfolio.db.SimpleStockInfoSchemaCallback;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of SimpleStockInfoDatabase: schema version 1, created, opened and checked by
 * SimpleStockInfoSchemaCallback, whose identity hash it carries.
 */
public final class SimpleStockInfoDatabase_Impl extends SimpleStockInfoDatabase {
    private volatile SimpleStockInfoDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper checks this identity hash against the one saved in the database file on
        // open, to detect a changed schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new SimpleStockInfoSchemaCallback(this), "5d362d59bd6d7bfbf8d03be0795cf629");
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "simple_stock_info_table");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless main-thread queries were allowed when the database was
        // built.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `simple_stock_info_table`");
            setTransactionSuccessful();
        } finally {
            // In finally, so the transaction ends even when the delete throws; it is rolled back
            // unless it was marked successful.
            endTransaction();
            // Checkpoints the write-ahead log fully before VACUUM; only the side effect is needed,
            // so the cursor is closed immediately.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run within a transaction, so it is left out when an enclosing
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.singletonMap(SimpleStockInfoDao.class, Collections.emptyList());
    }

    @Override
    public SimpleStockInfoDao stockInfoDao() {
        // The volatile read lets later calls skip the lock; the repeat check under the lock keeps
        // the instance single.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new SimpleStockInfoDao(this);
                }
            }
        }
        return dao;
    }

    /** Made public for SimpleStockInfoSchemaCallback, which starts the invalidation tracker when the database opens. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /** The callbacks that the builder registered, for SimpleStockInfoSchemaCallback; null when none were. */
    public static List<? extends RoomDatabase.Callback> getCallbacks(SimpleStockInfoDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbackList(SimpleStockInfoDatabase_Impl database) {
        return database.mCallbacks;
    }

    /**
     * Same list as the other two getters, returned directly, not copied.
     */
    public static List<? extends RoomDatabase.Callback> getCallbackSnapshot(SimpleStockInfoDatabase_Impl database) {
        return database.mCallbacks;
    }

    /** Keeps the database that was opened, for SimpleStockInfoSchemaCallback. */
    public static void setDatabase(SimpleStockInfoDatabase_Impl database, SupportSQLiteDatabase db) {
        // A static method in this subclass may write RoomDatabase's protected mDatabase, which the
        // schema callback in another package cannot reach.
        database.mDatabase = db;
    }
}
