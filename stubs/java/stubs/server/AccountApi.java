// Part of the stand-in for the app's server: sign-up, login, guest and social sessions, and the user's profile.
package stubs.server;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * A login or sign-up answers with a "token" cookie (a guest's is "TemporaryUserKey"), which the
 * app's cookie jar keeps and sends back; that cookie names the session's user.
 */
final class AccountApi {

    private AccountApi() {}

    static void register(Router r, Store s) {
        r.post("/api/iOS/temporary", q -> {
            String password = UUID.randomUUID().toString().substring(0, 12);
            Store.User u = s.addUser(null, password, true);
            // A guest's login name is no email address: that is how the app tells a temporary user (UserCredentials.isTempUser).
            u.email = "guest-" + u.id;
            q.setCookie("TemporaryUserKey", s.openSession(u));
            return Json.o("credentials", Json.o("email", u.email, "password", password), "settings", settings(s, u));
        });
        r.post("/api/iOS/login2", q -> {
            Store.User u = login(s, q);
            return Json.o("portfolios", s.portfolios(u).stream().map(p -> Json.o("portfolioID", p.id,
                    "portfolioName", p.name, "portfolioTypeID", 1, "createdOn", Json.dt(s.date(p.day)),
                    "hasHoldings", !p.holdings.isEmpty())).toList(), "userInfo", userInfo(s, u));
        });
        r.post("/api/iOS/login", q -> {
            Store.User u = login(s, q);
            return Json.o("extendedProperties", Json.o(), "settings", settings(s, u),
                    "portfolios", s.portfolios(u).stream().map(p -> Json.o("portfolioId", p.id, "portfolioName", p.name,
                            "portfolioTypeId", 1, "cashValue", p.cash, "stocks", p.holdings.stream()
                                    .map(h -> Json.o("stockId", h.id, "ticker", h.ticker)).toList())).toList());
        });
        r.post("/api/users/signup", q -> {
            String email = q.need("email").trim();
            String password = q.need("password");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Req.Fail(400, "Invalid email");
            if (password.isEmpty()) throw new Req.Fail(400, "Empty password");
            Store.User u = s.userByEmail(email);
            if (u != null) {
                if (!q.bool("tryLogin", false) || !u.password.equals(password)) {
                    throw new Req.Fail(409, "A user with this email already exists");
                }
            } else {
                u = s.addUser(email, password, false);
            }
            q.setCookie("token", s.openSession(u));
            return settings(s, u);
        });
        r.post("/account/socialLoginToken", q -> {
            // The sign-in stand-in's token names the account: an email, or a key kept as the account's.
            String token = q.need("token").trim();
            String email = token.contains("@") ? token : token + "@social.local";
            Store.User u = s.userByEmail(email);
            boolean isNew = u == null;
            if (isNew) u = s.addUser(email, UUID.randomUUID().toString(), false);
            q.setCookie("token", s.openSession(u));
            return Json.o("ExpertID", u.id, "FirstName", u.firstName, "PictureURL", u.pictureUrl,
                    "ProductPlanID", Store.planId(u), "UserEmail", u.email, "UserID", u.id, "UserUId", u.uid,
                    "StaticUserUId", u.uid, "IsNewUser", isNew, "PlanStartDate", Json.dt(s.date(u.signUpDay)));
        });
        r.post("/api/users/changeUserName", q -> {
            Store.User u = q.user();
            String name = q.need("name").trim();
            if (name.isEmpty()) throw new Req.Fail(400, "Empty name");
            u.firstName = name;
            return settings(s, u);
        });
        r.post("/api/portfolio/uploadUserExpertImage", q -> {
            Store.User u = q.user();
            byte[] image = q.filePart();
            if (image == null || image.length == 0) throw new Req.Fail(400, "No image part");
            u.picture = image;
            u.pictureUrl = "http://" + q.host + "/api/users/picture/" + u.uid + "?v=" + s.newId();
            return Json.o("Picture", u.pictureUrl);
        });
        r.get("/api/users/picture/{uid}", q -> {
            Store.User u = s.users.stream().filter(x -> x.uid.equals(q.path("uid")) && x.picture != null).findFirst()
                    .orElseThrow(() -> new Req.Fail(404, "No picture"));
            return new Router.Raw("image/png", u.picture);
        });
        r.post("/api/users/setAlertSettings", q -> {
            Store.User u = q.user();
            // Keeps each alert as sent, one for each notification and channel type, and the least
            // star ranking of the experts whose ratings are alerted.
            Double stars = q.num("minimalStars");
            if (stars != null) u.minimalStars = stars.intValue();
            JsonElement sent = q.field("notifications");
            if (sent != null && sent.isJsonArray()) for (JsonElement alert : sent.getAsJsonArray()) {
                u.alertSettings.removeIf(a -> Objects.equals(Req.field(a, "notification"), Req.field(alert, "notification"))
                        && Objects.equals(Req.field(a, "notificationChannelType"), Req.field(alert, "notificationChannelType")));
                u.alertSettings.add(alert);
            }
            return Router.EMPTY;
        });
        r.post("/api/users/unsubscribe", q -> {
            q.user().emailAlerts = false;
            return Router.EMPTY;
        });
        r.post("/api/ios/reportFcmToken", q -> {
            q.need("fcmToken");
            return Json.o("success", q.userOrNull() != null);
        });
        r.post("/api/ios/unregister", q -> {
            Store.User u = q.userOrNull();
            if (u != null) s.closeSessions(u);
            return Json.o("success", u != null);
        });
        r.delete("/api/users/remove", q -> {
            Store.User u = q.user();
            s.portfolios.removeIf(p -> p.userId == u.id);
            s.notifications.removeIf(n -> n.userId == u.id);
            s.users.remove(u);
            s.closeSessions(u);
            return Router.EMPTY;
        });
        r.post("/api/general/sendContactForm", q -> {
            Store.Message m = new Store.Message();
            m.name = q.need("name");
            m.email = q.need("email");
            m.message = q.need("message");
            m.type = q.str("typeId");
            s.messages.add(m);
            return Router.EMPTY;
        });
        r.post("/api/mobile/device/add", q -> Router.EMPTY);
        r.post("/api/users/SetExpertLastRead", q -> {
            q.user();
            return Router.EMPTY;
        });
    }

    /**
     * Checks the email and password of a login body (a guest's the login name and password it was given);
     * an unknown email gives 404, a wrong password 401.
     */
    private static Store.User login(Store s, Req q) {
        Store.User u = s.userByEmail(q.need("email").trim());
        if (u == null) throw new Req.Fail(404, "No user with this email");
        if (!u.password.equals(q.need("password"))) throw new Req.Fail(401, "Wrong password");
        q.setCookie("token", s.openSession(u));
        return u;
    }

    static Map<String, Object> userInfo(Store s, Store.User u) {
        return Json.o("expertID", u.id, "firstName", u.firstName, "isTemporaryUser", u.temporary,
                "pictureURL", u.pictureUrl, "productPlanID", Store.planId(u), "userEmail", u.email, "userID", u.id,
                "userUid", u.uid, "staticUserUid", u.uid, "planStartDate", Json.dt(s.date(u.signUpDay)));
    }

    /** The user's settings (UserSettingsSchema): plan, profile and portfolios. */
    static Map<String, Object> settings(Store s, Store.User u) {
        List<Store.Portfolio> ps = s.portfolios(u);
        List<Object> perf = new ArrayList<>();
        for (Store.Portfolio p : ps) perf.add(Json.o("id", p.id, "name", p.name));
        return Json.o("addOns", List.of(), "areEmailAlertsActive", u.emailAlerts, "bypassEmailLimit", false,
                "expertId", u.id, "features", List.of(), "followedStocks", u.watchlist.size(),
                "hasHoldings", ps.stream().anyMatch(p -> !p.holdings.isEmpty()), "isFirstTimeMigratedUser", false,
                "planId", Store.planId(u), "portfoliosWithPerformance", perf,
                "publicPortfolios", ps.stream().filter(p -> p.isPublic).map(p -> p.id).toList(),
                "userInfo", Json.o("email", u.email, "firstName", u.firstName, "pictureUrl", u.pictureUrl,
                        "signUpDate", Json.dt(s.date(u.signUpDay)), "userUid", u.uid, "staticUserUid", u.uid));
    }
}
