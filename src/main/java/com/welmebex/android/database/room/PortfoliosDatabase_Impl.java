/*
 * Builds the SQLite helper from Room's configuration, with PortfoliosOpenHelperDelegate behind
 * RoomOpenHelper, and has the invalidation tracker watch the three tables so observing queries
 * refresh after writes. The DAO is built on first use and then reused. clearAllTables empties
 * every table in one transaction, then checkpoints the write-ahead log and vacuums. The static
 * helpers hand RoomDatabase's protected callback list and connection to the delegate, which is
 * outside Room's package.
 */
package com.welmebex.android.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.portfolio.db.PortfolioDao;
import app.portfolio.db.PortfoliosDaoImpl;
import app.portfolio.db.PortfoliosOpenHelperDelegate;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of PortfoliosDatabase: schema version 28, created, opened and checked by
 * PortfoliosOpenHelperDelegate, whose identity hash it carries.
 */
public final class PortfoliosDatabase_Impl extends PortfoliosDatabase {
    private volatile PortfolioDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // When the database opens, RoomOpenHelper compares this identity hash with the one stored
        // in the file to detect a schema that does not match.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new PortfoliosOpenHelperDelegate(this), "696d4c432d6109094f907d75da144532");
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "portfolios_table", "position_stocks", "stock_data_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so if any of them fails, none is kept.
            beginTransaction();
            db.execSQL("DELETE FROM `portfolios_table`");
            db.execSQL("DELETE FROM `position_stocks`");
            db.execSQL("DELETE FROM `stock_data_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Moves the write-ahead log into the main file before VACUUM; the cursor is closed at
            // once because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.singletonMap(PortfolioDao.class, Collections.emptyList());
    }

    @Override
    public PortfolioDao portfolioDao() {
        // Double-checked locking on the volatile field: the second check inside the lock stops two
        // threads from each building a DAO.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new PortfoliosDaoImpl(this);
                }
            }
        }
        return dao;
    }

    /** Made public for PortfoliosOpenHelperDelegate, which starts the invalidation tracker when the database opens. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /** The callbacks that the builder registered, for PortfoliosOpenHelperDelegate; null when none were. */
    public static List<? extends RoomDatabase.Callback> getCallbacks(PortfoliosDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbackList(PortfoliosDatabase_Impl database) {
        // Returns the same field as getCallbacks and getCallbackSnapshot, the list itself rather
        // than a copy.
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbackSnapshot(PortfoliosDatabase_Impl database) {
        return database.mCallbacks;
    }

    /** Keeps the database that was opened, for PortfoliosOpenHelperDelegate. */
    public static void setDatabase(PortfoliosDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }
}
