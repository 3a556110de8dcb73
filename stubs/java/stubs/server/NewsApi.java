// Part of the stand-in for the app's server: news articles, their lists, search and the news about stocks.
package stubs.server;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * /api/news/posts answers one article for a slug or an id, else a page (page and per_page, or
 * skip and take) of the articles that the search, topic (its id or slug, the article's own or one it is tagged with, or
 * the tickers of the stocks that it is about, comma-separated, as a stock's pages ask for its news),
 * category (news, article, labs, or the topic that an article names as its category) and ticker keys select. An article's lock type is PaidUsersOnly for a premium
 * article, Public for news and GraceCount else (counted against a free user's page views).
 */
final class NewsApi {

    private NewsApi() {}

    static void register(Router r, Store s) {
        Router.Handler posts = q -> {
            if (q.q("slug") != null || q.q("id") != null) {
                Store.Article a = s.news.articles.stream().filter(x -> x.slug.equalsIgnoreCase(q.q("slug", "-"))
                        || String.valueOf(x.id).equals(q.q("id"))).findFirst().orElseThrow(() -> new Req.Fail(404, "No such article"));
                return Json.o("data", article(s, a, true));
            }
            String search = q.q("search", "").toLowerCase(Locale.ROOT);
            String topic = q.q("topic"), category = q.q("category");
            List<String> tickers = new java.util.ArrayList<>(q.list("ticker"));
            tickers.addAll(q.list("tickers"));
            tickers.addAll(q.list("symbol"));
            List<Store.Article> hits = s.articles(null).stream()
                    .filter(a -> tickers.isEmpty() || a.tickers.stream().anyMatch(t -> tickers.stream().anyMatch(t::equalsIgnoreCase)))
                    .filter(a -> search.isEmpty() || a.title.toLowerCase(Locale.ROOT).contains(search)
                            || a.tickers.stream().anyMatch(t -> t.equalsIgnoreCase(search)))
                    .filter(a -> topic == null || java.util.stream.Stream.concat(java.util.stream.Stream.of(a.topic), a.tags.stream())
                            .anyMatch(id -> topic.equals(String.valueOf(id)) || topic.equalsIgnoreCase(topicSlug(s, id)))
                            || a.tickers.stream().anyMatch(t -> java.util.Arrays.stream(topic.split(",")).anyMatch(t::equalsIgnoreCase)))
                    .filter(a -> category == null || category.equalsIgnoreCase(a.category) || category.equalsIgnoreCase(topicSlug(s, a.topic))).toList();
            int size = q.qi("take", q.qi("per_page", 20)), page = Math.max(1, q.qi("page", 1));
            long skip = q.q("skip") != null ? q.qi("skip", 0) : (long) (page - 1) * size;
            return Json.o("data", hits.stream().skip(skip).limit(size).map(a -> article(s, a, false)).toList());
        };
        r.get("/api/news/posts", posts);
        r.get("/api/news/posts-cache", posts);
        r.get("/api/stocks/getNews", q -> Json.o("news", stockNews(s, q.list("ticker"))));
        r.get("/api/portfolio/getPortfolioNews/", q -> stockNews(s, q.list("tickers")));
        r.get("/api/stocks/getNewsSentiments/", q -> {
            Store.Stock st = s.needStock(q.q("ticker"));
            int[] c = s.newsCounts(st.ticker);
            List<Store.Article> week = s.articles(st.ticker).stream().filter(a -> a.day >= -7).toList();
            int[] sector = new int[2];
            s.stocks.stream().filter(x -> x.sector.equals(st.sector)).forEach(x -> {
                int[] n = s.newsCounts(x.ticker);
                sector[0] += n[0];
                sector[1] += n[1];
            });
            double bullish = c[0] + c[1] == 0 ? 0.5 : (double) c[0] / (c[0] + c[1]);
            return Json.o("ticker", st.ticker, "companyName", st.name, "sectorId", Store.sectorId(st.sector),
                    "creationDate", Json.dt(s.today), "score", Json.round(bullish, 2),
                    "sentiment", Json.o("bullishPercent", Json.round(bullish, 2), "bearishPercent", Json.round(1 - bullish, 2)),
                    "sectorAverageBullishPercent", sector[0] + sector[1] == 0 ? 0.5 : Json.round((double) sector[0] / (sector[0] + sector[1]), 2),
                    "buzz", Json.o("articlesInLastWeek", week.size(), "weeklyAverage", Json.round(s.articles(st.ticker).size() / 4.0, 2),
                            "buzz", Json.round(week.size() / Math.max(1, s.articles(st.ticker).size() / 4.0), 2)),
                    "counts", List.of(Json.o("weekStart", Json.dt(s.today.minusDays(7)), "all", week.size(),
                            "buy", week.stream().filter(a -> "positive".equals(a.sentiment)).count(),
                            "sell", week.stream().filter(a -> "negative".equals(a.sentiment)).count(),
                            "neutral", week.stream().filter(a -> "neutral".equals(a.sentiment)).count())));
        });
    }

    private static String topicSlug(Store s, int id) {
        return s.news.topics.stream().filter(t -> t.id == id).map(t -> t.slug != null ? t.slug : t.name.toLowerCase(Locale.ROOT).replace(' ', '-'))
                .findFirst().orElse("");
    }

    static String lockType(Store.Article a) {
        return a.premium ? "PaidUsersOnly" : "news".equals(a.category) ? "Public" : "GraceCount";
    }

    static Map<String, Object> article(Store s, Store.Article a, boolean full) {
        String topic = s.news.topics.stream().filter(t -> t.id == a.topic).map(t -> t.name).findFirst().orElse("");
        Map<String, Object> m = Json.o("id", a.id, "title", a.title, "slug", a.slug, "date", Json.dt(s.date(a.day).atTime(9, 0)),
                "link", "/news/" + a.slug, "lockType", lockType(a),
                "author", Json.o("name", a.author, "slug", a.author.toLowerCase(Locale.ROOT).replace(' ', '-'), "type", "author"),
                "category", Json.o("id", a.topic, "slug", topicSlug(s, a.topic), "title", topic),
                "stocks", a.tickers.stream().map(t -> Json.o("ticker", t, "market", s.stock(t).exchange)).toList(),
                "topics", List.of(Json.o("id", a.topic, "slug", topicSlug(s, a.topic), "title", topic)));
        if (full) {
            m.put("content", a.body);
            m.put("description", a.title);
            m.put("seo", Json.o("title", a.title, "description", a.title));
            m.put("sticky", false);
        }
        return m;
    }

    private static List<Object> stockNews(Store s, List<String> tickers) {
        return s.articles(null).stream().filter(a -> a.tickers.stream().anyMatch(t -> tickers.stream().anyMatch(t::equalsIgnoreCase)))
                .map(a -> (Object) Json.o("ticker", a.tickers.get(0), "companyName", s.stock(a.tickers.get(0)).name, "title", a.title,
                        "sentiment", a.sentiment, "siteName", "WelmeBex News", "url", "/news/" + a.slug,
                        "articleTimestamp", Json.dt(s.date(a.day).atTime(9, 0)), "addedOn", Json.dt(s.date(a.day).atTime(9, 0))))
                .toList();
    }
}
