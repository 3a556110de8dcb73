// Part of the stand-in for the app's server: the user's notifications and alert settings, and plans (which it never sells).
package stubs.server;

import java.util.List;
import java.util.Map;

/**
 * Every user in the data is on the free plan. The server shows plans and prices but takes no
 * payment: an upgrade is refused, and no data, setting or route unlocks a plan; only a test's own
 * in-process call (StubServer.setPlan) gives a user a paid one.
 */
final class AlertApi {

    private AlertApi() {}

    static void register(Router r, Store s) {
        r.get("/api/notifications/list", q -> {
            Store.User u = q.user();
            List<Store.Notification> mine = s.notifications.stream().filter(n -> n.userId == u.id && day(s, n) != null)
                    .sorted((a, b) -> day(s, b) - day(s, a)).toList();
            return Json.o("notifications", mine.stream().map(n -> notification(s, n)).toList(),
                    "statistics", Json.o("totalExpertUnread", mine.stream().filter(n -> !n.read && n.expert != null).count(),
                            "totalStockUnread", mine.stream().filter(n -> !n.read && n.expert == null).count()));
        });
        r.post("/api/notifications/setLastRead", q -> {
            // Marks read every notification of the user up to the date sent, or all of them without one.
            Store.User u = q.user();
            String date = q.str("date");
            int upTo = date == null || date.isBlank() ? Integer.MAX_VALUE : s.dayOf(Json.date(date));
            s.notifications.stream().filter(n -> n.userId == u.id && day(s, n) != null && day(s, n) <= upTo).forEach(n -> n.read = true);
            return Router.EMPTY;
        });
        r.get("/api/portfolio/getPortfolioNotifications", q -> {
            Store.User u = q.user();
            return Json.o("isEnabled", u.emailAlerts, "isPushEnabled", true, "isEnabledExperts", !u.followedExperts.isEmpty(),
                    "isEnabledPushExperts", !u.subscribedExperts.isEmpty(), "minimalStars", u.minimalStars, "weeklyDigestEnabled", u.emailAlerts,
                    "numSubscriptionToExperts", u.followedExperts.size(),
                    "expectedStockEmails", u.watchlist.size() - u.mutedTickers.size(), "expectedExpertEmails", u.subscribedExperts.size(),
                    "notificationsData", u.alertSettings);
        });

        // ---- plans ----
        r.get("/api/payment/subscriptions", q -> s.plans.stream().map(p -> Json.o("productPlanID", p.planId,
                "info", Json.o("skuID", p.id, "currency", Store.currencyId(p.currency), "initial", p.price, "recurring", p.price,
                        "itemSubTotal", p.price, "tax", 0.0, "total", p.price, "couponDiscountTotal", 0.0))).toList());
        r.get("/api/payment/subscription/details", q -> {
            Store.User u = q.user();
            int plan = Store.planId(u);
            return Json.o("productPlanID", plan, "productPlan", u.plan == null ? "free" : u.plan,
                    "status", plan == 1 ? "none" : "active", "isAutoRenew", false);
        });
        r.get("/api/payment/details/{plan}", q -> {
            Store.User u = q.user();
            Store.Plan p = plan(s, q.path("plan"));
            return Json.o("productPlan", p.name, "productPlanID", p.planId, "userName", u.firstName,
                    "upgradablePaymentData", Json.o("currency", Store.currencyId(p.currency), "itemSubTotal", p.price, "paidAmount", 0.0,
                            "tax", 0.0, "totalUpgradeCost", p.price));
        });
        r.post("/api/payment/upgrade/{plan}", q -> {
            q.user();
            plan(s, q.path("plan"));
            throw new Req.Fail(402, "Payments are not taken here");
        });
    }

    private static Store.Plan plan(Store s, String id) {
        return s.plans.stream().filter(p -> p.id.equalsIgnoreCase(id) || String.valueOf(p.planId).equals(id)).findFirst()
                .orElseThrow(() -> new Req.Fail(404, "Unknown plan " + id));
    }

    /** The daily move a price alert tells of: the app's words name it as over 5.00%. */
    private static final double PRICE_ALERT_MOVE = 0.05;

    /**
     * How many closes back the stock's latest daily move of at least PRICE_ALERT_MOVE is, or -1 when its closes hold
     * none.
     */
    private static int priceMoveBack(Store.Stock st) {
        for (int back = 0; back + 1 < st.closes.size(); back++)
            if (Math.abs(st.closeBack(back) / st.closeBack(back + 1) - 1) >= PRICE_ALERT_MOVE) return back;
        return -1;
    }

    /** An earnings or dividend alert's event: its stock's first one in the calendars on or after the alert's day. */
    private static Store.Event event(Store s, Store.Notification n) {
        boolean earnings = "earnings".equals(n.type);
        return (earnings ? s.calendars.earnings : s.calendars.dividends).stream()
                .filter(x -> x.ticker.equals(n.ticker) && (earnings ? x.day : x.exDay) >= n.day).findFirst().orElse(null);
    }

    /**
     * The day of a notification, or null where the data doesn't back it (it is not sent): a price alert is dated on
     * its stock's latest move that meets its threshold; an earnings or dividend alert needs its event.
     */
    private static Integer day(Store s, Store.Notification n) {
        if (n.expert != null) return n.day;
        if ("earnings".equals(n.type) || "dividend".equals(n.type)) return event(s, n) == null ? null : n.day;
        int back = priceMoveBack(s.stock(n.ticker));
        return back < 0 ? null : s.dayOf(s.tradingDay(back));
    }

    /** NotificationTypes: 0 analyst, 1 blogger, 2 insider, 3 earnings, 4 dividend, 7 price drop, 8 price rise. */
    private static Map<String, Object> notification(Store s, Store.Notification n) {
        Store.Stock st = s.stock(n.ticker);
        Store.Expert e = s.expert(n.expert);
        Map<String, Object> item;
        int type;
        if (e != null) {
            ExpertApi.Action a = ExpertApi.actions(s, e).stream().filter(x -> x.ticker().equals(st.ticker)).findFirst().orElse(null);
            int rating = a == null ? 0 : "buy".equals(a.action()) ? 1 : "hold".equals(a.action()) ? 2 : 3;
            type = "insider".equals(e.type) ? 2 : "blogger".equals(e.type) ? 1 : 0;
            item = Json.o("name", e.name, "stars", e.stars, "rating", rating, "ticker", st.ticker, "company", e.firm,
                    "targetCompany", st.name, "expertId", e.id, "stockId", s.stocks.indexOf(st) + 1,
                    "totalValue", a == null || a.amount() == 0 ? null : Math.abs(a.amount()));
        } else if ("earnings".equals(n.type) || "dividend".equals(n.type)) {
            type = "earnings".equals(n.type) ? 3 : 4;
            Store.Event ev = event(s, n);
            item = Json.o("ticker", st.ticker, "targetCompany", st.name, "stockId", s.stocks.indexOf(st) + 1,
                    "date", Json.dt(s.date(type == 3 ? ev.day : ev.exDay)));
        } else {
            int back = priceMoveBack(st);
            double close = st.closeBack(back), prev = st.closeBack(back + 1);
            type = close >= prev ? 8 : 7;
            item = Json.o("ticker", st.ticker, "targetCompany", st.name, "stockId", s.stocks.indexOf(st) + 1,
                    "newPrice", close, "close", close, "open", prev, "prevValue", prev,
                    "triggerValue", Json.round((close / prev - 1) * 100, 2));
        }
        item.put("notificationType", type);
        return Json.o("id", n.id, "date", Json.dt(s.date(day(s, n)).atTime(8, 0)), "read", n.read, "type", type,
                "isCausedByExpert", e != null, "isCausedByStock", e == null, "notification", item);
    }
}
