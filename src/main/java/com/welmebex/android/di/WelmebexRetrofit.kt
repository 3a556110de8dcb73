/*
 * Qualifier for the main Retrofit, from which the Plaid and IPN clients are derived.
 */
package com.welmebex.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WelmebexRetrofit
