/*
 * Being sealed, its subclasses must be declared in this module and package.
 */
package com.welmebex.android.models

sealed class WelmebexFilter
