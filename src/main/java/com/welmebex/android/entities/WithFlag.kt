/*
 * Declares a single method that returns a String flag for implementing types.
 */
package com.welmebex.android.entities

interface WithFlag {
    fun flag(): String
}
