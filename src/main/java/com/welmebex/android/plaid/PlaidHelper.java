/*
 * Declares a final class that has no members.
 */
package com.welmebex.android.plaid;

public final class PlaidHelper {
}
