/*
 * Binds three portfolio interfaces to their implementations as singletons. Every consumer of, for
 * example, PortfolioDataStore in a component shares the same PortfolioDataStoreImpl and any state
 * it holds.
 */
package com.welmebex.android.di

import com.welmebex.android.providers.MyPerformanceDataProvider
import com.welmebex.android.providers.MyPerformanceDataProviderImpl
import com.welmebex.android.providers.PortfolioDataStore
import com.welmebex.android.providers.PortfolioDataStoreImpl
import com.welmebex.android.providers.PortfolioDetailDataProvider
import com.welmebex.android.providers.PortfolioDetailDataProviderImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module()
abstract class PortfolioDataModule {

    @Binds
    @Singleton
    abstract fun providePerformanceDataProvider(impl: MyPerformanceDataProviderImpl): MyPerformanceDataProvider

    @Binds
    @Singleton
    abstract fun providePortfolioDataProvider(impl: PortfolioDetailDataProviderImpl): PortfolioDetailDataProvider

    @Binds
    @Singleton
    abstract fun providePortfolioDataStore(impl: PortfolioDataStoreImpl): PortfolioDataStore

}
