/*
 * Finds a ticker's logo path in ticker_logo_table with a raw Room query and turns it into a
 * drawable resource id in the app's package. It gives null when there is no row or when SQLite
 * throws, and that exception is logged to Crashlytics.
 */
package app.portfolio

import android.database.sqlite.SQLiteException
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import logging.AppLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class TaldaDorQuery(private val repository: TaldaDorProvider, private val ticker: String) {
    suspend fun fetch(): Int? {
        try {
            val dao = repository.dao
            val statement = RoomSQLiteQuery.acquire("SELECT * FROM ticker_logo_table WHERE ticker = ?", 1)
            statement.bindString(1, ticker)
            // Only the first matching row's path column is read. The statement is released after
            // the cursor is closed.
            val logoPath = query(dao.database, statement, false, null).use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow("path")) else null
            }.also { statement.release() }

            if (logoPath == null)
                return null

            AppLogger.log("getLogoRes: $ticker, path = $logoPath")

            // getIdentifier returns 0 when no drawable has that name, so 0 can come back as well
            // as null.
            val id = repository.context.resources.getIdentifier(logoPath, "drawable", repository.context.packageName)
            return id
        } catch (e: SQLiteException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("getTickerWithLogo: exception for ticker $ticker")
            crashlytics.recordException(e)
        }

        return null
    }
}
