/*
 * A PlaidCallback that keeps only the HolderProvider that built it for id 0.
 */
package app.binding2;

import com.welmebex.android.plaid.PlaidCallback;

public final class PlaidLinkHandler implements PlaidCallback {
    public final HolderProvider owner;

    public PlaidLinkHandler(HolderProvider owner) {
        this.owner = owner;
    }
}
