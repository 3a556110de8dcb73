/*
 * Binds FirebaseAnalyticsProvider as the AnalyticProvider, scoped as a singleton so every consumer
 * in the component shares one instance.
 */
package com.welmebex.android.di

import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.providers.FirebaseAnalyticsProvider

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AnalyticsModule {

    @Binds
    @Singleton
    abstract fun provideAnalytics(impl: FirebaseAnalyticsProvider): AnalyticProvider

}
