// Part of the stand-in for the app's server: the user's portfolios, holdings, transactions, watchlist and their performance.
package stubs.server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Portfolios belong to the session's user; another user's portfolio answers 404. */
final class PortfolioApi {

    private static final DateTimeFormatter SIMPLE = DateTimeFormatter.ofPattern("dd/MM/yy");

    private PortfolioApi() {}

    static void register(Router r, Store s) {
        // ---- portfolios (v2) ----
        r.get("/api/v2/portfolio", q -> s.portfolios(q.user()).stream().map(p -> portfolioJson(s, p)).toList());
        r.post("/api/v2/portfolio", q -> {
            Store.User u = q.user();
            String name = q.need("PortfolioName").trim();
            if (name.isEmpty()) throw new Req.Fail(400, "Empty portfolio name");
            Double cash = q.num("CashValue");
            Store.Portfolio p = s.addPortfolio(u, name, cash == null ? 0 : cash);
            if (q.field("Tickers") != null) q.field("Tickers").getAsJsonArray().forEach(t -> s.addHolding(p, t.getAsString(), 0, 0, 0));
            return p.id;
        });
        r.put("/api/v2/portfolio/{portfolioId}", q -> {
            Store.Portfolio p = portfolio(s, q);
            if (q.str("PortfolioName") != null) p.name = q.str("PortfolioName");
            if (q.num("CashValue") != null) p.cash = q.num("CashValue");
            return true;
        });
        r.delete("/api/v2/portfolio/{portfolioId}", q -> {
            Store.Portfolio p = portfolio(s, q);
            s.portfolios.remove(p);
            return true;
        });
        r.get("/api/v2/portfolio/{portfolioId}/holdings", q -> {
            Store.Portfolio p = portfolio(s, q);
            return holdingsJson(s, p.id, p.cash, p.holdings);
        });
        r.get("/api/v2/portfolio/user/holdings", q -> {
            List<Store.Holding> all = new ArrayList<>();
            double cash = 0;
            for (Store.Portfolio p : s.portfolios(q.user())) { all.addAll(p.holdings); cash += p.cash; }
            return holdingsJson(s, 0, cash, all);
        });
        r.get("/api/v2/portfolio/averagePortfolio/holdings", q -> holdingsJson(s, 0, 0, allHoldings(s)));

        // ---- assets ----
        r.post("/api/v2/portfolio/{portfolioId}/assets/", q -> {
            Store.Portfolio p = portfolio(s, q);
            List<Integer> ids = new ArrayList<>();
            var tickers = q.field("StockListingTickers");
            if (tickers == null) throw new Req.Fail(400, "Missing field StockListingTickers");
            tickers.getAsJsonArray().forEach(t -> ids.add(s.addHolding(p, t.getAsString(), 0, 0, 0).id));
            return ids;
        });
        r.get("/api/v2/portfolio/{portfolioId}/assets/{assetId}", q -> {
            Store.Portfolio p = portfolio(s, q);
            return assetJson(s, p, p.holding(Integer.parseInt(q.path("assetId"))));
        });
        r.get("/api/v2/portfolio/{portfolioId}/public/assets/{assetId}", q -> {
            Store.Portfolio p = s.publicPortfolio(Integer.parseInt(q.path("portfolioId")));
            return assetJson(s, p, p.holding(Integer.parseInt(q.path("assetId"))));
        });
        r.put("/api/v2/portfolio/{portfolioId}/assets/{assetId}", q -> {
            Store.Holding h = holding(s, q);
            h.note = q.str("Note") == null ? "" : q.str("Note");
            return true;
        });
        r.delete("/api/v2/portfolio/{portfolioId}/assets/{assetId}", q -> {
            Store.Portfolio p = portfolio(s, q);
            s.removeHolding(p, Integer.parseInt(q.path("assetId")));
            return true;
        });
        r.put("/api/v2/portfolio/{portfolioId}/assets/{assetId}/shares", q -> {
            Store.Holding h = holding(s, q);
            Double shares = q.num("totalNumOfShares");
            Double price = q.num("reportedPrice");
            String date = q.str("reportedDate");
            s.setShares(h, shares == null ? h.shares() : shares, price == null ? h.avgPrice() : price,
                    date == null ? 0 : s.dayOf(Json.date(date)));
            return true;
        });
        r.put("/api/v2/portfolio/{portfolioId}/assets/{assetId}/open-price", q -> {
            Store.Holding h = holding(s, q);
            double price = q.num("openPrice");
            if (h.transactions.isEmpty()) throw new Req.Fail(400, "The asset has no shares");
            h.transactions.get(0).price = price;
            return true;
        });

        // ---- transactions ----
        r.post("/api/v2/portfolio/{portfolioId}/transaction", q -> {
            Store.Portfolio p = portfolio(s, q);
            Store.Holding h = p.holding(q.num("assetId").intValue());
            return s.addTxn(h, action(q), q.num("numOfShares"), q.num("reportedPrice"),
                    s.dayOf(Json.date(q.need("reportedDate")))).id;
        });
        r.put("/api/v2/portfolio/{portfolioId}/transaction/{transactionId}", q -> {
            Store.Txn t = txn(s, q);
            t.action = action(q);
            t.shares = q.num("numOfShares");
            t.price = q.num("reportedPrice");
            t.day = s.dayOf(Json.date(q.need("reportedDate")));
            return true;
        });
        r.delete("/api/v2/portfolio/{portfolioId}/transaction/{transactionId}", q -> {
            Store.Portfolio p = portfolio(s, q);
            Store.Txn t = txn(s, q);
            p.holdings.forEach(h -> h.transactions.remove(t));
            return true;
        });

        // ---- analysis and performance ----
        r.get("/api/v2/portfolio/{portfolioId}/overview", q -> {
            Store.Portfolio p = portfolio(s, q);
            Map<String, Object> perf = performance(s, p.holdings, p.day);
            return Json.o("portfolioGain", perf, "portfolioReturns", perf.get("portfolioMonthlyReturns"));
        });
        r.get("/api/v2/portfolio/{portfolioId}/analysis", q -> analysis(s, portfolio(s, q).holdings));
        r.get("/api/v2/portfolio/user/analysis", q -> analysis(s, userHoldings(s, q.user())));
        r.get("/api/v2/portfolio/averagePortfolio/analysis", q -> analysis(s, allHoldings(s)));
        r.get("/api/v2/portfolio/{portfolioId}/analysisAverages", q -> averages(s, portfolio(s, q).holdings));
        r.get("/api/v2/portfolio/averagePortfolio/analysisAverages", q -> averages(s, allHoldings(s)));
        r.get("/api/v2/portfolio/my-performance/{portfolioId}/validated", q -> {
            Store.Portfolio p = portfolio(s, q);
            return Json.o("portfolioValidatedPerformanceSummary", performance(s, p.holdings, p.day));
        });
        r.get("/api/v2/portfolio/my-performance/{portfolioId}/reported", q -> {
            Store.Portfolio p = portfolio(s, q);
            return Json.o("portfolioReportedPerformanceSummary", performance(s, p.holdings, p.day));
        });
        r.get("/api/v2/portfolio/my-performance/benchmark", q -> benchmark(s));

        // ---- public portfolios ----
        r.get("/api/v2/portfolio/{portfolioId}/public", q -> {
            Store.Portfolio p = s.publicPortfolio(Integer.parseInt(q.path("portfolioId")));
            Store.User owner = s.users.stream().filter(u -> u.id == p.userId).findFirst().orElse(null);
            Map<String, Object> holdings = holdingsJson(s, p.id, p.cash, p.holdings);
            return Json.o("performanceBenchmarkData", benchmark(s),
                    "performanceData", Json.o("performanceSummary", performance(s, p.holdings, p.day), "portfolioName", p.name),
                    "portfolioData", Json.o("holdings", holdings.get("holdings"), "portfolioAnalysis", analysis(s, p.holdings),
                            "portfolioId", p.id, "stocksCount", p.holdings.size()),
                    "portfolioUserData", Json.o("description", p.description, "portfolioId", p.id, "slug", slug(p),
                            "userName", owner == null ? null : owner.firstName,
                            "userPicture", owner == null ? null : owner.pictureUrl, "expertUID", owner == null ? null : owner.uid));
        });
        r.post("/api/v2/portfolio/{portfolioId}/public/", q -> {
            Store.Portfolio p = portfolio(s, q);
            String name = q.need("userFullName").trim();
            p.isPublic = true;
            p.privacyLevel = Math.max(p.privacyLevel, 1);
            p.description = q.str("description");
            if (!name.isEmpty()) q.user().firstName = name;
            return Json.o("portfolioId", p.id, "slug", slug(p));
        });
        r.put("/api/v2/portfolio/{portfolioId}/public", q -> {
            Store.Portfolio p = portfolio(s, q);
            p.description = q.need("description");
            return true;
        });
        r.put("/api/v2/portfolio/{portfolioId}/public/privacy", q -> {
            Store.Portfolio p = portfolio(s, q);
            p.privacyLevel = q.num("privacyLevel").intValue();
            p.isPublic = p.privacyLevel > 0;
            return true;
        });

        registerOld(r, s);
        registerBrokerage(r, s);

        // ---- watchlist ----
        r.post("/api/Watchlist/AddStock", q -> {
            addToWatchlist(s, q.user(), q.need("ticker"), q.bool("SendAlerts", true));
            return Router.EMPTY;
        });
        r.post("/api/Watchlist/AddStocks", q -> {
            Store.User u = q.user();
            q.array().forEach(e -> addToWatchlist(s, u, Req.field(e, "ticker").getAsString(),
                    Req.field(e, "SendAlerts") == null || Req.field(e, "SendAlerts").getAsBoolean()));
            return Router.EMPTY;
        });
        r.post("/api/Watchlist/RemoveStock", q -> {
            Store.User u = q.user();
            String ticker = q.need("ticker");
            if (!u.watchlist.removeIf(t -> t.equalsIgnoreCase(ticker))) throw new Req.Fail(404, ticker + " is not in the watchlist");
            return Router.EMPTY;
        });
        r.get("/api/Watchlist/GetUserWatchlistTickers", q -> q.user().watchlist);
        r.get("/api/watchlist/getUserStocksWatchlist", q -> {
            Map<String, Object> json = MarketApi.screenerJson(s, s.stocks(q.user().watchlist), -1);
            // Each row carries the user's alert setting for it: a muted ticker sends none.
            for (Object row : (List<?>) json.get("extraData")) {
                @SuppressWarnings("unchecked") Map<String, Object> extra = (Map<String, Object>) row;
                String ticker = (String) extra.get("ticker");
                extra.put("userSetting", Json.o("sendAlerts", q.user().mutedTickers.stream().noneMatch(t -> t.equalsIgnoreCase(ticker))));
            }
            return json;
        });
        r.put("/api/watchlist/togglesendalerts", q -> {
            Store.User u = q.user();
            String ticker = q.need("ticker");
            if (u.watchlist.stream().noneMatch(t -> t.equalsIgnoreCase(ticker))) throw new Req.Fail(404, ticker + " is not in the watchlist");
            u.mutedTickers.removeIf(t -> t.equalsIgnoreCase(ticker));
            if (!q.bool("sendAlerts", true)) u.mutedTickers.add(ticker);
            return Router.EMPTY;
        });
    }

    /** The older portfolio calls, on the same portfolios. */
    private static void registerOld(Router r, Store s) {
        r.get("/api/portfolio/getUserPortfolios", q -> Json.o("isExpert", false, "portfolios",
                s.portfolios(q.user()).stream().map(p -> oldPortfolio(s, p)).toList()));
        r.post("/api/portfolio/addPortfolio", q -> {
            String name = q.need("name").trim();
            if (name.isEmpty()) throw new Req.Fail(400, "Empty portfolio name");
            return oldPortfolio(s, s.addPortfolio(q.user(), name, 0));
        });
        r.post("/api/portfolio/renamePortfolio", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.num("id").intValue());
            p.name = q.need("newname");
            return oldPortfolio(s, p);
        });
        r.post("/api/portfolio/removePortfolio", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.num("id").intValue());
            return s.portfolios.remove(p);
        });
        r.post("/api/portfolio/addPortfolioStocks", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.num("id").intValue());
            List<Object> out = new ArrayList<>();
            for (String t : q.need("tickers").split(",")) {
                if (t.isBlank()) continue;
                Store.Holding h = s.addHolding(p, t.trim(), 0, 0, 0);
                out.add(Json.o("ticker", h.ticker, "numberOfShares", h.shares(), "price", h.avgPrice()));
            }
            return out;
        });
        r.post("/api/portfolio/removePortfolioStock/", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.num("id").intValue());
            String ticker = q.need("ticker");
            Store.Holding h = p.holdings.stream().filter(x -> x.ticker.equalsIgnoreCase(ticker)).findFirst()
                    .orElseThrow(() -> new Req.Fail(404, ticker + " is not in the portfolio"));
            s.removeHolding(p, h.id);
            return true;
        });
        r.post("/api/portfolio/changePortfolioHolding/", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.num("id").intValue());
            Store.Stock st = s.needStock(q.need("ticker"));
            Store.Holding h = s.addHolding(p, st.ticker, 0, 0, 0);
            double shares = q.num("newNumShares"), held = h.shares();
            if (shares != held) s.addTxn(h, shares > held ? "buy" : "sell", Math.abs(shares - held), st.price(), 0);
            return Json.o("ticker", st.ticker, "numberOfShares", h.shares(), "price", Json.round(h.avgPrice(), 4));
        });
        r.post("/api/portfolio/SetExecutionPrice/", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.num("portfolioId").intValue());
            String ticker = q.need("ticker");
            double price = Double.parseDouble(q.need("executionPrice"));
            Store.Holding h = p.holdings.stream().filter(x -> x.ticker.equalsIgnoreCase(ticker)).findFirst()
                    .orElseThrow(() -> new Req.Fail(404, ticker + " is not in the portfolio"));
            h.transactions.stream().filter(t -> "buy".equals(t.action)).forEach(t -> t.price = price);
            return Json.o("success", true);
        });
        r.post("/api/portfolio/changePortfolioCashValue", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.num("id").intValue());
            p.cash = Double.parseDouble(q.need("NewCashValue"));
            return Json.o("id", p.id, "name", p.name, "cashValue", p.cash, "createdOn", Json.dt(s.date(p.day)), "type", "user");
        });
        r.get("/api/mobile/portfolioHoldings", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.qi("portfolioId", 0));
            double total = value(s, p.holdings);
            return Json.o("cashValue", p.cash, "holdingsValue", total, "portfolioValue", total + p.cash, "totalValue", total + p.cash,
                    "openPositions", p.holdings.stream().map(h -> {
                        Store.Stock st = s.stock(h.ticker);
                        double v = h.shares() * st.price();
                        return Json.o("ticker", st.ticker, "companyName", st.name, "numOfShares", h.shares(), "holdingValue", v,
                                "percentOfPortfolio", total == 0 ? 0 : Json.round(v / total, 4), "purchasePrice", h.avgPrice(),
                                "purchaseDate", Json.dt(s.date(h.day)), "beta", st.beta, "marketCap", st.marketCap,
                                "dividendYield", st.dividendYield, "annualDividendAmount", h.shares() * st.dividend,
                                "sectorID", Store.sectorId(st.sector), "stockTypeID", Store.typeId(st), "stockID", s.stocks.indexOf(st) + 1);
                    }).toList());
        });
        r.get("/api/mobile/portfolioInfo", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.qi("portfolioId", 0));
            Map<String, Object> avg = averages(s, p.holdings);
            @SuppressWarnings("unchecked")
            Map<String, Object> div = (Map<String, Object>) avg.get("dividendSummary");
            @SuppressWarnings("unchecked")
            Map<String, Object> gain = (Map<String, Object>) performance(s, p.holdings, p.day).get("portfolioGain");
            return Json.o("beta", avg.get("beta"), "dividendAmount", div.get("value"), "dividendYield", div.get("yield"),
                    "performanceOverview", Json.o("monthlyGain", gain.get("oneMonthReturns"), "overallGain", gain.get("sinceAddedReturns"),
                            "sixMonthsGain", gain.get("sixMonthsReturns"), "yearlyGain", gain.get("twelveMonthsReturns")));
        });
        r.get("/api/mobile/portfolioPerformance", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.qi("portfolioId", 0));
            Map<String, Object> perf = performance(s, p.holdings, p.day);
            @SuppressWarnings("unchecked")
            Map<String, Object> stat = (Map<String, Object>) perf.get("portfolioStat");
            return Json.o("performanceByMonth", Json.o("portfolioId", p.id, "monthGains", monthGains(s, p.holdings)),
                    "stockPickerRank", Json.o("averageReturn", stat.get("averageReturn"), "successRate", stat.get("successRate"),
                            "profitableTransactions", stat.get("successfulTransactions"), "totalTransactions", stat.get("totalTransactions")));
        });
        r.get("/api/mobile/portfolioGlobalData", q -> {
            List<Store.Holding> all = allHoldings(s);
            return Json.o("averagePortfolioBeta", averages(s, all).get("beta"),
                    "averagePortfolioGains", Json.o("monthGains", monthGains(s, all)));
        });
    }

    /**
     * Broker import through the bank link: the link stand-in hands back a public token, and the
     * portfolio it adds is an imported one named after the broker, synced as of the call.
     */
    private static void registerBrokerage(Router r, Store s) {
        Router.Handler linkToken = q -> "link-" + q.user().uid + "-" + s.newId();
        r.get("/api/v2/portfolio/brokerage/linkToken", linkToken);
        r.get("/api/GetLinkToken/{expert_id}", linkToken);
        r.get("/api/v2/portfolio/brokerage/updatedLinkToken", q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.qi("portfolioId", 0));
            return "link-update-" + p.id + "-" + s.newId();
        });
        r.get("/api/GetLinkTokenForUpdate/{portfolioId}", q -> "link-update-" + portfolio(s, q).id + "-" + s.newId());
        r.post("/api/v2/portfolio/brokerage/addSyncedPortfolios", q -> List.of(imported(s, q, q.need("publicToken"), q.need("brokerName")).id));
        r.post("/api/CreatePortfolio", q -> Json.o("PortfolioIds", List.of(imported(s, q, q.need("public_token"), "Broker").id)));
        Router.Handler sync = q -> {
            Store.Portfolio p = s.portfolio(q.user(), q.num("portfolioId").intValue());
            if (p.broker == null) throw new Req.Fail(400, "Portfolio " + p.id + " is not imported");
            p.syncedDay = 0;
            return List.of(p.id);
        };
        r.post("/api/v2/portfolio/brokerage/updateSyncedPortfolios", sync);
        r.post("/api/v2/portfolio/brokerage/updateSyncedPortfoliosNewToken", sync);
        r.get("/api/UpdatePortfolio/{portfolioId}", q -> {
            Store.Portfolio p = portfolio(s, q);
            p.syncedDay = 0;
            return "synced " + p.id;
        });
        r.post("/api/UpdatePortfolioAfterUpdate", q -> {
            Store.Portfolio p = s.portfolio(q.user(), Integer.parseInt(q.need("expertportfolioid")));
            p.syncedDay = 0;
            return Json.o("portfolioId", p.id);
        });
    }

    private static Store.Portfolio imported(Store s, Req q, String publicToken, String broker) {
        if (publicToken.isBlank()) throw new Req.Fail(400, "Empty public token");
        Store.Portfolio p = s.addPortfolio(q.user(), broker, 0);
        p.broker = broker;
        return p;
    }

    private static List<Object> monthGains(Store s, List<Store.Holding> hs) {
        return monthlyReturns(s, hs).stream().map(m -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> x = (Map<String, Object>) m;
            return (Object) Json.o("month", x.get("month"), "year", x.get("year"), "gain", x.get("return"));
        }).toList();
    }

    private static Map<String, Object> oldPortfolio(Store s, Store.Portfolio p) {
        return Json.o("id", p.id, "name", p.name, "cashValue", p.cash, "createdOn", Json.dt(s.date(p.day)),
                "type", p.broker == null ? "user" : "userimported", "siteName", p.broker);
    }

    /** The free plan's watchlist stocks with alerts, as the app counts them (the limit popup, the add-symbols screen). */
    static final int FREE_ALERTS_LIMIT = 5;

    /** A new stock with alerts past the free plan's limit answers 403, which the app reads as the limit reached. */
    static void addToWatchlist(Store s, Store.User u, String ticker, boolean alerts) {
        Store.Stock st = s.needStock(ticker);
        if (u.watchlist.stream().noneMatch(t -> t.equalsIgnoreCase(st.ticker))) {
            long alerting = u.watchlist.stream().filter(t -> u.mutedTickers.stream().noneMatch(t::equalsIgnoreCase)).count();
            if (alerts && Store.planId(u) == 1 && alerting >= FREE_ALERTS_LIMIT)
                throw new Req.Fail(403, "The free plan allows alerts on " + FREE_ALERTS_LIMIT + " watchlist stocks");
            u.watchlist.add(st.ticker);
        }
        if (!alerts) u.mutedTickers.add(st.ticker);
    }

    static Store.Portfolio portfolio(Store s, Req q) {
        return s.portfolio(q.user(), Integer.parseInt(q.path("portfolioId")));
    }

    private static Store.Holding holding(Store s, Req q) {
        return portfolio(s, q).holding(Integer.parseInt(q.path("assetId")));
    }

    private static Store.Txn txn(Store s, Req q) {
        int id = Integer.parseInt(q.path("transactionId"));
        return portfolio(s, q).holdings.stream().flatMap(h -> h.transactions.stream()).filter(t -> t.id == id)
                .findFirst().orElseThrow(() -> new Req.Fail(404, "No transaction " + id));
    }

    /** AssetTransactionType: 1 open and 2 add shares are buys, 3 reduce and 4 close are sells. */
    private static String action(Req q) {
        int a = q.num("action").intValue();
        if (a < 1 || a > 4) throw new Req.Fail(400, "Unknown action " + a);
        return a <= 2 ? "buy" : "sell";
    }

    private static String slug(Store.Portfolio p) {
        return p.name.toLowerCase().replaceAll("[^a-z0-9]+", "-") + "-" + p.id;
    }

    private static List<Store.Holding> userHoldings(Store s, Store.User u) {
        List<Store.Holding> all = new ArrayList<>();
        s.portfolios(u).forEach(p -> all.addAll(p.holdings));
        return all;
    }

    private static List<Store.Holding> allHoldings(Store s) {
        List<Store.Holding> all = new ArrayList<>();
        s.portfolios.forEach(p -> all.addAll(p.holdings));
        return all;
    }

    static Map<String, Object> portfolioJson(Store s, Store.Portfolio p) {
        return Json.o("portfolioMetadata", Json.o("portfolioId", p.id, "privacyLevel", p.privacyLevel, "portfolioType", p.broker == null ? 1 : 2),
                "portfolioData", Json.o("assets", p.holdings.stream().map(h -> {
                            Store.Stock st = s.stock(h.ticker);
                            return Json.o("displayName", st.name, "stockTypeId", Store.typeId(st), "ticker", st.ticker, "assetId", h.id);
                        }).toList(), "cashValue", p.cash, "createdOn", Json.dt(s.date(p.day)), "id", p.id, "isActive", true,
                        "name", p.name, "userId", String.valueOf(p.userId), "brokerageData", p.broker == null ? null
                                : Json.o("siteName", p.broker, "syncStatus", 1, "syncedOn", Json.dt(s.date(p.syncedDay)))));
    }

    static double value(Store s, List<Store.Holding> hs) {
        return hs.stream().mapToDouble(h -> h.shares() * s.stock(h.ticker).price()).sum();
    }

    static Map<String, Object> holdingsJson(Store s, int portfolioId, double cash, List<Store.Holding> hs) {
        double total = value(s, hs);
        List<Object> rows = new ArrayList<>();
        for (Store.Holding h : hs) {
            Store.Stock st = s.stock(h.ticker);
            double v = h.shares() * st.price();
            rows.add(Json.o("addedOn", Json.dt(s.date(h.day)), "average3MVolume", (long) st.avgVolume,
                    "avgExecutionPrice", Json.round(h.avgPrice(), 4), "beta", st.beta, "currentNumberOfShares", h.shares(),
                    "displayName", st.name, "dividendAmount", st.dividend, "dividendYield", Json.round(st.dividendYield * 100, 4), "eps", st.eps,
                    "high52Week", st.high52, "low52Week", st.low52, "id", h.id, "lastClose", st.prevClose(),
                    "lastCloseUSD", st.prevClose(), "marketCap", (long) st.marketCap, "note", h.note, "peRatio", st.peRatio,
                    "percentageFromPortfolio", total == 0 ? 0 : Json.round(v / total, 4), "sector", Store.sectorId(st.sector),
                    "stockListingId", s.stocks.indexOf(st) + 1, "stockTypeId", Store.typeId(st), "ticker", st.ticker,
                    "userTransactionsCount", h.transactions.size()));
        }
        return Json.o("cashValue", cash, "holdings", rows, "portfolioId", portfolioId, "stocksCount", hs.size(),
                "value", Json.round(total + cash, 2));
    }

    private static Map<String, Object> assetJson(Store s, Store.Portfolio p, Store.Holding h) {
        // Each transaction as the app lists it: AddShares (2) or ReduceShares (3), a sale's shares negative.
        List<Object> txns = new ArrayList<>();
        for (Store.Txn t : h.transactions) {
            boolean buy = "buy".equals(t.action);
            txns.add(Json.o("action", buy ? 2 : 3, "actionName", buy ? "Buy" : "Sell", "date", Json.dt(s.date(t.day)),
                    "id", t.id, "numOfShares", buy ? t.shares : -t.shares, "purchasePrice", t.price, "price", t.price));
        }
        return Json.o("addedOn", Json.dt(s.date(h.day)), "assetId", h.id, "currentNumberOfShares", h.shares(),
                "isActive", h.shares() > 0, "note", h.note, "portfolioId", p.id, "stockListingId", s.stocks.indexOf(s.stock(h.ticker)) + 1,
                "reportedTransactions", txns, "validatedTransactions", txns, "currencyTypeId", s.stock(h.ticker).currencyId());
    }

    /** The holdings' value n trading days back, with the shares held on that day. */
    private static double valueBack(Store s, List<Store.Holding> hs, int back) {
        int day = s.dayOf(s.tradingDay(back));
        double v = 0;
        for (Store.Holding h : hs) {
            double shares = h.transactions.stream().filter(t -> t.day <= day)
                    .mapToDouble(t -> "sell".equals(t.action) ? -t.shares : t.shares).sum();
            v += shares * s.stock(h.ticker).closeBack(back);
        }
        return v;
    }

    /** Return over the last n trading days, or null when the price data doesn't reach back that far. */
    private static Double returnBack(Store s, List<Store.Holding> hs, int back) {
        if (back >= s.stocks.get(0).closes.size()) return null;
        double then = valueBack(s, hs, back);
        return then == 0 ? null : Json.round(value(s, hs) / then - 1, 4);
    }

    /** PortfolioPerformanceSummary of holdings, from their transactions and the stocks' closes. */
    static Map<String, Object> performance(Store s, List<Store.Holding> hs, int sinceDay) {
        double value = value(s, hs), cost = 0, dividends = 0, betaSum = 0;
        int txns = 0, winners = 0;
        Store.Holding best = null;
        double bestGain = Double.NEGATIVE_INFINITY;
        List<Object> activity = new ArrayList<>();
        for (Store.Holding h : hs) {
            Store.Stock st = s.stock(h.ticker);
            cost += h.shares() * h.avgPrice();
            dividends += h.shares() * st.dividend;
            betaSum += h.shares() * st.price() * st.beta;
            txns += h.transactions.size();
            double gain = h.avgPrice() == 0 ? 0 : st.price() / h.avgPrice() - 1;
            // A transaction in profit: a buy below today's price, a sale above what its shares cost.
            for (Store.Txn t : h.transactions) if ("sell".equals(t.action) ? t.price > h.avgPrice() : t.price < st.price()) winners++;
            if (gain > bestGain) { bestGain = gain; best = h; }
            Store.Txn last = h.transactions.isEmpty() ? null : h.transactions.get(h.transactions.size() - 1);
            activity.add(Json.o("assetId", h.id, "companyName", st.name, "gainSinceAdded", Json.round(gain, 4),
                    "isActive", h.shares() > 0, "lastTransactionDate", last == null ? null : s.date(last.day).format(SIMPLE),
                    "numberOfTransactions", h.transactions.size(),
                    "percentageFromPortfolio", value == 0 ? 0 : Json.round(h.shares() * st.price() / value, 4),
                    "ticker", st.ticker, "stockTypeId", Store.typeId(st),
                    "lastPortfolioAction", last == null ? null : "buy".equals(last.action) ? 2 : h.shares() > 0 ? 3 : 4));
        }
        LocalDate yearStart = s.today.withDayOfYear(1);
        int ytdBack = 0;
        while (s.tradingDay(ytdBack + 1).isAfter(yearStart.minusDays(1))) ytdBack++;
        Map<String, Object> gain = Json.o("oneMonthReturns", returnBack(s, hs, 21),
                "sinceAddedReturns", cost == 0 ? null : Json.round(value / cost - 1, 4),
                "sixMonthsReturns", returnBack(s, hs, 126), "twelveMonthsReturns", returnBack(s, hs, 252),
                "yearToDateReturns", returnBack(s, hs, ytdBack + 1));
        Map<String, Object> out = new LinkedHashMap<>();
        if (best != null) {
            Store.Stock st = s.stock(best.ticker);
            out.put("portfolioBestTrade", Json.o("dateOpened", s.date(best.day).format(SIMPLE), "gain", Json.round(bestGain, 4),
                    "stockName", st.name, "ticker", st.ticker, "stockTypeId", Store.typeId(st)));
        }
        out.put("portfolioGain", gain);
        out.put("portfolioMonthlyReturns", Json.o("returns", monthlyReturns(s, hs)));
        out.put("portfolioPerformanceStatus", hs.isEmpty() ? 0 : 1);
        out.put("portfolioRecentActivity", Json.o("assetsSummaries", activity));
        out.put("portfolioStat", Json.o("averageReturn", cost == 0 ? null : Json.round(value / cost - 1, 4),
                "successRate", txns == 0 ? null : Json.round((double) winners / txns, 4),
                "successfulTransactions", winners, "totalTransactions", txns));
        out.put("portfolioPerformanceDetails", Json.o("activeSince", s.date(sinceDay).format(SIMPLE),
                "estimatedDividendYield", value == 0 ? 0 : Json.round(dividends / value, 4),
                "estimatedDividendAmount", Json.round(dividends, 2), "numberOfTrades", txns,
                "totalBeta", value == 0 ? null : Json.round(betaSum / value, 2)));
        out.putAll(gain);
        return out;
    }

    /** Month by month returns over the span of the closes held. */
    private static List<Object> monthlyReturns(Store s, List<Store.Holding> hs) {
        Map<LocalDate, double[]> months = new TreeMap<>();
        int n = s.stocks.get(0).closes.size();
        for (int back = n - 1; back >= 0; back--) {
            LocalDate month = s.tradingDay(back).withDayOfMonth(1);
            double v = valueBack(s, hs, back);
            double[] m = months.computeIfAbsent(month, k -> new double[] {v, v});
            m[1] = v;
        }
        List<Object> out = new ArrayList<>();
        months.forEach((m, v) -> out.add(Json.o("month", m.getMonthValue(), "year", m.getYear(),
                "return", v[0] == 0 ? 0 : Json.round(v[1] / v[0] - 1, 4))));
        return out;
    }

    /** The benchmark: the S&P 500 index's returns, and all portfolios' holdings as the average. */
    private static Map<String, Object> benchmark(Store s) {
        Store.Stock spx = s.stock("^IN");
        Store.Holding index = new Store.Holding();
        index.ticker = spx.ticker;
        Store.Txn t = new Store.Txn();
        t.action = "buy";
        t.shares = 1;
        t.price = spx.closes.get(0);
        t.day = -10000;
        index.transactions.add(t);
        return Json.o("averageMonthlyReturns", Json.o("returns", monthlyReturns(s, allHoldings(s))),
                "spyMonthlyReturns", Json.o("returns", monthlyReturns(s, List.of(index))));
    }

    static Map<String, Object> analysis(Store s, List<Store.Holding> hs) {
        double total = value(s, hs);
        Map<Object, Double> byCountry = new TreeMap<>(), byType = new TreeMap<>();
        Map<String, Object> top = new LinkedHashMap<>();
        Map<String, double[]> caps = new LinkedHashMap<>();
        Map<Integer, double[]> sectors = new TreeMap<>();
        for (Store.Holding h : hs) {
            Store.Stock st = s.stock(h.ticker);
            double w = total == 0 ? 0 : h.shares() * st.price() / total;
            byCountry.merge(Store.countryId(st.country), w, Double::sum);
            byType.merge(Store.typeId(st), w, Double::sum);
            top.put(st.ticker, Json.o("displayName", st.name, "stockTypeId", Store.typeId(st), "ticker", st.ticker, "value", Json.round(w, 4)));
            double[] c = caps.computeIfAbsent(Store.capGroup(st.marketCap), k -> new double[2]);
            c[0] += w;
            c[1]++;
            double[] sec = sectors.computeIfAbsent(Store.sectorId(st.sector), k -> new double[2]);
            sec[0] += w;
            sec[1]++;
        }
        Map<String, Object> byCap = new LinkedHashMap<>();
        caps.forEach((k, v) -> byCap.put(k, Json.o("overallPortion", Json.round(v[0], 4), "totalStocks", (int) v[1])));
        Map<Integer, Object> bySector = new TreeMap<>();
        sectors.forEach((k, v) -> bySector.put(k, Json.o("overallPortion", Json.round(v[0], 4), "totalStocks", (int) v[1])));
        return Json.o("assetAllocation", Json.o("byCountry", byCountry, "byType", byType, "talneVo", top),
                "stockDistribution", Json.o("byMarketCap", byCap, "bySector", bySector));
    }

    static Map<String, Object> averages(Store s, List<Store.Holding> hs) {
        double total = value(s, hs), beta = 0, pe = 0, peWeight = 0, divs = 0, positivePe = 0;
        for (Store.Holding h : hs) {
            Store.Stock st = s.stock(h.ticker);
            double v = h.shares() * st.price();
            beta += v * st.beta;
            divs += h.shares() * st.dividend;
            if (st.peRatio != null) {
                pe += v * st.peRatio;
                peWeight += v;
                if (st.peRatio > 0) positivePe += v;
            }
        }
        return Json.o("beta", total == 0 ? null : Json.round(beta / total, 2),
                "dividendSummary", Json.o("value", Json.round(divs, 2), "yield", total == 0 ? 0 : Json.round(divs / total, 4)),
                "peRatio", peWeight == 0 ? null : Json.round(pe / peWeight, 2),
                "totalPositivePERatioPercentage", total == 0 ? null : Json.round(positivePe / total, 4));
    }
}
