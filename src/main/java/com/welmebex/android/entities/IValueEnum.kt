/*
 * Exposes the one integer code that each implementing enum supplies.
 */
package com.welmebex.android.entities

interface IValueEnum {
    val value: Int
}
