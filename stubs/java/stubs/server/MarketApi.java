// Part of the stand-in for the app's server: screeners, market lists and calendars, selected from the stocks it holds.
package stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.ToDoubleFunction;

/**
 * Screener filters arrive as bare query entries ("sector=7&marketCap=mega"): values of one key
 * are alternatives, different keys must all match, and unknown keys are ignored. sortBy picks
 * the column (1 market cap, 2 price, 3 daily change, 4 smart score, 5 ticker), sortDir 1 is
 * ascending and 2 descending; pages start at 1.
 */
final class MarketApi {

    private static final Set<String> PAGING = Set.of("page", "pageSize", "sortBy", "sortDir", "refresh");

    private MarketApi() {}

    static void register(Router r, Store s) {
        r.get("/api/screener/getStocks/", q -> screen(s, q, "stock"));
        r.get("/api/etfs/screener", q -> screen(s, q, "etf"));
        r.get("/api/assets", q -> screenerJson(s, s.stocks(q.list("tickers")), -1));
        r.get("/api/compare/stocks/", q -> screenerJson(s, s.stocks(q.list("tickers")), -1));
        r.get("/api/crypto/overview", q -> {
            List<Store.Stock> coins = new ArrayList<>(s.stocks.stream().filter(x -> "crypto".equals(x.type)).toList());
            Comparator<Store.Stock> order = cryptoOrder(s, q.qi("sortBy", 1));
            coins.sort("ASC".equalsIgnoreCase(q.q("sortDir")) || "1".equals(q.q("sortDir")) ? order : order.reversed());
            return Json.o("calneLorData", page(coins, q).stream().map(c -> Json.o("ticker", c.ticker, "companyName", c.name,
                    "currencyTypeId", 1, "marketCap", (long) c.marketCap, "volume24H", c.volume,
                    "priceChangePercent", Json.round(c.changePercent(), 2),
                    "sevenDaysPercent", Json.round(c.price() / c.closeBack(5) - 1, 4),
                    "oneMonthPriceReturn", Json.round(c.price() / c.closeBack(21) - 1, 4),
                    "allTimeHigh", c.high52, "allTimeHighPercent", Json.round(c.price() / c.high52 - 1, 4),
                    "marketCapDominance", Json.round(c.marketCap / coins.stream().mapToDouble(x -> x.marketCap).sum(), 4),
                    "stockListingID", s.stocks.indexOf(c) + 1)).toList(), "totalCount", coins.size());
        });

        // ---- lists ----
        r.get("/api/stocks/getMostRecommendedStocks", q -> {
            int country = QuoteApi.countryParam(q.q("country"));
            List<Map<String, Object>> rows = s.stocks.stream()
                    .filter(x -> "stock".equals(x.type) && (country == 0 || Store.countryId(x.country) == country))
                    .filter(x -> s.analystCounts(x.ticker)[0] > 0)
                    .sorted(Comparator.comparingInt((Store.Stock x) -> -s.analystCounts(x.ticker)[0]))
                    .map(x -> recommended(s, x)).toList();
            return Json.o("stocks", rows, "stocksPreview", rows.subList(0, Math.min(3, rows.size())), "sectors", List.of());
        });
        r.get("/api/stocks/getWelvoRo/", q -> {
            int days = q.qi("daysAgo", 30);
            String which = q.q("which", "most").toLowerCase(Locale.ROOT);
            int country = QuoteApi.countryParam(q.q("country"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Stock st : s.stocks) {
                if (country != 0 && Store.countryId(st.country) != country) continue;
                int[] c = new int[3];
                LocalDate last = null;
                for (Map.Entry<Store.Expert, Store.Rating> e : s.ratings(st.ticker, "analyst")) {
                    if (e.getValue().day < -days) continue;
                    c["buy".equals(e.getValue().action) ? 0 : "hold".equals(e.getValue().action) ? 1 : 2]++;
                    if (last == null) last = s.date(e.getValue().day);
                }
                int n = c[0] + c[1] + c[2];
                if (n == 0 || which.equals("best") && c[0] <= c[2] || which.equals("worst") && c[2] <= c[0]) continue;
                int rating = c[0] >= c[1] && c[0] >= c[2] ? 1 : c[1] >= c[2] ? 2 : 3;
                out.add(Json.o("ticker", st.ticker, "companyName", st.name, "popularity", n, "buy", c[0], "hold", c[1], "sell", c[2],
                        "sentiment", rating == 1 ? "bullish" : rating == 3 ? "bearish" : "neutral", "rating", rating,
                        "sector", st.sector, "sectorID", Store.sectorId(st.sector), "marketCap", st.marketCap,
                        "priceTarget", s.priceTarget(st.ticker), "stockCurrencyTypeID", st.currencyId(),
                        "quarterlyTrend", Json.round(st.price() / st.closes.get(0) - 1, 4), "lastRatingDate", Json.dt(last),
                        "marketCountryId", Store.countryId(st.country), "stockId", s.stocks.indexOf(st) + 1));
            }
            return out;
        });
        r.get("/api/insiders/getWelvoRo/", q -> {
            int country = QuoteApi.countryParam(q.q("country"));
            List<Object> stocks = new ArrayList<>();
            // Per strategy (the displayType of a stock's latest trade): its stocks bought and sold on
            // balance, their insiders' trades and the sum of their returns over the closes held.
            int[] positive = new int[5], negative = new int[5], positions = new int[5];
            double[] returns = new double[5];
            for (Store.Stock st : s.stocks) {
                var trades = s.insiderTrades(st.ticker, 90);
                if (trades.isEmpty() || country != 0 && Store.countryId(st.country) != country) continue;
                double net = s.insiderNet(st.ticker);
                int type = strategy(trades.get(0).getKey());
                if (net > 0) positive[type]++; else negative[type]++;
                positions[type] += trades.size();
                returns[type] += st.price() / st.closes.get(0) - 1;
                stocks.add(Json.o("ticker", st.ticker, "companyName", st.name, "insiderSignal", Json.round(net / 1e6, 2),
                        "marketCap", st.marketCap, "marketCountryId", Store.countryId(st.country),
                        "relevantDate", Json.dt(s.date(trades.get(0).getValue().day)), "stockCurrencyTypeID", st.currencyId(),
                        "stockId", s.stocks.indexOf(st) + 1, "strength", Math.min(5, trades.size()),
                        "events", List.of(Json.o("displayType", strategy(trades.get(0).getKey()), "strength", Math.min(5, trades.size()),
                                "reason", trades.get(0).getKey().role, "operations", trades.stream().map(e -> Json.o(
                                "insiderName", e.getKey().name, "officerTitle", e.getKey().role, "isOfficer", !"Director".equals(e.getKey().role),
                                "isDirector", "Director".equals(e.getKey().role), "stars", e.getKey().stars,
                                "numberOfShares", (int) e.getValue().shares, "value", Json.round(e.getValue().shares * e.getValue().price, 2),
                                "transactionTypeId", "buy".equals(e.getValue().action) ? 2 : 1, "currencyTypeId", st.currencyId(),
                                "date", Json.dt(s.date(e.getValue().day)))).toList()))));
            }
            List<Object> breakdown = new ArrayList<>(), signals = new ArrayList<>();
            for (int type = 1; type < 5; type++) {
                int n = positive[type] + negative[type];
                if (n == 0) continue;
                breakdown.add(Json.o("type", type, "positive", positive[type], "negative", negative[type]));
                signals.add(Json.o("hotnessType", type, "annualizedReturn", Json.round(100 * returns[type] / n, 2),
                        "numberOfBacktestPositions", positions[type], "numberOfStocks", n));
            }
            return Json.o("stocks", stocks, "breakdown", breakdown, "overviewData", Json.o("stockSignals", signals));
        });
        r.get("/api/liveFeeds/GetLatestAnalystRatings/", q -> {
            Set<String> actions = Set.copyOf(q.list("includeRatingsPreview").stream().map(String::toLowerCase).toList());
            return ExpertApi.ratingFeed(s, q, List.of("analyst"), actions.isEmpty() ? Set.of("buy", "hold", "sell") : actions,
                    q.qi("top", 300));
        });
        r.get("/api/liveFeeds/getTopWithMetadata/", q -> ExpertApi.ratingFeed(s, q,
                List.of(ExpertApi.typeName(q.qi("experttype", 1))), Set.of("buy", "hold", "sell"), q.qi("top", 50)));
        r.get("/api/stocks/aggregateScore", q -> {
            // How the stocks with a smart score of 8 or more did over the closes held, against the S&P 500.
            double ret = s.stocks.stream().filter(x -> x.smartScore != null && x.smartScore >= 8)
                    .mapToDouble(x -> x.price() / x.closes.get(0) - 1).average().orElse(0);
            Store.Stock spx = s.stock("^IN");
            double years = spx.closes.size() / 252.0;
            return Json.o("generalPerformance", Json.o("totalReturn", Json.round(ret, 4),
                    "alpha", Json.round(ret - (spx.price() / spx.closes.get(0) - 1), 4),
                    "averageAnnualizedReturn", Json.round(Math.pow(1 + ret, 1 / years) - 1, 4)));
        });

        // ---- calendars ----
        r.get("/api/earnings/GetByDateRangeAndCountries/", q -> byCountry(s, q, s.calendars.earnings, "calendarEarnings",
                e -> e.day, (st, e) -> Json.o("company", st.name, "ticker", st.ticker, "date", Json.dt(s.date(e.day)),
                        "eps", e.eps, "lastEps", e.lastEps, "epsCurrencyTypeID", st.currencyId(), "currencyTypeID", st.currencyId(),
                        "marketCap", (long) st.marketCap, "periodEnding", periodEnding(e.period), "timeOfDay", e.timeOfDay,
                        "stockTypeId", Store.typeId(st), "sector", Store.sectorId(st.sector), "isConfirmed", e.day <= 7,
                        "reportedEPS", e.day < 0 ? e.eps : null, "ratingsAndPT", ratingsAndPt(s, st))));
        r.get("/api/dividends/GetByDateRangeAndCountries", q -> byCountry(s, q, s.calendars.dividends, "calendarDividends",
                e -> e.exDay, (st, e) -> Json.o("company", st.name, "ticker", st.ticker, "amount", e.amount,
                        "exDate", Json.dt(s.date(e.exDay)), "payDate", Json.dt(s.date(e.payDay)), "marketCap", (long) st.marketCap,
                        "yield", st.dividendYield, "currencyTypeID", st.currencyId(),
                        "payoutRatio", st.eps == null || st.eps <= 0 ? null : Json.round(st.dividend / st.eps, 4))));
        r.get("/api/calendars/economic", q -> s.calendars.economic.stream().sorted(Comparator.comparingInt(e -> e.day))
                .map(e -> Json.o("event", e.event, "country", Store.countryId(e.country), "impact", e.impact,
                        "time", Json.dt(s.date(e.day).atTime(java.time.LocalTime.parse(e.time))),
                        "actual", e.actual, "estimate", e.forecast, "prev", e.previous, "unit", "%")).toList());
        r.get("/api/calendars/countries/ipos", q -> {
            // The IPOs of the countries asked for (none: all), each country's apart.
            List<String> asked = q.list("countries");
            Map<Integer, Map<String, List<Object>>> byCountry = new TreeMap<>();
            for (Store.Event e : s.calendars.ipos) {
                int country = Store.countryId(e.country);
                if (!asked.isEmpty() && asked.stream().noneMatch(c -> QuoteApi.countryParam(c) == country)) continue;
                Map<String, List<Object>> ipos = byCountry.computeIfAbsent(country,
                        k -> new LinkedHashMap<>(Map.of("futureIPOs", new ArrayList<>(), "historicalIPOs", new ArrayList<>())));
                String[] range = e.priceRange.split("-");
                double min = Double.parseDouble(range[0]), max = Double.parseDouble(range[range.length - 1]);
                Map<String, Object> m = Json.o("ticker", e.ticker, "name", e.name, "market", e.exchange, "currencyTypeId", 1,
                        "shares", e.shares.intValue(), "price", (min + max) / 2, "priceMin", min, "priceMax", max,
                        "offerAmount", e.shares * (min + max) / 2, "hasLink", false);
                if (e.day >= 0) { m.put("weekOf", Json.dt(s.date(e.day))); ipos.get("futureIPOs").add(m); }
                else { m.put("date", Json.dt(s.date(e.day))); ipos.get("historicalIPOs").add(m); }
            }
            List<Object> out = new ArrayList<>();
            byCountry.forEach((c, ipos) -> out.add(Json.o("country", c, "ipos", ipos)));
            return out;
        });
        r.get("/api/calendars/holidays/", q -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Store.Event e : s.calendars.holidays) {
                @SuppressWarnings("unchecked")
                Map<String, List<Object>> country = (Map<String, List<Object>>) out.computeIfAbsent(
                        e.country.equals("US") ? "us" : e.country.toLowerCase(Locale.ROOT), k -> new TreeMap<>());
                country.computeIfAbsent(String.valueOf(s.date(e.day).getYear()), k -> new ArrayList<>())
                        .add(Json.o("date", Json.dt(s.date(e.day)), "name", e.name, "partialDay", !"closed".equals(e.status)));
            }
            return out;
        });
    }

    private static Map<String, Object> ratingsAndPt(Store s, Store.Stock st) {
        int[] c = s.analystCounts(st.ticker);
        return Json.o("numBuys", c[0], "numHolds", c[1], "numSells", c[2], "priceTarget", s.priceTarget(st.ticker));
    }

    interface Row {
        Map<String, Object> of(Store.Stock st, Store.Event e);
    }

    /** Calendar events between fromDate and toDate, grouped by country and then by date. */
    private static List<Object> byCountry(Store s, Req q, List<Store.Event> events, String key,
                                          java.util.function.ToIntFunction<Store.Event> day, Row row) {
        LocalDate from = Json.date(q.q("fromDate", s.today.toString()));
        LocalDate to = Json.date(q.q("toDate", s.today.plusDays(7).toString()));
        List<String> countries = q.list("countries");
        Map<Integer, Map<String, List<Object>>> out = new TreeMap<>();
        for (Store.Event e : events) {
            Store.Stock st = s.stock(e.ticker);
            LocalDate d = s.date(day.applyAsInt(e));
            int country = Store.countryId(st.country);
            if (d.isBefore(from) || d.isAfter(to)) continue;
            if (!countries.isEmpty() && countries.stream().noneMatch(c -> QuoteApi.countryParam(c) == country)) continue;
            out.computeIfAbsent(country, k -> new TreeMap<>()).computeIfAbsent(d.toString(), k -> new ArrayList<>()).add(row.of(st, e));
        }
        List<Object> list = new ArrayList<>();
        out.forEach((c, dates) -> list.add(Json.o("country", c, key, dates)));
        return list;
    }

    private static Map<String, Object> recommended(Store s, Store.Stock st) {
        int[] c = s.analystCounts(st.ticker);
        var last = s.ratings(st.ticker, "analyst").get(0).getValue();
        return Json.o("name", st.name, "ticker", st.ticker, "price", st.price(),
                "priceChange", String.valueOf(Json.round(st.change(), 2)),
                "priceChangePercent", String.valueOf(Json.round(st.changePercent(), 2)), "priceChangeCurrencyType", st.currencyId(),
                "priceTarget", s.priceTarget(st.ticker), "rating", Store.consensus(c), "mktCap", st.marketCap,
                "market", st.exchange, "marketCountryId", Store.countryId(st.country), "lastRating", last.action,
                "rLastRating", Json.dt(s.date(last.day)), "score", (double) (c[0] - c[2]),
                "recentStockBehaviour", st.closes.subList(Math.max(0, st.closes.size() - 10), st.closes.size()),
                "recentStockBehaviourPercent", String.valueOf(Json.round((st.price() / st.closeBack(9) - 1) * 100, 2)),
                "sector", Store.sectorId(st.sector), "sectorEnum", Store.sectorId(st.sector),
                "stockCurrencyTypeID", st.currencyId(), "stockId", s.stocks.indexOf(st) + 1, "stockUid", st.ticker.toLowerCase());
    }

    // ---- screener ----

    private static Map<String, Object> screen(Store s, Req q, String type) {
        List<Store.Stock> hits = new ArrayList<>();
        for (Store.Stock st : s.stocks) if (type.equals(st.type) && matches(s, st, q)) hits.add(st);
        hits = sorted(hits, q.qi("sortBy", 1), q.qi("sortDir", 2) == 1);
        return screenerJson(s, page(hits, q), hits.size());
    }

    static <T> List<T> page(List<T> all, Req q) {
        int size = Math.max(1, q.qi("pageSize", 20)), page = Math.max(1, q.qi("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static List<Store.Stock> sorted(List<Store.Stock> list, int sortBy, boolean ascending) {
        ToDoubleFunction<Store.Stock> key = switch (sortBy) {
            case 2 -> Store.Stock::price;
            case 3 -> Store.Stock::changePercent;
            case 4 -> x -> x.smartScore == null ? 0 : x.smartScore;
            default -> x -> x.marketCap;
        };
        Comparator<Store.Stock> c = sortBy == 5 ? Comparator.comparing(x -> x.ticker) : Comparator.comparingDouble(key);
        List<Store.Stock> out = new ArrayList<>(list);
        out.sort(ascending ? c : c.reversed());
        return out;
    }

    /** Whether a stock meets every filter of the query. */
    static boolean matches(Store s, Store.Stock st, Req q) {
        for (Map.Entry<String, List<String>> f : q.query.entrySet()) {
            String key = f.getKey().toLowerCase(Locale.ROOT);
            if (PAGING.contains(f.getKey())) continue;
            boolean any = false, known = true;
            for (String v : f.getValue()) {
                String value = v.toLowerCase(Locale.ROOT);
                Boolean hit = switch (key) {
                    case "country" -> QuoteApi.countryParam(v) == 0 || QuoteApi.countryParam(v) == Store.countryId(st.country);
                    case "welmebexscore", "tipranksscore" -> st.smartScore != null && inScoreBand(st.smartScore, v);
                    case "scorechangedate" -> st.scoreDay != null && inSinceBand(-st.scoreDay, v);
                    case "marketcap" -> Store.capGroup(st.marketCap).equals(value) || capValue(st.marketCap).equals(v);
                    case "sector" -> String.valueOf(Store.sectorId(st.sector)).equals(v);
                    case "dividendyield" -> yieldGroup(st.dividendYield).equalsIgnoreCase(v) || yieldValue(st.dividendYield).equals(v);
                    case "analystconsensus" -> String.valueOf(Store.consensus(s.analystCounts(st.ticker))).equals(v);
                    case "bestanalystconsensus" -> String.valueOf(Store.consensus(bestCounts(s, st.ticker))).equals(v);
                    case "bloggerconsensus" -> { int[] c = s.bloggerCounts(st.ticker); yield String.valueOf(Store.sentimentLevel(c[0], c[1])).equals(v); }
                    case "newssentiment" -> { int[] c = s.newsCounts(st.ticker); yield String.valueOf(Store.sentimentLevel(c[0], c[1])).equals(v); }
                    case "insidersignal" -> String.valueOf(Store.signal(s.insiderNet(st.ticker))).equals(v);
                    case "cyratosignal" -> String.valueOf(Store.signal(s.fundNet(st.ticker))).equals(v);
                    case "expenseratio" -> st.expenseRatio != null && ratioGroup(st.expenseRatio).equalsIgnoreCase(v);
                    case "assetclass" -> v.equalsIgnoreCase(st.assetClass);
                    default -> null;
                };
                if (hit == null) { known = false; break; }
                any |= hit;
            }
            if (known && !any) return false;
        }
        return true;
    }

    /**
     * Whether a smart score is in the band of a smart-score filter value, the ConsensusRating that the
     * app's SmartScoreFilterEnum sends: 5 a perfect 10, 4 outperform (8-9), 3 neutral (4-7),
     * 2 underperform (2-3), 1 a score of 1.
     */
    private static boolean inScoreBand(int score, String v) {
        return switch (v) {
            case "5" -> score == 10;
            case "4" -> score >= 8 && score <= 9;
            case "3" -> score >= 4 && score <= 7;
            case "2" -> score >= 2 && score <= 3;
            case "1" -> score == 1;
            default -> false;
        };
    }

    /**
     * Whether a smart score that changed daysAgo days ago is in the band of a score-since filter value
     * (the app's TopScoreSince): 1 the last 24 hours, 2 the rest of the last week, 3 one to two weeks,
     * 4 two to four weeks, 5 longer ago.
     */
    private static boolean inSinceBand(int daysAgo, String v) {
        return switch (v) {
            case "1" -> daysAgo <= 1;
            case "2" -> daysAgo > 1 && daysAgo <= 7;
            case "3" -> daysAgo > 7 && daysAgo <= 14;
            case "4" -> daysAgo > 14 && daysAgo <= 28;
            case "5" -> daysAgo > 28;
            default -> false;
        };
    }

    /**
     * The crypto screener's order for its sort key (CryptoSortParam): 30 the daily change, 32 the
     * volume, 39/34/35/36/37 the change over 7 days, 1, 3, 6 and 12 months, 38 since the year began,
     * 33 against the all-time high, 16 the name; 1 and 31 (the dominance, a share of the total) the
     * market cap.
     */
    private static Comparator<Store.Stock> cryptoOrder(Store s, int sortBy) {
        if (sortBy == 16) return Comparator.comparing(x -> x.name);
        int yearStart = 0;
        while (s.tradingDay(yearStart).getYear() == s.today.getYear()) yearStart++;
        int back = switch (sortBy) {
            case 39 -> 5;
            case 34 -> 21;
            case 35 -> 63;
            case 36 -> 126;
            case 37 -> 252;
            case 38 -> yearStart;
            default -> -1;
        };
        ToDoubleFunction<Store.Stock> key = back >= 0 ? x -> x.price() / x.closeBack(back) : switch (sortBy) {
            case 30 -> Store.Stock::changePercent;
            case 32 -> x -> x.volume;
            case 33 -> x -> x.price() / x.high52;
            default -> x -> x.marketCap;
        };
        return Comparator.comparingDouble(key);
    }

    /** MarketCap numbers: 1 mega .. 5 micro. */
    private static String capValue(double cap) {
        return switch (Store.capGroup(cap)) {
            case "mega" -> "1";
            case "large" -> "2";
            case "medium" -> "3";
            case "small" -> "4";
            case "micro" -> "5";
            default -> "-1";
        };
    }

    /** Dividend yield groups: none 0, positive up to 2%, high up to 5%, veryHigh above. */
    private static String yieldGroup(double y) {
        return y <= 0 ? "none" : y <= 0.02 ? "positive" : y <= 0.05 ? "high" : "veryHigh";
    }

    private static String yieldValue(double y) {
        return y <= 0 ? "1" : y <= 0.02 ? "2" : y <= 0.05 ? "3" : "4";
    }

    /** Expense ratio groups: Low up to 0.2%, Moderate up to 0.5%, High up to 1%, VeryHigh above. */
    private static String ratioGroup(double r) {
        return r <= 0.002 ? "Low" : r <= 0.005 ? "Moderate" : r <= 0.01 ? "High" : "VeryHigh";
    }

    /** Counts of the ratings by the analysts with 4 stars or more. */
    static int[] bestCounts(Store s, String ticker) {
        int[] c = new int[3];
        for (Map.Entry<Store.Expert, Store.Rating> e : s.ratings(ticker, "analyst")) {
            if (e.getKey().stars < 4) continue;
            c["buy".equals(e.getValue().action) ? 0 : "hold".equals(e.getValue().action) ? 1 : 2]++;
        }
        return c;
    }

    private static Map<String, Object> consensusJson(int[] c) {
        int rating = Store.consensus(c);
        return Json.o("distribution", Json.o("buy", (double) c[0], "hold", (double) c[1], "sell", (double) c[2]),
                "rawConsensus", rating, "consensus", Store.consensusName(rating));
    }

    /** ScreenerResponse: rows in "data" and "mainData", their research in "extraData". count -1 is the rows' own count. */
    static Map<String, Object> screenerJson(Store s, List<Store.Stock> stocks, int count) {
        List<Object> rows = new ArrayList<>(), extra = new ArrayList<>();
        for (Store.Stock st : stocks) {
            rows.add(row(s, st));
            extra.add(Json.o("ticker", st.ticker, "research", research(s, st), "bestAnalystCovering", covering(s, st)));
        }
        return Json.o("count", count < 0 ? stocks.size() : count, "data", rows, "mainData", rows, "extraData", extra);
    }

    static Map<String, Object> row(Store s, Store.Stock st) {
        int[] blog = s.bloggerCounts(st.ticker);
        Store.Event earning = s.calendars.earnings.stream().filter(e -> e.ticker.equals(st.ticker) && e.day >= 0).findFirst().orElse(null);
        Store.Event dividend = s.calendars.dividends.stream().filter(e -> e.ticker.equals(st.ticker) && e.exDay >= 0).findFirst().orElse(null);
        return Json.o("ticker", st.ticker, "companyName", st.name, "stockUid", st.ticker.toLowerCase(),
                "stockTypeId", Store.typeId(st), "stockId", Store.typeId(st), "stockType", st.type,
                "marketCap", (long) st.marketCap, "marketCountryId", Store.countryId(st.country), "peRatio", st.peRatio,
                "dividend", st.dividend, "dividendYield", Json.round(st.dividendYield * 100, 4), "expenseRatio", st.expenseRatio,
                "high52Weeks", st.high52, "low52Weeks", st.low52, "sectorId", st.sector.toUpperCase(Locale.ROOT),
                "priceTarget", s.priceTarget(st.ticker), "priceTargetCurrencyId", st.currencyId(),
                "bestPriceTarget", s.priceTarget(st.ticker), "shouldAddLinkToStockPage", true,
                "analystConsensus", consensusJson(s.analystCounts(st.ticker)),
                "bestAnalystConsensus", consensusJson(bestCounts(s, st.ticker)),
                "bloggerSentimentData", Json.o("bullishCount", blog[0], "bearishCount", blog[1],
                        "rating", bloggerSignal(blog), "ratingIfExists", bloggerSignal(blog)),
                "cyraToSentimentData", Json.o("rating", Store.signal(s.fundNet(st.ticker)), "score", Json.round(s.fundNet(st.ticker) / 1e6, 2)),
                "insiderSentimentData", Json.o("prices", List.of(), "rating", Store.signal(s.insiderNet(st.ticker)),
                        "stockScore", Json.round(s.insiderNet(st.ticker) / 1e6, 2)),
                "newsSentiment", Store.sentimentLevel(s.newsCounts(st.ticker)[0], s.newsCounts(st.ticker)[1]),
                "landmarkPrices", Json.o("threeMonthsAgo", Json.o("date", Json.dt(s.tradingDay(st.closes.size() - 1)), "p", st.closes.get(0))),
                "nextEarningsReport", earning == null ? null : Json.o("ticker", st.ticker, "company", st.name,
                        "date", Json.dt(s.date(earning.day)), "eps", earning.eps, "lastEps", earning.lastEps, "timeOfDay", earning.timeOfDay),
                "nextDividendDate", dividend == null ? null : Json.o("ticker", st.ticker, "company", st.name, "amount", dividend.amount,
                        "exDate", Json.dt(s.date(dividend.exDay)), "payDate", Json.dt(s.date(dividend.payDay)), "yield", st.dividendYield));
    }

    /** SentimentRating of bullish and bearish counts: 1 bullish, 2 neutral, 3 bearish, -1 none. */
    static int bloggerSignal(int[] c) {
        return c[0] + c[1] == 0 ? -1 : c[0] > c[1] ? 1 : c[0] < c[1] ? 3 : 2;
    }

    static Map<String, Object> research(Store s, Store.Stock st) {
        int[] blog = s.bloggerCounts(st.ticker), news = s.newsCounts(st.ticker);
        Store.Event earning = s.calendars.earnings.stream().filter(e -> e.ticker.equals(st.ticker) && e.day >= 0).findFirst().orElse(null);
        return Json.o("welmeBexScore", st.smartScore, "scoreChangeDate", st.scoreDay == null ? null : Json.dt(s.date(st.scoreDay)),
                "sector", Store.sectorId(st.sector), "rawDividend", st.dividend,
                "rawDividendYield", st.dividendYield, "yearlyGain", Json.round(st.price() / st.closes.get(0) - 1, 4),
                "newsSentiment", Store.sentimentLevel(news[0], news[1]),
                "rawNewsSentiment", news[0] + news[1] == 0 ? null : Json.round((double) news[0] / (news[0] + news[1]), 2),
                "bestAnalystConsensus", Store.consensus(bestCounts(s, st.ticker)),
                "bloggerConsensus", bloggerSignal(blog),
                "rawInsiderScore", Json.round(s.insiderNet(st.ticker) / 1e6, 2),
                "rawHedgeFundsScore", Json.round(s.fundNet(st.ticker) / 1e6, 2),
                "hasCyraToData", s.experts("hedgefund").stream().anyMatch(e -> e.holdings.stream().anyMatch(p -> p.ticker.equals(st.ticker))),
                "bestPriceTarget", s.priceTarget(st.ticker),
                "upcomingEarningsDate", earning == null ? null : Json.dt(s.date(earning.day)));
    }

    /** The best analysts covering a stock: the one with the best success rate and the one with the best return. */
    static Map<String, Object> covering(Store s, Store.Stock st) {
        var ratings = s.ratings(st.ticker, "analyst");
        if (ratings.isEmpty()) return null;
        var bySuccess = ratings.stream().max(Comparator.comparingDouble(e -> e.getKey().successRate)).orElseThrow();
        var byReturn = ratings.stream().max(Comparator.comparingDouble(e -> e.getKey().avgReturn)).orElseThrow();
        return Json.o("bestSucessRate", ExpertApi.coveringJson(s, bySuccess), "bestAverageReturn", ExpertApi.coveringJson(s, byReturn));
    }

    /** The insiders list's strategy of a stock, from its latest trader: 2 a C-level officer, 4 a top-ranked insider (4+ stars), else 1 a plain transaction. */
    static int strategy(Store.Expert insider) {
        return insider.role != null && insider.role.matches("C[A-Z]O") ? 2 : insider.stars >= 4 ? 4 : 1;
    }

    /** The calendar's period ending of a fiscal quarter ("Q1 2025"): its last month, as "Mar 2025". */
    static String periodEnding(String quarter) {
        String[] p = quarter.split(" ");
        return java.time.Month.of(3 * Integer.parseInt(p[0].substring(1)))
                .getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH) + " " + p[1];
    }
}
