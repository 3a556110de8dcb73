/*
 * Holds a portfolio's dividend yield and cash amount, and either may be null.
 */
package com.welmebex.android.models

data class PortfolioDividendsModel(val yield: Double?, val cashAmount: Double?)
