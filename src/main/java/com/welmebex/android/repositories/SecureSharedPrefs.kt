/*
 * Builds an AES256_GCM master key from the app context, then opens an EncryptedSharedPreferences
 * file named "secure_prefs" with it. The result is exposed as sharedPrefs.
 */
package com.welmebex.android.repositories

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import javax.inject.Inject

/**
 * A [SharedPrefs] backed by a [SharedPreferences] whose keys and values are encrypted at rest.
 */
class SecureSharedPrefs @Inject constructor(
    val appContext: Context
) : SharedPrefs {

    val masterKeyAlias = MasterKey.Builder(appContext)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Initialized after masterKeyAlias because property initializers run in declaration order.
     * AES256_SIV is deterministic, so a given key name always encrypts to the same stored key and
     * lookups match.
     */
    override val sharedPrefs: SharedPreferences =
        EncryptedSharedPreferences.create(
            appContext,
            "secure_prefs",
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

}
