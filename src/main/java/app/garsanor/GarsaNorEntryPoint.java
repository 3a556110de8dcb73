/*
 * Marker interface with no members; BaseGarsaNorFragment casts its component to it before
 * injecting.
 */
package app.garsanor;

public interface GarsaNorEntryPoint {
}
