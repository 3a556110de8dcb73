/*
 * Declares no members, so it works only as a type to implement or check.
 */
package app.portfolio;

public interface PortfolioMarker {

}
