// Part of the stand-in for the app's server: the in-app survey kit's calls (its survey list, installed and seen events, answers).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The survey kit reaches these under /talsano/ (its hosts, set in the manifest). A workspace's
 * surveys come from surveys.json; "installing" stays true until the workspace's installed event
 * comes. Answers (at least one) are kept per survey with the visitor who gave them: a visitor without a uuid gets
 * a new one, which the answer call returns. Answers to a survey or point that the workspace lacks
 * are refused (404).
 */
final class SurveyApi {

    private SurveyApi() {}

    static final class Workspace {
        String key;
        JsonArray surveys = new JsonArray();
    }

    static final class Answer {
        final String visitorUuid, surveyId;
        final long pointId;
        final JsonArray responses;

        Answer(String visitorUuid, String surveyId, long pointId, JsonArray responses) {
            this.visitorUuid = visitorUuid;
            this.surveyId = surveyId;
            this.pointId = pointId;
            this.responses = responses;
        }
    }

    static void register(Router r, Store s) {
        Set<String> installed = new HashSet<>();
        Map<String, Integer> seen = new HashMap<>();
        List<Answer> answers = new ArrayList<>();
        String base = "/talsano/workspaces/{key}/mobile/";
        r.get(base + "config", q -> Json.o("surveys", workspace(s, q).surveys, "installing", !installed.contains(workspace(s, q).key)));
        r.post(base + "installed", q -> {
            installed.add(workspace(s, q).key);
            return Router.EMPTY;
        });
        r.post(base + "surveys/{surveyId}/seen", q -> {
            JsonObject survey = survey(workspace(s, q), q.pathValues.get("surveyId"));
            seen.merge(survey.get("id").getAsString(), 1, Integer::sum);
            return Router.EMPTY;
        });
        r.post(base + "responses", q -> {
            Workspace w = workspace(s, q);
            String uuid = null;
            List<Answer> sent = new ArrayList<>();
            for (JsonElement e : q.array()) {
                JsonObject request = e.getAsJsonObject();
                JsonElement visitor = Req.field(request, "visitor");
                JsonElement given = visitor == null ? null : Req.field(visitor, "uuid");
                if (given != null) uuid = given.getAsString();
                JsonObject survey = survey(w, request.get("survey_id").getAsString());
                long pointId = request.get("survey_point_id").getAsLong();
                boolean known = false;
                for (JsonElement p : survey.getAsJsonArray("points")) known |= p.getAsJsonObject().get("id").getAsLong() == pointId;
                if (!known) throw new Req.Fail(404, "No such survey point: " + pointId);
                JsonElement responses = Req.field(request, "responses");
                sent.add(new Answer(null, survey.get("id").getAsString(), pointId, responses == null ? new JsonArray() : responses.getAsJsonArray()));
            }
            if (sent.isEmpty()) throw new Req.Fail(400, "No answers");
            String visitorUuid = uuid != null ? uuid : UUID.randomUUID().toString();
            for (Answer a : sent) answers.add(new Answer(visitorUuid, a.surveyId, a.pointId, a.responses));
            return Json.o("visitor", Json.o("uuid", visitorUuid));
        });
    }

    private static Workspace workspace(Store s, Req q) {
        String key = q.pathValues.get("key");
        return s.surveyWorkspaces.stream().filter(w -> w.key.equals(key)).findFirst()
                .orElseThrow(() -> new Req.Fail(404, "No such workspace: " + key));
    }

    private static JsonObject survey(Workspace w, String id) {
        for (JsonElement e : w.surveys) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Req.Fail(404, "No such survey: " + id);
    }
}
