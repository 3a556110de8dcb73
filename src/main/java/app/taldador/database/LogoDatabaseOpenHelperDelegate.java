/*
 * A Room open-helper delegate for the logo database. It creates ticker_logo_table, which maps each
 * ticker to a path, along with Room's master table. It drops the table on destructive migration
 * and forwards create, open and destructive-migration events to the database's registered
 * callbacks. onValidateSchema compares the table found on disk with the expected columns and
 * reports any mismatch.
 */
package app.taldador.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welmebex.android.database.room.logosdb.TaldaDorDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class LogoDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {

  public final TaldaDorDatabase_Impl database;

  public LogoDatabaseOpenHelperDelegate(TaldaDorDatabase_Impl database) {
    // 3 is the schema version handed to Room.
    super(3);
    this.database = database;
  }

  @Override // androidx.room.RoomOpenHelper.Delegate
  public void createAllTables(SupportSQLiteDatabase _db) {
    // ticker is the primary key, so each ticker holds at most one path.
    _db.execSQL(
        "CREATE TABLE IF NOT EXISTS `ticker_logo_table` (`ticker` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`ticker`))");

    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                                             + "identity_hash TEXT)");
    // INSERT OR REPLACE overwrites the single master row when this runs again instead of failing
    // on the existing id.
    _db.execSQL(
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bed2733eb4614d266b467ef8493e42b')");
  }

  @Override // androidx.room.RoomOpenHelper.Delegate
  public void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `ticker_logo_table`");
    // A null callback list skips notification, and the table is still dropped.
    List callbacks = TaldaDorDatabase_Impl.getCallbacks(this.database);
    if (callbacks != null) {
      for (RoomDatabase.Callback o : (Iterable<RoomDatabase.Callback>) callbacks) {
        ((RoomDatabase.Callback) o).onDestructiveMigration(_db);
      }
    }
  }

  @Override // androidx.room.RoomOpenHelper.Delegate
  public void onCreate(SupportSQLiteDatabase _db) {
    List callbacks = TaldaDorDatabase_Impl.getCallbackList(this.database);
    if (callbacks != null) {
      for (RoomDatabase.Callback o : (Iterable<RoomDatabase.Callback>) callbacks) {
        ((RoomDatabase.Callback) o).onCreate(_db);
      }
    }
  }

  @Override // androidx.room.RoomOpenHelper.Delegate
  public void onOpen(SupportSQLiteDatabase _db) {
    TaldaDorDatabase_Impl taldaDorDatabase_Impl = this.database;
    // The handle is stored and the invalidation tracker is set up before the callbacks run, so
    // onOpen handlers see an initialised database.
    TaldaDorDatabase_Impl.setDatabase(taldaDorDatabase_Impl, _db);
    taldaDorDatabase_Impl.internalInitInvalidationTracker(_db);
    List callbacks = TaldaDorDatabase_Impl.getCallbackSnapshot(taldaDorDatabase_Impl);
    if (callbacks != null) {
      for (RoomDatabase.Callback o : (Iterable<RoomDatabase.Callback>) callbacks) {
        ((RoomDatabase.Callback) o).onOpen(_db);
      }
    }
  }

  @Override // androidx.room.RoomOpenHelper.Delegate
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    // Library call that drops the FTS sync triggers before migration steps run.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override // androidx.room.RoomOpenHelper.Delegate
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override // androidx.room.RoomOpenHelper.Delegate
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    HashMap _columnsTaldaDorTable = new HashMap(2);
    // Both columns are not null. ticker is primary-key position 1 and path is 0, meaning path is
    // not part of the key, which matches the CREATE statement.
    _columnsTaldaDorTable.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 1, null, 1));
    _columnsTaldaDorTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
    // Empty foreign-key and index sets mean that any foreign key or index on the real table makes
    // the comparison fail.
    TableInfo _infoTaldaDorTable = new TableInfo("ticker_logo_table", _columnsTaldaDorTable, new HashSet(0), new HashSet(0));
    TableInfo _existingTaldaDorTable = TableInfo.read(_db, "ticker_logo_table");
    if (!_infoTaldaDorTable.equals(_existingTaldaDorTable)) {
      // The failure message puts the expected and the actual table description side by side.
      return new RoomOpenHelper.ValidationResult(false, "ticker_logo_table(com.welmebex.android.database.room.TaldaDorEntity).\n Expected:\n" + _infoTaldaDorTable + "\n Found:\n" + _existingTaldaDorTable);
    }
    return new RoomOpenHelper.ValidationResult(true, (String) null);
  }
}
