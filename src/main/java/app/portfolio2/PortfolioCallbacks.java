/*
 * Empty interface declaring no methods or constants.
 */
package app.portfolio2;

public interface PortfolioCallbacks {
}
