/*
 * Binds SettingsRepositoryCached as the single SettingsRepository per component, so anything it
 * caches is shared by every consumer.
 */
package com.welmebex.android.di

import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.repositories.SettingsRepositoryCached

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SettingsRepositoryModule {

    @Binds
    @Singleton
    abstract fun provideSettingsRepo(impl: SettingsRepositoryCached): SettingsRepository

}
