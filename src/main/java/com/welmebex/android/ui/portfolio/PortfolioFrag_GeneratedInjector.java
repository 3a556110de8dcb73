/*
 * Entry point the Hilt component implements to inject PortfolioFrag's fields.
 */
package com.welmebex.android.ui.portfolio;

public interface PortfolioFrag_GeneratedInjector {
    void injectPortfolioFrag(PortfolioFrag portfolioFrag);
}
