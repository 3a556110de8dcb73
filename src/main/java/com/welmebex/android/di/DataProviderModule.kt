/*
 * Binds five data-provider interfaces to their implementations so consumers depend only on the
 * interfaces; for example, StatsAndChartsDataProviderImpl backs StockOverviewDataProvider.
 */
package com.welmebex.android.di

import com.welmebex.android.providers.FirebaseRegistrationProviderImpl
import com.welmebex.android.providers.PortfoliosProvider
import com.welmebex.android.providers.PortfoliosProviderImpl
import com.welmebex.android.providers.PushNotificationsRegistrationProvider
import com.welmebex.android.providers.SmartScoreProvider
import com.welmebex.android.providers.SmartScoreProviderImpl
import com.welmebex.android.providers.StatsAndChartsDataProviderImpl
import com.welmebex.android.providers.StockDataStoreImpl
import com.welmebex.android.providers.StockOverviewDataProvider
import com.welmebex.android.providers.StocksDataStore

import dagger.Binds
import dagger.Module

@Module
abstract class DataProviderModule {

    /**
     * None of the five bindings here is scoped, so each injection may get a new implementation
     * instance unless that class declares a scope itself; this module does not make state shared
     * between consumers.
     */
    @Binds
    abstract fun provideSmartScoreProvider(provider: SmartScoreProviderImpl): SmartScoreProvider


    @Binds
    abstract fun provideStatsAndChartsDataProvider(provider: StatsAndChartsDataProviderImpl): StockOverviewDataProvider

    @Binds
    abstract fun provideStockDataStore(provider: StockDataStoreImpl): StocksDataStore

    @Binds
    abstract fun providePortfoliosProvider(provider: PortfoliosProviderImpl): PortfoliosProvider


    @Binds
    abstract fun provideFirebaseRegistration(provider: FirebaseRegistrationProviderImpl): PushNotificationsRegistrationProvider


}
