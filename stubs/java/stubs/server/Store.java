// Part of the stand-in for the app's server: the data loaded from the data folder, held in memory and changed by requests.
package stubs.server;

import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Dates in the data are day offsets from the day the server starts ("day": -3 is three days
 * before), so calendars and news stay current. Methods that change the data are on
 * the store.
 */
final class Store {

    static final class User {
        int id;
        String uid;
        String email;
        String password;
        String firstName;
        String pictureUrl;
        transient byte[] picture;
        /** free, premium or ultimate; never read from the data: free until a test's StubServer.setPlan. */
        transient String plan;
        int signUpDay;
        boolean temporary;
        boolean emailAlerts = true;
        int minimalStars;
        List<String> watchlist = new ArrayList<>();
        List<String> mutedTickers = new ArrayList<>();
        List<String> followedExperts = new ArrayList<>();
        List<String> subscribedExperts = new ArrayList<>();
        /** The alert settings the app saved (setAlertSettings), as it sent them. */
        List<com.google.gson.JsonElement> alertSettings = new ArrayList<>();
    }

    static final class Stock {
        String ticker, name, type, sector, country, currency, exchange, slug, assetClass;
        double marketCap, beta, dividendYield, dividend, high52, low52, volume, avgVolume;
        Double peRatio, eps, expenseRatio;
        Integer smartScore;
        /** The day its smart score last changed, in days from today. */
        Integer scoreDay;
        int followers;
        /** Daily closes, the last one being the latest trading day. */
        List<Double> closes = new ArrayList<>();
        Map<String, Double> holdings = new HashMap<>();
        /** The company's filed statements, when the data has them. */
        Financials financials;

        double price() { return closes.get(closes.size() - 1); }
        int currencyId() { return Store.currencyId(currency); }
        double prevClose() { return closes.size() > 1 ? closes.get(closes.size() - 2) : price(); }
        double change() { return price() - prevClose(); }
        double changePercent() { return prevClose() == 0 ? 0 : change() / prevClose() * 100; }
        /** The close n trading days back, or the oldest one held. */
        double closeBack(int n) { return closes.get(Math.max(0, closes.size() - 1 - n)); }
    }

    /** A company's statements: its industry layout (normal, banking, insurance, utility, mining, transportation) and its reports. */
    static final class Financials {
        String template;
        List<Report> reports = new ArrayList<>();
    }

    /** One filed period: yearly or quarterly, ending "day" days from today, each statement as its figures by name. */
    static final class Report {
        String period;
        int day;
        Map<String, Double> balanceSheet, incomeStatement, cashFlow;
    }

    static final class Rating {
        String ticker, action;
        int day;
        Double priceTarget;
    }

    static final class Trade {
        String ticker, action;
        int day;
        double shares, price;
    }

    static final class Position {
        String ticker;
        double shares, previousShares;
        int day;
    }

    static final class Expert {
        int id;
        String uid, name, type, firm, fund, sector, role;
        double stars, successRate, avgReturn;
        List<Rating> ratings = new ArrayList<>();
        List<Trade> trades = new ArrayList<>();
        List<Position> holdings = new ArrayList<>();
    }

    static final class Txn {
        int id;
        /** buy or sell */
        String action;
        double shares, price;
        int day;
    }

    static final class Holding {
        int id;
        String ticker;
        String note = "";
        int day;
        List<Txn> transactions = new ArrayList<>();

        double shares() {
            return transactions.stream().mapToDouble(t -> "sell".equals(t.action) ? -t.shares : t.shares).sum();
        }

        /** The average price of the shares bought. */
        double avgPrice() {
            double n = 0, cost = 0;
            for (Txn t : transactions) {
                if (!"sell".equals(t.action)) { n += t.shares; cost += t.shares * t.price; }
            }
            return n == 0 ? 0 : cost / n;
        }
    }

    static final class Portfolio {
        int id, userId, day;
        String name;
        double cash;
        @com.google.gson.annotations.SerializedName("public")
        boolean isPublic;
        int privacyLevel;
        String description;
        /** The broker of a portfolio imported through the bank link, or null. */
        String broker;
        int syncedDay;
        List<Holding> holdings = new ArrayList<>();

        Holding holding(int id) {
            return holdings.stream().filter(h -> h.id == id).findFirst()
                    .orElseThrow(() -> new Req.Fail(404, "No asset " + id + " in portfolio " + this.id));
        }
    }

    static final class Article {
        int id, day, topic;
        String slug, title, author, category, sentiment, body;
        boolean premium;
        List<String> tickers = new ArrayList<>();
        /** The further topics (ids) that the article belongs to, beside its own. */
        List<Integer> tags = new ArrayList<>();
    }

    static final class Topic {
        int id;
        /** The slug by which the app asks for the topic; its name's, lower-case and hyphenated, when the data gives none. */
        String name, slug;
    }

    static final class News {
        List<Topic> topics = new ArrayList<>();
        List<Article> articles = new ArrayList<>();
    }

    static final class Event {
        String ticker, name, period, priceRange, exchange, country, event, time, status;
        int day, exDay, payDay, timeOfDay, impact;
        Double eps, lastEps, amount, actual, forecast, previous, shares;
    }

    static final class Calendars {
        List<Event> earnings = new ArrayList<>();
        List<Event> dividends = new ArrayList<>();
        List<Event> economic = new ArrayList<>();
        List<Event> ipos = new ArrayList<>();
        List<Event> holidays = new ArrayList<>();
    }

    static final class Notification {
        String id, type, ticker, expert;
        int userId, day;
        boolean read;
    }

    static final class Plan {
        String id, name, currency;
        int planId, months;
        double price;
        List<String> features = new ArrayList<>();
    }

    static final class Message {
        String name, email, message, type;
    }

    final LocalDate today = LocalDate.now();
    final List<User> users;
    final List<Stock> stocks;
    final List<Expert> experts;
    final List<Portfolio> portfolios;
    final News news;
    final Calendars calendars;
    /** Each stock's website visits by country: a month's visits, oldest month first, the last one this month. */
    final Map<String, Map<String, List<Long>>> traffic;
    final List<Notification> notifications;
    final List<Plan> plans;
    final List<SurveyApi.Workspace> surveyWorkspaces;
    final List<Message> messages = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private int nextId;

    private Store(Path dir) throws IOException {
        users = read(dir, "users.json", new TypeToken<List<User>>() {}.getType());
        stocks = read(dir, "stocks.json", new TypeToken<List<Stock>>() {}.getType());
        experts = read(dir, "experts.json", new TypeToken<List<Expert>>() {}.getType());
        portfolios = read(dir, "portfolios.json", new TypeToken<List<Portfolio>>() {}.getType());
        news = read(dir, "news.json", News.class);
        calendars = read(dir, "calendars.json", Calendars.class);
        traffic = read(dir, "traffic.json", new TypeToken<Map<String, Map<String, List<Long>>>>() {}.getType());
        notifications = read(dir, "notifications.json", new TypeToken<List<Notification>>() {}.getType());
        plans = read(dir, "plans.json", new TypeToken<List<Plan>>() {}.getType());
        surveyWorkspaces = read(dir, "surveys.json", new TypeToken<List<SurveyApi.Workspace>>() {}.getType());
        int max = 0;
        for (User u : users) max = Math.max(max, u.id);
        for (Portfolio p : portfolios) {
            max = Math.max(max, p.id);
            for (Holding h : p.holdings) {
                max = Math.max(max, h.id);
                h.day = h.transactions.stream().mapToInt(t -> t.day).min().orElse(p.day);
                for (Txn t : h.transactions) max = Math.max(max, t.id);
            }
        }
        nextId = max + 1;
    }

    static Store load(Path dir) throws IOException {
        return new Store(dir);
    }

    private static <T> T read(Path dir, String file, Type type) throws IOException {
        return Router.GSON.fromJson(Files.readString(dir.resolve(file)), type);
    }

    int newId() {
        return nextId++;
    }

    LocalDate date(int day) {
        return today.plusDays(day);
    }

    int dayOf(LocalDate d) {
        return (int) (d.toEpochDay() - today.toEpochDay());
    }

    /** The date of the close n trading days before the latest one (weekends are skipped). */
    LocalDate tradingDay(int back) {
        LocalDate d = today;
        while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) d = d.minusDays(1);
        for (int i = 0; i < back; i++) {
            d = d.minusDays(1);
            while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) d = d.minusDays(1);
        }
        return d;
    }

    // ---- sessions and users ----

    String openSession(User u) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, u.id);
        return token;
    }

    void closeSessions(User u) {
        sessions.values().removeIf(id -> id == u.id);
    }

    User sessionUser(String token) {
        Integer id = sessions.get(token);
        return id == null ? null : users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    User userByEmail(String email) {
        return users.stream().filter(u -> u.email != null && u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    User addUser(String email, String password, boolean temporary) {
        User u = new User();
        u.id = newId();
        u.uid = "u-" + UUID.randomUUID();
        u.email = email;
        u.password = password;
        u.temporary = temporary;
        u.firstName = temporary || email == null ? "Investor" : email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
        u.plan = "free";
        users.add(u);
        return u;
    }

    /** The ProductPlan number of a user's plan: FREE 1, PREMIUM 3, ULTIMATE 4. */
    static int planId(User u) {
        if (u.plan == null) return 1;
        return switch (u.plan.toLowerCase(Locale.ROOT)) {
            case "premium" -> 3;
            case "ultimate" -> 4;
            default -> 1;
        };
    }

    // ---- stocks ----

    Stock stock(String ticker) {
        if (ticker == null) return null;
        String t = ticker.trim();
        return stocks.stream().filter(s -> s.ticker.equalsIgnoreCase(t) || t.equalsIgnoreCase(s.slug)).findFirst().orElse(null);
    }

    Stock needStock(String ticker) {
        Stock s = stock(ticker);
        if (s == null) throw new Req.Fail(404, "Unknown ticker " + ticker);
        return s;
    }

    List<Stock> stocks(List<String> tickers) {
        return tickers.stream().map(this::stock).filter(s -> s != null).collect(Collectors.toList());
    }

    Expert expert(String uidOrName) {
        if (uidOrName == null) return null;
        String slug = uidOrName.trim().toLowerCase(Locale.ROOT).replace(' ', '-');
        return experts.stream().filter(e -> e.uid.equalsIgnoreCase(uidOrName) || e.name.toLowerCase(Locale.ROOT).replace(' ', '-').equals(slug)
                || String.valueOf(e.id).equals(uidOrName) || uidOrName.equalsIgnoreCase(e.fund)
                || uidOrName.equalsIgnoreCase(e.firm) && "hedgefund".equals(e.type)).findFirst().orElse(null);
    }

    Expert needExpert(String uidOrName) {
        Expert e = expert(uidOrName);
        if (e == null) throw new Req.Fail(404, "Unknown expert " + uidOrName);
        return e;
    }

    List<Expert> experts(String type) {
        return experts.stream().filter(e -> type == null || e.type.equalsIgnoreCase(type)).collect(Collectors.toList());
    }

    /** Ratings of one kind of expert on a ticker, with the expert beside each. */
    List<Map.Entry<Expert, Rating>> ratings(String ticker, String expertType) {
        List<Map.Entry<Expert, Rating>> out = new ArrayList<>();
        for (Expert e : experts) {
            if (!e.type.equals(expertType)) continue;
            for (Rating r : e.ratings) if (r.ticker.equalsIgnoreCase(ticker)) out.add(Map.entry(e, r));
        }
        out.sort((a, b) -> b.getValue().day - a.getValue().day);
        return out;
    }

    /** buy, hold and sell counts of the analysts' ratings on a ticker. */
    int[] analystCounts(String ticker) {
        int[] c = new int[3];
        for (Map.Entry<Expert, Rating> e : ratings(ticker, "analyst")) {
            switch (e.getValue().action) {
                case "buy" -> c[0]++;
                case "hold" -> c[1]++;
                default -> c[2]++;
            }
        }
        return c;
    }

    /** The ConsensusRating number: 0 none, 1 strong sell .. 5 strong buy. */
    static int consensus(int[] c) {
        int n = c[0] + c[1] + c[2];
        if (n == 0) return 0;
        double score = (double) (c[0] - c[2]) / n;
        return score > 0.6 ? 5 : score > 0.2 ? 4 : score >= -0.2 ? 3 : score >= -0.6 ? 2 : 1;
    }

    static String consensusName(int rating) {
        return switch (rating) {
            case 5 -> "StrongBuy";
            case 4 -> "ModerateBuy";
            case 3 -> "Hold";
            case 2 -> "ModerateSell";
            case 1 -> "StrongSell";
            default -> "None";
        };
    }

    /** The average analyst price target, or null without one. */
    Double priceTarget(String ticker) {
        List<Double> pts = ratings(ticker, "analyst").stream().map(e -> e.getValue().priceTarget)
                .filter(p -> p != null).collect(Collectors.toList());
        return pts.isEmpty() ? null : Json.round(pts.stream().mapToDouble(d -> d).average().orElse(0), 2);
    }

    /** Bullish and bearish blogger counts on a ticker. */
    int[] bloggerCounts(String ticker) {
        int[] c = new int[2];
        for (Map.Entry<Expert, Rating> e : ratings(ticker, "blogger")) {
            if ("buy".equals(e.getValue().action)) c[0]++;
            else if ("sell".equals(e.getValue().action)) c[1]++;
        }
        return c;
    }

    /** The BloggerConsensus number of a bullish share: 0 n/a, 1 very bearish .. 5 very bullish. */
    static int sentimentLevel(int bullish, int bearish) {
        int n = bullish + bearish;
        if (n == 0) return 0;
        double p = (double) bullish / n;
        return p < 0.2 ? 1 : p < 0.4 ? 2 : p < 0.6 ? 3 : p < 0.8 ? 4 : 5;
    }

    /** Positive and negative article counts on a ticker. */
    int[] newsCounts(String ticker) {
        int[] c = new int[2];
        for (Article a : news.articles) {
            if (a.tickers.stream().noneMatch(t -> t.equalsIgnoreCase(ticker))) continue;
            if ("positive".equals(a.sentiment)) c[0]++;
            else if ("negative".equals(a.sentiment)) c[1]++;
        }
        return c;
    }

    /** Insider trades on a ticker in the last days, with the insider beside each. */
    List<Map.Entry<Expert, Trade>> insiderTrades(String ticker, int days) {
        List<Map.Entry<Expert, Trade>> out = new ArrayList<>();
        for (Expert e : experts(null)) {
            for (Trade t : e.trades) {
                if ((ticker == null || t.ticker.equalsIgnoreCase(ticker)) && t.day >= -days) out.add(Map.entry(e, t));
            }
        }
        out.sort((a, b) -> b.getValue().day - a.getValue().day);
        return out;
    }

    /** The signed value insiders bought (positive) or sold (negative) in the last three months. */
    double insiderNet(String ticker) {
        return insiderTrades(ticker, 90).stream().mapToDouble(e -> e.getValue().shares * e.getValue().price
                * ("buy".equals(e.getValue().action) ? 1 : -1)).sum();
    }

    /** Shares the hedge funds added (positive) or cut (negative) on a ticker in their last filings. */
    double fundNet(String ticker) {
        double net = 0;
        for (Expert e : experts("hedgefund")) {
            for (Position p : e.holdings) if (p.ticker.equalsIgnoreCase(ticker)) net += p.shares - p.previousShares;
        }
        return net;
    }

    /** The SentimentRating number of a signed amount: 1 bullish, 2 neutral, 3 bearish. */
    static int signal(double net) {
        return net > 0 ? 1 : net < 0 ? 3 : 2;
    }

    /** The Sector number of the data's sector name. */
    static int sectorId(String sector) {
        if (sector == null) return 10;
        return switch (sector) {
            case "financial" -> 0;
            case "healthcare" -> 1;
            case "consumer_goods" -> 3;
            case "services" -> 4;
            case "utilities" -> 5;
            case "basic_materials" -> 6;
            case "technology" -> 7;
            case "industrial_goods" -> 8;
            case "energy" -> 30;
            case "general" -> 9;
            case "cryptocurrency" -> 11;
            case "etf" -> 20;
            case "s_n_p" -> 7277;
            default -> 10;
        };
    }

    /** The StockTypeId number: 1 stock, 2 index, 5 ETF, 16 crypto; 12 for a stock outside the US. */
    static int typeId(Stock s) {
        return switch (s.type) {
            case "etf" -> 5;
            case "crypto" -> 16;
            case "index" -> 2;
            default -> "US".equals(s.country) ? 1 : "CANADA".equals(s.country) ? 9 : 12;
        };
    }

    /**
     * The CurrencyType number of a currency code (USD 1, CAD 2, EUR 3, GBP 5): the app's currency
     * adapter reads a number as this index, and plain Int fields read it too.
     */
    static int currencyId(String code) {
        return switch (code == null ? "" : code) {
            case "CAD" -> 2;
            case "EUR" -> 3;
            case "GBP" -> 5;
            default -> 1;
        };
    }

    /** The Country number of the data's country name. */
    static int countryId(String country) {
        return switch (country == null ? "" : country.toUpperCase(Locale.ROOT)) {
            case "US" -> 1;
            case "CANADA" -> 2;
            case "UK" -> 3;
            case "GERMANY" -> 5;
            default -> 0;
        };
    }

    /** The MarketCap group name of a market value. */
    static String capGroup(double cap) {
        if (cap <= 0) return "none";
        return cap >= 200e9 ? "mega" : cap >= 10e9 ? "large" : cap >= 2e9 ? "medium" : cap >= 300e6 ? "small" : "micro";
    }

    // ---- portfolios ----

    List<Portfolio> portfolios(User u) {
        return portfolios.stream().filter(p -> p.userId == u.id).collect(Collectors.toList());
    }

    /** A portfolio of the user, or a public one of anybody for reads that allow it. */
    Portfolio portfolio(User u, int id) {
        return portfolios.stream().filter(p -> p.id == id && (u != null && p.userId == u.id)).findFirst()
                .orElseThrow(() -> new Req.Fail(404, "No portfolio " + id));
    }

    Portfolio publicPortfolio(int id) {
        return portfolios.stream().filter(p -> p.id == id && p.isPublic).findFirst()
                .orElseThrow(() -> new Req.Fail(404, "No public portfolio " + id));
    }

    Portfolio addPortfolio(User u, String name, double cash) {
        Portfolio p = new Portfolio();
        p.id = newId();
        p.userId = u.id;
        p.name = name;
        p.cash = cash;
        portfolios.add(p);
        return p;
    }

    /** Adds a holding of a ticker, or returns the one already held; price 0 adds no transaction. */
    Holding addHolding(Portfolio p, String ticker, double shares, double price, int day) {
        Stock s = needStock(ticker);
        Holding h = p.holdings.stream().filter(x -> x.ticker.equalsIgnoreCase(s.ticker)).findFirst().orElse(null);
        if (h == null) {
            h = new Holding();
            h.id = newId();
            h.ticker = s.ticker;
            h.day = day;
            p.holdings.add(h);
        }
        if (shares > 0) addTxn(h, "buy", shares, price > 0 ? price : s.price(), day);
        return h;
    }

    Txn addTxn(Holding h, String action, double shares, double price, int day) {
        Txn t = new Txn();
        t.id = newId();
        t.action = action;
        t.shares = shares;
        t.price = price;
        t.day = day;
        h.transactions.add(t);
        return t;
    }

    void removeHolding(Portfolio p, int holdingId) {
        if (!p.holdings.removeIf(h -> h.id == holdingId)) throw new Req.Fail(404, "No asset " + holdingId);
    }

    /** Sets a holding to a number of shares at a price, replacing its transactions with one buy. */
    void setShares(Holding h, double shares, double price, int day) {
        h.transactions.clear();
        if (shares > 0) addTxn(h, "buy", shares, price, day);
    }

    List<Article> articles(String ticker) {
        return news.articles.stream().filter(a -> ticker == null || a.tickers.stream().anyMatch(t -> t.equalsIgnoreCase(ticker)))
                .sorted((a, b) -> b.day - a.day).collect(Collectors.toList());
    }
}
