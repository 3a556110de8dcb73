/*
 * Supplies SharedPrefs as a SecureSharedPrefs built on the application Context. The provider is
 * unscoped, so each injection constructs a new instance.
 */
package com.welmebex.android.di

import android.content.Context

import com.welmebex.android.repositories.SecureSharedPrefs
import com.welmebex.android.repositories.SharedPrefs

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object SharedPrefsModule {

    @Provides
    fun provideSharedPrefs(@ApplicationContext appContext: Context): SharedPrefs {
        return SecureSharedPrefs(appContext)
    }
}
