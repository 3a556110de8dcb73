/*
 * Declares an empty class in the providers package, with no members.
 */
package com.welmebex.android.providers

class PortfolioDataStoreImplKt
