/*
 * Marker type that the ObviTia Hilt fragment casts its generated component to; it declares no
 * methods.
 */
package app.obvitia;

public interface ObviTiaEntryPoint {
}
