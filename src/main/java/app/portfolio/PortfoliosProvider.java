package app.portfolio;

/**
 * Declares no methods; implementing it adds no behaviour.
 */
public interface PortfoliosProvider {

}
