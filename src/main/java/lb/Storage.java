/*
 * Reads the survey kit's state from one SharedPreferences file: JSON strings are parsed by the
 * serializer, and string sets are read directly. A missing key gives a fresh empty collection, or
 * null for the workspace and visitor id. A read that throws IOException is logged through failed
 * and falls back the same way; kind only decides which key group clear removes.
 */
package lb;

import android.content.SharedPreferences;

import com.talsano.surveys.entities.Workspace;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;
import com.talsano.surveys.traits.UserTrait;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.tasks.LogWriter;
import observable.Logger;

/**
 * The survey kit's storage in its shared preferences. Kind 0 holds what the device keeps (the
 * workspace, seen surveys, user attributes); kind 1 what waits to be sent (seen statuses, answers).
 * A value that can't be read is logged and read as empty.
 */
public final class Storage {
    private static final String[] KEPT = {"workspace", "seenSurveyIds", "lastPresentationTimesKey", "userTraits", "alreadySendAttributes", "visitorUuid"};
    private static final String[] PENDING = {"seenSurveyToSendIds", "answersToSend"};

    public final SharedPreferences preferences;
    public final TalsanoSerializer serializer;
    public final Logger logger;
    public final int kind;

    public Storage(SharedPreferences preferences, TalsanoSerializer serializer, Logger logger, int kind) {
        this.preferences = preferences;
        this.serializer = serializer;
        this.logger = logger;
        this.kind = kind;
    }

    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        // A kind of 0 clears KEPT, and every other kind value clears PENDING. commit writes
        // synchronously, so the keys are gone from disk when clear returns.
        for (String key : kind == 0 ? KEPT : PENDING) editor.remove(key);
        editor.commit();
    }

    private void failed(IOException e) {
        ((LogWriter) logger).log(e);
    }

    public Map<String, String> getAlreadySentAttributes() {
        try {
            String json = preferences.getString("alreadySendAttributes", null);
            if (json != null) return serializer.deserializeAttributesMap(json);
        } catch (IOException e) {
            failed(e);
        }
        return new HashMap<>();
    }

    public List<UserTrait> getUserAttributes() {
        try {
            String json = preferences.getString("userTraits", null);
            if (json != null) return serializer.deserializeUserTraits(json);
        } catch (IOException e) {
            failed(e);
        }
        return new ArrayList<>();
    }

    /** The app's own id of its user: the "user_id" attribute, when set. */
    public String getVisitorId() {
        // The whole trait list is read and parsed on every call. The first trait keyed user_id
        // wins, and a missing or unreadable list gives null.
        for (UserTrait trait : getUserAttributes()) {
            if ("user_id".equals(trait.key)) return trait.value;
        }
        return null;
    }

    public Workspace getWorkspace() {
        try {
            String json = preferences.getString("workspace", null);
            if (json != null) return serializer.deserializeWorkspace(json);
        } catch (IOException e) {
            failed(e);
        }
        // Null rather than an empty object when no workspace is stored or it can't be parsed.
        return null;
    }

    public Set<AnsweredSurveyStatusRequest> getAnswersToSend() {
        try {
            String json = preferences.getString("answersToSend", null);
            if (json != null) return serializer.deserializeAnsweredStatusRequestSet(json);
        } catch (IOException e) {
            failed(e);
        }
        return new HashSet<>();
    }

    public Set<String> getSeenSurveyIds() {
        // A set returned by getStringSet must not be changed in place, so it is copied and callers
        // get a set they may modify.
        return new HashSet<>(preferences.getStringSet("seenSurveyIds", new HashSet<>()));
    }

    public Set<String> getSeenSurveyToSendIds() {
        return new HashSet<>(preferences.getStringSet("seenSurveyToSendIds", new HashSet<>()));
    }

    public Map<String, Date> getLastPresentationTimes() {
        try {
            String json = preferences.getString("lastPresentationTimesKey", null);
            // Wrapping the result in a HashMap gives callers a mutable map, whatever map type the
            // serializer returned.
            if (json != null) return new HashMap<>(serializer.deserializeLastPresentationTimesMap(json));
        } catch (IOException e) {
            failed(e);
        }
        return new HashMap<>();
    }
}
