package app.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.executors.b_2
import jn.i1_2
import jn.u0_2

/**
 * This class will call when DB has been created for the first time.
 * */
class DatabaseCreateCallback(
) : RoomDatabase.Callback() {

    /**
     * Room calls this once, when the database is first created; later opens do not seed again.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        b_2.w(i1_2.a, u0_2.c, null, {
            WatchlistSeeder(db).invoke()
        }, 2)
    }
}
