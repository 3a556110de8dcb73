/*
 * Binds MockWelmebexApi as a singleton WelmeBexApi under the MockApi qualifier, so only injection
 * sites asking for @MockApi receive it.
 */
package com.welmebex.android.di

import com.welmebex.android.networking.MockWelmebexApi
import com.welmebex.android.networking.WelmeBexApi

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class MockNetworkingProvider {



    @MockApi
    @Binds
    @Singleton
    abstract fun provideMockApi(impl: MockWelmebexApi): WelmeBexApi


}
