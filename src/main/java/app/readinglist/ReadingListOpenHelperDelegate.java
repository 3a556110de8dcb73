/*
 * Describes to Room how to create, open, migrate and check the reading-list database, whose single
 * table reading_list_table stores rows keyed by link. createAllTables builds that table plus
 * Room's master table; dropAllTables removes it and notifies destructive-migration callbacks.
 * onOpen binds the opened SQLite handle to ReadingListDatabase_Impl, starts invalidation tracking
 * and runs the open callbacks. onValidateSchema rebuilds the expected table description by hand
 * and compares it with what SQLite reports, so any edit to the table text in createAllTables must
 * be mirrored there.
 */
package app.readinglist;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welmebex.android.database.room.readinglist.ReadingListDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ReadingListOpenHelperDelegate extends RoomOpenHelper.Delegate {

    public final ReadingListDatabase_Impl database;

    public ReadingListOpenHelperDelegate(ReadingListDatabase_Impl db) {
        // The 1 passed to super is the schema version this delegate describes; Room compares it
        // with the version stored in the file to decide whether to migrate.
        super(1);
        database = db;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat call harmless; link is the primary key, so two rows with
        // the same link cannot coexist, and only link, lockType and bookmarkDate are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reading_list_table` (`link` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `author` TEXT, `articleDate` INTEGER, `thumbnailUrl` TEXT, `imageUrl` TEXT, `slug` TEXT, `lockType` TEXT NOT NULL, `topicsList` TEXT, `authorSlug` TEXT, `bookmarkDate` INTEGER NOT NULL, PRIMARY KEY(`link`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row in room_master_table, whose stored identity hash
        // lets Room notice a schema that differs from this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59910c2f6bd7121f784e022562842f01')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only the reading-list table is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `reading_list_table`");
        // A null callback list skips notification entirely instead of failing.
        List<? extends RoomDatabase.Callback> callbacks = ReadingListDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = ReadingListDatabase_Impl.getCallbackList(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The open handle is attached to database before the invalidation tracker is set up and
        // before any open callback receives it.
        ReadingListDatabase_Impl.setDatabase(database, db);
        database.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = ReadingListDatabase_Impl.getCallbackSnapshot(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Full-text-search sync triggers are dropped before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives name, SQL type, not-null flag, primary-key position and default; link
        // has position 1 and every other column 0, matching the PRIMARY KEY(`link`) in
        // createAllTables.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, 1));
        columns.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columns.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        columns.put("articleDate", new TableInfo.Column("articleDate", "INTEGER", false, 0, null, 1));
        columns.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        columns.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        columns.put("lockType", new TableInfo.Column("lockType", "TEXT", true, 0, null, 1));
        columns.put("topicsList", new TableInfo.Column("topicsList", "TEXT", false, 0, null, 1));
        columns.put("authorSlug", new TableInfo.Column("authorSlug", "TEXT", false, 0, null, 1));
        columns.put("bookmarkDate", new TableInfo.Column("bookmarkDate", "INTEGER", true, 0, null, 1));
        // Empty sets mean the expected table has no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("reading_list_table", columns, foreignKeys, indices);
        // Reads the table's real columns, keys and indices from the opened SQLite file.
        TableInfo actual = TableInfo.read(db, "reading_list_table");
        // A mismatch yields a false result whose message names the table and its entity class and
        // prints both descriptions one after the other, which makes Room reject the database.
        return !expected.equals(actual)
                ? new RoomOpenHelper.ValidationResult(false,
                        "reading_list_table(com.welmebex.android.database.room.readinglist.ReadingListEntity).\n Expected:\n" + expected + "\n Found:\n" + actual)
                : new RoomOpenHelper.ValidationResult(true, null);
    }
}
