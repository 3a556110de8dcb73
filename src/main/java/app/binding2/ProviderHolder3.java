/*
 * Stores the id-3 HolderProvider that constructed it.
 */
package app.binding2;

public final class ProviderHolder3 {
    public final HolderProvider owner;

    public ProviderHolder3(HolderProvider owner) {
        this.owner = owner;
    }
}
