/*
 * Builds the SQLite helper through Room's configured factory, with LogoDatabaseOpenHelperDelegate
 * behind RoomOpenHelper, and has the invalidation tracker watch ticker_logo_table so observing
 * queries refresh after writes. logoDatabaseHolder creates its instance lazily, once per database.
 * clearAllTables deletes the table's rows, checkpoints the write-ahead log and vacuums. The static
 * helpers give the delegate, which sits outside Room's package, RoomDatabase's protected callback
 * list and connection.
 */
package com.welmebex.android.database.room.logosdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.taldador.database.LogoDatabaseHolder;
import app.taldador.database.LogoDatabaseOpenHelperDelegate;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of TaldaDorDatabase: schema version 3, created, opened and checked by
 * LogoDatabaseOpenHelperDelegate, whose identity hash it carries.
 */
public final class TaldaDorDatabase_Impl extends TaldaDorDatabase {
    private volatile LogoDatabaseHolder dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The identity hash is compared on open with the one RoomOpenHelper stored in the file, so
        // a schema mismatch is noticed.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new LogoDatabaseOpenHelperDelegate(this), "8bed2733eb4614d266b467ef8493e42b");
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only ticker_logo_table is tracked; any write to it notifies queries observing it.
        return new InvalidationTracker(this, "ticker_logo_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `ticker_logo_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Full checkpoint of the write-ahead log before VACUUM; the returned cursor is closed
            // straight away.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // Skips VACUUM while an outer transaction is open, since SQLite refuses it inside one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.singletonMap(LogoDatabaseHolder.class, Collections.emptyList());
    }

    @Override
    public LogoDatabaseHolder logoDatabaseHolder() {
        // Double-checked locking: the volatile field makes a set value visible to every thread,
        // and the inner check prevents a second instance.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new LogoDatabaseHolder(this);
                }
            }
        }
        return dao;
    }

    /** Made public for LogoDatabaseOpenHelperDelegate, which starts the invalidation tracker when the database opens. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /** The callbacks that the builder registered, for LogoDatabaseOpenHelperDelegate; null when none were. */
    public static List<? extends RoomDatabase.Callback> getCallbacks(TaldaDorDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbackList(TaldaDorDatabase_Impl database) {
        // Returns the field itself, as getCallbacks and getCallbackSnapshot do.
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbackSnapshot(TaldaDorDatabase_Impl database) {
        return database.mCallbacks;
    }

    /** Keeps the database that was opened, for LogoDatabaseOpenHelperDelegate. */
    public static void setDatabase(TaldaDorDatabase_Impl database, SupportSQLiteDatabase db) {
        // Static access from this subclass lets the delegate, in another package, set
        // RoomDatabase's protected mDatabase.
        database.mDatabase = db;
    }
}
