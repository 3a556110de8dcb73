/*
 * Carries one Boolean flag in a data class with value-based equality.
 */
package com.welmebex.android

data class ShowTopDynamicPriceEvent(val showPriceView: Boolean)
