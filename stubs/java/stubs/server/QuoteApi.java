// Part of the stand-in for the app's server: quotes, price history and movers, from the stocks' daily closes.
package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The data holds daily closes only, so an intraday call answers with the daily closes of the days
 * it asks for. The latest close is the live price; the one before it is the previous close.
 */
final class QuoteApi {

    private QuoteApi() {}

    static void register(Router r, Store s) {
        Router.Handler quotes = q -> {
            List<Object> found = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String t : q.list("tickers")) {
                Store.Stock st = s.stock(t);
                if (st == null) missing.add(t); else found.add(quote(s, st));
            }
            return Json.o("quotes", found, "errors", missing,
                    "metadata", Json.o("count", found.size() + missing.size(), "success", found.size(), "errors", missing.size()));
        };
        r.get("/api/quotes/GetQuotes", quotes);
        r.get("/api/quotes/GetFutureQuotes", quotes);
        r.get("/api/details/getRealTimeQuotes/", q -> s.stocks(q.list("tickers")).stream().map(st -> quote(s, st)).toList());
        r.get("/api/details/getIndexPrices", q -> s.stocks.stream().filter(st -> "index".equals(st.type)).map(st -> quote(s, st)).toList());
        r.get("/api/details/getstockdetailsasync", q -> {
            Store.Stock st = s.needStock(q.q("id"));
            return List.of(Json.o("price", st.price(), "prevClose", st.prevClose(), "openPrice", st.prevClose(),
                    "eps", st.eps, "beta", st.beta, "divPerYield", st.dividendYield * 100, "avgVol3Months", st.avgVolume,
                    "marketCap", st.marketCap, "pe", st.peRatio, "volume", st.volume, "fiscalDiv", st.dividend,
                    "low", Math.min(st.price(), st.prevClose()), "high", Math.max(st.price(), st.prevClose()),
                    "low52Weeks", st.low52, "high52Weeks", st.high52));
        });
        r.get("/api/details/GetHistoricalStockPricesAsync", q -> {
            LocalDate from = Json.date(q.q("startTime", s.today.minusYears(1).toString()));
            LocalDate to = Json.date(q.q("endTime", s.today.toString()));
            return candles(s, s.needStock(q.q("ticker")), from, to);
        });
        r.get("/api/details/GetRealTimeIntraDayPrices", q -> candles(s, s.needStock(q.q("ticker")),
                s.today.minusDays(Math.max(1, q.qi("daysBack", 1))), s.today));
        r.get("/api/details/getRealTimeIntraDayPrices/", q -> candles(s, s.needStock(q.q("ticker")),
                s.today.minusDays(Math.max(1, q.qi("daysBack", 1))), s.today));
        r.get("/api/stocks/getHistoricalPriceExtended/", q -> candles(s, s.needStock(q.q("name")),
                s.today.minusDays(q.qi("daysBack", 365)), s.today));
        r.get("/api/crypto/{crypto}/historicalPrices/daily", q -> candles(s, s.needStock(q.path("crypto")),
                s.today.minusYears(1), s.today));
        r.get("/api/crypto/{crypto}/historicalPrices", q -> candles(s, s.needStock(q.path("crypto")),
                s.today.minusDays(Math.max(1, q.qi("daysBack", 1))), s.today));
        r.get("/api/portfolio/fundamentals/", q -> s.stocks(q.list("tickers")).stream().map(st -> Json.o("ticker", st.ticker,
                "prices", candles(s, st, s.today.minusDays(q.qi("daysBack", 30)), s.today))).toList());
        r.get("/api/indices/historicalPrices", q -> {
            Store.Stock st = index(s, q);
            return candles(s, st, s.today.minusDays(q.qi("daysBack", 365)), s.today).stream()
                    .map(c -> Json.o("currencyID", st.currencyId(), "date", c.get("date"), "price", c.get("price"))).toList();
        });
        r.get("/api/indices/KeyStats", q -> {
            Store.Stock st = index(s, q);
            List<Store.Stock> members = s.stocks.stream().filter(x -> "stock".equals(x.type)).toList();
            Store.Stock max = members.stream().max(Comparator.comparingDouble(x -> x.marketCap)).orElseThrow();
            Store.Stock min = members.stream().min(Comparator.comparingDouble(x -> x.marketCap)).orElseThrow();
            return Json.o("previousClose", st.prevClose(), "c52WeekRange", st.low52 + " - " + st.high52,
                    "c52WeekHigh", st.high52, "c52WeekLow", st.low52, "c1MonthPR", Json.round(st.price() / st.closeBack(21) - 1, 4),
                    "numOfConstituent", members.size(), "maxMarketCapStock", max.ticker, "maxMarketCapStockValue", (long) max.marketCap,
                    "minMarketCapStock", min.ticker, "minMarketCapStockValue", (long) min.marketCap,
                    "totalMarketCap", (long) members.stream().mapToDouble(x -> x.marketCap).sum(),
                    "smartScoreAverage", Json.round(members.stream().filter(x -> x.smartScore != null).mapToInt(x -> x.smartScore).average().orElse(0), 2));
        });
        r.get("/api/details/GetTop10Movers", q -> {
            // MoversCategory names the list: gainers, losers or most active.
            String cat = q.q("category", "").toLowerCase();
            int country = countryParam(q.q("countryid"));
            Comparator<Store.Stock> order = cat.contains("los") ? Comparator.comparingDouble(Store.Stock::changePercent)
                    : cat.contains("activ") || cat.contains("volume") ? Comparator.comparingDouble((Store.Stock x) -> -x.volume * x.price())
                    : Comparator.comparingDouble((Store.Stock x) -> -x.changePercent());
            return s.stocks.stream().filter(x -> "stock".equals(x.type) && (country == 0 || Store.countryId(x.country) == country))
                    .filter(x -> !cat.contains("los") || x.change() < 0).filter(x -> !cat.contains("gain") || x.change() > 0)
                    .sorted(order).limit(q.qi("resultNumber", 10))
                    .map(x -> Json.o("Change", Json.round(x.change(), 2), "ChangePercent", Json.round(x.changePercent(), 2),
                            "CompanyName", x.name, "Exchange", x.exchange, "Last", x.price(), "ShareVolume", x.volume,
                            "Ticker", x.ticker, "TotalValue", x.volume * x.price())).toList();
        });
        r.get("/api/details/GetFuturesIntraday", q -> s.stocks.stream().filter(x -> "index".equals(x.type) || "crypto".equals(x.type))
                .map(x -> Json.o("currency", x.currency, "exchangeName", x.exchange, "lastPrice", x.price(),
                        "lastTradeTime", Json.dt(s.tradingDay(0)), "previousClose", x.prevClose(), "symbol", x.ticker)).toList());
    }

    /** Country as the app sends it: a Country name, its number, or a short code such as "us". */
    static int countryParam(String v) {
        if (v == null || v.isEmpty()) return 0;
        if (v.matches("\\d+")) return Integer.parseInt(v);
        String c = v.toUpperCase();
        return c.equals("USA") ? 1 : c.equals("CA") ? 2 : c.equals("GB") ? 3 : c.equals("ALL") || c.equals("GLOBAL") ? 0 : Store.countryId(c);
    }

    private static Store.Stock index(Store s, Req q) {
        Store.Stock st = s.stock(q.q("slug", "sp-500"));
        if (st == null || !"index".equals(st.type)) throw new Req.Fail(404, "Unknown index " + q.q("slug"));
        return st;
    }

    /** RealTimeQuoteResponseItem, with the names of both the newer and the older quote shapes. */
    static Map<String, Object> quote(Store s, Store.Stock st) {
        // The data holds a coin's volume in dollars (its 24-hour volume), a share's in shares.
        double units = "crypto".equals(st.type) ? st.volume / st.price() : st.volume;
        double low = Math.min(st.price(), st.prevClose()), high = Math.max(st.price(), st.prevClose());
        return Json.o("ticker", st.ticker, "currency", st.currencyId(), "exchangeRate", 1.0, "price", st.price(),
                "open", st.prevClose(), "openPrice", st.prevClose(), "low", low, "high", high,
                "changeAmount", Json.round(st.change(), 2), "changePercent", Json.round(st.changePercent(), 2),
                "volume", units, "totalValue", units * st.price(), "lastTradeDate", Json.dt(s.tradingDay(0)),
                "lastClose", st.prevClose(), "marketCap", st.marketCap, "realTimeMarketCap", st.marketCap,
                "high52Weeks", st.high52, "low52Weeks", st.low52, "pe", st.peRatio,
                "isPremarket", false, "isAfterMarket", false, "isPreMarketTime", false, "isAfterMarketTime", false,
                "isMarketOpen", false);
    }

    /** Daily candles of a stock between two dates; open is the previous close. */
    static List<Map<String, Object>> candles(Store s, Store.Stock st, LocalDate from, LocalDate to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int back = st.closes.size() - 1; back >= 0; back--) {
            LocalDate d = s.tradingDay(back);
            if (d.isBefore(from) || d.isAfter(to)) continue;
            double close = st.closeBack(back), prev = st.closeBack(back + 1);
            out.add(Json.o("date", Json.dt(d), "price", close, "close", close, "open", prev, "previousClose", prev,
                    "high", Math.max(close, prev), "low", Math.min(close, prev), "volume", st.volume, "marketPhase", "regular"));
        }
        return out;
    }
}
