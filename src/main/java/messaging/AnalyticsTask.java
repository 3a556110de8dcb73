/*
 * Runs one JSON message as an AsyncTask and forwards it to ad sessions. doInBackground builds the
 * string off the main thread, and onPostExecute passes it to deliverResult. deliverResult sends it
 * to each registered session whose id is in sourceIds and then runs the base callback. Mode 0
 * always sends the full payload through sendPayload; any other mode sends through sendState, and
 * only when the payload differs from the one last kept in the shared TaggedHolder.
 */
package messaging;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import app.taboola.AdSessionEntry;
import app.multi.TaggedHolder;
import util.JsonUtils;
import app.visibility.SessionRegistry;

public final class AnalyticsTask extends PayloadTask {

    public final int mode;

    public AnalyticsTask(TaggedHolder taggedHolder, HashSet sourceIds, JSONObject payload, long timestamp, int mode) {
        super(taggedHolder, sourceIds, payload, timestamp);
        this.mode = mode;
    }

    @Override
    public final void deliverResult(String result) {
        // Mode 0 notifies even for an empty result; other modes skip notifying when buildPayload
        // returned null or an empty string, but the base callback runs in both cases.
        switch (this.mode) {
            case 0:
                notifyListeners(result);
                super.deliverResult(result);
                break;
            default:
                if (!TextUtils.isEmpty(result)) {
                    notifyListeners(result);
                }
                super.deliverResult(result);
                break;
        }
    }

    public final String buildPayload() {
        String result;
        int mode = this.mode;
        JSONObject payload = this.payload;
        switch (mode) {
            case 0:
                return payload.toString();
            default:
                TaggedHolder holder = this.callback;
                // Only report the payload when it differs from the last stored one
                if (JsonUtils.isEqual(payload, (JSONObject) holder.payload)) {
                    result = null;
                } else {
                    // Storing the new payload makes an identical later payload return null; a
                    // ClearTask resets it to null, so the next payload is sent again.
                    holder.payload = payload;
                    result = payload.toString();
                }
                return result;
        }
    }

    public final void notifyListeners(String result) {
        HashSet sourceIds = this.sourceIds;
        int mode = this.mode;
        long timestamp = this.timestamp;
        switch (mode) {
            case 0: {
                SessionRegistry registry = SessionRegistry.INSTANCE;
                // With no registry instance, nothing is sent.
                if (registry != null) {
                    for (Iterator iterator = Collections.unmodifiableCollection(registry.allSessions).iterator(); iterator.hasNext();) {
                        AdSessionEntry entry = (AdSessionEntry) iterator.next();
                        if (sourceIds.contains(entry.id)) {
                            // Only sessions whose id appears in this task's own copy of sourceIds
                            // receive the result, stamped with the task's timestamp.
                            entry.publisher.sendPayload(timestamp, result);
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                SessionRegistry registry = SessionRegistry.INSTANCE;
                if (registry != null) {
                    for (Iterator iterator = Collections.unmodifiableCollection(registry.allSessions).iterator(); iterator.hasNext();) {
                        AdSessionEntry entry = (AdSessionEntry) iterator.next();
                        if (sourceIds.contains(entry.id)) {
                            entry.publisher.sendState(timestamp, result);
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] args) {
        // Both branches build the string the same way; the mode only changes what happens inside
        // buildPayload.
        switch (this.mode) {
            case 0:
                return buildPayload();
            default:
                return buildPayload();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                deliverResult((String) obj);
                return;
            default:
                deliverResult((String) obj);
                return;
        }
    }
}
