/*
 * Keeps the HolderProvider that built it for id 1.
 */
package app.binding2;

public final class ProviderHolder1 {
    public final HolderProvider owner;

    public ProviderHolder1(HolderProvider owner) {
        this.owner = owner;
    }
}
