/*
 * Holds an immutable placement given by the caller plus a constant source name.
 */
package app.taboola;

public final class TaboolaConfig {
    public final String placement;
    public final String sourceName;

    public TaboolaConfig(String placement) {
        this.sourceName = "Taboola";
        this.placement = placement;
    }
}
