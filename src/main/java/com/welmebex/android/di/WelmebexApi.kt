/*
 * Qualifier selecting the network-backed WelmeBexApi built on the main Retrofit.
 */
package com.welmebex.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WelmebexApi
