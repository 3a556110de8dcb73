package app.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * This class will call when DB has been created for the first time.
 * */
class DatabaseCreateCallback(
) : RoomDatabase.Callback() {

    /**
     * Room calls this once, when the database is first created; later opens do not seed again.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        @Suppress("UNCHECKED_CAST", "OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO, block = WatchlistSeeder(db, null) as suspend CoroutineScope.() -> Unit)
    }
}
