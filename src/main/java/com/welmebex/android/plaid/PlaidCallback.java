/*
 * Declares a callback interface that has no methods.
 */
package com.welmebex.android.plaid;

public interface PlaidCallback {
}
