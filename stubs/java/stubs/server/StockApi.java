// Part of the stand-in for the app's server: the stock page's data (overview, analysis, crowd, traffic, financials, ETF and crypto pages).
package stubs.server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Everything here is worked out from a stock's data, its closes, the experts' actions on it and
 * the users' portfolios that hold it. Momentum and moving averages use the closes held.
 */
final class StockApi {

    private static final DateTimeFormatter SIMPLE = DateTimeFormatter.ofPattern("dd/MM/yy");

    private StockApi() {}

    /** The fiscal quarters up to the one ending on end (quarter and year), oldest first: the traffic's year and a half. */
    private static List<Object> fiscalPeriods(int quarter, int year, LocalDate end) {
        List<Object> periods = new ArrayList<>();
        for (int back = 0; back < 6; back++, end = end.withDayOfMonth(1).minusMonths(2).minusDays(1)) {
            periods.add(0, Json.o("startDate", Json.dt(end.withDayOfMonth(1).minusMonths(2)), "endDate", Json.dt(end), "quarter", quarter, "year", year));
            if (--quarter == 0) { quarter = 4; year--; }
        }
        return periods;
    }

    /** A stock's visits in a country (GLOBAL: in all of them) in the month back months before this one; 0 where the data has none. */
    private static long visits(Map<String, List<Long>> traffic, String country, int back) {
        long sum = 0;
        for (Map.Entry<String, List<Long>> c : traffic.entrySet()) {
            List<Long> months = c.getValue();
            if ((country.equals("GLOBAL") || country.equals(c.getKey())) && back < months.size()) sum += months.get(months.size() - 1 - back);
        }
        return sum;
    }

    static void register(Router r, Store s) {
        r.get("/api/mobile/StockBasicInfo", q -> {
            Store.Stock st = s.needStock(q.q("ticker"));
            return Json.o("ticker", st.ticker, "companyName", st.name, "stockTypeId", Store.typeId(st));
        });
        r.get("/api/stocks/getData/", q -> stockData(s, s.needStock(q.q("name"))));
        r.get("/api/stocks/getChartPageData/", q -> {
            Store.Stock st = s.needStock(q.q("ticker"));
            List<Object> dividends = new ArrayList<>(), earnings = new ArrayList<>();
            s.calendars.dividends.stream().filter(e -> e.ticker.equals(st.ticker))
                    .forEach(e -> dividends.add(Json.o("exDate", Json.dt(s.date(e.exDay)), "amount", e.amount, "yield", st.dividendYield)));
            s.calendars.earnings.stream().filter(e -> e.ticker.equals(st.ticker))
                    .forEach(e -> earnings.add(Json.o("date", Json.dt(s.date(e.day)), "eps", e.eps, "periodEnding", e.period,
                            "reportedEPS", e.day < 0 ? e.eps : null, "currencyTypeID", st.currencyId())));
            return Json.o("analystPriceTarget", s.priceTarget(st.ticker), "dividends", dividends, "earnings", earnings);
        });
        r.get("/api/iOS/stock/getDetails/", q -> {
            Store.Stock st = s.needStock(q.q("ticker"));
            Store.Event next = s.calendars.dividends.stream().filter(e -> e.ticker.equals(st.ticker)).findFirst().orElse(null);
            double low = st.dividend / st.high52, high = st.dividend / st.low52;
            return Json.o("exDividendDate", next == null ? null : Json.dt(s.date(next.exDay)), "dividendYieldRange",
                    st.dividend == 0 ? List.of() : List.of(Json.o("year", s.today.getYear(), "low", Json.round(low, 4), "high", Json.round(high, 4))));
        });
        Router.Handler overview = q -> s.stocks(q.list("tickers")).stream().map(st -> Json.o("ticker", st.ticker,
                "smartScore", st.smartScore, "analystConsensus", Store.consensusName(Store.consensus(s.analystCounts(st.ticker))),
                "sma", sma(st) > 0 ? "Positive" : "Negative",
                "technicalsTwelveMonthsMomentum", Json.round(st.price() / st.closes.get(0) - 1, 4),
                "fundamentalsReturnOnEquity", fundamentals(st)[0], "fundamentalsAssetGrowth", fundamentals(st)[1])).toList();
        r.get("/api/stocks/stockAnalysisOverview", overview);
        r.get("/api/stocks/technicalAnalysis", q -> s.stocks(q.list("tickers")).stream().map(st -> technicals(s, st, q.qi("timeFrame", 1))).toList());
        Router.Handler crowd = q -> crowd(s, s.needStock(q.q("ticker")));
        r.get("/api/crowd/generalData/", crowd);
        r.get("/api/crowd/generalData", crowd);
        r.get("/api/garsaNor/growth", q -> {
            Map<String, List<Long>> traffic = s.traffic.getOrDefault(s.needStock(q.q("ticker")).ticker, Map.of());
            long now = visits(traffic, "GLOBAL", 0), yearAgo = visits(traffic, "GLOBAL", 12);
            // The change as the app reads it: this month's visits over those of the month a year before (1.25 for 25% more).
            return Json.o("garsaNorCurrentMonth", Json.o("date", Json.dt(s.today.withDayOfMonth(1)), "visits", now),
                    "garsaNorLastYearPeriod", Json.o("date", Json.dt(s.today.withDayOfMonth(1).minusYears(1)), "visits", yearAgo),
                    "monthlyChange", yearAgo == 0 ? null : Json.round((double) now / yearAgo, 4));
        });
        r.get("/api/garsaNor/{ticker}", q -> {
            Store.Stock st = s.needStock(q.path("ticker"));
            String domain = st.name.toLowerCase().replaceAll("[^a-z]", "") + ".example";
            // Each month's visits in each country of the data (GLOBAL: their sum), oldest first, split by device.
            Map<String, List<Long>> traffic = s.traffic.getOrDefault(st.ticker, Map.of());
            List<String> countries = new ArrayList<>(List.of("GLOBAL"));
            countries.addAll(traffic.keySet());
            countries = countries.subList(0, Math.min(countries.size(), q.qi("countryNum", countries.size())));
            List<Object> rows = new ArrayList<>();
            for (int back = traffic.values().stream().mapToInt(List::size).max().orElse(0) - 1; back >= 0; back--) {
                String month = Json.dt(s.today.withDayOfMonth(1).minusMonths(back));
                for (String country : countries) {
                    long visits = visits(traffic, country, back);
                    for (String[] dv : new String[][] {{"Mobile", "Visits"}, {"Desktop", "Visits"}, {"Mobile", "Unique"}, {"Desktop", "Unique"}})
                        rows.add(Json.o("date", month, "value", dv[1].equals("Visits") ? visits / 2 : visits / 4, "countryCode", country,
                                "deviceType", dv[0], "visitorType", dv[1]));
                }
            }
            // The fiscal period that the stock's next earnings report covers (its quarter, ending before the report); with no
            // report in the calendar, the calendar quarter now running.
            Store.Event next = s.calendars.earnings.stream().filter(e -> e.ticker.equals(st.ticker) && e.day >= 0
                    && e.period != null && e.period.matches("Q\\d \\d{4}")).findFirst().orElse(null);
            LocalDate end = next != null ? s.date(next.day).withDayOfMonth(1).minusDays(1)
                    : s.today.withMonth((s.today.getMonthValue() + 2) / 3 * 3).plusMonths(1).withDayOfMonth(1).minusDays(1);
            int quarter = next != null ? next.period.charAt(1) - '0' : (s.today.getMonthValue() + 2) / 3;
            int year = next != null ? Integer.parseInt(next.period.substring(3)) : s.today.getYear();
            List<String> domains = traffic.isEmpty() ? List.of() : List.of(domain);
            return Json.o("domains", domains, "mainDomains", domains, "countries", countries,
                    "periodEnding", Json.dt(s.today.withDayOfMonth(1).minusDays(1)), "nextPeriodEnding", Json.dt(end),
                    "fiscalPeriods", fiscalPeriods(quarter, year, end),
                    "domainTraffic", traffic.isEmpty() ? List.of() : List.of(Json.o("url", domain, "garsaNor", rows)));
        });
        r.get("/api/financial", q -> s.stocks(q.list("tickers")).stream().map(st -> Json.o("ticker", st.ticker,
                "stockListingId", s.stocks.indexOf(st) + 1, "template", financialsTemplate(st), "reports", reports(s, st))).toList());
        r.get("/api/dividends/getGraphDetailsByTicker/", q -> {
            Store.Stock st = s.needStock(q.q("ticker"));
            return s.calendars.dividends.stream().filter(e -> e.ticker.equals(st.ticker)).map(e -> Json.o("date", Json.dt(s.date(e.exDay)),
                    "value", e.amount, "earningsToolTip", Json.o("dividendAmount", e.amount, "dividendYield", st.dividendYield,
                            "currencyTypeID", st.currencyId()))).toList();
        });

        // ---- assets (portfolio holdings' details) ----
        r.get("/api/assets/company-data", q -> s.stocks(q.list("tickers")).stream().map(st -> Json.o("ticker", st.ticker,
                "displayName", st.name, "companyDescription", description(st), "sector", st.sector, "sectorId", Store.sectorId(st.sector),
                "industry", st.sector, "website", "https://" + st.ticker.toLowerCase() + ".example")).toList());
        r.get("/api/assets/key-stats", q -> s.stocks(q.list("tickers")).stream().map(st -> Json.o("ticker", st.ticker,
                "stockListingID", s.stocks.indexOf(st) + 1, "average3MVolume", (long) st.avgVolume, "beta", st.beta, "eps", st.eps,
                "high52Week", st.high52, "low52Week", st.low52, "marketCap", (long) st.marketCap, "marketCapCurrencyID", 1,
                "peRatio", st.peRatio, "lastDividendAmount", st.dividend / 4, "lastDividendYield", st.dividendYield)).toList());
        r.get("/api/assets/warnings", q -> {
            // A warning for each holding whose analysts lean to sell or whose price fell more than 5% in a day.
            List<Object> out = new ArrayList<>();
            for (Store.Stock st : s.stocks(q.list("tickers"))) {
                int rating = Store.consensus(s.analystCounts(st.ticker));
                if (rating == 1 || rating == 2) out.add(Json.o("ticker", st.ticker, "warningTypeID", 1, "date", Json.dt(s.today),
                        "fieldsDict", Json.o("ticker", st.ticker, "companyName", st.name, "rating", Store.consensusName(rating), "ratingId", rating)));
                if (st.changePercent() < -5) out.add(Json.o("ticker", st.ticker, "warningTypeID", 2, "date", Json.dt(s.today),
                        "fieldsDict", Json.o("ticker", st.ticker, "companyName", st.name, "percentage", Json.round(st.changePercent(), 2))));
            }
            return out;
        });
        r.get("/api/assets/events", q -> {
            List<Store.Stock> stocks = s.stocks(q.list("tickers"));
            LocalDate from = Json.date(q.q("fromDate", s.today.toString())), to = Json.date(q.q("toDate", s.today.plusDays(30).toString()));
            boolean desc = "desc".equalsIgnoreCase(q.q("sortDir"));
            Comparator<Store.Event> byDay = Comparator.comparingInt(e -> desc ? -Math.max(e.day, e.exDay) : Math.max(e.day, e.exDay));
            return Json.o("earnings", s.calendars.earnings.stream().filter(e -> stocks.contains(s.stock(e.ticker)) && within(s, e.day, from, to))
                            .sorted(byDay).map(e -> { Store.Stock st = s.stock(e.ticker);
                                return Json.o("ticker", st.ticker, "company", st.name, "date", Json.dt(s.date(e.day)), "eps", e.eps,
                                        "lastEps", e.lastEps, "periodEnding", e.period, "marketCap", (long) st.marketCap,
                                        "sector", Store.sectorId(st.sector), "stockTypeId", Store.typeId(st)); }).toList(),
                    "dividends", s.calendars.dividends.stream().filter(e -> stocks.contains(s.stock(e.ticker)) && within(s, e.exDay, from, to))
                            .sorted(byDay).map(e -> { Store.Stock st = s.stock(e.ticker);
                                return Json.o("ticker", st.ticker, "company", st.name, "amount", e.amount, "exDate", Json.dt(s.date(e.exDay)),
                                        "payDate", Json.dt(s.date(e.payDay)), "yield", st.dividendYield, "marketCap", (long) st.marketCap,
                                        "sector", Store.sectorId(st.sector), "stockTypeId", Store.typeId(st)); }).toList());
        });
        r.get("/api/portfolio/getPortfolioHoldingStockData/", q -> s.stocks(q.list("tickers")).stream().map(st -> {
            Map<String, Object> row = MarketApi.row(s, st);
            row.put("smartScore", st.smartScore);
            return row;
        }).toList());

        // ---- comparison ----
        r.get("/api/compare/lists", q -> {
            // One list a sector, of the stocks of that sector.
            Map<String, List<Object>> bySector = new LinkedHashMap<>();
            s.stocks.stream().filter(x -> "stock".equals(x.type))
                    .forEach(x -> bySector.computeIfAbsent(x.sector, k -> new ArrayList<>()).add(Json.o("ticker", x.ticker)));
            List<Object> lists = new ArrayList<>();
            int[] order = {0};
            // Named as a user reads the sector (basic_materials: "Basic Materials"); the slug keeps the data's key.
            bySector.forEach((sec, tickers) -> {
                String name = Arrays.stream(sec.split("_")).map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" "));
                lists.add(Json.o("name", name, "shortName", name, "slug", sec, "order", ++order[0], "isVisible", true, "stocks", tickers, "etfs", List.of()));
            });
            return Json.o("lists", lists);
        });
        r.get("/api/compare/performance/stocks/", q -> Json.o("performances", s.stocks(q.list("tickers")).stream()
                .map(st -> Json.o("ticker", st.ticker, "historicalPerformance", QuoteApi.candles(s, st, s.today.minusYears(1), s.today).stream()
                        .map(c -> Json.o("date", c.get("date"), "performance", Json.round((Double) c.get("price") / st.closes.get(0) - 1, 4))).toList()))
                .toList()));

        // ---- ETFs ----
        r.get("/api/etfs/analysis/{etf}", q -> {
            Store.Stock e = etf(s, q);
            return Json.o("ticker", e.ticker, "companyName", e.name, "etfStockId", s.stocks.indexOf(e) + 1,
                    "marketCountryId", Store.countryId(e.country), "holdingsTotalCount", e.holdings.size(),
                    "etfDetails", Json.o("assetClass", e.assetClass, "expenseRatio", e.expenseRatio, "description", description(e),
                            "isActivelyManaged", false, "isInverse", false, "isLeveraged", false),
                    "etfFundamental", Json.o("aum", e.marketCap, "average3MVolume", e.avgVolume, "beta", e.beta,
                            "high52Week", e.high52, "low52Week", e.low52, "lastClose", e.prevClose(), "lastCloseUSD", e.prevClose(),
                            "lastDividendYield", e.dividendYield, "marketCap", e.marketCap, "nav", e.price(), "currencyTypeID", 1));
        });
        r.get("/api/etfs/analysisOverview/{etf}", q -> {
            Store.Stock e = etf(s, q);
            int[] c = etfCounts(s, e);
            return Json.o("ticker", e.ticker, "companyName", e.name, "etfStockId", s.stocks.indexOf(e) + 1,
                    "etfSmartScore", e.smartScore, "etfLastClosePrice", e.prevClose(), "etfPriceTarget", etfTarget(s, e),
                    "etfUpside", etfTarget(s, e) == null ? null : Json.round(etfTarget(s, e) / e.price() - 1, 4),
                    // The analysts' consensus as a fifth of the 1-5 scale; bloggers' and news' bullish share and the funds' net
                    // shares over the ETF's holdings.
                    "etfAnalystScore", Json.round(Store.consensus(c) / 5.0, 2), "etfBloggerScore", bullishShare(s, e, s::bloggerCounts),
                    "etfNewsScore", bullishShare(s, e, s::newsCounts), "etfCyraToTrendValue", e.holdings.keySet().stream().mapToDouble(s::fundNet).sum(),
                    "momentum12Months", Json.round(e.price() / e.closes.get(0) - 1, 4),
                    "sma", sma(e) > 0 ? "Positive" : "Negative", "listingCurrencyId", 1);
        });
        r.get("/api/etfs/forecast/{etf}", q -> {
            Store.Stock e = etf(s, q);
            int[] c = etfCounts(s, e), top = new int[3];
            e.holdings.keySet().forEach(t -> { int[] x = MarketApi.bestCounts(s, t); for (int i = 0; i < 3; i++) top[i] += x[i]; });
            List<Double> targets = new ArrayList<>();
            e.holdings.keySet().forEach(t -> s.ratings(t, "analyst").forEach(x -> {
                if (x.getValue().priceTarget != null) targets.add(x.getValue().priceTarget / s.stock(t).price());
            }));
            Double avg = etfTarget(s, e);
            return Json.o("ticker", e.ticker, "companyName", e.name, "etfStockId", s.stocks.indexOf(e) + 1, "currencyTypeId", 1,
                    "analystsConsensus", Store.consensus(c), "averagePriceTarget", avg,
                    "highestPriceTarget", targets.isEmpty() ? null : Json.round(e.price() * targets.stream().mapToDouble(x -> x).max().orElse(1), 2),
                    "lowestPriceTarget", targets.isEmpty() ? null : Json.round(e.price() * targets.stream().mapToDouble(x -> x).min().orElse(1), 2),
                    "analystsRatingsDistribution", Json.o("buy", c[0], "hold", c[1], "sell", c[2], "total", c[0] + c[1] + c[2]),
                    // The top analysts' (MarketApi.bestCounts) ratings of the holdings.
                    "topAnalystsConsensus", Store.consensus(top), "topAveragePriceTarget", avg,
                    "topAnalystsRatingsDistribution", Json.o("buy", top[0], "hold", top[1], "sell", top[2], "total", top[0] + top[1] + top[2]));
        });
        r.get("/api/etfs/holdings/{etf}", q -> {
            Store.Stock e = etf(s, q);
            List<Map.Entry<String, Double>> rows = new ArrayList<>(e.holdings.entrySet());
            rows.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
            return Json.o("totalCount", rows.size(), "etfHoldings", MarketApi.page(rows, q).stream().map(h -> {
                Store.Stock st = s.stock(h.getKey());
                int[] c = s.analystCounts(st.ticker);
                return Json.o("holdingData", Json.o("holdingTicker", st.ticker, "companyName", st.name, "weight", h.getValue() / 100,
                                "holdingSmartScore", st.smartScore, "holdingSectorId", Store.sectorId(st.sector),
                                "holdingCountryId", Store.countryId(st.country), "holdingStockTypeId", Store.typeId(st),
                                "holdingCurrencyTypeId", 1, "isSupported", true, "marketValue", e.marketCap * h.getValue() / 100,
                                "numberOfShares", e.marketCap * h.getValue() / 100 / st.price()),
                        "assetsData", Json.o("analystConcensus", Json.o("consensusId", Store.consensus(c), "consensus", Store.consensusName(Store.consensus(c)),
                                        "distribution", Json.o("buy", (double) c[0], "hold", (double) c[1], "sell", (double) c[2])),
                                "marketCap", st.marketCap, "priceTarget", s.priceTarget(st.ticker), "priceTargetCurrencyId", 1,
                                "yearlyGain", Json.round(st.price() / st.closes.get(0) - 1, 4)));
            }).toList());
        });
        r.get("/api/etfs/exposures/{etf}", q -> {
            Store.Stock e = etf(s, q);
            Map<Integer, Double> sectors = new LinkedHashMap<>(), countries = new LinkedHashMap<>(), scores = new LinkedHashMap<>();
            e.holdings.forEach((t, w) -> {
                Store.Stock st = s.stock(t);
                sectors.merge(Store.sectorId(st.sector), w / 100, Double::sum);
                countries.merge(Store.countryId(st.country), w / 100, Double::sum);
                if (st.smartScore != null) scores.merge(st.smartScore, w / 100, Double::sum);
            });
            return Json.o("ticker", e.ticker, "companyName", e.name, "etfStockId", s.stocks.indexOf(e) + 1,
                    "topTenHoldingsPrecentage", Json.round(e.holdings.values().stream().sorted(Comparator.reverseOrder()).limit(10)
                            .mapToDouble(x -> x).sum() / 100, 4),
                    "etfSectorsExposure", sectors.entrySet().stream().map(x -> Json.o("sectorId", x.getKey(), "exposure", Json.round(x.getValue(), 4))).toList(),
                    "etfCountriesExposure", countries.entrySet().stream().map(x -> Json.o("countryId", x.getKey(), "exposure", Json.round(x.getValue(), 4))).toList(),
                    "etfSmartScoresExposure", scores.entrySet().stream().map(x -> Json.o("smartScore", x.getKey(), "exposure", Json.round(x.getValue(), 4))).toList());
        });
        r.get("/api/etfs/cyraTo/{etf}", q -> cyraTo(s, etf(s, q)));

        // ---- crypto ----
        r.get("/api/crypto/{crypto}/keyStats", q -> {
            Store.Stock c = crypto(s, q);
            double total = s.stocks.stream().filter(x -> "crypto".equals(x.type)).mapToDouble(x -> x.marketCap).sum();
            return Json.o("stockListingID", s.stocks.indexOf(c) + 1, "priceChange", Json.round(c.change(), 2),
                    "priceChangePct", Json.round(c.changePercent(), 2), "high24", Math.max(c.price(), c.prevClose()),
                    "low24", Math.min(c.price(), c.prevClose()), "allTimeHigh", c.high52, "totalMarketCap", (long) c.marketCap,
                    "volume24H", c.volume, "volume24HOverMarketCap", Json.round(c.volume / c.marketCap, 4),
                    "marketCapDominance", Json.round(c.marketCap / total, 4), "c1MonthPR", Json.round(c.price() / c.closeBack(21) - 1, 4),
                    "sevenDaysRangeStart", c.closeBack(5), "sevenDaysRangeEnd", c.price(),
                    "thirtyDaysRangeStart", c.closeBack(21), "thirtyDaysRangeEnd", c.price(),
                    "week52ChangeStart", c.low52, "week52ChangeEnd", c.high52);
        });
        r.get("/api/crypto/{crypto}/metadata", q -> {
            // Correlation of daily returns between the coin and each stock, over the closes held.
            Store.Stock c = crypto(s, q);
            return s.stocks.stream().filter(x -> x != c && !"index".equals(x.type))
                    .map(x -> Json.o("ticker", x.ticker, "companyName", x.name, "stockListingID", s.stocks.indexOf(x) + 1,
                            "stockTypeID", Store.typeId(x), "correlation", Json.round(correlation(c, x), 2)))
                    .sorted(Comparator.comparingDouble(m -> -Math.abs((Double) m.get("correlation")))).limit(5).toList();
        });
    }

    private static boolean within(Store s, int day, LocalDate from, LocalDate to) {
        LocalDate d = s.date(day);
        return !d.isBefore(from) && !d.isAfter(to);
    }

    private static Store.Stock etf(Store s, Req q) {
        Store.Stock e = s.needStock(q.path("etf"));
        if (!"etf".equals(e.type)) throw new Req.Fail(404, e.ticker + " is not an ETF");
        return e;
    }

    private static Store.Stock crypto(Store s, Req q) {
        Store.Stock c = s.needStock(q.path("crypto"));
        if (!"crypto".equals(c.type)) throw new Req.Fail(404, c.ticker + " is not a coin");
        return c;
    }

    /** The analysts' ratings on an ETF's holdings, counted by their weight. */
    private static int[] etfCounts(Store s, Store.Stock e) {
        int[] c = new int[3];
        e.holdings.keySet().forEach(t -> {
            int[] x = s.analystCounts(t);
            for (int i = 0; i < 3; i++) c[i] += x[i];
        });
        return c;
    }

    /** The bullish share of the bullish and bearish counts over an ETF's holdings; null with none. */
    private static Double bullishShare(Store s, Store.Stock e, java.util.function.Function<String, int[]> counts) {
        int bull = 0, all = 0;
        for (String t : e.holdings.keySet()) {
            int[] x = counts.apply(t);
            bull += x[0];
            all += x[0] + x[1];
        }
        return all == 0 ? null : Json.round((double) bull / all, 4);
    }

    /** An ETF's price target: its price moved by the weighted upside of its holdings' targets. */
    private static Double etfTarget(Store s, Store.Stock e) {
        double up = 0, w = 0;
        for (Map.Entry<String, Double> h : e.holdings.entrySet()) {
            Double pt = s.priceTarget(h.getKey());
            if (pt == null) continue;
            up += h.getValue() * (pt / s.stock(h.getKey()).price() - 1);
            w += h.getValue();
        }
        return w == 0 ? null : Json.round(e.price() * (1 + up / w), 2);
    }

    /** The price against its average over the closes held: positive above it. */
    private static double sma(Store.Stock st) {
        return st.price() - st.closes.stream().mapToDouble(x -> x).average().orElse(st.price());
    }

    private static double correlation(Store.Stock a, Store.Stock b) {
        int n = Math.min(a.closes.size(), b.closes.size()) - 1;
        double[] x = new double[n], y = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = a.closeBack(i) / a.closeBack(i + 1) - 1;
            y[i] = b.closeBack(i) / b.closeBack(i + 1) - 1;
        }
        double mx = java.util.Arrays.stream(x).average().orElse(0), my = java.util.Arrays.stream(y).average().orElse(0);
        double cov = 0, vx = 0, vy = 0;
        for (int i = 0; i < n; i++) {
            cov += (x[i] - mx) * (y[i] - my);
            vx += (x[i] - mx) * (x[i] - mx);
            vy += (y[i] - my) * (y[i] - my);
        }
        return vx == 0 || vy == 0 ? 0 : cov / Math.sqrt(vx * vy);
    }

    static String description(Store.Stock st) {
        return switch (st.type) {
            case "etf" -> st.name + " is an exchange-traded fund listed on " + st.exchange + " holding " + st.holdings.size() + " positions.";
            case "crypto" -> st.name + " is a cryptocurrency.";
            case "index" -> st.name + " is a stock market index.";
            default -> st.name + " is a " + st.sector.replace('_', ' ') + " company listed on " + st.exchange + ".";
        };
    }

    /** The hedge funds' positions in a stock (or in an ETF's holdings). */
    private static Map<String, Object> cyraTo(Store s, Store.Stock st) {
        List<Object> holdings = new ArrayList<>();
        double net = 0;
        for (Store.Expert e : s.experts("hedgefund")) {
            for (Store.Position p : e.holdings) {
                if (!p.ticker.equals(st.ticker) && !st.holdings.containsKey(p.ticker)) continue;
                net += p.shares - p.previousShares;
                double value = p.shares * s.stock(p.ticker).price();
                double total = e.holdings.stream().mapToDouble(x -> x.shares * s.stock(x.ticker).price()).sum();
                holdings.add(Json.o("institutionName", e.fund, "managerName", e.name, "expertUID", e.uid, "institutionID", e.id,
                        "action", p.previousShares == 0 ? 1 : p.shares > p.previousShares ? 2 : p.shares < p.previousShares ? 3 : 5,
                        "change", p.previousShares == 0 ? null : Json.round(p.shares / p.previousShares - 1, 4), "value", (long) value,
                        "percentageOfPortfolio", Json.round(value / total, 4), "stars", e.stars, "rank", ExpertApi.rank(s, e),
                        "totalRankedInstitutions", s.experts("hedgefund").size(), "isActive", p.shares > 0));
            }
        }
        return Json.o("stockID", s.stocks.indexOf(st) + 1, "institutionalHoldings", holdings, "trendAction", Store.signal(net),
                "trendValue", net, "sentiment", Json.round(net / 1e6, 2), "holdingsByTime", List.of());
    }

    /** The page's main data: prices, the analysts' consensus and ratings, bloggers, insiders and funds. */
    private static Map<String, Object> stockData(Store s, Store.Stock st) {
        int[] c = s.analystCounts(st.ticker), blog = s.bloggerCounts(st.ticker);
        var ratings = s.ratings(st.ticker, "analyst");
        List<Double> pts = ratings.stream().map(x -> x.getValue().priceTarget).filter(x -> x != null).toList();
        List<Object> experts = new ArrayList<>();
        // The analysts, then the bloggers: each one's rating of the stock, its quote the rating in words.
        List<Map.Entry<Store.Expert, Store.Rating>> rated = new ArrayList<>(ratings);
        rated.addAll(s.ratings(st.ticker, "blogger"));
        for (var x : rated) {
            Store.Expert e = x.getKey();
            Store.Rating rt = x.getValue();
            double gain = ExpertApi.gain(s, new ExpertApi.Action(e, rt.ticker, rt.action, rt.day, rt.priceTarget, 0));
            experts.add(Json.o("eUid", e.uid, "name", e.name, "firm", e.firm, "eTypeId", ExpertApi.typeId(e),
                    "includedInConsensus", "analyst".equals(e.type) && rt.day >= -90,
                    "stockSuccessRate", gain > 0 ? 1.0 : 0.0, "stockAverageReturn", Json.round(gain, 4),
                    "stockGoodRecommendations", gain > 0 ? 1 : 0, "stockTotalRecommendations", 1, "stockid", s.stocks.indexOf(st) + 1,
                    "rankings", List.of(Json.o("stars", e.stars, "originalStars", e.stars, "gRank", ExpertApi.rank(s, e),
                            "avgReturn", e.avgReturn, "tPos", e.successRate, "tRecs", e.ratings.size())),
                    "ratings", List.of(Json.o("ratingId", "buy".equals(rt.action) ? 1 : "hold".equals(rt.action) ? 2 : 3, "actionId", 8,
                            "priceTarget", rt.priceTarget, "convertedPriceTarget", rt.priceTarget, "priceTargetCurrencyCode", st.currencyId(),
                            "convertedPriceTargetCurrencyCode", st.currencyId(), "date", Json.dt(s.date(rt.day)), "d", s.date(rt.day).format(SIMPLE),
                            "siteName", e.firm, "quote", Json.o("title", e.name + " rates " + st.ticker + " " + rt.action, "date", Json.dt(s.date(rt.day)),
                                    "quote", e.name + " rates " + st.ticker + " " + rt.action)))));
        }
        List<Object> insiders = new ArrayList<>();
        Map<String, double[]> months = new LinkedHashMap<>();
        for (var x : s.insiderTrades(st.ticker, 365)) {
            Store.Trade t = x.getValue();
            boolean buy = "buy".equals(t.action);
            insiders.add(Json.o("uId", x.getKey().uid, "name", x.getKey().name, "officerTitle", x.getKey().role, "isOfficer", true,
                    "company", st.name, "action", buy ? 2 : 1, "transTypeId", buy ? 2 : 1, "amount", t.shares * t.price,
                    "numberOfShares", (int) t.shares, "date", Json.dt(s.date(t.day)), "rDate", Json.dt(s.date(t.day)),
                    "currencyTypeId", st.currencyId(), "stars", x.getKey().stars, "rank", ExpertApi.rank(s, x.getKey())));
            LocalDate d = s.date(t.day);
            double[] m = months.computeIfAbsent(d.getYear() + "-" + d.getMonthValue(), k -> new double[] {d.getYear(), d.getMonthValue(), 0, 0, 0, 0});
            m[buy ? 2 : 3] += t.shares * t.price;
            m[buy ? 4 : 5]++;
        }
        double net = s.insiderNet(st.ticker);
        Map<String, Object> out = Json.o("ticker", st.ticker, "companyFullName", st.name, "description", description(st),
                "stockCurrencyTypeID", st.currencyId(), "marketCountryId", Store.countryId(st.country), "sectorID", Store.sectorId(st.sector),
                "isPrimaryStock", true, "yearlyDividend", st.dividend, "yearlyDividendYield", st.dividendYield,
                "welmebexStockScore", st.smartScore == null ? null : Json.o("score", st.smartScore,
                        "twelveMonthsMomentum", Json.round(st.price() / st.closes.get(0) - 1, 4),
                        "sixMonthsMomentum", Json.round(st.price() / st.closes.get(0) - 1, 4), "simpleMovingAverage", Json.round(sma(st), 2)),
                "prices", QuoteApi.candles(s, st, s.today.minusYears(1), s.today).stream().map(p -> Json.o("date", p.get("date"), "p", p.get("price"))).toList(),
                "consensuses", List.of(Json.o("rating", Store.consensus(c), "nB", c[0], "nH", c[1], "nS", c[2], "isLatest", 1,
                        "d", s.today.format(SIMPLE), "period", 1, "bench", 1, "mStars", 0)),
                "ptConsensus", pts.isEmpty() ? List.of() : List.of(Json.o("priceTarget", s.priceTarget(st.ticker),
                        "high", pts.stream().mapToDouble(x -> x).max().orElse(0), "low", pts.stream().mapToDouble(x -> x).min().orElse(0),
                        "priceTargetCurrencyCode", st.currencyId(), "priceTargetCurrency", 1, "period", 1, "bench", 1)),
                "experts", experts,
                "bloggerSentiment", Json.o("bullishCount", blog[0], "bearishCount", blog[1], "neutralCount", 0,
                        "bullish", String.valueOf(blog[0] + blog[1] == 0 ? 0 : 100 * blog[0] / (blog[0] + blog[1])),
                        "bearish", String.valueOf(blog[0] + blog[1] == 0 ? 0 : 100 * blog[1] / (blog[0] + blog[1])), "neutral", "0",
                        "score", MarketApi.bloggerSignal(blog)),
                "bpBloggers", Json.o("bullish", s.ratings(st.ticker, "blogger").stream().filter(x -> "buy".equals(x.getValue().action)).map(x -> x.getKey().name).toList(),
                        "bearish", s.ratings(st.ticker, "blogger").stream().filter(x -> "sell".equals(x.getValue().action)).map(x -> x.getKey().name).toList()),
                "cyraToData", cyraTo(s, st), "insiders", insiders, "insiderslast3MonthsSum", net,
                "insidersLast3MonthsSumCurrencyTypeID", st.currencyId(),
                "insidrConfidenceSignal", Json.o("score", Store.signal(net), "stockScore", Json.round(net / 1e6, 2)),
                "corporateInsiderTransactions", months.values().stream().map(m -> Json.o("year", (int) m[0], "month", (int) m[1],
                        "informativeBuyAmount", m[2], "informativeSellAmount", m[3], "informativeBuyCount", (int) m[4],
                        "informativeSellCount", (int) m[5], "transSellAmount", m[3], "transBuyCount", (int) m[4], "transSellCount", (int) m[5])).toList(),
                "companyData", Json.o("sector", st.sector, "industry", st.sector, "website", "https://" + st.ticker.toLowerCase() + ".example"));
        Map<String, Object> holding = MarketApi.row(s, st);
        holding.put("smartScore", st.smartScore);
        out.put("portfolioHoldingData", holding);
        return out;
    }

    /** Return on equity (net income over equity) and asset growth from the last two yearly reports; nulls without them. */
    private static Double[] fundamentals(Store.Stock st) {
        List<Store.Report> years = st.financials == null ? List.of() : st.financials.reports.stream()
                .filter(r -> "yearly".equals(r.period)).sorted(Comparator.comparingInt(r -> -r.day)).toList();
        if (years.size() < 2) return new Double[2];
        Map<String, Double> last = years.get(0).balanceSheet, before = years.get(1).balanceSheet;
        return new Double[] {Json.round(years.get(0).incomeStatement.get("netIncome") / last.get("stockholdersEquity"), 4),
                Json.round(last.get("totalAssets") / before.get("totalAssets") - 1, 4)};
    }

    /** Technicals from the closes: moving averages against the price, and the momentum of the last days. */
    private static Map<String, Object> technicals(Store s, Store.Stock st, int timeFrame) {
        int buy = 0, sell = 0, neutral = 0;
        List<Object> simple = new ArrayList<>();
        for (int n : new int[] {5, 10, 20, 30}) {
            double avg = 0;
            for (int i = 0; i < n; i++) avg += st.closeBack(i);
            avg /= n;
            int score = st.price() > avg * 1.001 ? 1 : st.price() < avg * 0.999 ? -1 : 0;
            if (score > 0) buy++; else if (score < 0) sell++; else neutral++;
            simple.add(Json.o("name", "SMA" + n, "indicator", Json.round(avg, 2), "score", score));
        }
        Map<String, Object> summary = Json.o("buy", buy, "sell", sell, "neutral", neutral, "scoreScale", buy > sell ? 1 : buy < sell ? -1 : 0);
        return Json.o("ticker", st.ticker, "timeFrame", timeFrame, "date", Json.dt(s.tradingDay(0)),
                "scores", Json.o("movingAveragesScore", summary, "summaryScore", summary), "simple", simple);
    }

    /** The FinancialsTemplate number of the data's industry layout; 0 (unknown) when the data has no statements. */
    private static int financialsTemplate(Store.Stock st) {
        if (st.financials == null || st.financials.template == null) return 0;
        return switch (st.financials.template) {
            case "normal" -> 1;
            case "banking" -> 2;
            case "insurance" -> 3;
            case "utility" -> 4;
            case "mining" -> 5;
            case "transportation" -> 6;
            default -> 0;
        };
    }

    /** The stock's filed periods as the app's Report reads them: period 1 quarterly, 2 yearly; the period's end date; the three statements. */
    private static List<Object> reports(Store s, Store.Stock st) {
        List<Object> out = new ArrayList<>();
        if (st.financials == null) return out;
        int id = 0;
        for (Store.Report rep : st.financials.reports) {
            out.add(Json.o("stockFinancialId", ++id, "period", "quarterly".equals(rep.period) ? 1 : "yearly".equals(rep.period) ? 2 : 0,
                    "fiscalPeriodEndDate", Json.dt(s.date(rep.day)), "balanceSheet", figures(rep.balanceSheet),
                    "incomeStatement", figures(rep.incomeStatement), "cashFlow", figures(rep.cashFlow)));
        }
        return out;
    }

    /** A statement's figures; whole amounts go out as integers, which the app's Long fields need. */
    private static Map<String, Object> figures(Map<String, Double> statement) {
        if (statement == null) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        statement.forEach((name, v) -> out.put(name, v != null && v == Math.rint(v) && Math.abs(v) < 1e15 ? (Object) v.longValue() : v));
        return out;
    }

    /** What the users' portfolios say of a stock: for all of them, and for the best (those in gain). */
    private static Map<String, Object> crowd(Store s, Store.Stock st) {
        return Json.o("generalStatsAll", stats(s, st, false), "generalStatsBest", stats(s, st, true),
                "alsoBought", Json.o("all", alsoBought(s, st, false), "best", alsoBought(s, st, true)));
    }

    /**
     * How many of the portfolios hold a stock, how much of them it is, how the number holding it changed in 7 and 30 days
     * (null when none held it then), and the share of buys among their trades in it and in its sector (null without trades).
     */
    private static Map<String, Object> stats(Store s, Store.Stock st, boolean best) {
        List<Store.Portfolio> portfolios = s.portfolios.stream().filter(p -> !best || inGain(s, p)).toList();
        int holders = 0;
        double weights = 0;
        for (Store.Portfolio p : portfolios) {
            double total = PortfolioApi.value(s, p.holdings);
            for (Store.Holding h : p.holdings) {
                if (!h.ticker.equals(st.ticker) || h.shares() <= 0) continue;
                holders++;
                weights += total == 0 ? 0 : h.shares() * st.price() / total;
            }
        }
        return Json.o("portfoliosHolding", holders, "amountOfPortfolios", holders,
                "amountOfPublicPortfolios", (int) portfolios.stream().filter(p -> p.isPublic).count(), "basedOnPortfolios", portfolios.size(),
                "frequency", portfolios.isEmpty() ? 0 : Json.round((double) holders / portfolios.size(), 4),
                "percentAllocated", holders == 0 ? 0 : Json.round(weights / holders, 4),
                "percentOverLast7Days", holdersChange(portfolios, st, holders, 7), "percentOverLast30Days", holdersChange(portfolios, st, holders, 30),
                "score", boughtShare(portfolios, t -> t.equals(st.ticker)),
                "individualSectorAverage", boughtShare(portfolios, t -> s.stock(t) != null && st.sector.equals(s.stock(t).sector)));
    }

    private static boolean inGain(Store s, Store.Portfolio p) {
        return PortfolioApi.value(s, p.holdings) > p.holdings.stream().mapToDouble(h -> h.shares() * h.avgPrice()).sum();
    }

    /** The change in the number of portfolios holding a stock since days ago, from their trades. */
    private static Double holdersChange(List<Store.Portfolio> portfolios, Store.Stock st, int holders, int days) {
        long then = portfolios.stream().flatMap(p -> p.holdings.stream()).filter(h -> h.ticker.equals(st.ticker)
                && h.transactions.stream().filter(t -> t.day <= -days).mapToDouble(t -> "sell".equals(t.action) ? -t.shares : t.shares).sum() > 0).count();
        return then == 0 ? null : Json.round((double) (holders - then) / then, 4);
    }

    /** The share of buys among the portfolios' trades in the tickers that match. */
    private static Double boughtShare(List<Store.Portfolio> portfolios, java.util.function.Predicate<String> tickers) {
        List<Store.Txn> trades = portfolios.stream().flatMap(p -> p.holdings.stream()).filter(h -> tickers.test(h.ticker))
                .flatMap(h -> h.transactions.stream()).toList();
        return trades.isEmpty() ? null : Json.round((double) trades.stream().filter(t -> !"sell".equals(t.action)).count() / trades.size(), 4);
    }

    /** What the portfolios holding a stock also hold, most held first; best: only the portfolios in gain. */
    private static List<Object> alsoBought(Store s, Store.Stock st, boolean best) {
        Map<String, double[]> held = new LinkedHashMap<>();
        for (Store.Portfolio p : s.portfolios) {
            if (p.holdings.stream().noneMatch(h -> h.ticker.equals(st.ticker) && h.shares() > 0)) continue;
            if (best && !inGain(s, p)) continue;
            double total = PortfolioApi.value(s, p.holdings);
            for (Store.Holding h : p.holdings) {
                if (h.ticker.equals(st.ticker) || h.shares() <= 0 || s.stock(h.ticker) == null) continue;
                double[] x = held.computeIfAbsent(h.ticker, k -> new double[2]);
                x[0]++;
                x[1] += total == 0 ? 0 : h.shares() * s.stock(h.ticker).price() / total;
            }
        }
        return held.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0])).map(x -> {
            Store.Stock o = s.stock(x.getKey());
            return (Object) Json.o("ticker", o.ticker, "companyName", o.name, "marketCap", (long) o.marketCap, "stockTypeId", Store.typeId(o),
                    "sector", Store.sectorId(o.sector), "averageHoldingSize", Json.round(x.getValue()[1] / x.getValue()[0], 4),
                    "lastSevenDayChange", Json.round(o.price() / o.closeBack(5) - 1, 4), "lastThirtyDayChange", Json.round(o.price() / o.closeBack(21) - 1, 4));
        }).toList();
    }
}
