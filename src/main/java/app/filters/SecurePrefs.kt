/*
 * Builds the same encrypted setup as SecureFilterPrefs, but over a separate file named
 * secure_prefs, so its preference names never collide with the filter file's. The key and file are
 * opened in the constructor, so creating an instance does keystore and disk work.
 */
package app.filters

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.prefs2.SharedPrefsProvider

class SecurePrefs(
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
            "secure_prefs",
            key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
