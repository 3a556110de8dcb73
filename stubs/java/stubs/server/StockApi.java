// Part of the stand-in for the app's server: the stock page's data (overview, analysis, crowd, traffic, financials, ETF and crypto pages).
package stubs.server;

final class StockApi {

    private StockApi() {}

    static void register(Router r, Store s) {
        r.get("/api/mobile/StockBasicInfo", q -> {
            Store.Stock st = s.needStock(q.q("ticker"));
            return Json.o("ticker", st.ticker, "companyName", st.name, "stockTypeId", Store.typeId(st));
        });
    }
}
