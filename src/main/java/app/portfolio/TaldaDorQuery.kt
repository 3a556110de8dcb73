package app.portfolio

import android.database.sqlite.SQLiteException
import logging.AppLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class TaldaDorQuery(private val repository: LogoCache, private val ticker: String) {
    suspend fun fetch(): Int? {
        try {
            val dao = repository.dao
            val row = dao.getTaldaDor(ticker)
            val logoPath = row?.logoPath

            if (logoPath == null)
                return null

            AppLogger.log("getLogoRes: $ticker, path = $logoPath")

            // getIdentifier returns 0 when no drawable has that name, so callers can get 0 as well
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
