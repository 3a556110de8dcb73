/*
 * Empty interface that only tags implementing types; it declares no methods.
 */
package app.portfolio;

public interface ParamsMarker {
}
