/*
 * Creates the SQLite helper through Room's configured factory, with ReadingListOpenHelperDelegate
 * behind RoomOpenHelper, and has the invalidation tracker watch reading_list_table so observing
 * queries refresh after writes. readingListDao builds its DAO once, on first call. clearAllTables
 * removes the table's rows, checkpoints the write-ahead log and vacuums. The static helpers pass
 * RoomDatabase's protected callbacks and connection to the delegate outside Room's package.
 */
package com.welmebex.android.database.room.readinglist;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.readinglist.ReadingListDao;
import app.readinglist.ReadingListOpenHelperDelegate;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of ReadingListDatabase: schema version 1, created, opened and checked by
 * ReadingListOpenHelperDelegate, whose identity hash it carries.
 */
public final class ReadingListDatabase_Impl extends ReadingListDatabase {
    private volatile ReadingListDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper checks this identity hash against the one stored in the file when
        // opening, to find a schema that does not match.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new ReadingListOpenHelperDelegate(this), "59910c2f6bd7121f784e022562842f01");
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // A write to reading_list_table notifies the queries that observe it; no other table is
        // tracked.
        return new InvalidationTracker(this, "reading_list_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed it.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Runs the delete in a transaction, so a failure leaves the rows in place.
            beginTransaction();
            db.execSQL("DELETE FROM `reading_list_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Pushes the write-ahead log into the main file before VACUUM; the cursor is closed at
            // once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction remains open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.singletonMap(ReadingListDao.class, Collections.emptyList());
    }

    @Override
    public ReadingListDao readingListDao() {
        // The volatile field allows a lock-free read once the DAO is set; the check under the lock
        // stops two threads from both creating one.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new ReadingListDao(this);
                }
            }
        }
        return dao;
    }

    /** Made public for ReadingListOpenHelperDelegate, which starts the invalidation tracker when the database opens. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /** The callbacks that the builder registered, for ReadingListOpenHelperDelegate; null when none were. */
    public static List<? extends RoomDatabase.Callback> getCallbacks(ReadingListDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbackList(ReadingListDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbackSnapshot(ReadingListDatabase_Impl database) {
        // The field is returned directly, the same list the other two getters return.
        return database.mCallbacks;
    }

    /** Keeps the database that was opened, for ReadingListOpenHelperDelegate. */
    public static void setDatabase(ReadingListDatabase_Impl database, SupportSQLiteDatabase db) {
        // A static method in this subclass can write the protected mDatabase on behalf of the
        // delegate, which cannot reach it from its own package.
        database.mDatabase = db;
    }
}
