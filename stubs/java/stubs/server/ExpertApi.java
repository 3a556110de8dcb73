// Part of the stand-in for the app's server: experts (analysts, bloggers, insiders, hedge funds), their ratings, ranks, follows and search.
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * An expert's rank is its place by stars among the experts of its type. An expert's actions are
 * its ratings (analysts, bloggers), its trades (insiders) or the change of its positions (funds).
 * The ranked lists, the research firms and the experts' profiles count the actions of the period,
 * benchmark and market that the app asks for ({@link Window}); a hedge fund's profile gives its year's
 * and all its actions' average return. Individual investors are the users with a public portfolio.
 */
final class ExpertApi {

    private ExpertApi() {}

    /** One action of an expert on a stock. */
    record Action(Store.Expert expert, String ticker, String action, int day, Double priceTarget, double amount) {}

    static void register(Router r, Store s) {
        r.get("/api/experts/getInfo", q -> info(s, s.needExpert(q.q("name")), q.userOrNull(), new Window(s, q)));
        r.get("/api/experts/getStocks", q -> {
            Store.Expert e = s.needExpert(q.q("name"));
            Map<String, List<Action>> byTicker = new LinkedHashMap<>();
            for (Action a : actions(s, e)) byTicker.computeIfAbsent(a.ticker, k -> new ArrayList<>()).add(a);
            List<Object> out = new ArrayList<>();
            byTicker.forEach((t, as) -> out.add(stockRatings(s, e, s.stock(t), as)));
            return out;
        });
        r.get("/api/experts/getStockInfo", q -> {
            Store.Expert e = s.needExpert(q.q("name"));
            Store.Stock st = s.needStock(q.q("ticker"));
            List<Action> as = actions(s, e).stream().filter(a -> a.ticker.equals(st.ticker)).toList();
            long good = as.stream().filter(a -> gain(s, a) > 0).count();
            return Json.o("ratings", as.stream().map(a -> ratingData(s, a)).toList(), "totalRecs", as.size(), "goodRecs", good,
                    "avgProfit", Json.round(as.stream().mapToDouble(a -> gain(s, a)).average().orElse(0), 4),
                    "lastRatingPrice", as.isEmpty() ? null : st.closeBack(Math.min(st.closes.size() - 1, -as.get(0).day)));
        });
        r.get("/api/experts/GetTop25Experts", q -> {
            String type = typeParam(q.q("expertType", "analyst"));
            int n = q.qi("numExperts", 25);
            if ("user".equals(type)) return investors(s, n);
            String sector = q.q("sector");
            Window w = new Window(s, q);
            List<Store.Expert> ranked = s.experts(type).stream().filter(e -> sector == null || sector.equals("general") || sector.matches("-?\\d+")
                            && (Integer.parseInt(sector) < 0 || Integer.parseInt(sector) == Store.sectorId("general") || Integer.parseInt(sector) == Store.sectorId(e.sector)) || sector.equalsIgnoreCase(e.sector))
                    .filter(e -> !w.actions(e).isEmpty())
                    .sorted(Comparator.comparingDouble(e -> -e.stars)).limit(n).toList();
            return (q.q("page") == null ? ranked : MarketApi.page(ranked, q)).stream().map(e -> {
                Map<String, Object> item = followed(s, e, q.userOrNull());
                List<Action> as = w.actions(e);
                long good = w.good(as);
                item.put("averageReturn", Json.round(w.averageReturn(as), 4));
                item.put("recommendations", Json.o("good", good, "total", as.size(), "ratio", Json.round((double) good / as.size(), 4)));
                return item;
            }).toList();
        });
        r.get("/api/portfolio/getExperts", q -> {
            Store.User u = q.user();
            // In the user's own list isFollowing tells whether the expert's alerts are on (what
            // toggleExpertFollow turns), as the app reads it.
            return u.followedExperts.stream().map(s::expert).filter(e -> e != null).map(e -> {
                Map<String, Object> item = followed(s, e, u);
                item.put("isFollowing", u.subscribedExperts.contains(e.uid));
                return item;
            }).toList();
        });
        r.post("/api/users/subscribeexpert", q -> {
            Store.User u = q.user();
            Store.Expert e = s.needExpert(q.need("uid"));
            if (!u.followedExperts.contains(e.uid)) u.followedExperts.add(e.uid);
            return Router.EMPTY;
        });
        r.post("/api/users/unsubscribeexpert", q -> {
            Store.User u = q.user();
            Store.Expert e = s.needExpert(q.need("uid"));
            return u.followedExperts.remove(e.uid);
        });
        r.post("/api/users/toggleExpertFollow", q -> {
            // Turns the alerts on a followed expert on or off; answers whether they are on now.
            Store.User u = q.user();
            Store.Expert e = s.needExpert(q.need("uid"));
            if (!u.subscribedExperts.remove(e.uid)) u.subscribedExperts.add(e.uid);
            return u.subscribedExperts.contains(e.uid);
        });

        // ---- research firms ----
        r.get("/api/experts/firms/", q -> {
            List<Map<String, Object>> firms = new ArrayList<>();
            for (String firm : s.experts("analyst").stream().map(e -> e.firm).distinct().toList()) firms.add(firm(s, firm, new Window(s, q)));
            firms.sort(Comparator.comparingDouble(f -> -(Double) f.get("successRate")));
            for (int i = 0; i < firms.size(); i++) firms.get(i).put("rank", i + 1);
            return Json.o("firms", firms, "total", firms.size());
        });
        r.get("/api/experts/firms/{firm}", q -> firm(s, firmName(s, q.path("firm")), q.q("period") == null ? null : new Window(s, q)));
        r.get("/api/experts/firms/{firm}/analysts", q -> {
            String firm = firmName(s, q.path("firm"));
            List<Store.Expert> all = s.experts("analyst").stream().filter(e -> e.firm.equals(firm)).toList();
            List<Store.Expert> page = MarketApi.page(all, q);
            Window w = new Window(s, q);
            return Json.o("totalCount", all.size(), "firmAnalysts", page.stream().map(e -> {
                int[] c = counts(s, e);
                List<Action> as = w.actions(e);
                return Json.o("expertUID", e.uid, "name", e.name, "firm", e.firm, "starRating", e.stars,
                        "successRate", w.successRate(as), "averageReturn", Json.round(w.averageReturn(as), 4), "sectorId", Store.sectorId(e.sector),
                        "numUsersSubscribedToExpert", followers(s, e), "distribution", Json.o("buy", c[0], "hold", c[1], "sell", c[2]),
                        "rank", Json.o("ranked", rank(s, e), "outOf", s.experts(e.type).size()));
            }).toList());
        });

        // ---- insiders and hedge funds ----
        r.get("/api/insiders/getInsiderdata/{name}/", q -> insider(s, q));
        r.get("/api/hedgeFunds/getInfo/{name}/", q -> fund(s, q.path("name")));
        r.get("/api/hedgeFunds/GetInfoOnStock", q -> {
            Store.Expert e = s.needExpert(q.q("name"));
            String ticker = q.q("ticker");
            return e.holdings.stream().filter(p -> p.ticker.equalsIgnoreCase(ticker))
                    .map(p -> Json.o("AdjRemainingShares", (int) p.shares, "EffectiveTimestamp", Json.dt(s.date(p.day)),
                            "PortfolioActionID", fundAction(p))).toList();
        });
        r.get("/api/stocks/bestAnalystCovering/{ticker}", q -> {
            Store.Stock st = s.needStock(q.path("ticker"));
            Map<String, Object> c = MarketApi.covering(s, st);
            Map<String, Object> out = Json.o("ticker", st.ticker, "period", q.qi("period", 1));
            if (c != null) out.putAll(c);
            return out;
        });

        // ---- search ----
        Router.Handler search = q -> {
            String term = q.q("name", "").trim().toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            if (term.isEmpty()) return out;
            s.stocks.stream().filter(st -> st.ticker.toLowerCase().startsWith(term) || st.name.toLowerCase().contains(term))
                    .limit(q.qi("topTickers", 0))
                    .forEach(st -> out.add(Json.o("category", "stock".equals(st.type) ? "ticker" : st.type, "countryId", Store.countryId(st.country),
                            "uid", st.ticker.toLowerCase(), "value", st.ticker, "label", st.name)));
            for (String[] kind : new String[][] {{"analyst", "topAnalysts", "analyst"}, {"blogger", "topBloggers", "blogger"},
                    {"insider", "topInsiders", "insider"}, {"hedgefund", "topInstitutions", "institution"}}) {
                s.experts(kind[0]).stream().filter(e -> e.name.toLowerCase().contains(term) || e.firm.toLowerCase().contains(term))
                        .limit(q.qi(kind[1], 0))
                        .forEach(e -> out.add(Json.o("category", kind[2], "uid", e.uid, "value", e.name,
                                "label", "hedgefund".equals(e.type) ? e.fund : e.firm, "countryId", 1)));
            }
            return out;
        };
        r.get("/api/Autocomplete/getAutoCompleteNoSecondary", search);
        r.get("/api/autoComplete/getAutoComplete/", search);
    }

    /** ExpertType numbers: 1 analyst, 3 blogger, 7 insider, 8 hedge fund manager (10 an individual investor). */
    static String typeName(int id) {
        return switch (id) {
            case 3 -> "blogger";
            case 7 -> "insider";
            case 8 -> "hedgefund";
            default -> "analyst";
        };
    }

    static int typeId(Store.Expert e) {
        return switch (e.type) {
            case "blogger" -> 3;
            case "insider" -> 7;
            case "hedgefund" -> 8;
            default -> 1;
        };
    }

    /** An expert type as the app names it: a number, "analyst", "Blogger", "insider", "institutional" … */
    static String typeParam(String v) {
        if (v.matches("\\d+")) return typeName(Integer.parseInt(v));
        String t = v.toLowerCase(Locale.ROOT);
        return t.startsWith("blog") ? "blogger" : t.startsWith("insid") ? "insider" : t.startsWith("user") || t.startsWith("individual") ? "user"
                : t.startsWith("inst") || t.startsWith("hedge") || t.startsWith("fund") ? "hedgefund" : "analyst";
    }

    static List<Action> actions(Store s, Store.Expert e) {
        List<Action> out = new ArrayList<>();
        for (Store.Rating r : e.ratings) out.add(new Action(e, r.ticker, r.action, r.day, r.priceTarget, 0));
        for (Store.Trade t : e.trades) out.add(new Action(e, t.ticker, t.action, t.day, null, t.shares * t.price));
        for (Store.Position p : e.holdings) {
            out.add(new Action(e, p.ticker, p.shares > p.previousShares ? "buy" : p.shares < p.previousShares ? "sell" : "hold",
                    p.day, null, (p.shares - p.previousShares) * s.stock(p.ticker).price()));
        }
        out.sort(Comparator.comparingInt(a -> -a.day));
        return out;
    }

    /** The gain since an action, signed by its direction: a sell gains when the price falls. */
    static double gain(Store s, Action a) {
        Store.Stock st = s.stock(a.ticker);
        double then = st.closeBack(Math.min(st.closes.size() - 1, -a.day));
        double g = st.price() / then - 1;
        return "sell".equals(a.action) ? -g : "hold".equals(a.action) ? 0 : g;
    }

    static int rank(Store s, Store.Expert e) {
        return (int) s.experts(e.type).stream().filter(x -> x.stars > e.stars).count() + 1;
    }

    static int followers(Store s, Store.Expert e) {
        return (int) s.users.stream().filter(u -> u.followedExperts.contains(e.uid)).count();
    }

    static int[] counts(Store s, Store.Expert e) {
        int[] c = new int[3];
        for (Action a : actions(s, e)) c["buy".equals(a.action) ? 0 : "hold".equals(a.action) ? 1 : 2]++;
        return c;
    }

    private static int ratingId(String action) {
        return "buy".equals(action) ? 1 : "hold".equals(action) ? 2 : 3;
    }

    private static String capital(String action) {
        return action.substring(0, 1).toUpperCase(Locale.ROOT) + action.substring(1);
    }

    /** An expert's profile: its record (ratings, good ones, average return) over the window's actions, as the ranked lists count it. */
    static Map<String, Object> info(Store s, Store.Expert e, Store.User u, Window w) {
        int[] c = counts(s, e);
        List<Action> as = actions(s, e), period = w.actions(e);
        Action best = as.stream().max(Comparator.comparingDouble(a -> gain(s, a))).orElse(null);
        int total = c[0] + c[1] + c[2];
        long good = w.good(period);
        Map<String, Object> out = Json.o("id", e.id, "uid", e.uid, "name", e.name, "firm", e.firm, "expertTypeId", typeId(e),
                "rank", rank(s, e), "globalRank", rank(s, e), "sector", e.sector, "sectorId", Store.sectorId(e.sector),
                "isSubscribed", u != null && u.followedExperts.contains(e.uid), "numUsersSubscribedToExpert", followers(s, e),
                "numOfAllRcmnds", period.size(), "numOfGoodRcmnds", good, "profit", Json.round(w.averageReturn(period), 4),
                "numOfExperts", s.experts(e.type).size(), "numOfAnalysts", s.experts("analyst").size(),
                "numOfBloggers", s.experts("blogger").size(),
                "distribution", Json.o("Buy", total == 0 ? 0.0 : (double) c[0] / total, "Hold", total == 0 ? 0.0 : (double) c[1] / total,
                        "Sell", total == 0 ? 0.0 : (double) c[2] / total),
                "ratingDistribution", Json.o("buy", c[0], "hold", c[1], "sell", c[2], "total", total, "geoCoverage", List.of("US")));
        if (best != null) {
            Store.Stock st = s.stock(best.ticker);
            out.put("bestRating", Json.o("ticker", st.ticker, "companyName", st.name, "performance", Json.round(gain(s, best), 4),
                    "openDate", Json.dt(s.date(best.day)), "rating", ratingId(best.action), "isActive", true,
                    "marketCountryID", Store.countryId(st.country), "stockCurrencyTypeID", st.currencyId(), "stockTypeId", Store.typeId(st)));
        }
        return out;
    }

    private static Map<String, Object> ratingData(Store s, Action a) {
        Store.Stock st = s.stock(a.ticker);
        return Json.o("action", capital(a.action), "actionId", 8, "rating", capital(a.action), "ratingId", ratingId(a.action),
                "ratingDate", Json.dt(s.date(a.day)), "priceTarget", a.priceTarget, "convertedPriceTarget", a.priceTarget,
                "convertedPriceTargetCurrencyCode", st.currencyId(), "priceTargetCurrencyCode", st.currencyId(), "stockName", st.name,
                "siteName", a.expert.firm, "quoteTitle", a.expert.name + " rates " + st.ticker + " a " + capital(a.action));
    }

    private static Map<String, Object> stockRatings(Store s, Store.Expert e, Store.Stock st, List<Action> as) {
        long good = as.stream().filter(a -> gain(s, a) > 0).count();
        Action latest = as.get(0), first = as.get(as.size() - 1);
        return Json.o("ticker", st.ticker, "name", st.name, "stockTypeId", Store.typeId(st),
                "marketCountryId", Store.countryId(st.country), "stockCurrencyTypeID", st.currencyId(), "ratingsCount", as.size(),
                "totalRatingsCount", as.size(), "goodRatingsCount", good, "isTraded", true,
                "averageReturn", Json.round(as.stream().mapToDouble(a -> gain(s, a)).average().orElse(0), 4),
                "priceTarget", latest.priceTarget, "convertedPriceTarget", latest.priceTarget,
                "convertedPriceTargetCurrencyCode", st.currencyId(), "priceTargetCurrencyCode", st.currencyId(),
                "latestRating", ratingData(s, latest), "firstRating", ratingData(s, first));
    }

    /** PortfolioExpertsResponseItem: an expert as a followed one, with its recent actions as alerts. */
    static Map<String, Object> followed(Store s, Store.Expert e, Store.User u) {
        List<Action> as = actions(s, e);
        long good = as.stream().filter(a -> gain(s, a) > 0).count();
        return Json.o("uid", e.uid, "expertId", e.id, "name", e.name, "firm", e.firm, "expertTypeIdEnum", typeId(e),
                "averageReturn", e.avgReturn, "isFollowing", u != null && u.followedExperts.contains(e.uid),
                "cyraToName", e.fund, "insiderCompanyName", "insider".equals(e.type) ? s.stock(e.firm).name : null,
                "rank", Json.o("ranked", rank(s, e), "outOf", s.experts(e.type).size(), "starRating", e.stars),
                "recommendations", Json.o("good", good, "total", as.size(), "ratio", as.isEmpty() ? 0 : Json.round((double) good / as.size(), 4)),
                "alerts", Json.o("lastRead", 0, "ops", as.stream().map(a -> Json.o("ticker", a.ticker, "action", a.action,
                        "date", Json.dt(s.date(a.day)))).toList()));
    }

    private static String firmName(Store s, String id) {
        return s.experts("analyst").stream().map(e -> e.firm)
                .filter(f -> f.equalsIgnoreCase(id) || f.toLowerCase().replace(' ', '-').equals(id.toLowerCase())).findFirst()
                .orElseThrow(() -> new Req.Fail(404, "Unknown firm " + id));
    }

    /**
     * A firm's record: its analysts' record in the data, or, with a window, their actions of the window.
     * numberOfRatings counts the profitable ratings (the app shows it out of the distribution's total).
     */
    private static Map<String, Object> firm(Store s, String firm, Window w) {
        List<Store.Expert> analysts = s.experts("analyst").stream().filter(e -> e.firm.equals(firm)).toList();
        int[] c = new int[3];
        List<Action> as = new ArrayList<>();
        analysts.forEach(e -> as.addAll(w == null ? actions(s, e) : w.actions(e)));
        as.forEach(a -> c["buy".equals(a.action) ? 0 : "hold".equals(a.action) ? 1 : 2]++);
        long good = as.stream().filter(a -> (w == null ? gain(s, a) : w.gain(a)) > 0).count();
        return new LinkedHashMap<>(Json.o("firmName", firm, "firmId", s.experts("analyst").stream().map(e -> e.firm).distinct().toList().indexOf(firm) + 1,
                "numberOfAnalysts", analysts.size(), "numberOfRatings", good,
                "successRate", w == null ? analysts.stream().mapToDouble(e -> e.successRate).average().orElse(0) : w.successRate(as),
                "averageReturn", w == null ? analysts.stream().mapToDouble(e -> e.avgReturn).average().orElse(0) : Json.round(w.averageReturn(as), 4),
                "bestPerformingSector", Store.sectorId(analysts.get(0).sector),
                "actionDistribution", Json.o("buy", c[0], "hold", c[1], "sell", c[2], "total", c[0] + c[1] + c[2])));
    }

    /**
     * The period (month, quarter, year, twoYears, as a word, a PeriodType name or its code), the
     * benchmark (NONE or NAIVE, SNP500 against the S&P 500 ETF, SECTOR against the stocks of the
     * stock's sector) and the market (country) that a request asks an expert's record over.
     */
    static final class Window {
        final Store s;
        final int days;
        final String benchmark, country;

        Window(Store s, Req q) {
            this(s, q.q("period", "year"), q.q("benchmark", "none"), q.q("country"));
        }

        Window(Store s, String period, String benchmark, String country) {
            this.s = s;
            String p = period.toLowerCase(Locale.ROOT).replace("_", "");
            days = switch (p) {
                case "month", "4" -> 30;
                case "quarter", "2" -> 91;
                case "twoyears", "1" -> 730;
                case "none", "0" -> Integer.MAX_VALUE;
                default -> 365;
            };
            String b = benchmark.toUpperCase(Locale.ROOT);
            this.benchmark = b.equals("2") || b.startsWith("SNP") || b.startsWith("SP") ? "snp" : b.equals("3") || b.startsWith("SECTOR") ? "sector" : "none";
            this.country = country;
        }

        /** The expert's actions of the period on stocks of the market. */
        List<Action> actions(Store.Expert e) {
            return ExpertApi.actions(s, e).stream().filter(a -> -a.day <= days).filter(a -> inMarket(s.stock(a.ticker))).toList();
        }

        private boolean inMarket(Store.Stock st) {
            if (country == null || country.isEmpty() || country.equalsIgnoreCase("all") || country.equalsIgnoreCase("global")) return true;
            int id = QuoteApi.countryParam(country);
            return st.country.equalsIgnoreCase(country) || id != 0 && id == Store.countryId(st.country);
        }

        /** An action's gain over the benchmark's since the same day, signed by its direction. */
        double gain(Action a) {
            double g = ExpertApi.gain(s, a);
            if ("hold".equals(a.action) || "none".equals(benchmark)) return g;
            Store.Stock st = s.stock(a.ticker);
            double bench = s.stocks.stream().filter(x -> "snp".equals(benchmark) ? x.ticker.equals("SPY")
                            : x.sector.equals(st.sector) && !"index".equals(x.type))
                    .mapToDouble(x -> x.price() / x.closeBack(Math.min(x.closes.size() - 1, -a.day)) - 1).average().orElse(0);
            return g - ("sell".equals(a.action) ? -bench : bench);
        }

        double averageReturn(List<Action> as) {
            return as.stream().mapToDouble(this::gain).average().orElse(0);
        }

        /** How many of the actions gained over the benchmark. */
        long good(List<Action> as) {
            return as.stream().filter(a -> gain(a) > 0).count();
        }

        double successRate(List<Action> as) {
            return as.isEmpty() ? 0 : Json.round((double) good(as) / as.size(), 4);
        }
    }

    /** The individual investors: each user with a public portfolio, by the gain of its holdings since bought, best first. */
    private static List<Object> investors(Store s, int n) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Portfolio p : s.portfolios) {
            Store.User u = s.users.stream().filter(x -> x.id == p.userId).findFirst().orElse(null);
            if (!p.isPublic || u == null) continue;
            double value = 0, cost = 0;
            int good = 0;
            for (Store.Holding h : p.holdings) {
                double price = s.stock(h.ticker).price();
                value += h.shares() * price;
                cost += h.shares() * h.avgPrice();
                if (price > h.avgPrice()) good++;
            }
            out.add(Json.o("uid", u.uid, "name", u.firstName, "expertTypeIdEnum", 10, "portfolioName", p.name,
                    "expertPortfolioId", p.id, "averageReturn", cost == 0 ? 0 : Json.round(value / cost - 1, 4), "pictureUrl", u.pictureUrl,
                    "recommendations", Json.o("good", good, "total", p.holdings.size(),
                            "ratio", p.holdings.isEmpty() ? 0 : Json.round((double) good / p.holdings.size(), 4))));
        }
        out.sort(Comparator.comparingDouble(m -> -((Number) m.get("averageReturn")).doubleValue()));
        for (int i = 0; i < out.size(); i++) out.get(i).put("rank", Json.o("ranked", i + 1, "outOf", out.size()));
        return new ArrayList<>(out.subList(0, Math.min(n, out.size())));
    }

    /** CyraToAction: 1 new, 2 added, 3 reduced, 4 sold out, 5 no change. */
    private static int fundAction(Store.Position p) {
        return p.previousShares == 0 ? 1 : p.shares == 0 ? 4 : p.shares > p.previousShares ? 2 : p.shares < p.previousShares ? 3 : 5;
    }

    /** A hedge fund's profile by its name or uid, or the funds' positions in a stock by its ticker. */
    private static Map<String, Object> fund(Store s, String name) {
        Store.Expert e = s.expert(name);
        List<Map.Entry<Store.Expert, Store.Position>> positions = new ArrayList<>();
        if (e != null && "hedgefund".equals(e.type)) {
            e.holdings.forEach(p -> positions.add(Map.entry(e, p)));
        } else {
            Store.Stock st = s.needStock(name);
            s.experts("hedgefund").forEach(f -> f.holdings.stream().filter(p -> p.ticker.equals(st.ticker))
                    .forEach(p -> positions.add(Map.entry(f, p))));
        }
        double total = positions.stream().mapToDouble(x -> x.getValue().shares * s.stock(x.getValue().ticker).price()).sum();
        double cost = 0;
        Map<Integer, Double> sectors = new LinkedHashMap<>();
        List<Object> quarter = new ArrayList<>();
        for (var x : positions) {
            Store.Position p = x.getValue();
            Store.Stock st = s.stock(p.ticker);
            double v = p.shares * st.price();
            cost += p.shares * st.closeBack(Math.min(st.closes.size() - 1, -p.day));
            sectors.merge(Store.sectorId(st.sector), total == 0 ? 0 : v / total, Double::sum);
            quarter.add(Json.o("ticker", st.ticker, "name", e == null ? x.getKey().fund : st.name, "actionId", fundAction(p),
                    "shares", (int) p.shares, "value", (long) v, "change", p.previousShares == 0 ? null : Json.round(p.shares / p.previousShares - 1, 4),
                    "portfolioPercent", total == 0 ? 0 : Json.round(v / total, 4), "date", Json.dt(s.date(p.day)),
                    "sectorId", Store.sectorId(st.sector), "stockTypeId", Store.typeId(st), "marketCap", (long) st.marketCap,
                    "avgPrice", st.closeBack(Math.min(st.closes.size() - 1, -p.day)), "isActivelyTraded", 1));
        }
        Map<String, Object> out = Json.o("activities", Json.o("quarter", quarter, "recent", List.of(),
                "sectorBreakdown", sectors.entrySet().stream().map(x -> Json.o("sectorId", x.getKey(), "portfolioPercent", Json.round(x.getValue(), 4))).toList()),
                "value", total);
        if (e != null && "hedgefund".equals(e.type)) {
            out.putAll(Json.o("uid", e.uid, "name", e.fund, "manager", e.name, "globalRank", rank(s, e),
                    "globalRankingTotal", s.experts("hedgefund").size(), "numUsersSubscribedToExpert", followers(s, e),
                    "avgReturn", Json.o("all", averageReturn(new Window(s, "none", "none", null), e), "year", averageReturn(new Window(s, "year", "none", null), e),
                            "qtr", averageReturn(new Window(s, "quarter", "none", null), e), "total", cost == 0 ? 0 : Json.round(total / cost - 1, 4)),
                    "sharpe", Json.round(e.avgReturn / 0.15, 2)));
        }
        return out;
    }

    /** An insider's profile by name or uid, or the insiders' trades in a stock by its ticker. */
    private static Map<String, Object> insider(Store s, Req q) {
        String name = q.path("name");
        Store.Expert e = s.expert(name);
        List<Map.Entry<Store.Expert, Store.Trade>> trades = new ArrayList<>();
        Map<String, Object> info;
        Window w = new Window(s, q);
        // The insider's trades of the requested period, counted over the benchmark as the insiders' list counts them.
        List<Action> period = e == null ? List.of() : w.actions(e);
        if (e != null && "insider".equals(e.type)) {
            e.trades.forEach(t -> trades.add(Map.entry(e, t)));
            Store.Stock st = s.stock(e.firm);
            info = Json.o("uid", e.uid, "insiderName", e.name, "position", e.role, "ticker", st.ticker, "company", st.name,
                    "stockTypeId", Store.typeId(st), "numUsersSubscribedToExpert", followers(s, e), "type", "insider", "isFirm", false);
        } else {
            Store.Stock st = s.needStock(name);
            trades.addAll(s.insiderTrades(st.ticker, 100000));
            info = Json.o("ticker", st.ticker, "company", st.name, "stockTypeId", Store.typeId(st),
                    "totalInsiders", (int) trades.stream().map(Map.Entry::getKey).distinct().count());
        }
        return Json.o("info", info, "transactions", trades.stream().map(x -> {
            Store.Trade t = x.getValue();
            Store.Stock st = s.stock(t.ticker);
            return Json.o("ticker", st.ticker, "company", st.name, "insiderName", x.getKey().name,
                    "action", "buy".equals(t.action) ? 2 : 1, "operationType", "buy".equals(t.action) ? 2 : 1,
                    "totalValue", t.shares * t.price, "totalValueCurrencyTypeID", st.currencyId(), "date", Json.dt(s.date(t.day)),
                    "sharePrice", t.price, "sharesTraded", (int) t.shares, "isActive", 1,
                    "returnValue", Json.round(st.price() / t.price - 1, 4));
        }).toList(), "performance", e == null ? List.of() : List.of(Json.o("portfolioBenchmarkId", Integer.parseInt(q.q("benchmark")),
                "portfolioPeriodId", Integer.parseInt(q.q("period")), "rank", rank(s, e), "globalRank", rank(s, e),
                "averageProfit", Json.round(w.averageReturn(period), 4), "goodRatings", w.good(period), "totalRatings", period.size(),
                "stars", e.stars, "totalRanked", s.experts("insider").size())));
    }

    /** An expert's average return over the window's actions, as the ranked lists give it. */
    private static double averageReturn(Window w, Store.Expert e) {
        return Json.round(w.averageReturn(w.actions(e)), 4);
    }

    /** ExpertRecommendationPreviewResponse: the latest actions of experts of some types, newest first. */
    static Map<String, Object> ratingFeed(Store s, Req q, List<String> types, Set<String> actions, int top) {
        List<String> countries = q.list("countries").isEmpty() ? q.list("country") : q.list("countries");
        List<Action> all = new ArrayList<>();
        for (String type : types) s.experts(type).forEach(e -> all.addAll(actions(s, e)));
        List<Map<String, Object>> items = all.stream()
                .filter(a -> actions.contains(a.action))
                .filter(a -> countries.isEmpty() || countries.stream().anyMatch(c -> QuoteApi.countryParam(c) == 0
                        || QuoteApi.countryParam(c) == Store.countryId(s.stock(a.ticker).country)))
                .sorted(Comparator.comparingInt(a -> -a.day)).map(a -> feedItem(s, a)).toList();
        List<Map<String, Object>> shown = items.subList(0, Math.min(top, items.size()));
        return Json.o("analysts", shown, "analystsPreview", shown.subList(0, Math.min(3, shown.size())),
                "total", all.size(), "filteredCount", items.size());
    }

    private static Map<String, Object> feedItem(Store s, Action a) {
        Store.Expert e = a.expert;
        Store.Stock st = s.stock(a.ticker);
        List<Action> as = actions(s, e);
        return Json.o("id", e.id, "uid", e.uid, "name", e.name, "firm", e.firm, "expertTypeId", typeId(e),
                "rank", rank(s, e), "globalRank", rank(s, e), "numOfInsiders", s.experts(e.type).size(), "stockTicker", st.ticker, "companyName", st.name,
                "rating", capital(a.action), "ratingId", ratingId(a.action), "actionId", 8,
                "ratingDate", Json.dt(s.date(a.day)), "addedOnTimestamp", Json.dt(s.date(a.day)),
                "priceTarget", a.priceTarget, "convertedPriceTarget", a.priceTarget, "convertedPriceTargetCurrencyCode", st.currency,
                "priceTargetCurrencyTypeId", st.currencyId(), "stockCurrencyTypeId", st.currencyId(), "stockCountryId", Store.countryId(st.country),
                "stockTypeId", Store.typeId(st), "stockId", s.stocks.indexOf(st) + 1, "marketCap", st.marketCap,
                "sector", Store.sectorId(st.sector), "position", e.role, "officerTitle", e.role,
                "transAmount", a.amount == 0 ? null : Math.abs(a.amount),
                "insiderOperationTypeId", "insider".equals(e.type) ? ("buy".equals(a.action) ? 2 : 1) : null,
                "recTotal", as.size(), "recSuccess", (int) as.stream().filter(x -> gain(s, x) > 0).count(),
                "expertOperationId", e.id * 1000L + as.indexOf(a), "isDirector", "Director".equals(e.role), "isOfficer", e.role != null && e.role.matches("C[A-Z]O"),
                "profitOverSector", Json.round(gain(s, a), 4));
    }

    static Map<String, Object> coveringJson(Store s, Map.Entry<Store.Expert, Store.Rating> e) {
        Store.Expert x = e.getKey();
        Store.Rating r = e.getValue();
        return Json.o("expertUID", x.uid, "name", x.name, "firm", x.firm, "stars", x.stars, "successRate", x.successRate,
                "averageReturn", x.avgReturn, "numberOfRatings", x.ratings.size(),
                "currentForcast", Json.o("ratingId", ratingId(r.action), "actionId", 8, "priceTarget", r.priceTarget,
                        "convertedPriceTarget", r.priceTarget, "date", Json.dt(s.date(r.day)), "siteName", x.firm));
    }
}
