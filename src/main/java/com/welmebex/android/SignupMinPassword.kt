/*
 * Defines a runtime-retained javax.inject qualifier that marks the signup LoginSignupSharedLogic
 * binding, which has a minimum password of 6.
 */
package com.welmebex.android

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SignupMinPassword
