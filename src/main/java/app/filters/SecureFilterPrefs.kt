/*
 * Opens an encrypted SharedPreferences file named secure_filter_prefs, using an AES256-GCM master
 * key, AES256-SIV for keys and AES256-GCM for values. DetailedPortfolioSettings and
 * FinancialPeriodFilterSettings store their data through it.
 */
package app.filters

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.prefs2.SharedPrefsProvider

class SecureFilterPrefs(
    appContext: Context
) : SharedPrefsProvider {

    override val preferences: SharedPreferences

    init {
        val builder = MasterKey.Builder(appContext)

        val key = builder
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        preferences = EncryptedSharedPreferences.create(
            appContext,
            "secure_filter_prefs",
            key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }


}
