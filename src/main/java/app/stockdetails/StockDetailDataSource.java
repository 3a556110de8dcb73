/*
 * Supplies stock info as a NewsRepository and trends as a FlowSource.
 */
package app.stockdetails;

import app.portfolio.NewsRepository;

import flows.FlowSource;

public interface StockDetailDataSource {

    NewsRepository getStockInfo();

    FlowSource getTrendSource();
}
