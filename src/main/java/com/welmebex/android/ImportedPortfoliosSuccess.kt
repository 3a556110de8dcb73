/*
 * Declares a class with no members, state or constructor parameters.
 */
package com.welmebex.android

class ImportedPortfoliosSuccess
