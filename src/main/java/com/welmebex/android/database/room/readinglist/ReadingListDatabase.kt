package com.welmebex.android.database.room.readinglist

import androidx.room.RoomDatabase
import app.readinglist.ReadingListDao

/** The news articles that the user saved to read later. Room opens it through ReadingListDatabase_Impl. */
abstract class ReadingListDatabase : RoomDatabase() {
    abstract fun readingListDao(): ReadingListDao
}
