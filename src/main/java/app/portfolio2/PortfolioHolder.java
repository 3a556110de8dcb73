/*
 * Holds a PortfolioMenuHandler built for the given fragment with the int argument 1.
 */
package app.portfolio2;

public final class PortfolioHolder {
    public final PortfolioMenuHandler viewModelFactory;

    public PortfolioHolder(PortfolioFragment portfolioFragment) {
        this.viewModelFactory = new PortfolioMenuHandler(portfolioFragment, 1);
    }
}
