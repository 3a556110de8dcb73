package com.welmebex.android.di

import javax.inject.Qualifier

/**
 * Separates the mock WelmeBexApi binding from the one qualified with WelmebexApi.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MockApi
