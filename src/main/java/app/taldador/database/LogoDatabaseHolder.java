/*
 * Keeps a TaldaDorDatabase and exposes it through a final field typed as RoomDatabase.
 */
package app.taldador.database;

import androidx.room.RoomDatabase;

import com.welmebex.android.database.room.logosdb.TaldaDorDatabase;

public final class LogoDatabaseHolder {

  public final RoomDatabase database;

  public LogoDatabaseHolder(TaldaDorDatabase database) {
    this.database = database;
  }

}
