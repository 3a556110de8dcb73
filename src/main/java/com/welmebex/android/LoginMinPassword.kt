/*
 * Runtime-retained javax.inject qualifier that tells apart bindings of the same type.
 */
package com.welmebex.android

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginMinPassword
