package com.welmebex.android.di

import com.welmebex.android.providers.ObviTiaProvider
import com.welmebex.android.providers.ObviTiaProviderImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ObviTiaModule {

    /**
     * Unscoped, so each injection may get a new ObviTiaProviderImpl unless that class declares a
     * scope.
     */
    @Binds
    abstract fun provideObviTiaProvider(impl: ObviTiaProviderImpl): ObviTiaProvider


}
