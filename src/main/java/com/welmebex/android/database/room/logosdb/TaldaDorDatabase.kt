package com.welmebex.android.database.room.logosdb

import androidx.room.RoomDatabase
import app.taldador.database.LogoDatabaseHolder

/** The path of each ticker's logo, first copied from the bundled databases/ticker_logo_db.db. Room opens it through TaldaDorDatabase_Impl. */
abstract class TaldaDorDatabase : RoomDatabase() {
    abstract fun logoDatabaseHolder(): LogoDatabaseHolder
}
