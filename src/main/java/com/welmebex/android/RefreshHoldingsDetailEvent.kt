/*
 * Declares a field-less class whose type alone serves as the signal.
 */
package com.welmebex.android

class RefreshHoldingsDetailEvent
