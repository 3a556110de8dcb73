/*
 * An empty interface that declares no methods for implementers to provide.
 */
package app.plans.ui;

public interface PlansMarker {
}
